/*
 * Plays one-shot entrance animations on an Android view through the nineoldandroids animator
 * classes. Each method builds a new AnimatorSet, runs its property animations together and starts
 * it at once, so nothing is held between calls. All three end with the view fully opaque at its
 * normal size.
 */
package com.david.quanjingke.utils;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class BaseEffects {
    //旋转
    public static void startRotate(View view){
        // Rotates a full turn back to 0 while growing from nothing; the fade-in ends at 500 ms,
        // halfway through the one-second spin and scale.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "rotation", 360, 0).setDuration(1000),
                ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(500),
                ObjectAnimator.ofFloat(view, "scaleX", 0, .2f, .4f, .6f, .8f,1f).setDuration(1000),
                ObjectAnimator.ofFloat(view, "scaleY", 0, .2f, .4f, .6f, .8f,1f).setDuration(1000));

        set.start();
    }

    //弹出
    public static void startElastic(View view){
        // Scale starts at 0.6, overshoots to 1.2, dips to 0.9, rises to 1.1 and settles at 1.0
        // over 500 ms, so the view seems to bounce in.
        AnimatorSet set = new AnimatorSet();

        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 0.8f, 1.0f,1.2f,0.9f,1.1f,1.0f).setDuration(500),
                ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 0.8f, 1.0f,1.2f,0.9f,1.1f,1.0f).setDuration(500),
                ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f).setDuration(300));
        // The interpolator is set on the whole set, so it applies to every child animation.
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.start();
    }

    //垂直翻转
    public static void startVerticalFlip(View view){
        // The rotationY keyframes 90, 88, 88 hold the view nearly edge-on for the first part
        // before it turns flat; the fade runs 1050 ms, longer than the scale.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "rotationY", 90, 88, 88, 45, 0.0f).setDuration(700),
                ObjectAnimator.ofFloat(view, "alpha",  0, .4f, .8f, 1.0f).setDuration(1050),
                ObjectAnimator.ofFloat(view, "scaleX", 0, .5f, .6f, .8f, 1.0f).setDuration(1000),
                ObjectAnimator.ofFloat(view, "scaleY",  0, .5f, .6f, .8f, 1.0f).setDuration(1000));
        set.start();
    }
}
