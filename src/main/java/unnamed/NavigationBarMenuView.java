/*
 * Lays out menu items as a vertical stack: onMeasure gives each visible child a height, and
 * onLayout places the children top to bottom at full width. itemMinimumHeight caps the height of
 * each item, and -1 means the view width is used as the cap instead. The setters for that cap and
 * for gravity act only when the value changes, and then trigger a new layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NavigationBarMenuView extends BaseMenuView {
    public int itemMinimumHeight;
    public final FrameLayout.LayoutParams menuLayoutParams;

    public NavigationBarMenuView(Context context) {
        super(context);
        this.itemMinimumHeight = -1;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Gravity 49 is TOP (48) plus
        // CENTER_HORIZONTAL (1).
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        this.menuLayoutParams = layoutParams;
        layoutParams.gravity = 49;
        setLayoutParams(layoutParams);
        setItemActiveIndicatorResizeable(true);
    }

    @Override
    public final MenuItemView createItemView(Context context) {
        return new ExpandToFillItemView(context);
    }

    public int getItemMinimumHeight() {
        return this.itemMinimumHeight;
    }

    public int getMenuGravity() {
        return this.menuLayoutParams.gravity;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        int width = right - left;
        int top2 = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // 8 is View.GONE, so gone children take no space, while INVISIBLE ones still do.
            if (childAt.getVisibility() != 8) {
                int measuredHeight = childAt.getMeasuredHeight() + top2;
                childAt.layout(0, top2, width, measuredHeight);
                top2 = measuredHeight;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight;
        int totalHeight;
        int size = View.MeasureSpec.getSize(heightMeasureSpec);
        int size2 = getMenu().getVisibleItems().size();
        // The selected item is treated apart only when there is more than one visible item in
        // shifting mode; otherwise all items share one height spec.
        if (size2 <= 1 || !BaseMenuView.isShifting(getLabelVisibilityMode(), size2)) {
            totalHeight = measureChildrenExcept(widthMeasureSpec, size, size2, null);
        } else {
            // In shifting mode the selected item is measured first; the others share the remaining height.
            View childAt = getChildAt(getSelectedItemPosition());
            if (childAt == null) {
                measuredHeight = 0;
            } else {
                // Mode 0 is UNSPECIFIED, so the size is only a hint that the child may exceed.
                // Example: height 600, 3 items, no minimum set and width 400 give min(400, 200) =
                // 200.
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(Math.min(this.itemMinimumHeight == -1 ? View.MeasureSpec.getSize(widthMeasureSpec) : this.itemMinimumHeight, size / Math.max(1, size2)), 0);
                if (childAt.getVisibility() != 8) {
                    childAt.measure(widthMeasureSpec, makeMeasureSpec);
                    measuredHeight = childAt.getMeasuredHeight();
                } else {
                    measuredHeight = 0;
                }
                // The selected item's height and its slot are taken out of the remaining budget
                // before the other items are measured.
                size -= measuredHeight;
                size2--;
            }
            totalHeight = measureChildrenExcept(widthMeasureSpec, size, size2, childAt) + measuredHeight;
        }
        // Width always takes the full spec size, and height is the sum of the children clamped by
        // resolveSizeAndState.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.resolveSizeAndState(totalHeight, heightMeasureSpec, 0));
    }

    public void setItemMinimumHeight(int itemMinimumHeightDp) {
        if (this.itemMinimumHeight != itemMinimumHeightDp) {
            this.itemMinimumHeight = itemMinimumHeightDp;
            requestLayout();
        }
    }

    public void setMenuGravity(int gravity) {
        if (this.menuLayoutParams.gravity != gravity) {
            this.menuLayoutParams.gravity = gravity;
            // Setting the same params object again makes the parent apply the changed gravity.
            setLayoutParams(this.menuLayoutParams);
        }
    }

    public final int measureChildrenExcept(int widthMeasureSpec, int availableHeight, int itemCount, View exceptedChild) {
        // With an excepted child, every other child gets that child's measured height as its spec.
        // Without one, each item's height is the smaller of the cap and availableHeight divided by
        // itemCount, with itemCount floored at 1 so the division never divides by zero.
        int childHeightSpec = exceptedChild == null ? View.MeasureSpec.makeMeasureSpec(Math.min(this.itemMinimumHeight == -1 ? View.MeasureSpec.getSize(widthMeasureSpec) : this.itemMinimumHeight, availableHeight / Math.max(1, itemCount)), 0) : View.MeasureSpec.makeMeasureSpec(exceptedChild.getMeasuredHeight(), 0);
        int childCount = getChildCount();
        int measuredHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt != exceptedChild) {
                if (childAt.getVisibility() != 8) {
                    childAt.measure(widthMeasureSpec, childHeightSpec);
                    measuredHeight += childAt.getMeasuredHeight();
                }
            }
        }
        return measuredHeight;
    }
}
