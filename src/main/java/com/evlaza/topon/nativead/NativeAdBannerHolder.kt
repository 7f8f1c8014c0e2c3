/*
 * Builds and fills a banner-style view for a native ad: a(Context, Int) inflates the layout
 * through data binding and keeps the binding, and a(View, a_2) then writes the ad into it. The
 * fill must come after an inflation, because bannerBinding is lateinit and reading it earlier
 * throws. A fill first clears every text, container and the logo, so a reused view shows nothing
 * of an earlier ad. It then takes either the express or the self-rendered path. clickViews holds
 * the views gathered by the latest fill and is emptied when the next fill begins.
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
import com.evlaza.topon.databinding.NativeAdBannerItemBinding

class NativeAdBannerHolder(context: Context) : b_2<a_2> {
    /**
     * Root of the most recently inflated layout.
     */
    lateinit var developView: View
    /**
     * Position given to the most recent inflation call.
     */
    var position = 0

    private lateinit var bannerBinding: NativeAdBannerItemBinding

    var context: Context

    /**
     * getClickViewList returns this same list, so a later fill changes what an earlier caller
     * holds.
     */
    var clickViews: MutableList<View>

    fun getClickViewList(): List<View> {
        return clickViews
    }

    init {
        this.context = context
        clickViews = ArrayList()
    }

    /**
     * Each call inflates a fresh layout and replaces bannerBinding, so later fills write only into
     * the newest view.
     */
    override fun a(context: Context, position: Int): View {
        bannerBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.native_ad_banner_item, null, false
            )

        developView = bannerBinding.root
        this.position = position
        if (developView.parent != null) {
            (developView.parent as ViewGroup).removeView(developView)
        }
        return developView
    }

    /**
     * The view argument is not read; every write goes to the binding from the latest inflation.
     */
    override fun a(view: View, nativeAd: a_2) {
        clickViews.clear()
        bannerBinding.nativeAdTitle.text = ""
        bannerBinding.nativeAdDesc.text = ""
        bannerBinding.nativeAdInstallBtn.text = ""
        bannerBinding.nativeAdFrom.text = ""
        bannerBinding.nativeAdTitle.text = ""
        bannerBinding.nativeAdContentImageArea.removeAllViews()
        bannerBinding.nativeAdImage.removeAllViews()
        bannerBinding.nativeAdLogo.setImageDrawable(null)

        // The area's current width is passed, and it is 0 if the area has not been laid out yet.
        val adMediaView: View? = nativeAd.getAdMediaView(
            bannerBinding.nativeAdContentImageArea,
            bannerBinding.nativeAdContentImageArea.width
        )
        // The express path shows only the media view and the source label, and clickViews stays
        // empty.
        if (nativeAd.isNativeExpress) {

            bannerBinding.nativeAdTitle.visibility = View.GONE
            bannerBinding.nativeAdDesc.visibility = View.GONE
            bannerBinding.nativeAdInstallBtn.visibility = View.GONE

            bannerBinding.nativeAdLogo.visibility = View.GONE
            bannerBinding.nativeAdImage.visibility = View.GONE

            // Express ads always render through their media view
            if (adMediaView!!.parent != null) {
                (adMediaView.parent as ViewGroup).removeView(adMediaView)
            }
            // The media view fills the area on both axes.
            bannerBinding.nativeAdContentImageArea
                .addView(adMediaView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

            // TextUtils.isEmpty is true for null as well as empty, so either one hides the label.
            if (!TextUtils.isEmpty(nativeAd.adFrom)) {
                bannerBinding.nativeAdFrom.text = nativeAd.adFrom
                bannerBinding.nativeAdFrom.visibility = View.VISIBLE
            } else {
                bannerBinding.nativeAdFrom.visibility = View.GONE
            }
        } else {

            bannerBinding.nativeAdTitle.visibility = View.VISIBLE
            bannerBinding.nativeAdDesc.visibility = View.VISIBLE
            bannerBinding.nativeAdInstallBtn.visibility = View.VISIBLE

            bannerBinding.nativeAdLogo.visibility = View.VISIBLE
            bannerBinding.nativeAdImage.visibility = View.VISIBLE

            // An icon view supplied by the ad is added as is. Otherwise a new image view loads
            // iconImageUrl and joins clickViews.
            val adIconView = nativeAd.adIconView
            val image = ATNativeImageView(context)
            if (adIconView == null) {
                bannerBinding.nativeAdImage.addView(image)
                image.setImage(nativeAd.iconImageUrl)
                clickViews.add(image)
            } else {
                bannerBinding.nativeAdImage.addView(adIconView)
            }
            // If adChoiceIconUrl is null or empty, the logo stays blank from the clearing above.
            if (!TextUtils.isEmpty(nativeAd.adChoiceIconUrl)) {
                bannerBinding.nativeAdLogo.setImage(nativeAd.adChoiceIconUrl)
            }
            // A view that already has a parent cannot be added to another ViewGroup, so it is
            // detached first. The media view is not added to clickViews.
            if (adMediaView != null) {
                if (adMediaView.parent != null) {
                    (adMediaView.parent as ViewGroup).removeView(adMediaView)
                }
                bannerBinding.nativeAdContentImageArea
                    .addView(adMediaView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            } else {
                // Without a media view, mainImageUrl goes into a full-size image that joins
                // clickViews.
                val imageView = ATNativeImageView(context)
                imageView.setImage(nativeAd.mainImageUrl)
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                imageView.layoutParams = params
                bannerBinding.nativeAdContentImageArea.addView(
                    imageView, params
                )
                clickViews.add(imageView)
            }
            bannerBinding.nativeAdTitle.text = nativeAd.title
            bannerBinding.nativeAdDesc.text = nativeAd.descriptionText
            bannerBinding.nativeAdInstallBtn.text = nativeAd.callToActionText
            if (!TextUtils.isEmpty(nativeAd.adFrom)) {
                bannerBinding.nativeAdFrom.text = nativeAd.adFrom
                bannerBinding.nativeAdFrom.visibility = View.VISIBLE
            } else {
                bannerBinding.nativeAdFrom.visibility = View.GONE
            }
            // The text views come last. For example, an ad with its own icon view and a media view
            // ends with clickViews holding title, description and button, three entries. With
            // neither, the list holds icon image, main image, title, description and button, five
            // entries.
            clickViews.add(bannerBinding.nativeAdTitle)
            clickViews.add(bannerBinding.nativeAdDesc)
            clickViews.add(bannerBinding.nativeAdInstallBtn)
        }
    }


}
