/*
 * Builds and fills a native ad view from a data-bound layout. The first `a` inflates the layout,
 * keeps its binding and root, and returns the root detached from any parent. The second `a` must
 * run after it, because it reads the lateinit `itemBinding`. It clears earlier content, then
 * either shows only the media view for express ads, or fills the icon, choice logo, media or main
 * image and texts. Each fill rebuilds `clickViews`, which `getClickViewList` returns.
 */
package com.evlaza.topon.nativead

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.anythink.nativead.api.ATNativeImageView
import com.anythink.nativead.api.b_2
import com.anythink.nativead.e.b.a_2
import com.evlaza.topon.R
import com.evlaza.topon.databinding.NativeAdMrecItemBinding

/**
 * Image views made in the second `a` use this constructor `context`, not the `context` argument
 * given to the first `a`.
 */
class NativeAdMrecRenderer(var context: Context) : b_2<a_2> {
    /**
     * Cleared at the start of each fill, so it lists only the current ad's click targets; express
     * fills leave it empty.
     */
    var clickViews: MutableList<View> = ArrayList()

    var position = 0

    /**
     * Points at the root of the latest inflated binding and is replaced on each call of the first
     * `a`.
     */
    lateinit var developView: View
    private lateinit var itemBinding: NativeAdMrecItemBinding

    fun getClickViewList(): List<View> {
        return clickViews
    }

    override fun a(context: Context, position: Int): View {
        // A new binding is inflated on every call with a null root and attachToRoot false, so it
        // has no parent yet and replaces the one used by later fills.
        itemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.native_ad_mrec_item, null, false)
        developView = itemBinding.root
        this.position = position

        // detach the inflated view from any previous parent before handing it out
        if (developView.parent != null) {
            ((developView.parent) as ViewGroup).removeView(developView)
        }
        return developView
    }

    override fun a(view: View, nativeAd: a_2) {
        // Without this clear, click targets from a previously shown ad would stay in the list.
        clickViews.clear()

        // release AD resource again in case use developer view.
        itemBinding.nativeAdTitle.text = ""
        itemBinding.nativeAdDesc.text = ""
        itemBinding.nativeAdInstallBtn.text = ""
        itemBinding.nativeAdFrom.text = ""
        itemBinding.nativeAdTitle.text = ""
        // Removing the children of both containers keeps views from stacking when the same binding
        // is filled twice.
        itemBinding.nativeAdContentImageArea.removeAllViews()
        itemBinding.nativeAdImage.removeAllViews()
        itemBinding.nativeAdLogo.setImageDrawable(null)
        // The width passed is the container's current width, which is 0 until the layout has been
        // measured.
        val mediaView = nativeAd.getAdMediaView(
            itemBinding.nativeAdContentImageArea,
            itemBinding.nativeAdContentImageArea.width
        )

        // when use express ad
        if (nativeAd.isNativeExpress) {
            itemBinding.nativeAdTitle.visibility = View.GONE
            itemBinding.nativeAdDesc.visibility = View.GONE
            itemBinding.nativeAdInstallBtn.visibility = View.GONE
            itemBinding.nativeAdLogo.visibility = View.GONE
            itemBinding.nativeAdImage.visibility = View.GONE
            // Express fills need a media view; a null one throws NullPointerException here. A view
            // can have one parent only, and addView throws IllegalStateException if it is still
            // attached elsewhere.
            if (mediaView!!.parent != null) {
                (mediaView.parent as ViewGroup).removeView(mediaView)
            }
            itemBinding.nativeAdContentImageArea.addView(
                mediaView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // TextUtils.isEmpty treats null and "" alike, so either case hides the source label.
            if (!TextUtils.isEmpty(nativeAd.adFrom)) {
                itemBinding.nativeAdFrom.text = nativeAd.adFrom
                itemBinding.nativeAdFrom.visibility = View.VISIBLE
            } else {
                itemBinding.nativeAdFrom.visibility = View.GONE
            }
        } else {
            itemBinding.nativeAdTitle.visibility = View.VISIBLE
            itemBinding.nativeAdDesc.visibility = View.VISIBLE
            itemBinding.nativeAdInstallBtn.visibility = View.VISIBLE
            itemBinding.nativeAdLogo.visibility = View.VISIBLE
            itemBinding.nativeAdImage.visibility = View.VISIBLE
            val adIconView = nativeAd.adIconView
            val imageView = ATNativeImageView(context)
            // With no icon view, an ATNativeImageView loads `iconImageUrl` and becomes clickable;
            // a supplied icon view is added but not put in `clickViews`.
            if (adIconView == null) {
                itemBinding.nativeAdImage.addView(imageView)
                imageView.setImage(nativeAd.iconImageUrl)
                clickViews.add(imageView)
            } else {
                itemBinding.nativeAdImage.addView(adIconView)
            }
            // With an empty choice icon URL, the logo stays cleared from the reset above.
            if (!TextUtils.isEmpty(nativeAd.adChoiceIconUrl)) {
                itemBinding.nativeAdLogo.setImage(nativeAd.adChoiceIconUrl)
            }
            // A media view takes priority; only without one is the main image loaded into the same
            // container.
            if (mediaView != null) {
                if (mediaView.parent != null) {
                    (mediaView.parent as ViewGroup).removeView(mediaView)
                }
                itemBinding.nativeAdContentImageArea.addView(
                    mediaView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            } else {
                val mainImageView = ATNativeImageView(context)
                // set native ads main image
                mainImageView.setImage(nativeAd.mainImageUrl)
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                mainImageView.layoutParams = params
                itemBinding.nativeAdContentImageArea.addView(mainImageView, params)
                clickViews.add(mainImageView)
            }

            // set text(install button text, title, description)
            itemBinding.nativeAdTitle.text = nativeAd.title
            itemBinding.nativeAdDesc.text = nativeAd.descriptionText
            itemBinding.nativeAdInstallBtn.text = nativeAd.callToActionText
            if (!TextUtils.isEmpty(nativeAd.adFrom)) {
                itemBinding.nativeAdFrom.text = nativeAd.adFrom
                itemBinding.nativeAdFrom.visibility = View.VISIBLE
            } else {
                itemBinding.nativeAdFrom.visibility = View.GONE
            }

            // click area
            clickViews.add(itemBinding.nativeAdTitle)
            clickViews.add(itemBinding.nativeAdDesc)
            clickViews.add(itemBinding.nativeAdInstallBtn)
        }
    }
}
