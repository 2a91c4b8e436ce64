/*
 * TouchDelegate that passes a touch gesture to a delegate view when it starts inside hitBounds.
 * ACTION_DOWN inside hitBounds sets pressedInBounds. MOVE and UP are forwarded only while that
 * flag is set, and CANCEL is forwarded under the same condition and then clears the flag.
 * Forwarded events are moved into the delegate view's coordinates first.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {

  public final View delegateView;

  public final Rect expandedBounds;
  public final Rect delegateBounds;
  public final Rect hitBounds;

  public final int touchSlop;

  public boolean pressedInBounds;

  public ExpandedTouchDelegate(View delegateView, Rect expandedBounds, Rect delegateBounds) {
    super(expandedBounds, delegateView);
    touchSlop = ViewConfiguration.get(delegateView.getContext()).getScaledTouchSlop();

    this.hitBounds = new Rect();
    this.expandedBounds = new Rect();
    this.delegateBounds = new Rect();
    this.hitBounds.set(expandedBounds);
    this.expandedBounds.set(expandedBounds);
    // Widens the area by touch slop on each side, so small drift after DOWN still counts as a hit.
    // For example, slop 8 turns (0,0,100,100) into (-8,-8,108,108).
    this.expandedBounds.inset(-touchSlop, -touchSlop);
    this.delegateBounds.set(delegateBounds);
    this.delegateView = delegateView;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    int x = (int) event.getX();
    int y = (int) event.getY();

    boolean sendToDelegate = false;
    boolean hit = true;
    boolean handled = false;

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        if (hitBounds.contains(x, y)) {
          sendToDelegate = true;
          pressedInBounds = true;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        sendToDelegate = pressedInBounds;
        pressedInBounds = false;
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_MOVE:
        sendToDelegate = pressedInBounds;
        // When the finger leaves the widened area, hit becomes false. The event is then translated
        // instead of centered, so the delegate sees it land outside its bounds.
        hit = !sendToDelegate || expandedBounds.contains(x, y);
        break;
    }
    if (sendToDelegate) {
      // Hits outside delegateBounds are moved to the view's center so the view accepts them as
      // inside.
      if (hit && !delegateBounds.contains(x, y)) {
        // Offset event coordinates to be inside the target view.
        event.setLocation(delegateView.getWidth() / 2, delegateView.getHeight() / 2);
      } else {
        // Offset event coordinates to be relative to the target view.
        event.setLocation(x - delegateBounds.left, y - delegateBounds.top);
      }

      handled = delegateView.dispatchTouchEvent(event);
    }
    return handled;
  }
}
