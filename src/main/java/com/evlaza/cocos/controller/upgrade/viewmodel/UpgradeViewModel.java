/*
 * Downloads an update APK into the downloads directory with OkDownload and reports progress as a
 * percentage through LiveData. downloadApk builds the task and returns early while mVersionInfo
 * marks a tracked download. Otherwise it enqueues a listener that posts 0 to 99 while bytes
 * arrive, 100 on success and -1 on any other end. isApkDownload tells callers whether an
 * installable file under the same name already exists. onCleared cancels an unfinished task.
 */
package com.evlaza.cocos.controller.upgrade.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.utils.ApkUtils;
import com.evlaza.common.utils.StorageUtils;
import com.evlaza.model.common.types.VersionInfo;

import timber.log.Timber;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class UpgradeViewModel extends BaseViewModel {
    private final EventBus mBus;
    private final MutableLiveData<Integer> mDownloadProgress;
    private final Context mContext;
    private DownloadTask mDownloadTask;
    /**
     * Version being downloaded. While non-null, further downloadApk calls return early; only an
     * unsuccessful end resets it.
     */
    private VersionInfo mVersionInfo;

    @Inject
    public UpgradeViewModel(EventBus bus, Context context) {
        mBus = bus;
        mContext = context;
        mDownloadProgress = new MutableLiveData<>();
        registerEventBus();
    }

    @Override
    protected EventBus getBus() {
        return mBus;
    }

    public MutableLiveData<Integer> getDownloadProgress() {
        return mDownloadProgress;
    }

    /**
     * The name must match the one downloadApk builds; for example, latest 1.2 with code 12 gives
     * evlaza-1.2-12.apk.
     */
    public boolean isApkDownload(VersionInfo info) {
        File file = new File(StorageUtils.getDownloadsPath()
                + File.separator + "evlaza-" + info.latest() + "-" + info.latest_version_code() + ".apk");
        return file.exists() && ApkUtils.canInstall(mContext, file.getPath());
    }

    public void downloadApk(VersionInfo version) {
        String apkName = "evlaza-" + version.latest() + "-" + version.latest_version_code() + ".apk";
        mDownloadTask = new DownloadTask.Builder(version.download_url(), new File(StorageUtils.getDownloadsPath()))
                .setPassIfAlreadyCompleted(true)
                .setFilename(apkName)
                .setMinIntervalMillisCallbackProcess(200)
                .setAutoCallbackToUIThread(true)
                .build();
        StatusUtil.Status status = StatusUtil.getStatus(mDownloadTask);
        Timber.d("download apk status : %s", status.toString());
        // mVersionInfo stays set after a successful end, so later calls also return here, after
        // the task has been rebuilt and its status logged.
        if (mVersionInfo != null) return;
        // Any completed file left under the same name is deleted before the new task is enqueued.
        if (status == StatusUtil.Status.COMPLETED) {
            File file = new File(StorageUtils.getDownloadsPath(), apkName);
            if (file.exists()) file.delete();
        }
        mVersionInfo = version;
        DownloadListener1 listener = new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                Timber.d("taskStart ------- %s", task.getUrl());
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                Timber.d("connected ------- %s", task.getUrl());
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Progress is capped at 99 so that only taskEnd reports 100; for example, 5,000 of
                // 10,000 bytes posts 50.
                float progress = (float) currentOffset / totalLength;
                mDownloadProgress.setValue(Math.min(99, (int) (progress * 100)));
                Timber.d("progress ---- %f", progress);
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                Timber.d("retry ------- %s", task.getUrl());
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                Timber.d("taskEnd ---- %s", cause.toString());
                // Success needs both a completed cause and a file; 100 marks it, and mVersionInfo
                // is kept.
                if (task.getFile() != null && cause == EndCause.COMPLETED) {
                    Timber.d("Apk file %s", task.getFile().getPath());
                    mDownloadProgress.setValue(100);
                    return;
                }
                // -1 tells observers the download failed or was cancelled, and clearing
                // mVersionInfo lets downloadApk start again.
                mDownloadProgress.setValue(-1);
                mVersionInfo = null;
            }
        };
        mDownloadTask.enqueue(listener);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A task that is still pending or running is cancelled so that it does not outlive the
        // view model.
        if (mDownloadTask != null && !StatusUtil.isCompleted(mDownloadTask)) {
            mDownloadTask.cancel();
        }
    }
}
