/*
 * Every override reads the pager's settings at call time rather than caching them, so a change to
 * the offscreen limit or the orientation shows up on the next layout or accessibility pass.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Vertical linear layout manager for a {@link ViewPager2}: reserves extra layout space for the
 * offscreen page limit and reports each page's row or column as accessibility collection info.
 */
public final class PagerLayoutManager extends LinearLayoutManager {
    public final ViewPager2 pager;

    public PagerLayoutManager(ViewPager2 pager) {
        super(1);
        this.pager = pager;
    }

    @Override
    public final void I0(s38 state, int[] extraSpace) {
        ViewPager2 pager = this.pager;
        int count = pager.getOffscreenPageLimit();
        // A limit of -1 leaves the extra space to the superclass computation.
        if (count == -1) {
            super.I0(state, extraSpace);
            return;
        }
        // Both ends get page size times limit; for example, a 1000 pixel page with limit 2
        // reserves 2000 on each side.
        extraSpace[1] = extraSpace[0] = pager.getPageSize() * count;
    }

    @Override
    public final void a0(androidx.recyclerview.widget.o recycler, s38 state, q4 info) {
        super.a0(recycler, state, info);
        // getClass only forces a null check on G before the call returns.
        this.pager.G.getClass();
    }

    @Override
    public final void c0(androidx.recyclerview.widget.o recycler, s38 state, View host, q4 info) {
        ViewPager2 pager = (ViewPager2) this.pager.G.d;
        // Only the axis that matches the orientation gets n.M(host); the other index stays 0, and
        // both spans are 1.
        int row = pager.getOrientation() == 1 ? androidx.recyclerview.widget.n.M(host) : 0;
        int column = pager.getOrientation() == 0 ? androidx.recyclerview.widget.n.M(host) : 0;
        info.l(p4.a(row, 1, column, 1, false, false));
    }

    @Override
    public final boolean n0(androidx.recyclerview.widget.o recycler, s38 state, int action, Bundle args) {
        this.pager.G.getClass();
        return super.n0(recycler, state, action, args);
    }

    @Override
    public final boolean s0(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }
}
