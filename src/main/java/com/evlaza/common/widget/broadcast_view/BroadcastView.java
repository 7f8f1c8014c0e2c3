/*
 * Scrolls a horizontal ticker of entry views from right to left. startScrolling ticks every 16 ms
 * on the main thread; each tick shifts every child left by speed pixels and recycles children past
 * the left edge into the ViewRecycler. Once the newest view leaves room for itemSpace, the tick
 * binds the next entry from pendingEntries or, when that is empty, from the EntrySource. Children
 * are placed by hand: each new view is laid out just past the right edge and afterwards only
 * offset, so onLayout does nothing.
 */
package com.evlaza.common.widget.broadcast_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.evlaza.common.R;
import com.evlaza.common.rx.RxUtils;
import com.evlaza.common.support.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BroadcastView extends ViewGroup {

    private int itemSpace;

    /**
     * Pixels moved per tick; the default 4 at one tick per 16 ms is about 250 px per second.
     */
    private int speed = 4;

    private int viewWidth;
    private int viewHeight;

    public final static int STATE_IDLE = 0x0001;
    public final static int STATE_SCROLLING = 0x0004;
    public final static int STATE_PAUSED = 0x0008;

    /**
     * Most recently attached child; its right edge decides when the next entry may start.
     */
    private View lastView;

    private Disposable scrollDisposable;

    private ViewRecycler adapter;

    private EntrySource acquireListener;

    private List<BroadcastEntry> pendingEntries = new ArrayList<>();

    public BroadcastView(Context context) {
        this(context, null);
    }

    public BroadcastView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BroadcastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemSpace = DensityUtils.dp2px(context, 16);
    }

    public void startScrolling() {
        // Disposing a running ticker first keeps repeated calls from stacking tickers and
        // multiplying the speed.
        if (scrollDisposable != null && !scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
        }

        scrollDisposable = Observable.interval(16, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    scrollEntries();
                }, RxUtils.ignoreErrorConsumer);
    }

    public void stopScrolling() {
        if (scrollDisposable != null && ! scrollDisposable.isDisposed()) {
            scrollDisposable.dispose();
        }
    }

    public void release() {
        // Stops the ticker, empties the view pool and drops the entry source, so no further
        // entries are pulled.
        stopScrolling();
        if (adapter != null) {
            adapter.clear();
        }
        this.acquireListener = null;
    }

    private void bindEntry(BroadcastEntry entry) {
        if (adapter != null) {
            View view;
            // pooledCount counts views of every type, so obtain can still return null for this
            // entry's type; bindView then receives null just as in the branch below.
            if (adapter.pooledCount() >= 1) {
                view = adapter.bindView(entry, adapter.obtain(entry.getViewType()));
                attachView(entry, view, true);
            } else {
                view = adapter.bindView(entry, null);
                attachView(entry, view, false);
            }

            if (view != null) {
                // The listener field is read at click time, so one set later also reaches views
                // already shown.
                view.setOnClickListener((v) -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(entry);
                    }
                });
            }
        }
    }

    private void showNextEntry() {
        // Queued entries come first, in list order; the source is asked only when the queue is
        // empty, and with neither, nothing is added this tick.
        if (pendingEntries.size() > 0) {
            BroadcastEntry entry = pendingEntries.remove(0);
            bindEntry(entry);

        } else if (this.acquireListener != null) {
            BroadcastEntry entry = this.acquireListener.acquire();
            bindEntry(entry);
        }
    }

    private void scrollEntries() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child stays while its right edge is at or right of x = 0; only a child that has
            // fully left the view is recycled under its entry's view type.
            if (child.getX() + child.getWidth() >= 0) {
                child.offsetLeftAndRight(0 - speed);
            } else {
                EntryTag tag = (EntryTag) child.getTag(R.id.tag_inner_entity);
                int viewType = tag.entry.getViewType();
                adapter.recycle(viewType, child);
                // Clearing lastView lets the check below pull the next entry in this same tick.
                if (lastView == child) {
                    lastView = null;
                }
                removeView(child);
                // The next child has moved down into this index.
                i--;
            }
        }

        View localLastView = lastView;
        if (localLastView == null) {
            showNextEntry();
        } else {
            // Example: lastView at x = 900, 300 wide, with itemSpace 48 gives 1248; in a 1080-wide
            // view the next entry waits until lastView's x drops below 732.
            int xOffset = (int) localLastView.getX() + localLastView.getWidth() + itemSpace;
            if (xOffset < this.viewWidth) {
                // show next item;
                showNextEntry();
            }
        }
    }

    class EntryTag {
        public BroadcastEntry entry;
    }

    private void attachView(BroadcastEntry entry, View view, boolean isRecycled) {
        super.addView(view);
        if (view.getLayoutParams() != null) {
            // The layout params become specs as in an unbounded parent: a size is exact, wrap and
            // match measure to the content.
            view.measure(getChildMeasureSpec(0, 0, view.getLayoutParams().width),
                    getChildMeasureSpec(0, 0, view.getLayoutParams().height));
        } else {
            // A spec of 0 is UNSPECIFIED with no size, so the view measures to its content.
            view.measure(0, 0);
        }

        final int measuredWidth = view.getMeasuredWidth();
        final int measuredHeight = view.getMeasuredHeight();

        // The left edge at viewWidth starts the view just off the right side. A view shorter than
        // this one is centered: viewHeight 120 and height 80 give top 20 and bottom 100; otherwise
        // it is pinned to the top.
        if (viewHeight > measuredHeight) {
            view.layout(viewWidth,
                    (viewHeight - measuredHeight) / 2,
                    viewWidth + measuredWidth,
                    (viewHeight - measuredHeight) / 2 + measuredHeight);
        } else {
            view.layout(viewWidth, 0, viewWidth + measuredWidth, 0 + measuredHeight);
        }

        EntryTag tag = (EntryTag) view.getTag(R.id.tag_inner_entity);

        // A fresh tag unless a recycled view already carries one; either way it points at the
        // current entry, which scrollEntries reads back to choose the recycle pool.
        if (!isRecycled || tag == null) {
            tag = new EntryTag();
        }
        tag.entry = entry;

        view.setTag(R.id.tag_inner_entity, tag);

        lastView = view;
    }

    OnItemClickListener onItemClickListener;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The spec sizes are stored whatever their mode, and new children are positioned against
        // them.
        this.viewWidth = width;
        this.viewHeight = height;
    }

    public void setAcquireListener(EntrySource acquireListener) {
        this.acquireListener = acquireListener;
    }

    /**
     * pendingEntries is consumed from index 0, so appends join the end of the queue while prepends
     * are shown next, in their list order.
     */
    @UiThread
    public void appendEntries(List<BroadcastEntry> entries) {
         pendingEntries.addAll(entries);
    }

    @UiThread
    public void prependEntry(BroadcastEntry entry) {
        pendingEntries.add(0, entry);
    }

    @UiThread
    public void prependEntries(List<BroadcastEntry> entries) {
        pendingEntries.addAll(0, entries);
    }

    @UiThread
    public void appendEntry(BroadcastEntry entry) {
        pendingEntries.add(entry);
    }

    public void setAdapter(ViewRecycler adapter) {
        this.adapter = adapter;
    }

    public void setItemSpace(int itemSpace) {
        this.itemSpace = itemSpace;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public interface OnItemClickListener {
        void onItemClick(BroadcastEntry entry);
    }
}
