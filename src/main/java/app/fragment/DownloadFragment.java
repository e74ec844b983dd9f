/*
 * Lets the user pick one installed, launchable, non-system app from a four-column grid and returns
 * the choice to the calling activity. initViews builds the list, adapter and click listener, and
 * initData shows a loading message and passes a ResultCallback to h.a.p.g.a.t. The callback's
 * subscribe keeps only packages that have a launch intent and lack the FLAG_SYSTEM bit. Its
 * onResult wraps each package in an ItemBean, hands the list to the adapter and dismisses the
 * loading message. A tap returns the item's name under "selectPackageName" and finishes the
 * activity.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import dshark.app.yingcang.R;

import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.Utils;

import app.adapter.ApplyChildAdapter;
import app.base.ui.BaseBindingFragment;
import app.binding.RecycleViewBinding;
import app.model.SectionBean;
import app.util.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import io.reactivex.rxjava3.core.ObservableEmitter;

public class DownloadFragment extends BaseBindingFragment<RecycleViewBinding> {
    public ApplyChildAdapter adapter;
    public List<SectionBean.ItemBean> appItems;

    @Override
    public void initViews() {
        appItems = new ArrayList<>();
        // recycleView is the StkRecycleView that a RecycleViewBinding subclass passes up from its
        // mapped views.
        binding.recycleView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new ApplyChildAdapter();
        binding.recycleView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The item's package name is sent as "selectPackageName" with RESULT_OK before the
                // activity finishes.
                Intent intent = new Intent();
                intent.putExtra("selectPackageName", adapter.getData().get(position).name);
                getActivity().setResult(Activity.RESULT_OK, intent);
                // finish() closes the screen right after the result is set, so only the first tap
                // takes effect.
                getActivity().finish();
            }
        });
    }

    @Override
    public void initData() {
        showLoading(getString(R.string.get_apply_loading));

        h.a.p.g.a.t(new ResultCallback() {
            @Override
            public void onResult(Object object) {
                List<PackageInfo> packageInfoList = (List<PackageInfo>) object;
                for (PackageInfo info : packageInfoList) {
                    // Icon and label are looked up by package name, and every item starts
                    // unselected.
                    appItems.add(new SectionBean.ItemBean(AppUtils.getAppIcon(info.packageName), AppUtils.getAppName(info.packageName), info.packageName, false));
                }

                adapter.setNewInstance(appItems);

                dismissLoading();
            }

            @Override
            public void subscribe(ObservableEmitter emitter) {
                PackageManager packageManager = Utils.getApp().getPackageManager();
                List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);
                for (int i = 0; i < packageInfoList.size(); i++) {
                    PackageInfo packageInfo = packageInfoList.get(i);
                    // A package is dropped if it has no launch intent or if its FLAG_SYSTEM bit
                    // (value 1) is set. For example, flags 0x1 is removed, and flags 0x0 with a
                    // launch intent is kept.
                    if (null == packageManager.getLaunchIntentForPackage(packageInfo.packageName) ||
                            (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {
                        packageInfoList.remove(i);
                        // Decrementing keeps the loop on the same index, since the removal shifts
                        // the remaining packages one place left.
                        i--;
                    }
                }
                emitter.onNext(packageInfoList);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_download;
    }
}
