/*
 * Lists installed packages that have a launch intent and carry the system flag, showing each as an
 * icon and name in a four-column grid. initData builds a ResultCallback whose subscribe method
 * gathers and filters the packages and whose onResult method turns a package list into adapter
 * items. The loading indicator shown at the start of initData is dismissed only at the end of
 * onResult. Tapping an item sets an OK result on the host activity carrying that item's name, then
 * finishes it.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.GridLayoutManager;

import dshark.app.yingcang.R;

import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.Utils;

import app.binding.AbstractSystemBinding;

import app.model.SectionBean;

import app.adapter.ApplyChildAdapter;

import app.base.ui.BaseBindingFragment;

import app.util.ResultCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class AppIconFragment extends BaseBindingFragment<AbstractSystemBinding> {

    /**
     * Filled only by onResult and never cleared, so each onResult call appends to whatever is
     * already there.
     */
    public List<SectionBean.ItemBean> apps;
    public ApplyChildAdapter          appAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_system;
    }

    @Override
    public void initViews() {
        apps = new ArrayList<>();
        binding.rvSystem.setLayoutManager(new GridLayoutManager(context, 4));
        appAdapter = new ApplyChildAdapter();
        binding.rvSystem.setAdapter(appAdapter);
        appAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent();
            intent.putExtra("selectPackageName", appAdapter.getData().get(i).name);
            // The extra "selectPackageName" carries the tapped item's package name.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        });
    }

    @Override
    public void initData() {
        showLoading(getString(R.string.get_apply_loading));
        h.a.p.g.a.t(new ResultCallback() {
            @Override
            public void onResult(Object packages) {
                // The argument is cast unchecked to List<PackageInfo>, and each element is read as
                // a PackageInfo.
                for (PackageInfo info : (List<PackageInfo>) packages) {
                    apps.add(new SectionBean.ItemBean(AppUtils.getAppIcon(info.packageName),
                            AppUtils.getAppName(info.packageName),
                            info.packageName, false));
                }
                appAdapter.setNewInstance(apps);
                dismissLoading();
            }

            @Override
            public void subscribe(ObservableEmitter emitter) {
                PackageManager pm = Utils.getApp().getPackageManager();
                List<PackageInfo> pList = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES);
                // Keep only launchable system apps
                for (int i = 0; i < pList.size(); i++) {
                    PackageInfo packageInfo = pList.get(i);
                    // Removing at i shifts the next package down into slot i, so i-- makes the
                    // loop test that slot again; with [a, b] and a removed, b moves to index 0 and
                    // is still checked. FLAG_SYSTEM is the bit value 1, so the masked result is 1
                    // for system apps and 0 for all others.
                    if (pm.getLaunchIntentForPackage(packageInfo.packageName) == null ||
                            (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 1) {
                        pList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(pList);
            }
        });
    }
}
