package xyz.solrelio.support.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attributeSet) {

        super(context, attributeSet);

    }

    /**
     * Defaults to false, so swiping stays off until enabled.
     */
    public boolean userInteractionEnabled;

    public void setUserInteractionEnabled(boolean value) {

        this.userInteractionEnabled = value;

    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {

        // Short-circuits, so while disabled the pager never intercepts and child views keep every
        // touch.
        return this.userInteractionEnabled && super.onInterceptTouchEvent(event);

    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // The pager handles the event when enabled and reports whether it consumed it
        if (this.userInteractionEnabled) {
            // Its result tells whether the pager consumed the event.
            return super.onTouchEvent(event);
        }
        return false;

    }

}
