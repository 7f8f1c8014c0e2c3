/*
 * Starts GameLoadingActivity with a CocosGameInfo extra, as the splash flow would, and checks what
 * it launches. In the success case the game info comes from SplashViewModel. The digits shown in
 * R.id.loading are recorded while the download runs. CocosGameActivity must then start with the
 * xxtea key and a search path holding main.js. The failure case points zip_url at a file the
 * backend stub does not serve, and expects the default error toast and a finish.
 */
package com.evlaza.cocos.controller.game_loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evlaza.cocos.BaseAppTest;
import com.evlaza.cocos.R;
import com.evlaza.cocos.controller.cocos_game.CocosGameActivity;
import com.evlaza.cocos.controller.splash.SplashViewModel;
import com.evlaza.model.common.types.CocosGameInfo;
import com.evlaza.stub.server.BackendServer;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** /game_loading/activity as the splash screen opens it: download, unzip, then the game screen. */
public class GameLoadingActivityTest extends BaseAppTest {

    /**
     * The info goes in under cocos_game_info; setup() brings the activity to resumed, which starts
     * the loading.
     */
    private static GameLoadingActivity open(CocosGameInfo info) {
        Intent intent = new Intent(app(), GameLoadingActivity.class).putExtra("cocos_game_info", info);
        return Robolectric.buildActivity(GameLoadingActivity.class, intent).setup().get();
    }

    @Test
    public void downloadedGameOpensTheGameScreenWithKeyAndSearchPath() {
        CocosGameInfo[] latest = new CocosGameInfo[1];
        // Only the first info from the view model's stream is used.
        app().getViewModelFactory().create(SplashViewModel.class).getCocosGameInfo().subscribe(info -> latest[0] = info);
        waitFor(() -> latest[0] != null);

        // As after the splash ad, whose time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        GameLoadingActivity activity = open(latest[0]);
        List<Integer> shown = new ArrayList<>();
        // Each text is reduced to its digits, texts with none are dropped, and the rest are
        // recorded as numbers; textChanges also emits the text present at subscription.
        RxTextView.textChanges(activity.findViewById(R.id.loading)).map(text -> text.toString().replaceAll("\\D", ""))
                .filter(digits -> !digits.isEmpty()).map(Integer::valueOf).subscribe(shown::add);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        // The download told its real progress on the way.
        assertTrue(shown.toString(), shown.get(0) < 99);

        assertEquals(CocosGameActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(latest[0].xxTeaKey(), next[0].getStringExtra("xxtea_key"));
        // search_path must name the unzipped folder, checked by main.js existing inside it.
        assertTrue(new File(next[0].getStringExtra("search_path"), "main.js").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedDownloadToastsAndCloses() {
        // Touches the application before BackendServer.url() is read; the returned value is
        // unused.
        app();
        // Gson fills only zip_url, so the other fields keep their default values.
        CocosGameInfo missing = new Gson().fromJson("{\"zip_url\":\"" + BackendServer.url() + "downloads/none.zip\"}",
                CocosGameInfo.class);
        GameLoadingActivity activity = open(missing);
        waitFor(activity::isFinishing);
        assertEquals(app().getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
    }
}
