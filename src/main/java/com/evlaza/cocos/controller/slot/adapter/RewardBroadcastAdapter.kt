/*
 * Builds the rows of a broadcast strip. Each row is a single TextView showing an entry's text,
 * with its optional bitmap as a left-side icon. Views handed back by ViewRecycler are reused
 * through a ViewHolder stored in the view's tag. Only one view type exists, so any recycled view
 * fits any entry.
 */
package com.evlaza.cocos.controller.slot.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StyleRes
import com.evlaza.common.support.display.DensityUtils
import com.evlaza.common.widget.broadcast_view.ImageTextEntry
import com.evlaza.common.widget.broadcast_view.ViewRecycler

class RewardBroadcastAdapter(var context: Context, @StyleRes style: Int = 0) : ViewRecycler<ImageTextEntry>() {
    var textStyle: Int = 0

    init {
        this.textStyle = style
    }

    /**
     * With a null contentView a fresh TextView is built and styled; otherwise the passed view is
     * rebound, which requires that this method made it and gave it a ViewHolder tag.
     */
    override fun bindView(entity: ImageTextEntry, contentView: View?): View? {
        val viewHolder: ViewHolder
        val resultView: View
        if (contentView == null) {
            viewHolder = ViewHolder()
            val textView = TextView(context)
            resultView = textView
            // A style of 0 means none was given, so a 12sp white default is applied instead of a
            // text appearance.
            if (textStyle == 0) {
                textView.textSize = 12f
                textView.setTextColor(Color.WHITE)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    textView.setTextAppearance(textStyle)
                } else {
                    textView.setTextAppearance(textView.context, textStyle)
                }
            }
            textView.gravity = Gravity.CENTER
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            textView.compoundDrawablePadding = DensityUtils.dpToPx(12)
            viewHolder.textView = textView
            textView.tag = viewHolder
        } else {
            resultView = contentView
            viewHolder = contentView.tag as ViewHolder
        }
        val textView = viewHolder.textView
        if (textView != null) {
            textView.text = entity.text
            val image: Bitmap? = entity.image
            // A null image clears any icon left over from the entry this recycled view showed
            // before.
            val drawable = if (image == null) null else BitmapDrawable(textView.resources, image)
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        return resultView
    }

    override fun getViewTypes(): IntArray {
        return intArrayOf(0)
    }

    inner class ViewHolder {
        var textView: TextView? = null
    }
}
