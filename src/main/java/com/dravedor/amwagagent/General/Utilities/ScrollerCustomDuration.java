/*
 * Lets a caller stretch or shrink animated scroll time. setScrollDurationFactor stores a
 * multiplier, and startScroll applies it to each requested duration before handing that duration
 * to the base Scroller; the default factor of 1 leaves durations unchanged.
 */
package com.dravedor.amwagagent.General.Utilities;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

//--------------- Scroller whose scroll duration is scaled by a configurable factor --------------------------
public class ScrollerCustomDuration extends Scroller {

    private double mScrollFactor = 1;

    public ScrollerCustomDuration(Context context) {
        super(context);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public ScrollerCustomDuration(Context context, Interpolator interpolator,
                                  boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        mScrollFactor = scrollFactor;
    }

    /**
     * The scaled duration is truncated to an int: 250 with factor 2.0 gives 500 ms, and 333 with
     * factor 0.5 gives 166 rather than 166.5.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
    }
}
