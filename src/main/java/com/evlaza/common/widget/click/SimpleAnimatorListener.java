package com.evlaza.common.widget.click;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener with empty callbacks; subclasses override only what they need.
 */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
    }
}
