/*
 * Text view that draws a star rating as five characters, filled up to the rating and empty for the
 * rest.
 */
package com.evlaza.cocos.controller.cocos_game.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The rate-us dialog's star rating: shows the user's rating as filled stars out of five and is
 * tapped as a whole.
 */
public class RateView extends AppCompatTextView {
    private static final int MAX_RATING = 5;

    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserRating(int rating) {
        StringBuilder stars = new StringBuilder();
        // Always five characters: a rating of 3 gives three filled and two empty stars, 0 or less
        // gives all empty, and 5 or more gives all filled.
        for (int i = 0; i < MAX_RATING; i++) {
            stars.append(i < rating ? '\u2605' : '\u2606');
        }
        setText(stars);
    }

    /** Drops the click listener the dialog set, so the view holds no reference to it. */
    public void release() {
        setOnClickListener(null);
    }
}
