/*
 * Runs a wave view's motion as two endless animations played together. The constructor builds them
 * once, startAnimation() shows the wave and plays them, and stopAnimation() ends them.
 */
package com.dalravio.dalravio.fitness.bodybuilding.charging;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.gelitenight.waveview.library.WaveView;

import java.util.ArrayList;
import java.util.List;

public class WaveAnimator {
    private WaveView waveView;
    private AnimatorSet animatorSet;

    public WaveAnimator(WaveView waveView) {
        this.waveView = waveView;
        initAnimators();
    }


    public void startAnimation() {
        // The wave is made visible before the animators start, so the first frames are drawn.
        waveView.setShowWave(true);
        if (animatorSet != null) {
            animatorSet.start();
        }
    }

    /**
     * Both ObjectAnimators drive WaveView setters by property name, so each name must match a
     * float setter on WaveView.
     */
    private void initAnimators() {
        List<Animator> animatorList = new ArrayList<>();

        // horizontal animation.
        // wave waves infinitely.

        ObjectAnimator waveShiftAnim = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        waveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        // With a linear interpolator, the wave shifts one full ratio, from 0 to 1, every 1.7
        // seconds and then restarts without easing.
        waveShiftAnim.setDuration(1700L);
        waveShiftAnim.setInterpolator(new LinearInterpolator());

        animatorList.add(waveShiftAnim);

        // amplitude animation.
        // wave height swings back and forth between 0.01 and 0.02
        ObjectAnimator amplitudeAnim = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.01f, 0.02f);
        amplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        // REVERSE makes each 8-second pass run back the other way, so the amplitude never jumps
        // from 0.02 back to 0.01.
        amplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        amplitudeAnim.setDuration(8000L);
        amplitudeAnim.setInterpolator(new LinearInterpolator());
        animatorList.add(amplitudeAnim);


        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorList);
    }

    public void stopAnimation() {
        if (animatorSet != null) {
            // end() rather than cancel() sets the animators to their end values.
            animatorSet.end();
        }
    }
}
