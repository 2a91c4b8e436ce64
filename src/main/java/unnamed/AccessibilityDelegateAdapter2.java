/*
 * Accessibility delegate that works in one of two modes, fixed by the constructor that built it.
 * In mode 0 it serves RecyclerView items. A weak-keyed map from View to delegate holds per-view
 * delegates, and each callback forwards to the view's entry when there is one and falls back to
 * the base behaviour when there is not. Node info and actions are also gated on the owning
 * RecyclerView and its layout manager. In mode 1 it serves a SlidingPaneLayout: it reports the
 * layout's class name, builds node info from a copy filled by the base class, and leaves out
 * children for which the layout's a check returns true.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.util.WeakHashMap;

public final class AccessibilityDelegateAdapter2 extends AccessibilityDelegateBase {
    // 0: delegate for RecyclerView items, 1: delegate for a SlidingPaneLayout
    public final int mode;
    // mode 0: per-view delegates (WeakHashMap), mode 1: the SlidingPaneLayout
    public final Object primary;
    // mode 0: the RecyclerView's accessibility delegate, mode 1: scratch Rect
    public final Object secondary;

    /**
     * In mode 0 this returns the node provider of the view's registered delegate, so that delegate
     * can supply its own node tree. With no entry, or in mode 1, the base provider is used.
     */
    @Override
    public AccessibilityNodeProviderWrapper getAccessibilityNodeProvider(View view) {
        switch (mode) {
            case 0:
                AccessibilityDelegateBase delegate;
                delegate = (AccessibilityDelegateBase) ((WeakHashMap) this.primary).get(view);
                if (delegate != null) {
                    return delegate.getAccessibilityNodeProvider(view);
                }
                return super.getAccessibilityNodeProvider(view);
            default:
                return super.getAccessibilityNodeProvider(view);
        }
    }

    /**
     * In mode 0 the event goes to the delegate registered for this view, and its boolean result is
     * returned unchanged. Otherwise the base implementation decides.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (mode) {
            case 0:
                AccessibilityDelegateBase delegate;
                delegate = (AccessibilityDelegateBase) ((WeakHashMap) this.primary).get(view);
                if (delegate != null) {
                    return delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
                }
                return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
            default:
                return super.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    /**
     * Mode 0 uses the same lookup as the other callbacks, keyed by the view that raised the event.
     */
    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (mode) {
            case 0:
                AccessibilityDelegateBase delegate;
                delegate = (AccessibilityDelegateBase) ((WeakHashMap) this.primary).get(view);
                if (delegate != null) {
                    delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
                    return;
                } else {
                    super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                    return;
                }
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // This runs after the base initialisation, so this class name replaces whatever
                // the base class set.
                accessibilityEvent.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
                return;
        }
    }

    /**
     * Mode 1 adds nothing here beyond the base behaviour.
     */
    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (mode) {
            case 0:
                AccessibilityDelegateBase delegate;
                delegate = (AccessibilityDelegateBase) ((WeakHashMap) this.primary).get(view);
                if (delegate != null) {
                    delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
                    return;
                } else {
                    super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                    return;
                }
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    /**
     * The mode 0 lookup is keyed by the parent viewGroup, not by the child that raised the event,
     * so the delegate registered for the container decides.
     */
    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        boolean handled = false;
        int currentMode = mode;
        Object primaryValue = primary;
        switch (currentMode) {
            case 0:
                AccessibilityDelegateBase delegate;
                delegate = (AccessibilityDelegateBase) ((WeakHashMap) primaryValue).get(viewGroup);
                if (delegate != null) {
                    handled = delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
                } else {
                    handled = super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
                }
                return handled;
            default:
                SlidingPaneLayout slidingPaneLayout = (SlidingPaneLayout) primaryValue;
                // When a returns true for the child, handled stays false and the event is dropped
                // without asking the base class. Otherwise the base result is returned.
                if (!slidingPaneLayout.a(view))
                    handled = super.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
                return handled;
        }
    }

    /**
     * Mode 0 forwards to the per-view delegate in the same way as the event callbacks above, and
     * mode 1 keeps the base behaviour.
     */
    @Override
    public void sendAccessibilityEvent(View view, int i) {
        switch (mode) {
            case 0:
                AccessibilityDelegateBase delegate;
                delegate = (AccessibilityDelegateBase) ((WeakHashMap) this.primary).get(view);
                if (delegate != null) {
                    delegate.sendAccessibilityEvent(view, i);
                    return;
                } else {
                    super.sendAccessibilityEvent(view, i);
                    return;
                }
            default:
                super.sendAccessibilityEvent(view, i);
                return;
        }
    }

    /**
     * Unchecked sends follow the same per-view forwarding as sendAccessibilityEvent.
     */
    @Override
    public void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        switch (mode) {
            case 0:
                AccessibilityDelegateBase delegate;
                delegate = (AccessibilityDelegateBase) ((WeakHashMap) this.primary).get(view);
                if (delegate != null) {
                    delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
                    return;
                } else {
                    super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
                    return;
                }
            default:
                super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
                return;
        }
    }

    /**
     * Mode 0 fills the node only when P() on the RecyclerView returns false and a layout manager
     * is attached. In that case the layout manager's b0 writes into the node first, and then the
     * per-view delegate or the base class adds to it. When either check fails, only the base class
     * runs.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        int currentMode = mode;
        Object secondaryValue = secondary;
        Object primaryValue = primary;
        switch (currentMode) {
            case 0:
                RecyclerAccessibilityDelegate recyclerDelegate;
                AccessibilityDelegateBase delegate;
                recyclerDelegate = (RecyclerAccessibilityDelegate) secondaryValue;
                RecyclerView recyclerView = recyclerDelegate.recyclerView;
                // recyclerView and ownerRecyclerView are read from the same field, so both refer
                // to one RecyclerView.
                RecyclerView ownerRecyclerView = recyclerDelegate.recyclerView;
                if (!recyclerView.P() && ownerRecyclerView.getLayoutManager() != null) {
                    // This runs before the delegate, so the delegate sees what the layout manager
                    // wrote and may override it.
                    ownerRecyclerView.getLayoutManager().b0(view, nodeInfo);
                    delegate = (AccessibilityDelegateBase) ((WeakHashMap) primaryValue).get(view);
                    if (delegate != null) {
                        delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                        return;
                    } else {
                        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                        return;
                    }
                }
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                return;
            default:
                SlidingPaneLayout slidingPaneLayout = (SlidingPaneLayout) primaryValue;
                // The base class writes into a separate copy of the node. Only the fields copied
                // below reach the caller's node, so any parent, source or children the base class
                // sets on the copy are not carried over.
                AccessibilityNodeInfo superNode = AccessibilityNodeInfo.obtain(nodeInfo.info);
                super.onInitializeAccessibilityNodeInfo(view, new AccessibilityNodeInfoWrapper(superNode));
                // The Rect allocated in the constructor is reused on every call instead of
                // allocating one per node.
                Rect rect = (Rect) secondaryValue;
                superNode.getBoundsInScreen(rect);
                nodeInfo.setBoundsInScreen(rect);
                boolean visibleToUser = superNode.isVisibleToUser();
                AccessibilityNodeInfo target = nodeInfo.info;
                target.setVisibleToUser(visibleToUser);
                target.setPackageName(superNode.getPackageName());
                nodeInfo.setClassName(superNode.getClassName());
                nodeInfo.setContentDescription(superNode.getContentDescription());
                target.setEnabled(superNode.isEnabled());
                target.setClickable(superNode.isClickable());
                target.setFocusable(superNode.isFocusable());
                target.setFocused(superNode.isFocused());
                target.setAccessibilityFocused(superNode.isAccessibilityFocused());
                target.setSelected(superNode.isSelected());
                target.setLongClickable(superNode.isLongClickable());
                nodeInfo.addAction(superNode.getActions());
                target.setMovementGranularities(superNode.getMovementGranularities());
                // This replaces the class name copied from the base node a few lines up.
                nodeInfo.setClassName("androidx.slidingpanelayout.widget.SlidingPaneLayout");
                // The id is reset to -1 alongside setSource(view), which takes a plain view with
                // no virtual id.
                nodeInfo.virtualDescendantId = -1;
                target.setSource(view);
                WeakHashMap viewRegistry = ViewCompatSupport.viewRegistry;
                ViewParent parentForAccessibility = view.getParentForAccessibility();
                // A parent is set here only when the accessibility parent is a View.
                if (parentForAccessibility instanceof View) {
                    View parentView = (View) parentForAccessibility;
                    nodeInfo.parentVirtualDescendantId = -1;
                    target.setParent(parentView);
                }
                int childCount = slidingPaneLayout.getChildCount();
                // Children are rebuilt from the layout itself. Each child for which a returns
                // false and whose visibility is 0 (VISIBLE) is marked important for accessibility
                // (1) and added. For example, with three children where the middle one is GONE,
                // only the first and third are added, provided a returns false for them.
                for (int childIndex = 0; childIndex < childCount; childIndex++) {
                    View childAt = slidingPaneLayout.getChildAt(childIndex);
                    if (!slidingPaneLayout.a(childAt)) {
                        if (childAt.getVisibility() == 0) {
                            childAt.setImportantForAccessibility(1);
                            target.addChild(childAt);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Mode 0 uses the same RecyclerView and layout-manager guard as node-info setup. When the
     * guard passes, the action goes to the per-view delegate or the base class and that result is
     * returned. When it fails, the base class handles the action directly.
     */
    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        boolean handled = false;
        switch (mode) {
            case 0:
                RecyclerView recyclerView = ((RecyclerAccessibilityDelegate) secondary).recyclerView;
                RecyclerView ownerRecyclerView = ((RecyclerAccessibilityDelegate) secondary).recyclerView;
                if (!recyclerView.P() && ownerRecyclerView.getLayoutManager() != null) {
                    AccessibilityDelegateBase delegate;
                    delegate = (AccessibilityDelegateBase) ((WeakHashMap) this.primary).get(view);
                    if (delegate != null)
                        handled = delegate.performAccessibilityAction(view, i, bundle);
                    else
                        handled = super.performAccessibilityAction(view, i, bundle);
                    if (handled)
                        return handled;
                    androidx.recyclerview.widget.o recycler = ownerRecyclerView.getLayoutManager().b.c;
                    return handled;
                }
                return super.performAccessibilityAction(view, i, bundle);
            default:
                return super.performAccessibilityAction(view, i, bundle);
        }
    }

    /**
     * Builds the SlidingPaneLayout variant. The Rect is allocated once here and shared by every
     * node-info call on this instance.
     */
    public AccessibilityDelegateAdapter2(SlidingPaneLayout slidingPaneLayout) {
        mode = 1;
        primary = slidingPaneLayout;
        secondary = new Rect();
    }

    /**
     * Builds the RecyclerView variant with an empty map. Its keys are weak, so a collected view
     * drops its delegate without explicit removal. The map is public, and this class only reads
     * it.
     */
    public AccessibilityDelegateAdapter2(RecyclerAccessibilityDelegate recyclerDelegate) {
        mode = 0;
        primary = new WeakHashMap();
        secondary = recyclerDelegate;
    }
}
