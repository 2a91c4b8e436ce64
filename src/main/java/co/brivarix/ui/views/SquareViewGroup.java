/*
 * Lays out every child as a layer over one square area. Measuring uses the smaller of the two
 * offered sizes for both sides. Layout then gives each child the group's full bounds, starting at
 * its top-left corner.
 */
package co.brivarix.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;

public final class SquareViewGroup extends ViewGroup {

    public SquareViewGroup(Context context) {
        super(context);
    }

    public SquareViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Every child fills the whole group.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The range runs from 0 to childCount minus 1. With no children, IntRange(0, -1) is empty,
        // so nothing is laid out.
        IntRange range = new IntRange(0, this.getChildCount() - 1);
        ArrayList<View> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator<Integer> indexIterator = range.iterator();
        while (indexIterator.hasNext()) {
            int element = ((IntIterator) indexIterator).nextInt();
            list.add(getChildAt(element));
        }
        Iterator<View> childIterator = list.iterator();
        while (childIterator.hasNext()) {
            View child = childIterator.next();
            child.layout(0, 0, getWidth(), getHeight());
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The setMeasuredDimension call below replaces the size set here. It must stay the last
        // call before returning.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the sizes are used, not the spec modes. An offer of 300 by 500 gives 300 by 300,
        // and any side of size 0 gives 0 by 0.
        int mySize = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(mySize, mySize);
    }
}
