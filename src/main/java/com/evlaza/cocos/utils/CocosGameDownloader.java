/*
 * Fetches a game archive with OkDownload, unpacks it into a folder named after the MD5 of its URL
 * and reports progress to one registered callback. start() builds a fresh listener and then
 * enqueues a task that uses it. When the task starts, the listener deletes sibling version
 * folders. It maps byte progress onto 0–99, and on completion it unzips and reports 100 or -1. The
 * task, listener and callback are shared fields, so a second start() replaces the listener and
 * task, and cancel() clears all three.
 */
package com.evlaza.cocos.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.evlaza.cocos.app.App;
import com.evlaza.common.utils.DataCleaner;
import com.evlaza.common.utils.StorageUtils;
import com.evlaza.common.utils.ZipUtils;
import com.evlaza.common.rx.ValueConsumer;
import com.evlaza.common.utils.net.NetworkChecker;
import com.evlaza.model.common.types.CocosGameInfo;

import timber.log.Timber;

import java.io.File;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Downloads one game zip and unzips it into cocos/cocos.evlaza.synthesis.president/<url hash>.
 * Progress is 0–99 while downloading, 100 only after a successful unzip, and -1 on any failure.
 * Only one task, listener and callback are held at a time.
 */
@Singleton
public final class CocosGameDownloader {

    private NetworkChecker networkChecker;

    /**
     * Kept so cancel() can stop the running task; it is null before start() and after cancel().
     */
    private DownloadTask task;
    private DownloadListener1 listener;
    /**
     * Receives 0–99, 100 or -1, and may be null, in which case reports are dropped. Calls come on
     * OkDownload's callback thread because auto callback to the UI thread is turned off.
     */
    private ValueConsumer<Integer> progressCallback;

    @Inject
    public CocosGameDownloader(NetworkChecker networkChecker) {
        this.networkChecker = networkChecker;
    }

    /**
     * Deletes every entry in the game folder whose name is not the hash of the current URL, such
     * as a <hash> folder left by an older zip URL. The current folder, which also holds the zip
     * being downloaded, is kept.
     */
    private void cleanOldVersions(CocosGameInfo game) {
        // cocos game dir
        File gameDir = new File(StorageUtils.getFilesPath(App.getInstance(), "cocos") + File.separator + "cocos.evlaza.synthesis.president");

        if (gameDir.exists() && gameDir.isDirectory()) {
            String currentVersion = hashUrl(game.zipUrl());
            // keep only latest version
            for (File ver : gameDir.listFiles()) {
                if (!TextUtils.equals(ver.getName(), currentVersion)) {
                    DataCleaner.deleteRecursive(ver);
                }
            }
        }
    }

    private void startDownload(CocosGameInfo game) {
        if (networkChecker.isNetworkAvailable()) {
            App.getInstance().configureDownloader();
            File file = getZipFile(game);
            task = new DownloadTask.Builder(Objects.requireNonNull(game.zipUrl()), file)
                    .setConnectionCount(1)
                    .setMinIntervalMillisCallbackProcess(200)
                    .setAutoCallbackToUIThread(false)
                    .setPassIfAlreadyCompleted(true)
                    .build();

            // 1、判断下载状态，删除无用文件
            StatusUtil.Status status = StatusUtil.getStatus(task);
            // A zip left from an earlier completed run is deleted before enqueueing, so the task
            // does not finish on that old file.
            if (status == StatusUtil.Status.COMPLETED && file.exists()) {
                file.delete();
            }
            // Relies on start() having called createListener() first, because the listener is read
            // from the field here.
            task.enqueue(listener);
        } else {
            // With no network, -1 is reported at once and no task is created, so the task field
            // keeps any earlier value.
            if (progressCallback != null) {
                progressCallback.accept(-1);
            }
        }
    }

    private void createListener(CocosGameInfo game) {
        listener = new DownloadListener1() {

            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                Timber.d("[cocos zip]taskStart ------- %s", task.getUrl());
                // clean old version
                cleanOldVersions(game);
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                Timber.d("[cocos zip]connected ------- %s", task.getUrl());
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                Timber.d("[cocos zip]retry ------- %s", task.getUrl());
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                float realProgress = (float) currentOffset / (float) totalLength;
                // cocos zip download progress
                Timber.d("[cocos zip]progress ---- %f", realProgress);
                // Example: 512 of 1,024 bytes gives 0.5, then 50. The cap at 99 keeps 100 for a
                // finished unzip.
                int progress = (int) (realProgress * 100);
                notifyProgress(Math.min(99, progress));
            }
            
            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception e, @NonNull Listener1Assist.Listener1Model model) {
                Timber.d("[cocos zip]taskEnd ---- %s", cause.toString());
                // Only a COMPLETED end with a file is unzipped. Cancel, error or any other cause
                // reports -1, logging the exception when one is given.
                if (task.getFile() != null && cause == EndCause.COMPLETED) {
                    Timber.d("cocos zip file %s", task.getFile().getPath());
                    if (unzipGame(game, task.getFile())) {
                        // unzip complete
                        notifyProgress(100);
                    } else {
                        // unzip failed
                        Timber.e("unzip game file error");
                        notifyProgress(-1);
                    }
                } else {
                    if (e != null) {
                        Timber.e(e, "download cocos game error");
                    }
                    notifyProgress(-1);
                }
            }
        };
    }

    /**
     * Gives cocos.evlaza.synthesis.president/<32 hex chars of the URL's MD5> under the path
     * StorageUtils returns for "cocos", so each distinct zip URL gets its own folder.
     */
    public String getGameDir(CocosGameInfo game) {
        // cocos/[game_id]/[zip url hash]
        return StorageUtils.getFilesPath(App.getInstance(), "cocos") + File.separator + "cocos.evlaza.synthesis.president" + File.separator + hashUrl(game.zipUrl());
    }

    @NotNull
    public File getZipFile(CocosGameInfo game) {
        return new File(getGameDir(game) + File.separator + fileNameFromUrl(Objects.requireNonNull(game.zipUrl())));
    }

    /**
     * A game counts as present once project.json exists in the folder for its current URL. A
     * changed URL points to a new folder and so reads false until that zip is unpacked.
     */
    public boolean isGameDownloaded(CocosGameInfo game) {
        return new File(getGameDir(game) + File.separator + "project.json").exists();
    }

    @NotNull
    private String hashUrl(String zipUrl) {
        return new String(org.apache.commons.codec.binary.Hex.encodeHex(org.apache.commons.codec.digest.DigestUtils.md5(zipUrl)));
    }

    public void setProgressCallback(ValueConsumer<Integer> progressCallback) {
        this.progressCallback = progressCallback;
    }

    private void notifyProgress(int progress) {
        if (progressCallback != null) {
            progressCallback.accept(progress);
        }
    }

    public void start(CocosGameInfo game) {
        createListener(game);
        startDownload(game);
    }

    /**
     * The zip is deleted only after a successful extract; on failure it stays in place and false
     * is returned.
     */
    public boolean unzipGame(CocosGameInfo game, File zipFile) {
        boolean success = ZipUtils.extractArchive(zipFile, new File(getGameDir(game)));
        if (success) {
            zipFile.delete();
        }
        return success;
    }

    /**
     * Takes the text after the last '/', so ".../v2/game.zip" gives "game.zip". With no '/' the
     * whole string is returned, and null gives an empty string.
     */
    public String fileNameFromUrl(String url) {
        return url != null ? url.substring(url.lastIndexOf('/') + 1) : "";
    }

    /**
     * After this, setProgressCallback() must be called again before a new start() to receive any
     * reports.
     */
    public void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        listener = null;
        progressCallback = null;
    }

}
