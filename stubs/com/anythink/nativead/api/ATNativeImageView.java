// Stand-in for the TopOn (AnyThink) ad SDK, which is not served: ATNativeImageView, an ImageView that shows the
// picture at a URL. No network: a solid colour taken from the URL stands in for the picture.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        // Opaque colour from the URL's hash; the SDK downloads the image instead.
        setImageDrawable(url == null || url.isEmpty() ? null : new ColorDrawable(0xFF000000 | url.hashCode()));
    }
}
