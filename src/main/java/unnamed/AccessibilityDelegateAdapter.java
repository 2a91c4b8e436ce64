/*
 * Adds accessibility state to several Material and AndroidX widgets through one delegate class,
 * where the kind field picks which widget the target object is and which case of each callback
 * runs. Kind 0 serves a bottom-sheet drag handle, 1 a CheckableImageButton, 2 a DrawerLayout, 3 a
 * MaterialButtonToggleGroup, 4 a date picker, and 5 a NavigationMenuItemView. Each override calls
 * the base behaviour first in most cases and then copies the widget's own state into the event or
 * node. A kind with no case, or a callback with no case for that kind, falls through to the base
 * class unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import java.util.WeakHashMap;

public final class AccessibilityDelegateAdapter extends AccessibilityDelegateBase {
    /**
     * Selects the switch case in every callback, so it must match the runtime type of target or
     * the casts below throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AccessibilityDelegateAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For the drawer kind, window-state-change events are consumed here, and all other events go
     * to the base class.
     */
    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 2:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED.
                if (event.getEventType() == 32) {
                    event.getText();
                    View drawer = drawerLayout.e();
                    if (drawer != null) {
                        int gravity = drawerLayout.g(drawer);
                        WeakHashMap weakHashMap = ViewTagCache.viewMap;
                        Gravity.getAbsoluteGravity(gravity, drawerLayout.getLayoutDirection());
                    }
                    // Returns true without calling super, so the default text population is
                    // skipped for this event type even when no drawer view is found.
                    return true;
                }
                return super.dispatchPopulateAccessibilityEvent(host, event);
            default:
                return super.dispatchPopulateAccessibilityEvent(host, event);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 1:
                super.onInitializeAccessibilityEvent(host, event);
                // Kind 1 reports the button's checked state from its field d.
                event.setChecked(((CheckableImageButton) this.target).d);
                break;
            case 2:
                super.onInitializeAccessibilityEvent(host, event);
                event.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                break;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                break;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        switch (this.kind) {
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                // Checkable comes from field e and checked from field d, so a node can be checked
                // without being checkable if the two disagree.
                nodeInfo.node.setCheckable(checkableImageButton.e);
                nodeInfo.node.setChecked(checkableImageButton.d);
                break;
            case 2:
                int[] drawerAttrs = DrawerLayout.P;
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                nodeInfo.setClassName("androidx.drawerlayout.widget.DrawerLayout");
                // The drawer layout itself is made non-focusable, and its focus and clear-focus
                // actions are removed, so accessibility focus lands on its children.
                nodeInfo.node.setFocusable(false);
                nodeInfo.node.setFocused(false);
                nodeInfo.node.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionWrapper.FOCUS_ACTION.action);
                nodeInfo.node.removeAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityActionWrapper.CLEAR_FOCUS_ACTION.action);
                break;
            case 3:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                int ignored = MaterialButtonToggleGroup.x;
                // Stays -1 when the view is not a MaterialButton; otherwise it becomes the number
                // of counted siblings before it.
                int position = -1;
                if (view instanceof MaterialButton) {
                    int count = 0;
                    for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
                        View childAt = materialButtonToggleGroup.getChildAt(i);
                        if (childAt == view) {
                            position = count;
                        } else if ((materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton) && materialButtonToggleGroup.c(i)) {
                            count++;
                        }
                    }
                }
                // The position is passed as the item's index with spans of 1, and the selected
                // flag comes from the button's field B.
                nodeInfo.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(0, 1, position, 1, false, ((MaterialButton) view).B));
                break;
            case 4:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                com.google.android.material.datepicker.l picker = (com.google.android.material.datepicker.l) this.target;
                // Visibility 0 is View.VISIBLE, so the hint string chosen depends on whether
                // picker.A is currently shown.
                String hint = picker.A.getVisibility() == 0 ? picker.getString(2132017835) : picker.getString(2132017833);
                nodeInfo.node.setHintText(hint);
                break;
            case 5:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) this.target;
                nodeInfo.node.setCheckable(navigationMenuItemView.K);
                break;
            default:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                break;
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (this.kind) {
            case 0:
                super.onPopulateAccessibilityEvent(host, event);
                // Event type 1 is TYPE_VIEW_CLICKED; only clicks trigger the handle's c().
                if (event.getEventType() == 1) {
                    BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
                    int i = BottomSheetDragHandleView.z;
                    bottomSheetDragHandleView.c();
                    break;
                }
                break;
            default:
                super.onPopulateAccessibilityEvent(host, event);
                break;
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 2:
                int[] drawerAttrs = DrawerLayout.P;
                return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
            default:
                return super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
    }

    /**
     * Fixes kind to 2, so this instance always takes the drawer cases.
     */
    public AccessibilityDelegateAdapter(DrawerLayout drawerLayout) {
        this.kind = 2;
        this.target = drawerLayout;
        new Rect();
    }
}
