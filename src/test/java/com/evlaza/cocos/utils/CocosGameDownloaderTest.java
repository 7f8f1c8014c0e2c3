/*
 * Runs CocosGameDownloader against the backend server and records every value it reports through
 * its progress callback. The success path uses the latest game info from SplashViewModel and
 * checks the unzipped folder, the removed zip and the removed sibling folder of an older version.
 * The failure path covers a missing file, a file that is not a zip, and no active network.
 */
package com.evlaza.cocos.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.controller.splash.SplashViewModel;
import com.evlaza.common.utils.net.NetworkChecker;
import com.evlaza.model.common.types.CocosGameInfo;
import com.evlaza.stub.server.BackendServer;
import com.google.gson.Gson;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/** The game zip downloaded from the server, unzipped into its version folder, with progress 0-99, 100 or -1. */
public class CocosGameDownloaderTest extends BaseAppTest {

    /**
     * Copy-on-write, as progress may be added off the test thread while the waits and loops read
     * it.
     */
    private final List<Integer> progress = new CopyOnWriteArrayList<>();

    /**
     * Starts a download with fresh progress and waits for one of the two final values, 100 or -1.
     */
    private CocosGameDownloader download(CocosGameInfo game) {
        progress.clear();
        CocosGameDownloader downloader = new CocosGameDownloader(new NetworkChecker(app()));
        downloader.setProgressCallback(progress::add);
        downloader.start(game);
        waitFor(() -> progress.contains(100) || progress.contains(-1));
        return downloader;
    }

    private static CocosGameInfo game(String url) {
        // Only zip_url is set in the game info.
        return new Gson().fromJson("{\"zip_url\":\"" + url + "\"}", CocosGameInfo.class);
    }

    @Test
    public void latestGameIsUnzippedAndOldVersionsRemoved() {
        CocosGameInfo[] latest = new CocosGameInfo[1];
        app().getViewModelFactory().create(SplashViewModel.class).getCocosGameInfo().subscribe(info -> latest[0] = info);
        waitFor(() -> latest[0] != null);
        CocosGameDownloader downloader = new CocosGameDownloader(new NetworkChecker(app()));
        // An older version is a sibling folder of the game's own folder.
        File oldVersion = new File(new File(downloader.getGameDir(latest[0])).getParentFile(), "0123abcd");
        assertTrue(oldVersion.mkdirs());

        download(latest[0]);

        // Success ends with a single 100, and every earlier value lies in 0 to 99.
        assertEquals(Integer.valueOf(100), progress.get(progress.size() - 1));
        for (int p : progress.subList(0, progress.size() - 1)) {
            assertTrue(String.valueOf(p), p >= 0 && p <= 99);
        }
        assertTrue(downloader.isGameDownloaded(latest[0]));
        assertTrue(new File(downloader.getGameDir(latest[0]), "main.js").exists());
        assertFalse(downloader.getZipFile(latest[0]).exists());
        assertFalse(oldVersion.exists());
    }

    @Test
    public void failuresReportMinusOne() {
        // Not on the server.
        CocosGameDownloader downloader = download(game(BackendServer.url() + "downloads/none.zip"));
        assertEquals(Integer.valueOf(-1), progress.get(progress.size() - 1));
        // Downloaded, but not a zip: the file stays and the game does not count as downloaded.
        CocosGameInfo notAZip = game(BackendServer.url() + "static/icon.png");
        download(notAZip);
        assertEquals(Integer.valueOf(-1), progress.get(progress.size() - 1));
        assertFalse(downloader.isGameDownloaded(notAZip));
        assertTrue(downloader.getZipFile(notAZip).exists());
        // No network: at once.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        download(notAZip);
        assertEquals(Collections.singletonList(-1), progress);
    }
}
