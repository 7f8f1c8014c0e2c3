package com.evlaza.common.widget.click;

import android.view.animation.Animation;

import f.a.c_2;

/**
 * Only logs each animation callback. Subclasses override the callbacks they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {


        @Override
        public void onAnimationStart(Animation animation) {
            c_2.a("SimpleAnimationListener -- onAnimationStart");

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            c_2.a("SimpleAnimationListener -- onAnimationEnd");
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            c_2.a("SimpleAnimationListener -- onAnimationRepeat");
        }
}
