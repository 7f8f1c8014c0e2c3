/*
 * Holds the text and optional bitmap for a broadcast item, with the view type passed to
 * BroadcastEntry.
 */
package com.evlaza.common.widget.broadcast_view;

import android.graphics.Bitmap;

public class ImageTextEntry extends BroadcastEntry {

    CharSequence text;
    Bitmap image;

    /**
     * Leaves image null.
     */
    public ImageTextEntry (int viewType, CharSequence text) {
        super(viewType);
        this.text = text;
    }

    public ImageTextEntry(int viewType, CharSequence text, Bitmap image) {
        super(viewType);
        this.text = text;
        this.image = image;
    }

    public CharSequence getText() {
        return this.text;
    }

    public Bitmap getImage() {
        return this.image;
    }
}
