package com.daltalix.host;

import android.widget.Scroller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Host glue: the main looper's clock stands still while it idles, so a pull-to-refresh header whose
 * scroll checker re-posts itself until its Scroller ends would spin for ever. Here a scroll reaches
 * its end on the first step (one move to the final position), and ends on the next.
 */
@Implements(Scroller.class)
public class ShadowInstantScroller {

    @RealObject
    private Scroller real;

    @Implementation
    protected boolean computeScrollOffset() {
        if (real.isFinished()) {
            return false;
        }
        if (real.getCurrX() == real.getFinalX() && real.getCurrY() == real.getFinalY()) {
            real.forceFinished(true);
            return false;
        }
        real.abortAnimation();
        real.forceFinished(false);
        return true;
    }
}
