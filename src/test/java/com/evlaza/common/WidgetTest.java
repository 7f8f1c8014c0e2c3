package com.evlaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evlaza.cocos.BaseAppTest;
import com.evlaza.common.support.event.EventBus2;
import com.evlaza.common.utils.model.AppPrefs;
import com.evlaza.common.widget.LifecycleDialog;
import com.evlaza.common.widget.customview.FireworkProgressView;
import com.evlaza.common.widget.customview.LuckyBagView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** LifecycleDialog's tie to its activity, and the lucky-bag widget. */
public class WidgetTest extends BaseAppTest {

    private static Object builderField(MaterialDialog dialog, String name) throws Exception {
        Field field = MaterialDialog.Builder.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(dialog.getBuilder());
    }

    @Test
    public void dialogClosesAndDropsItsCallbacksWhenItsActivityIsDestroyed() throws Exception {
        app();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MaterialDialog dialog = new LifecycleDialog.Builder(controller.get())
                .title("Title").content("Text").positiveText("OK").neutralText("Later")
                .onPositive((d, which) -> { }).onNeutral((d, which) -> { })
                .show();
        assertTrue(dialog instanceof LifecycleDialog);
        assertTrue(dialog.isShowing());

        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        assertNull(builderField(dialog, "onPositiveCallback"));
        assertNull(builderField(dialog, "onNeutralCallback"));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private LuckyBagView openBag(AppCompatActivity activity, int savedProgress) {
        AppPrefs.putInt("lucky_bag_progress", savedProgress);
        LuckyBagView bag = new LuckyBagView(activity);
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(bag, new FrameLayout.LayoutParams(200, 200));
        activity.setContentView(parent, new ViewGroup.LayoutParams(1000, 2000));
        bag.setMaxProgress(40);
        bag.refreshState();
        return bag;
    }

    @Test
    public void bagCountsDownSavesProgressAndTurnsReady() {
        app();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LuckyBagView bag = openBag(activity, 35);
        TextView countdown = bag.findViewById(R.id.lucky_bag_countdown);
        assertEquals("00:05", countdown.getText().toString());

        waitFor(() -> AppPrefs.getInt("lucky_bag_progress", 0) == 40);
        assertEquals(activity.getString(R.string.lucky_bag_ready), countdown.getText().toString());
        assertEquals(View.INVISIBLE, countdown.getVisibility());
    }

    @Test
    public void aTouchElsewhereRestartsAStoppedCountdown() {
        app();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LuckyBagView bag = openBag(activity, 10);
        FireworkProgressView progress = bag.findViewById(R.id.progress);
        assertTrue(progress.isAnimating());

        bag.resetAnimation();
        assertFalse(progress.isAnimating());
        // The game screen posts the touch time of every touch.
        EventBus2.getInstance().post(SystemClock.elapsedRealtime());
        assertTrue(progress.isAnimating());

        bag.resetAnimation();
        bag.releaseListeners();
        EventBus2.getInstance().post(SystemClock.elapsedRealtime());
        assertFalse(progress.isAnimating());
    }

    private static void touch(View view, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aTapClicksAtMostOnceIn3SecondsAndADragSnapsToAnEdge() {
        app();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LuckyBagView bag = openBag(activity, 0);
        int[] clicks = new int[1];
        bag.setOnClickListener(v -> clicks[0]++);
        idle(3100);

        touch(bag, MotionEvent.ACTION_DOWN, 50, 500);
        touch(bag, MotionEvent.ACTION_UP, 51, 500);
        touch(bag, MotionEvent.ACTION_DOWN, 50, 500);
        touch(bag, MotionEvent.ACTION_UP, 50, 500);
        assertEquals(1, clicks[0]);

        // Dragged to the right half and let go: no click, and it slides to the right edge.
        idle(3100);
        touch(bag, MotionEvent.ACTION_DOWN, 50, 500);
        touch(bag, MotionEvent.ACTION_MOVE, 650, 500);
        touch(bag, MotionEvent.ACTION_UP, 650, 500);
        idle(1000);
        assertEquals(1, clicks[0]);
        assertEquals(1000 - 200, ((ViewGroup.MarginLayoutParams) bag.getLayoutParams()).leftMargin);
    }
}
