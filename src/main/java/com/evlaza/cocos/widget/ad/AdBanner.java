/*
 * Carousel view that draws each item with a Fresco SimpleDraweeView and routes a tapped item's
 * link through DeepLinkRouter. Every constructor ends in initBanner, which sets the image loader,
 * 3-second autoplay, the click listener and the default transition. showOfficialBanner then
 * supplies the item list and starts rotation. The list given to setImages is the same one the
 * click listener reads, so a tap position indexes the matching item.
 */
package com.evlaza.cocos.widget.ad;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evlaza.cocos.R;
import com.evlaza.cocos.utils.DeepLinkRouter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class AdBanner extends Banner {
    /**
     * Null until showOfficialBanner runs, which is why the click listener checks for null before
     * indexing.
     */
    private List<AdInfo> mAdInfos;

    public AdBanner(Context context) {
        this(context, null);
    }

    public AdBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBanner();
    }

    private void initBanner() {
        //设置图片加载器
        setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because createImageView below always returns a SimpleDraweeView.
                // Items that are not AdInfo leave the view showing its placeholder.
                SimpleDraweeView draweeView = (SimpleDraweeView) imageView;
                if (path instanceof AdInfo) {
                    draweeView.setImageURI(((AdInfo) path).imageUri);
                }
            }

            @Override
            public ImageView createImageView(Context context) {
                SimpleDraweeView draweeView = new SimpleDraweeView(context);
                // Each view fades in over 220 ms and shows the placeholder drawable while loading.
                // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
                GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                        .setFadeDuration(220)
                        .setPlaceholderImage(R.drawable.ic_banner_placeholder)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY)
                        .build();
                draweeView.setHierarchy(hierarchy);
                return draweeView;
            }
        });
        //设置轮播样式
        setBannerStyle(0);
        //设置轮播时间
        setDelayTime(3000);
        //设置图片点击事件
        setOnBannerListener(position -> {
            // Ignores taps made before a list is set or at a position past its end. For example,
            // with 2 items a tap at position 2 does nothing.
            if (mAdInfos != null && mAdInfos.size() > position) {
                DeepLinkRouter.routeDeepLink(mAdInfos.get(position).link);
            }
        });
        // 切换模式
        setBannerAnimation(Transformer.Default);
    }

    public void showOfficialBanner() {
        // A fresh empty list replaces any earlier one, and the click listener reads this same
        // list.
        mAdInfos = new ArrayList<>();
        setImages(mAdInfos);
        start();
    }

    private static final class AdInfo {
        String link;
        Uri imageUri;

        private AdInfo(String link, Uri imageUri) {
            this.link = link;
            this.imageUri = imageUri;
        }
    }
}
