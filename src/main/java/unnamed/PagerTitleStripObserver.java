/*
 * Listener that forwards adapter changes, data-set changes and page scrolling from a ViewPager to
 * the PagerTitleStrip it was built with; page selection is ignored.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleStripObserver extends DataSetObserver implements PageChangeCallback, AdapterChangeCallback {
    public final PagerTitleStrip titleStrip;

    public PagerTitleStripObserver(PagerTitleStrip pagerTitleStrip) {
        super();
        this.titleStrip = pagerTitleStrip;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager) {
        this.titleStrip.a();
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.titleStrip;
        int currentItem = pagerTitleStrip.a.getCurrentItem();
        pagerTitleStrip.a.getAdapter();
        pagerTitleStrip.b(currentItem);
        float f = pagerTitleStrip.f;
        // The negated test also catches NaN, so a NaN or negative f is replaced by 0 before c is
        // called.
        if (!(f >= 0.0f)) {
            f = 0.0f;
        }
        pagerTitleStrip.c(pagerTitleStrip.a.getCurrentItem(), f, true);
    }

    @Override
    public final void onPageScrolled(int i, float f) {
        // Past the halfway point the next position is passed instead; page 2 scrolled by 0.7 calls
        // c(3, 0.7, false).
        if (f > 0.5f) {
            i++;
        }
        this.titleStrip.c(i, f, false);
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
