// Stand-in for youth Banner 1.4 (com.youth.banner:banner, not served on Maven Central): the page
// transitions that Banner.setBannerAnimation takes.
package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Transformer {
    /**
     * Only Default is defined here; the library's Transformer also offers Accordion, CubeIn and
     * others.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    /** The plain slide: pages keep their place in the scroll, nothing else changes. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setAlpha(1f);
            page.setTranslationX(0f);
        }
    }
}
