/*
 * A floating widget that can be dragged, showing a countdown until a target progress is reached
 * and then a looping "ready" animation. The progress view reports values through progressAction,
 * which saves them under "lucky_bag_progress" and switches to the ready state at the maximum;
 * refreshState and showEmptyIfNeeded restart counting from that saved value. In onTouchEvent, drag
 * moves call layout() directly, clamped inside the parent and below the status bar. On release the
 * position is kept as margins, a short tap becomes a click allowed at most once per 3 s, and the
 * view glides to the nearer side edge. The parent size is cached in onLayout, so clamping needs at
 * least one layout pass first.
 */
package com.evlaza.common.widget.customview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.airbnb.lottie.LottieAnimationView
import com.evlaza.common.R
import com.evlaza.common.support.display.DensityUtils
import com.evlaza.common.support.time.TimeFormatter
import com.evlaza.common.support.event.EventBus2
import com.evlaza.common.rx.ValueConsumer
import com.evlaza.common.utils.model.AppPrefs

import timber.log.Timber

import kotlin.math.abs
import kotlin.math.min

/**
 * Lucky Bag
 */
class LuckyBagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var parentWidth: Int = 0
    private var parentHeight: Int = 0
    private var lastRawX: Int = 0
    private var lastRawY: Int = 0
    private var downRawX: Int = 0
    private var downRawY: Int = 0
    private var pressTime: Long = 0
    private var clickListener: OnClickListener? = null
    /**
     * 0 means counting toward the maximum and 1 means ready, set by showReady; resetAnimation and
     * refreshState branch on it.
     */
    private var state: Int = 0
    private var userRegion: String? = null
    private var canDrag = true
    /**
     * The countdown shows mMaxProgress minus the progress. setMaxProgress also passes the new
     * value to progressView, while assigning this field directly does not.
     */
    var mMaxProgress: Int = 40
    private val touchSlop: Int
    /**
     * The status bar height: a drag keeps the top edge at least topBound + 2 pixels down.
     */
    private var topBound: Int = 0

    private val luckyBagAnimation: LottieAnimationView
    private val progressView: FireworkProgressView
    private val countdownView: TextView
    private var lastClickTime: Long = 0L
    private var lastTouchTime: Long = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_home_lucky_bag, this)
        val configuration = ViewConfiguration.get(context.applicationContext)
        touchSlop = configuration.scaledTouchSlop

        topBound = DensityUtils.getStatusBarHeight(context)

        luckyBagAnimation = findViewById<LottieAnimationView>(R.id.lucky_bag)!!
        progressView = findViewById<FireworkProgressView>(R.id.progress)!!
        countdownView = findViewById<TextView>(R.id.lucky_bag_countdown)!!

        // Values above the maximum are clamped before anything uses them. With mMaxProgress 40, a
        // report of 10 shows 30 remaining and saves 10, while a report of 45 saves 40, shows 0 and
        // calls showReady.
        progressView.progressAction = ValueConsumer {
            Timber.d("Lucky Bag progress %s", it)
            val progress = min(it, mMaxProgress)
            countdownView.text = TimeFormatter.format((mMaxProgress - progress).toLong())
            AppPrefs.putInt("lucky_bag_progress", progress)
            if (progress >= mMaxProgress) {
                showReady()
            }
        }

        lastTouchTime = SystemClock.elapsedRealtime()
        // Each published value is cast to Long and recorded. The event then restarts the counting
        // display if the bag is counting and idle.
        EventBus2.getInstance().subscribe { time ->
            lastTouchTime = time as Long
            showEmptyIfNeeded()
        }
    }

    /**
     * Stops the progress animation and hides both the progress and countdown views before
     * switching the Lottie view to the looping ready animation. The ready text is set even though
     * the countdown stays hidden.
     */
    private fun showReady() {
        resetProgress()
        progressView.visibility = INVISIBLE
        countdownView.visibility = INVISIBLE
        countdownView.text = context.getString(R.string.lucky_bag_ready)
        luckyBagAnimation.setAnimation("lottie/lucky_bag_ready.json")
        luckyBagAnimation.loop(true)
        luckyBagAnimation.playAnimation()
        state = 1
    }

    private fun getMarginParams(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ): MarginLayoutParams {
        // The cast requires the parent to supply MarginLayoutParams. The existing params object is
        // changed in place and returned, so callers assign it back to layoutParams, which requests
        // a new layout.
        val layoutParams = layoutParams as MarginLayoutParams
        layoutParams.setMargins(left, top, right, bottom)
        return layoutParams
    }

    /**
     * The cached parent size is the drag boundary in onTouchEvent and the snap target in
     * animateToEdge.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val parent = parent
        if (parent is ViewGroup) {
            parentWidth = parent.width
            parentHeight = parent.height
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                downRawX = lastRawX
                lastRawY = event.rawY.toInt()
                downRawY = lastRawY
                // Wall-clock press time, used only for the 500 ms tap limit on release.
                pressTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_MOVE -> {
                // Deltas are taken from the previous event, not from the down point, so each move
                // adds a small step to the current position.
                var dx: Int = event.rawX.toInt() - lastRawX
                var dy: Int = event.rawY.toInt() - lastRawY

                var l: Int = left + dx
                var r: Int = l + width

                // Horizontal clamp, for example with width 100 and parentWidth 1080: left 1000
                // plus dx 50 gives l 1050 and r 1150, so r becomes 1080 and l becomes 980.
                if (l < 0) {
                    l = 0
                    r = l + width
                }
                if (r > parentWidth) {
                    r = parentWidth
                    l = r - width
                }

                var t: Int = top + dy
                var b: Int = t + height

                // The bottom check runs after the top check, so a view taller than the space left
                // ends up aligned to the parent bottom.
                if (t < topBound + 2) {
                    t = topBound + 2
                    b = t + height
                }
                if (b > parentHeight) {
                    b = parentHeight
                    t = b - height
                }

                // With dragging off, the view stays put, but the last raw coordinates are still
                // updated below.
                if (canDrag) {
                    layout(l, t, r, b)
                }

                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // layout() alone would be undone by the next layout pass, so the dragged left and
                // top are saved as margins here.
                layoutParams = getMarginParams(left, top, 0, 0)
                val lastX: Float = event.rawX
                val lastY: Float = event.rawY

                //滑动的距离
                val flagTouch =
                    abs(lastX - downRawX) > touchSlop || abs(lastY - downRawY) > touchSlop

                //回调 点击
                if (clickListener != null && !flagTouch && System.currentTimeMillis() - pressTime <= 500) {
                    // Clicks are limited to one per 3000 ms of elapsed realtime, counted from the
                    // last click delivered.
                    if (SystemClock.elapsedRealtime() - lastClickTime > 3000) {
                        clickListener?.onClick(this)
                        lastClickTime = SystemClock.elapsedRealtime()
                    }
                }
                if (canDrag) {
                    animateToEdge()
                }
            }
        }
        return true
    }

    /**
     * 回到边缘 .. 使用动画 .. 吸附效果
     */
    private fun animateToEdge() {
        // 回避动画
        val middle = left + width / 2
        // The nearer side is chosen by the view's centre. With parentWidth 1080, width 100 and
        // left 400, the middle is 450, which is at most 540, so the view snaps to 0.
        val edge = if (middle <= parentWidth / 2) 0 else parentWidth - width
        val startX = left
        val diff = abs(startX - edge).toFloat()
        // Duration grows with distance, up to 600 ms for a full parent width. For example, a
        // distance of 400 in a width of 1080 gives about 222 ms.
        val duration = (diff / parentWidth * 2 * 300).toLong()
        val valueAnimator = ValueAnimator.ofInt(startX, edge)
        valueAnimator.duration = duration
        valueAnimator.repeatCount = 0
        valueAnimator.interpolator = FastOutSlowInInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // Each frame moves only the left margin and keeps the current top, so the view slides
            // horizontally.
            layoutParams = getMarginParams(value, top, 0, 0)
        }
        valueAnimator.start()
    }

    /**
     * can drag
     * @param canDrag Boolean
     */
    fun setCanDrag(canDrag: Boolean) {
        this.canDrag = canDrag
        // 如果现在的状态 点不能滑动就需要 默认回到指定区域
        if (!canDrag) {
            // Turning dragging off sends the view straight to the nearer edge, since no release
            // will trigger the snap later.
            animateToEdge()
        }
    }

    fun setMaxProgress(maxProgress: Int) {
        this.mMaxProgress = maxProgress
        progressView.setMaxProgress(maxProgress)
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
    }

    /**
     * User Region
     * @param userRegion String
     */
    fun setUserRegion(userRegion: String) {
        this.userRegion = userRegion
    }

    fun releaseListeners() {
        clickListener = null
        EventBus2.getInstance().subscribe(null)
    }

    /**
     * Stops the progress or the lottie animation, depending on the current state.
     */
    fun resetAnimation() {
        // When counting, this stops the progress animation; when ready, it cancels the Lottie
        // animation. Any other state does nothing.
        when (state) {
            0 -> resetProgress()
            1 -> luckyBagAnimation.cancelAnimation()
        }
    }

    /**
     * Refresh the state from the saved progress
     */
    fun refreshState() {
        val progress = AppPrefs.getInt("lucky_bag_progress", 0)
        if (progress >= mMaxProgress) {
            // If the ready state is already showing, only the existing Lottie animation is
            // resumed, for example after resetAnimation cancelled it; otherwise the ready state is
            // rebuilt.
            if (state == 1 && progressView.visibility == INVISIBLE) {
                luckyBagAnimation.playAnimation()
            } else {
                showReady()
            }
        } else {
            // Below the maximum, the bag shows the empty image and the countdown, and the progress
            // view restarts from the saved value.
            state = 0
            progressView.visibility = INVISIBLE
            countdownView.visibility = VISIBLE
            luckyBagAnimation.cancelAnimation()
            luckyBagAnimation.setImageResource(R.drawable.ic_lucky_bag_empty)
            progressView.startAnimation(progress)
        }
    }

    private fun showEmptyIfNeeded() {
        // Runs only while counting and when the progress view is not already animating, so
        // repeated events do not restart it.
        if (state == 0 && !progressView.isAnimating()) {
            progressView.visibility = INVISIBLE
            countdownView.visibility = VISIBLE
            luckyBagAnimation.cancelAnimation()
            luckyBagAnimation.setImageResource(R.drawable.ic_lucky_bag_empty)
            progressView.startAnimation(AppPrefs.getInt("lucky_bag_progress", 0))
        }
    }

    private fun resetProgress() {
        progressView.stopAnimation()
    }

    /**
     * Starts counting from 0 regardless of the saved value. In this class the saved value is
     * written only in progressAction, from what the progress view reports.
     */
    fun resetToEmpty() {
        state = 0
        progressView.visibility = INVISIBLE
        countdownView.visibility = VISIBLE
        progressView.startAnimation(0)
        luckyBagAnimation.cancelAnimation()
        luckyBagAnimation.setImageResource(R.drawable.ic_lucky_bag_empty)
    }
}
