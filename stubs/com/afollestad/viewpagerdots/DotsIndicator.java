// Stand-in for com.afollestad:viewpagerdots' DotsIndicator (not served): a row of dots for a
// ViewPager, with only the members the app's page listener reads.
package com.afollestad.viewpagerdots;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class DotsIndicator extends LinearLayout {
    // the pager followed
    public ViewPager a;
    // background of the selected dot, of the other dots
    public int e;
    public int f;
    // animators that grow the newly selected dot and shrink the old one
    public Animator g;
    public Animator h;
    // index of the selected dot, -1 before any
    public int k = -1;

    public DotsIndicator(Context context) {
        super(context);
        g = ObjectAnimator.ofFloat(null, "scaleX", 1.0f, 1.5f);
        h = ObjectAnimator.ofFloat(null, "scaleX", 1.5f, 1.0f);
    }
}
