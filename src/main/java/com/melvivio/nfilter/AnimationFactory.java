/*
 * Builds the slide animations that move a view in from, and back out to, one full width and one
 * full height of the view itself toward its lower right, from a single lazily created shared
 * factory. Each call returns a new TranslateAnimation, so callers can start or cancel one without
 * touching another.
 */
package com.melvivio.nfilter;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationFactory {

    private static AnimationFactory instance;

    /**
     * Locks on the class object so two threads calling at once cannot each create an instance; the
     * null check runs inside the lock on every call.
     */
    public static AnimationFactory getInstance() {
        synchronized (AnimationFactory.class) {
            if (instance == null) {
                instance = new AnimationFactory();
            }
            return instance;
        }
    }

    /**
     * Starts offset by the view's own width and height and ends at its laid-out place, taking 200
     * ms; fill-after keeps the final position once it ends.
     */
    public Animation createSlideInAnimation() {
        // slideIn
        Animation slideInAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        slideInAnim.setFillAfter(true);
        slideInAnim.setDuration(200);

        return slideInAnim;
    }

    /**
     * The exact reverse of the slide-in path; with fill-after the view stays drawn one width right
     * and one height down until another animation replaces it.
     */
    public Animation createSlideOutAnimation() {
        // slideOut
        Animation slideOutAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
        slideOutAnim.setFillAfter(true);
        slideOutAnim.setDuration(200);

        return slideOutAnim;
    }
}
