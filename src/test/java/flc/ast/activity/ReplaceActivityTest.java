/*
 * Checks that ReplaceActivity lists installed apps in two tabs, one fed by AppIconFragment and one
 * by DownloadFragment, and that tapping a row finishes with that package name. Packages come from
 * installApp in IconDetailsActivityTest with two flags: the test expects the first to choose the
 * tab, and apps whose second flag is false to appear in neither list. Rows are read only after
 * both fragments finish loading.
 */
package flc.ast.activity;

import static flc.ast.activity.IconDetailsActivityTest.await;
import static flc.ast.activity.IconDetailsActivityTest.holder;
import static flc.ast.activity.IconDetailsActivityTest.installApp;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ApplyChildAdapter;
import app.binding.ItemBinding;
import app.fragment.AppIconFragment;
import app.fragment.DownloadFragment;
import app.model.SectionBean;
import dshark.app.yingcang.R;

@RunWith(RobolectricTestRunner.class)
public class ReplaceActivityTest {

    private static List<String> packages(ApplyChildAdapter adapter) {
        List<String> names = new ArrayList<>();
        // The name field of each row holds the package name, and list order matches adapter
        // positions, so indexOf in tapAndCheck gives the row position.
        for (SectionBean.ItemBean item : adapter.getData()) names.add(item.name);
        return names;
    }

    /** Taps the row of pkg and checks the shown label and the result handed back. */
    private static void tapAndCheck(ReplaceActivity activity, RecyclerView rv, ApplyChildAdapter adapter, String pkg, String label) {
        RecyclerView.ViewHolder h = holder(rv, packages(adapter).indexOf(pkg));
        // The row's ItemBinding is read back from the tag the data-binding library keeps on the
        // bound root view.
        ItemBinding row = (ItemBinding) h.itemView.getTag(androidx.databinding.library.R.id.dataBinding);
        assertEquals(label, row.tvTitle.getText().toString());
        h.itemView.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(pkg, shadowOf(activity).getResultIntent().getStringExtra("selectPackageName"));
    }

    @Test
    public void listsSystemAndDownloadedAppsAndReturnsTappedPackage() throws Exception {
        installApp("com.example.sys", "Sys App", true, true);
        installApp("com.example.sys.hidden", "Sys Hidden", true, false);
        installApp("com.example.dl", "Dl App", false, true);
        installApp("com.example.dl.hidden", "Dl Hidden", false, false);

        ReplaceActivity activity = Robolectric.buildActivity(ReplaceActivity.class).setup().get();
        AppIconFragment system = (AppIconFragment) activity.fragments.get(0);
        DownloadFragment download = (DownloadFragment) activity.fragments.get(1);
        // The test treats a null loadingDialog on both fragments as loading finished, so the
        // adapters are filled before they are read.
        await(() -> system.loadingDialog == null && download.loadingDialog == null);

        String[] tabs = activity.getResources().getStringArray(R.array.apply_titles);
        for (int i = 0; i < 2; i++) {
            TextView tab = activity.binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tabItemTextView);
            assertEquals(tabs[i], tab.getText().toString());
        }

        List<String> sys = packages(system.appAdapter);
        assertTrue(sys.contains("com.example.sys"));
        assertFalse(sys.contains("com.example.sys.hidden"));
        assertFalse(sys.contains("com.example.dl"));
        List<String> dl = packages(download.adapter);
        assertTrue(dl.contains("com.example.dl"));
        assertFalse(dl.contains("com.example.dl.hidden"));
        assertFalse(dl.contains("com.example.sys"));

        tapAndCheck(activity, system.binding.rvSystem, system.appAdapter, "com.example.sys", "Sys App");
        // The second tap runs on the same, already finishing activity; its setResult replaces the
        // first result, so the checks then see com.example.dl.
        tapAndCheck(activity, download.binding.recycleView, download.adapter, "com.example.dl", "Dl App");
    }
}
