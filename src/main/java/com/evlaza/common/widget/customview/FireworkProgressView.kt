/*
 * Draws a grey ring with a red arc that a ValueAnimator fills at one unit per second, from
 * progressBase up to maxProgress. Each new whole value is reported to progressAction. While
 * progress is strictly between 0 and the maximum and the view is not stopped, onDraw puts a
 * light-spot bitmap at the arc's tip. It also emits up to six particles there, drawing and moving
 * each of them once per frame. setMaxProgress must run before startAnimation, because only
 * setMaxProgress creates the animator.
 */
package com.evlaza.common.widget.customview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.evlaza.common.R
import com.evlaza.common.rx.ValueConsumer
import com.evlaza.common.support.RandomUtils
import com.evlaza.common.support.display.DensityUtils
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class FireworkProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr){

    /**
     * Receives each new integer progress value from the animator's update listener.
     */
    var progressAction: ValueConsumer<Int>? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        isFilterBitmap = true
        style = Paint.Style.STROKE
    }
    private val particles = mutableListOf<FireworkData>()
    /**
     * The ring is inset from every edge by this many pixels.
     */
    private val margin = DensityUtils.dp2px(context, 10f)
    private val lightSpotBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_float_ball_light_spot)
    private var progress = 0F

    private var progressBase = 0

    private var stopped = false

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //draw background
        val radius = min(height - 2 * margin, width - 2 * margin)/ 2f
        val rectF = RectF(margin, margin, width - margin , height - margin)

        // Style, width and colour are reset on every frame because drawParticle leaves the paint
        // as a red 0.5 dp stroke.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DensityUtils.dp2px(context, 2f)
        paint.color = Color.parseColor("#DDDDDD")

        canvas.drawCircle(width / 2f, height / 2f, radius, paint)

        paint.color = Color.parseColor("#FF0000")
        // Progress 10 of 40 gives 90 degrees. Starting at -90 makes the arc begin at the top and
        // sweep clockwise.
        val filledArea = progress / maxProgress * 360
        canvas.drawArc(rectF, -90f, filledArea, false, paint)

        // At 0, at the maximum, or after stopAnimation, only the ring and arc are drawn, and the
        // existing particles are kept untouched.
        if (progress == 0f || progress == maxProgress || stopped) {
            return
        }

        val center: FloatArray
        // The tip is (r·sinθ + r + margin, r − r·cosθ + margin), measured around the point
        // (r+margin, r+margin). With θ = 90 this gives (2r+margin, r+margin), the rightmost point
        // of the ring.
        center = floatArrayOf((radius * sin(filledArea * (Math.PI / 180)) + radius + margin).toFloat(), (radius - radius * cos(filledArea * (Math.PI / 180)) + margin).toFloat())


        //draw light spot
        canvas.drawBitmap(lightSpotBitmap, null,
            RectF(center[0] - lightSpotBitmap.width / 2, center[1] - lightSpotBitmap.height / 2,
                center[0] + lightSpotBitmap.width / 2, center[1] + lightSpotBitmap.height / 2),
            paint)

        //draw firework particles
        emitParticles(center)
        // drawParticle also calls move, so particles advance exactly one step per drawn frame.
        particles.forEach { drawParticle(canvas, it) }
    }

    private var maxProgress = 40f

    fun setMaxProgress(maxProgress:Int){
        this.maxProgress = maxProgress.toFloat()
        createAnimator()
        invalidate()
    }

    /**
     * The old animator is cancelled and its listeners removed so that it can no longer push stale
     * progress values.
     */
    private fun createAnimator(){
        if(animator != null){
            animator?.cancel()
            animator?.removeAllUpdateListeners()
        }
        animator = ValueAnimator.ofFloat(0f, maxProgress).also {
            it.addUpdateListener {
                // The animated value is offset by progressBase and capped at the maximum. With
                // base 30 and max 40, progress reaches 40 after 10 s and then stays there while
                // the animator runs on.
                progress = min((it.animatedValue as Float) + progressBase, maxProgress)
                invalidate()
                // reportedProgress starts at -1, so the first frame always reports. After that,
                // only changes in the whole number are reported.
                if (progress.toInt() != reportedProgress) {
                    reportedProgress = progress.toInt()
                    progressAction?.accept(reportedProgress)
                }
            }
            it.interpolator = LinearInterpolator()
            // Sets one second per unit; a maximum of 40 gives 40000 ms.
            it.duration = maxProgress.toLong() * 1000
        }
    }

    private var animator: ValueAnimator? = null
    private var reportedProgress = -1

    /**
     * If the animator is already running, the new base takes effect on its next frame. If
     * setMaxProgress was never called, nothing starts.
     */
    fun startAnimation(base:Int) {
        progressBase = base
        stopped = false
        // After a cancel, start begins again from 0, so progress resumes from progressBase.
        if (animator?.isRunning != true) {
            animator?.start()
        }
    }

    fun stopAnimation() {
        if (animator?.isRunning == true) {
            animator?.cancel()
        }
        stopped = true
        invalidate()
    }

    fun isAnimating(): Boolean {
        return animator?.isRunning == true
    }

    /**
     * The break removes at most one particle with radius 0 per frame. One particle is added only
     * while fewer than six exist.
     */
    private fun emitParticles(center: FloatArray) {
        val iterator = particles.iterator()
        while (iterator.hasNext()) {
            val d = iterator.next()
            if (d.radius == 0f) {
                iterator.remove()
                break
            }
        }
        if(particles.size < 6){
            particles.addAll(createParticles(1, center))
        }
    }

    private fun createParticles(count : Int, center: FloatArray): MutableList<FireworkData> {
        val list = mutableListOf<FireworkData>()
        for (i in 0 until count) {
            // Each particle starts at the tip with a 3 dp radius. Its angle is a multiple of 45,
            // which FireworkData.move turns into a direction.
            list.add(FireworkData(center[0], center[1], DensityUtils.dp2px(context, 3f), 45f * RandomUtils.nextIndex(8), RandomUtils.nextFloat() + 0.5f))
        }
        return list
    }

    private fun drawParticle(canvas: Canvas, data: FireworkData) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#FFFD5D")
        canvas.drawCircle(data.locationX, data.locationY, data.radius, paint)
        paint.style = Paint.Style.STROKE
        paint.color = Color.RED
        paint.strokeWidth = DensityUtils.dp2px(context, 0.5f)
        canvas.drawCircle(data.locationX, data.locationY, data.radius, paint)

        data.move()
    }
}
