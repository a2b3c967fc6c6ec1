/*
 * Stand-in for the ViewAnimator library (com.github.florent37:viewanimator), which no registry
 * here serves. It holds only what the app calls: animate(View...), zoomIn(), bounceIn(), swing(),
 * duration(long) and start(), and runs them with Android's own animators.
 */
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Animates views: each effect adds properties, and start plays them all together on every view.
 */
public class ViewAnimator {
    private final View[] views;
    private final Map<String, float[]> properties = new LinkedHashMap<>();
    private long duration = 300;

    private ViewAnimator(View... views) {
        this.views = views;
    }

    public static ViewAnimator animate(View... views) {
        return new ViewAnimator(views);
    }

    public ViewAnimator zoomIn() {
        properties.put("scaleX", new float[]{0.45f, 1f});
        properties.put("scaleY", new float[]{0.45f, 1f});
        properties.put("alpha", new float[]{0f, 1f});
        return this;
    }

    public ViewAnimator bounceIn() {
        properties.put("scaleX", new float[]{0.3f, 1.05f, 0.9f, 1f});
        properties.put("scaleY", new float[]{0.3f, 1.05f, 0.9f, 1f});
        properties.put("alpha", new float[]{0f, 1f, 1f, 1f});
        return this;
    }

    public ViewAnimator swing() {
        properties.put("rotation", new float[]{0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f});
        return this;
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator start() {
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            List<PropertyValuesHolder> holders = new ArrayList<>();
            for (Map.Entry<String, float[]> property : properties.entrySet()) {
                holders.add(PropertyValuesHolder.ofFloat(property.getKey(), property.getValue()));
            }
            animators.add(ObjectAnimator.ofPropertyValuesHolder(view, holders.toArray(new PropertyValuesHolder[0])));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.start();
        return this;
    }
}
