/*
 * Builds an option row with an icon-and-text view and two end images, all configured from XML
 * attributes. init reads the attributes, recycles the TypedArray, and then inflates
 * ui_option_item_layout into this layout. Each view becomes visible only when it is given a
 * non-zero resource or text. The public setters can show an end image later but never hide one.
 */
package com.evlaza.common.widget.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.evlaza.common.R

class OptionItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttrStyle:Int = 0
): ShapedConstraintLayout(context, attrs, defAttrStyle) {

    private var mOptionIcon = 0
    private var mEndTopDrawable = 0
    private var mEndBottomDrawable = 0
    private var mOptionText: String? = null

    private lateinit var mOptionView:TextView
    private lateinit var mEndTopView:ImageView
    private lateinit var mEndBottomView:ImageView

    init {
        var array: TypedArray? = null

        try {
            // If reading fails, the stack trace is printed and the defaults of 0 and null are
            // kept, so inflation still runs.
            array = context.obtainStyledAttributes(attrs, R.styleable.OptionItemLayout)

            mOptionIcon = array.getResourceId(R.styleable.OptionItemLayout_option_icon, 0)
            mEndTopDrawable = array.getResourceId(R.styleable.OptionItemLayout_end_drawable_top, 0)
            mEndBottomDrawable = array.getResourceId(R.styleable.OptionItemLayout_end_drawable_bottom, 0)
            mOptionText = array.getString(R.styleable.OptionItemLayout_option_text)

        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            // The safe call covers the case where obtainStyledAttributes threw before array was
            // assigned.
            array?.recycle()
        }

        // This must follow the attribute reads, since initView uses those values and assigns the
        // lateinit views.
        initView()
    }

    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.ui_option_item_layout, this)

        // The !! throws if the inflated layout lacks one of these ids.
        mOptionView = findViewById<TextView>(R.id.option_view)!!
        mEndBottomView = findViewById<ImageView>(R.id.end_bottom_view)!!
        mEndTopView = findViewById<ImageView>(R.id.end_top_view)!!


        // The text view is shown only when both the icon and the text are present. Either one
        // alone leaves it at the visibility set in the layout.
        if(mOptionIcon != 0 && !mOptionText.isNullOrEmpty()) {
            mOptionView.visibility = View.VISIBLE
            // The relative variant puts the icon on the start side, so it moves to the right in
            // right-to-left layouts.
            mOptionView.setCompoundDrawablesRelativeWithIntrinsicBounds(mOptionIcon, 0, 0, 0)
            mOptionView.text = mOptionText
        }

        if(mEndTopDrawable != 0) {
            mEndTopView.visibility = View.VISIBLE
            mEndTopView.setImageResource(mEndTopDrawable)
        }

        if(mEndBottomDrawable != 0){
            mEndBottomView.visibility = View.VISIBLE
            mEndBottomView.setImageResource(mEndBottomDrawable)
        }
    }

    /**
     * A resource of 0 is ignored, so this setter cannot hide an image that is already visible.
     */
    fun setEndDrawableBottom(@DrawableRes resBottom:Int){
        if(resBottom != 0){
            mEndBottomView.visibility = View.VISIBLE
            mEndBottomView.setImageResource(resBottom)
        }
    }

    fun setEndDrawableTop(@DrawableRes resTop:Int){
        if(resTop != 0){
            mEndTopView.visibility = View.VISIBLE
            mEndTopView.setImageResource(resTop)
        }
    }
}
