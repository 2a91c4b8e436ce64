/*
 * Keeps a weakly held TabLayout in step with a pager by tracking the current and previous scroll
 * states. State changes are copied to the layout, scroll offsets move the indicator and the
 * selected tab, and page selection picks the tab, with the state pair deciding which of these may
 * act.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageListener extends PageChangeCallback
{
    public final WeakReference<TabLayout> tabLayout;

    // Scroll states: 0 = idle, 1 = dragging, 2 = settling
    public int scrollState;

    public int previousScrollState;

    public TabLayoutPageListener(TabLayout tabLayout)
    {
        this.tabLayout = new WeakReference<>(tabLayout);
        scrollState = 0;
        previousScrollState = 0;
    }

    @Override
    public final void onPageScrollStateChanged(int state)
    {
        previousScrollState = scrollState;
        scrollState = state;

        final TabLayout tabLayout = this.tabLayout.get();
        if (tabLayout != null)
            tabLayout.viewPagerScrollState = scrollState;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
        final TabLayout tabLayout = this.tabLayout.get();
        if (tabLayout != null)
        {

            final int     curScrollState = scrollState;

            // Example: idle then settling (0, 2) makes both flags false, so a programmatic jump is
            // left to onPageSelected; dragging then settling (1, 2) makes both true.
            final boolean updateIndicator = !(curScrollState == 2 && previousScrollState != 1);
            final boolean updateSelectedTab = !(curScrollState == 2 && previousScrollState == 0);
            tabLayout.setScrollPosition(position, positionOffset, updateIndicator, updateSelectedTab, false);
        }
    }

    @Override
    public final void onPageSelected(int position)
    {
        final TabLayout tabLayout = this.tabLayout.get();
        // Out-of-range positions and the already-selected tab are ignored.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount())
        {
            final int curScrollState = scrollState;

            // When idle, or when settling began from idle, selectTab moves the indicator; after a
            // drag, the scroll callbacks have already moved it.
            final boolean updateIndicator = curScrollState == 0 || (curScrollState == 2 && previousScrollState == 0);
            tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
        }
    }
}
