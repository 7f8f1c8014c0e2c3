/*
 * Animation listener whose three callbacks only write a Timber debug line, so a subclass can
 * override just the callbacks it needs.
 */
package com.evlaza.common.widget.click;

import android.view.animation.Animation;

import timber.log.Timber;

public class SimpleAnimationListener implements Animation.AnimationListener {


        @Override
        public void onAnimationStart(Animation animation) {
            Timber.d("SimpleAnimationListener -- onAnimationStart");

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Timber.d("SimpleAnimationListener -- onAnimationEnd");
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            Timber.d("SimpleAnimationListener -- onAnimationRepeat");
        }
}
