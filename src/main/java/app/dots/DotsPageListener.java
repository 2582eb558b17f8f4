/*
 * Adapts ViewPager page-change events to one target object whose required type depends on the kind
 * number: a Kotlin Function1 for kind 0, a DotsIndicator for kind 1, and a PageScrollCallback for
 * any other kind. The target is cast each time an event arrives, so a target that does not match
 * its kind throws ClassCastException on the first event that uses it. Scroll-state changes are
 * ignored for every kind.
 */
package app.dots;

import android.animation.Animator;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

import com.afollestad.viewpagerdots.DotsIndicator;

import paging.PageScrollCallback;

public final class DotsPageListener
implements ViewPager.OnPageChangeListener
{
    public final Object target;
    public final int kind;

    public DotsPageListener(final Object o, final int n) {
        this.kind = n;
        this.target = o;
    }

    @Override
    public final void onPageScrollStateChanged(final int state) {
    }

    @Override
    public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        switch (this.kind) {
            case 0:
            case 1: {
                break;
            }
            // Every kind except 0 and 1 lands here; the callback takes the offset first and the
            // page index second, the reverse of this method's parameter order.
            default: {
                ((PageScrollCallback)this.target).onScrolled(positionOffset, position);
            }
        }
    }

    @Override
    public final void onPageSelected(final int position) {
        // Kind 0 passes the selected index to an Function1, kind 1 moves the dot highlight, other
        // kinds ignore selection.
        switch (this.kind) {
            case 0: {
                ((Function1)this.target).invoke(position);
                break;
            }
            case 1: {
                final DotsIndicator dotsIndicator = (DotsIndicator)this.target;
                final ViewPager viewPager = dotsIndicator.a;
                if (viewPager != null) {
                    final PagerAdapter adapter = viewPager.getAdapter();
                    // With no pager or an empty adapter nothing changes, not even the stored
                    // index.
                    if (adapter != null && adapter.getCount() > 0) {
                        final Animator outAnimator = dotsIndicator.h;
                        if (outAnimator.isRunning()) {
                            // end() jumps the running animation to its final values before
                            // cancel(), so the animator can be retargeted to another dot without
                            // leaving the previous dot partly animated.
                            outAnimator.end();
                            outAnimator.cancel();
                        }
                        final Animator inAnimator = dotsIndicator.g;
                        if (inAnimator.isRunning()) {
                            inAnimator.end();
                            inAnimator.cancel();
                        }
                        final int previous = dotsIndicator.k;
                        View child;
                        // A negative stored index means no dot was highlighted before, so only the
                        // new dot gets animated.
                        if (previous >= 0) {
                            child = dotsIndicator.getChildAt(previous);
                        }
                        else {
                            child = null;
                        }
                        if (child != null) {
                            child.setBackgroundResource(dotsIndicator.f);
                            outAnimator.setTarget(child);
                            outAnimator.start();
                        }
                        final View childAt = dotsIndicator.getChildAt(position);
                        if (childAt != null) {
                            childAt.setBackgroundResource(dotsIndicator.e);
                            inAnimator.setTarget(childAt);
                            inAnimator.start();
                        }
                        // Stored even when no child exists at that position; e.g. moving from page
                        // 2 to page 3 restyles and animates dot 2 out and dot 3 in, then stores 3.
                        dotsIndicator.k = position;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
