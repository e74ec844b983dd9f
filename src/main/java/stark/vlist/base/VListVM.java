/*
 * Loads one page of list items and publishes them through mLiveData. getVideoList picks the server
 * from the app config and sends the request on an IO thread through VListRequest's shared service.
 * It handles the reply on the main thread, as setValue requires. Each pending request is kept in a
 * CompositeDisposable that onCleared clears, so late replies no longer reach the LiveData.
 */
package stark.vlist.base;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dialog.holder.BaseViewModel;
import app.util.LogUtil;
import app.vlist.net.VListRequest;

import stark.common.core.appconfig.AppConfigManager;

/**
 * 视觉列表VM
 */
public class VListVM extends BaseViewModel {

    public MutableLiveData<List<VListModel>> mLiveData = new MutableLiveData<>();

    /**
     * Pending list requests, disposed when the view model is cleared.
     */
    private final CompositeDisposable requests = new CompositeDisposable();

    public void getVideoList(int page, int pageSize) {
        Map<String, Object> paras = new HashMap<>();
        paras.put("page", page);
        paras.put("pageSize", pageSize);

        AppConfigManager.AppConfig config = AppConfigManager.AppConfigManagerHolder.sManager.appConfig;
        String curServer = "";
        if (config != null) {
            curServer = config.web;
        }
        // A null config or an empty web field falls back to the default endpoint and adds the
        // hashid parameter. VListRequest's interceptor then sends that endpoint's host to its
        // baseUrl.
        if (TextUtils.isEmpty(curServer)) {
            paras.put("hashid", "YOUR_HASH_ID");
            curServer = "https://api.vlist.example/api/tag/getTagResourceList/";
        }
        LogUtil.log(curServer);
        LogUtil.log(paras);

        VListRequest.VListService service = VListRequest.VListApiHolder.service;
        requests.add(service.getVListData(curServer, paras)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    LogUtil.log("requestData getExpressBillList " + ret.message + ret.data);
                    // Code 0 posts the list, while code 10000 and any error post null. Other codes
                    // leave the value unchanged, so observers must treat null as no data.
                    if (ret.code == 0) {
                        mLiveData.setValue(ret.data.list);
                    } else if (ret.code == 10000) {
                        mLiveData.setValue(null);
                    }
                }, error -> {
                    mLiveData.setValue(null);
                    LogUtil.log("requestData " + "getExpressBillList Error" + error.toString() + "\n");
                }));
    }

    @Override
    protected void onCleared() {
        requests.clear();
    }

    public MutableLiveData<List<VListModel>> getLiveData() {
        return mLiveData;
    }

}
