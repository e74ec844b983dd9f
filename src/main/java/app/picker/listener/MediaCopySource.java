/*
 * Copies each selected item into an app files folder and records the copy's path on the entity
 * through setAndroidQPath, posting progress to the UI thread after each one. It emits one Boolean:
 * true when every item was copied or reused, an empty list included, and false as soon as one copy
 * fails, after which the remaining items are skipped.
 */
package app.picker.listener;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;

import app.util.FileUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.List;

public class MediaCopySource implements ObservableOnSubscribe<Boolean> {

    private final PictureSelectActivity activity;
    private final List mediaList;

    public MediaCopySource(PictureSelectActivity activity, List mediaList) {
        this.activity = activity;
        this.mediaList = mediaList;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        /*判断所有文件是否已经拷贝完成*/
        boolean isAllCopySucceed = true;
        /*进行素材拷贝*/
        for (int i = 0; i < mediaList.size(); i++) {
            SelectMediaEntity media = (SelectMediaEntity) mediaList.get(i);
            String fileName = media.getMediaName();
            String userName = "/work/copy";
            // userName is a non-empty constant, so copyDir is always /work/copy; the target
            // becomes rootDir/work/copy/mediaName, with the endsWith check avoiding a doubled
            // slash.
            String copyDir = TextUtils.isEmpty(userName) ? "" : userName;
            String rootDir = PathUtils.getFilesPathExternalFirst();
            String copyPath = null;
            if (!TextUtils.isEmpty(rootDir)) {
                String tempCopyDir = rootDir + copyDir;
                copyPath = tempCopyDir.endsWith("/") ? tempCopyDir + fileName : tempCopyDir + File.separator + fileName;
            }
            /*判断本地是否存在*/
            File copyFile = new File(copyPath);
            // An existing file whose length equals the entity's size is reused without copying;
            // any other size is copied again.
            if (copyFile.exists()) {
                /*判断本地文件大小是否保持一致*/
                if (copyFile.length() != media.getSize()) {
                    /*重新拷贝文件到指定目录*/
                    String ret = FileUtil.copyUriToFile(Uri.parse(media.getUri()), copyPath);
                    // An empty return from copyUriToFile counts as failure; on success the
                    // returned path, not copyPath, is stored.
                    if (TextUtils.isEmpty(ret)) {
                        isAllCopySucceed = false;
                        break;
                    } else {
                        media.setAndroidQPath(ret);
                    }
                } else {
                    media.setAndroidQPath(copyPath);
                }
            } else {
                /*拷贝文件到指定目录*/
                String ret = FileUtil.copyUriToFile(Uri.parse(media.getUri()), copyPath);
                if (TextUtils.isEmpty(ret)) {
                    isAllCopySucceed = false;
                    break;
                } else {
                    media.setAndroidQPath(ret);
                }
            }
            /*更新拷贝进度*/
            int progress = (int) (((i + 1) / (double) mediaList.size()) * 100);
            // Truncated percentage, so 3 items give 33, 66, 100; runOnUiThread is needed because
            // this loop runs on the IO scheduler.
            activity.runOnUiThread(new CopyProgressUpdater(activity, progress, i + 1));
        }

        emitter.onNext(isAllCopySucceed);
    }
}
