/*
 * Lists installed launchable apps in two titled sections and lets the user toggle a section's
 * selection. initViews must run before initData, because it creates the three lists, reads the
 * titles from R.array.apply_titles and sets up the adapter. initData shows a loading message and
 * passes a ResultCallback to h.a.p.g.a.t. The callback's subscribe gathers installed packages and
 * drops any without a launch intent. Its onResult sorts the list it is given by the FLAG_SYSTEM
 * bit, wraps each group in a SectionBean, gives both sections to the adapter and dismisses the
 * loading message.
 */
package app.fragment;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import dshark.app.yingcang.R;

import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.Utils;

import app.adapter.ApplyAdapter;
import app.base.ui.BaseBindingFragment;
import app.binding.ApplyListBindingBase;
import app.model.SectionBean;
import app.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class ApplyFragment extends BaseBindingFragment<ApplyListBindingBase> {
    public List<SectionBean> groups;
    public List<SectionBean.ItemBean> systemApps;
    public List<SectionBean.ItemBean> userApps;
    public String[] titles;

    public ApplyAdapter adapter;

    @Override
    public void initViews() {
        groups = new ArrayList<>();
        systemApps = new ArrayList<>();
        userApps = new ArrayList<>();
        titles = getResources().getStringArray(R.array.apply_titles);
        binding.recycleList.setLayoutManager(new LinearLayoutManager(context));

        adapter = new ApplyAdapter();
        binding.recycleList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Flips the tapped section's selected flag and redraws the whole list, so a second
                // tap restores the flag.
                adapter.getData().get(position).selected = !adapter.getData().get(position).selected;
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        showLoading(getString(R.string.get_apply_loading));

        h.a.p.g.a.t(new ResultCallback() {
            @Override
            public void onResult(Object object) {
                // onResult expects a List<PackageInfo>, the type that subscribe emits.
                List<PackageInfo> packageInfoList = (List<PackageInfo>) object;
                for (PackageInfo info : packageInfoList) {
                    // FLAG_SYSTEM is bit value 1, so the masked result is 1 exactly when that bit
                    // is set. For example, flags 0x81 gives 1 and goes to systemApps, while 0x80
                    // gives 0 and goes to userApps.
                    if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                        systemApps.add(new SectionBean.ItemBean(AppUtils.getAppIcon(info.packageName), AppUtils.getAppName(info.packageName), info.packageName, false));
                    } else {
                        userApps.add(new SectionBean.ItemBean(AppUtils.getAppIcon(info.packageName), AppUtils.getAppName(info.packageName), info.packageName, false));
                    }
                }
                // R.array.apply_titles needs at least two entries. The system section comes first
                // and the user section second.
                groups.add(new SectionBean(titles[0], "SYSTEM ICON", false, systemApps));
                groups.add(new SectionBean(titles[1], "APP DOWNLOADED", false, userApps));

                adapter.setNewInstance(groups);
                
                dismissLoading();
            }

            @Override
            public void subscribe(ObservableEmitter emitter) {
                PackageManager packageManager = Utils.getApp().getPackageManager();
                List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);
                for (int i = 0; i < packageInfoList.size(); i++) {
                    PackageInfo packageInfo = packageInfoList.get(i);
                    // Packages with no launch intent are removed in place. The i-- re-reads the
                    // index the next element slid into, so after removing index 3 the old index 4
                    // is checked as 3.
                    if (null == packageManager.getLaunchIntentForPackage(packageInfo.packageName)) {
                        packageInfoList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(packageInfoList);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply;
    }
}
