/*
 * Drives custom widgets inside Robolectric activities and reads their state back through the view
 * tree, prefs, the event bus or reflection. A LifecycleDialog must close and drop its builder
 * callbacks when its activity is destroyed. LuckyBagView is built by openBag from a saved
 * progress, and its countdown, touch and drag handling are timed by advancing the main looper with
 * idle. StrokeTextView, ShapeView and BroadcastView are checked for outline text, corner radii and
 * item measuring. touch feeds single motion events straight to a view.
 */
package com.evlaza.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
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
import com.evlaza.common.widget.StrokeTextView;
import com.evlaza.common.widget.broadcast_view.BroadcastView;
import com.evlaza.common.widget.broadcast_view.ImageTextEntry;
import com.evlaza.common.widget.broadcast_view.ViewRecycler;
import com.evlaza.common.widget.customview.FireworkProgressView;
import com.evlaza.common.widget.customview.LuckyBagView;
import com.evlaza.common.widget.customview.ShapeView;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** LifecycleDialog's tie to its activity, the lucky-bag widget, and the outlined text, shape and ticker views. */
public class WidgetTest extends BaseAppTest {

    /**
     * Reads a private field of the dialog's Builder by reflection, so the test can see whether a
     * callback is still held after the activity is gone; a wrong field name throws
     * NoSuchFieldException.
     */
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
        // The builder's show() returns the LifecycleDialog subclass, not a plain MaterialDialog.
        assertTrue(dialog instanceof LifecycleDialog);
        assertTrue(dialog.isShowing());

        // The full pause, stop and destroy sequence is run, as a real activity goes through it,
        // not destroy alone.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
        // Both registered callbacks must be nulled, so the builder holds nothing passed in while
        // the activity lived.
        assertNull(builderField(dialog, "onPositiveCallback"));
        assertNull(builderField(dialog, "onNeutralCallback"));
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs whatever comes due; idle(0) runs
        // only what is already pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private LuckyBagView openBag(AppCompatActivity activity, int savedProgress) {
        // Stored before the view is made, so the bag starts from this progress.
        AppPrefs.putInt("lucky_bag_progress", savedProgress);
        LuckyBagView bag = new LuckyBagView(activity);
        FrameLayout parent = new FrameLayout(activity);
        // The 200 x 200 bag inside 1000 x 2000 content sets the edge positions the drag test
        // expects.
        parent.addView(bag, new FrameLayout.LayoutParams(200, 200));
        activity.setContentView(parent, new ViewGroup.LayoutParams(1000, 2000));
        bag.setMaxProgress(40);
        // Called after setMaxProgress(40); with 35 saved, the countdown then reads 00:05.
        bag.refreshState();
        return bag;
    }

    @Test
    public void bagCountsDownSavesProgressAndTurnsReady() {
        app();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LuckyBagView bag = openBag(activity, 35);
        TextView countdown = bag.findViewById(R.id.lucky_bag_countdown);
        // 40 less the saved 35 leaves 5, shown as 00:05.
        assertEquals("00:05", countdown.getText().toString());

        // Waits until the bag reaches the maximum and saves it; the ready text is then set while
        // the countdown view is hidden.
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
        // A saved 10 is below 40, so the progress view is already animating after openBag.
        assertTrue(progress.isAnimating());

        bag.resetAnimation();
        assertFalse(progress.isAnimating());
        // The game screen posts the touch time of every touch.
        EventBus2.getInstance().post(SystemClock.elapsedRealtime());
        // The posted touch time alone restarts the animation, with no call on the bag, so the bag
        // listens on EventBus2.
        assertTrue(progress.isAnimating());

        bag.resetAnimation();
        // After releaseListeners the same post no longer restarts it.
        bag.releaseListeners();
        EventBus2.getInstance().post(SystemClock.elapsedRealtime());
        assertFalse(progress.isAnimating());
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0; the event is recycled after the view handles it.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        // Calls onTouchEvent directly, so no parent dispatch or interception takes part.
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
        // Moves past the 3-second window, so the first tap below can count.
        idle(3100);

        touch(bag, MotionEvent.ACTION_DOWN, 50, 500);
        // A 1-pixel move between down and up still counts as a tap.
        touch(bag, MotionEvent.ACTION_UP, 51, 500);
        touch(bag, MotionEvent.ACTION_DOWN, 50, 500);
        touch(bag, MotionEvent.ACTION_UP, 50, 500);
        // Two taps in a row give one click, the second falling inside 3 seconds of the first.
        assertEquals(1, clicks[0]);

        // Dragged to the right half and let go: no click, and it slides to the right edge.
        idle(3100);
        touch(bag, MotionEvent.ACTION_DOWN, 50, 500);
        // A 600-pixel move makes this a drag, so the up gives no click.
        touch(bag, MotionEvent.ACTION_MOVE, 650, 500);
        touch(bag, MotionEvent.ACTION_UP, 650, 500);
        // Gives the slide to the edge time to finish.
        idle(1000);
        assertEquals(1, clicks[0]);
        // Dropped at x 650, past the middle of 1000, so it ends at the right edge: left margin
        // 1000 less the 200 width.
        assertEquals(1000 - 200, ((ViewGroup.MarginLayoutParams) bag.getLayoutParams()).leftMargin);
    }

    @Test
    public void anOutlineTakesNewTextThatBringsNoMeasurePass() {
        app();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StrokeTextView text = new StrokeTextView(activity);
        text.setText("100");
        activity.setContentView(text, new ViewGroup.LayoutParams(300, 100));
        // Runs the pending layout, so "100" is measured before the text changes.
        idle(0);

        // A fixed size: the new text is drawn without being measured again.
        text.setText("2,500");
        // Only a draw happens between setText and the check, with no layout pass, at the fixed 300
        // x 100 size.
        text.draw(new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)));
        // outlineTextView is private, so it is read by reflection.
        assertEquals("2,500", ((TextView) ReflectionHelpers.getField(text, "outlineTextView")).getText().toString());
    }

    @Test
    public void aCornerGivenBesideCornerRadiusKeepsItsOwnRadius() {
        app();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.corner_radius, "8px")
                .addAttribute(R.attr.corner_top_start, "0px")
                .build();
        ShapeView shape = new ShapeView(app(), attrs);
        // getCornerRadii holds an x and y pair per corner, starting top-left, so 0,0 is top-start
        // in a left-to-right layout and the other six values stay 8.
        assertArrayEquals(new float[]{0, 0, 8, 8, 8, 8, 8, 8},
                ((GradientDrawable) shape.getBackground()).getCornerRadii(), 0f);
    }

    /** A ticker 1000 x 100, laid out. */
    private static BroadcastView ticker(AppCompatActivity activity, ViewRecycler<ImageTextEntry> recycler) {
        BroadcastView ticker = new BroadcastView(activity);
        ticker.setAdapter(recycler);
        activity.setContentView(ticker, new ViewGroup.LayoutParams(1000, 100));
        // Lays the ticker out before any entry is added.
        idle(0);
        return ticker;
    }

    /** Items are 200 x 50 texts; view type 1 is the only declared type. */
    private static ViewRecycler<ImageTextEntry> texts(AppCompatActivity activity) {
        return new ViewRecycler<ImageTextEntry>() {
            @Override
            public View bindView(ImageTextEntry entry, View view) {
                // Reuses the view it is given, or makes a new TextView; either way the 200 x 50
                // params are set again.
                TextView text = view != null ? (TextView) view : new TextView(activity);
                text.setText(entry.getText());
                text.setLayoutParams(new ViewGroup.LayoutParams(200, 50));
                return text;
            }

            @Override
            public int[] getViewTypes() {
                // Only type 1 is declared; the last test appends an entry of type 2.
                return new int[]{1};
            }
        };
    }

    @Test
    public void aTickerItemIsMeasuredToItsLayoutSize() {
        app();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BroadcastView ticker = ticker(activity, texts(activity));
        ticker.appendEntry(new ImageTextEntry(1, "Hi"));
        ticker.startScrolling();
        // Children appear only after scrolling starts, so the test waits for the first.
        waitFor(() -> ticker.getChildCount() == 1);
        // Scrolling is stopped before the child is read.
        ticker.release();

        View item = ticker.getChildAt(0);
        assertEquals(200, item.getMeasuredWidth());
        assertEquals(50, item.getMeasuredHeight());
        // Centred in the 100-pixel height: (100 - 50) / 2 = 25.
        assertEquals(25, item.getTop());
    }

    @Test
    public void anEntryOfAnUndeclaredTypeStillShowsWhileThePoolHoldsAView() {
        app();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewRecycler<ImageTextEntry> recycler = texts(activity);
        // Puts a type-1 view in the pool before the ticker exists.
        recycler.recycle(1, new TextView(activity));
        BroadcastView ticker = ticker(activity, recycler);
        ticker.appendEntry(new ImageTextEntry(2, "Hi"));
        ticker.startScrolling();
        waitFor(() -> ticker.getChildCount() == 1);
        ticker.release();
        // The type-2 entry is still shown, in the pooled TextView bound to its text.
        assertEquals("Hi", ((TextView) ticker.getChildAt(0)).getText().toString());
    }
}
