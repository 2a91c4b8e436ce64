/*
 * Deferred layout step bound to one lookahead pass delegate; mode picks which step invoke runs.
 * Mode 0 saves and resets per-child tracking and runs the lookahead delegate's E0().a() with the
 * children's B flags temporarily set to the parent's. It then restores those flags, calls u0(true)
 * on children that got no new v, and copies alignment flags. Mode 1 calls w on the lookahead
 * placeable with the delegate's L. Any other mode places that placeable at the delegate's B
 * through a chosen placement scope. Mode 0 returns null when no lookahead delegate exists, and
 * every other path returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

public final class LayoutTask implements Function0 {
    // selects which layout step invoke() runs
    public final int mode;
    public final LookaheadPassDelegate lookaheadNode;

    public LayoutTask(LookaheadPassDelegate lookaheadPassDelegate, int i) {
        this.mode = i;
        this.lookaheadNode = lookaheadPassDelegate;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unitObject = Unit.INSTANCE;
        LookaheadPassDelegate passDelegate = this.lookaheadNode;
        switch (i) {
            case 0:
                {
                    LayoutNodeDelegate layoutDelegate = passDelegate.f;
                    // Sets h to 0 before the child loops run.
                    layoutDelegate.h = 0;
                    ComposeUiNode layoutNode = layoutDelegate.a;
                    ObjectVector children = layoutNode.B();
                    Object[] content = children.a;
                    int i2 = children.c;
                    int i3 = 0;
                    // Each child's previous v is saved into u, and v is set to Integer.MAX_VALUE
                    // as a marker. A child still holding MAX_VALUE after E0().a() got no new value
                    // this pass. Usage InLayoutBlock is reset to NotUsed so that usage is recorded
                    // afresh.
                    for (int i4 = 0; i4 < i2; i4++) {
                        LookaheadPassDelegate child = ((ComposeUiNode) content[i4]).T.q;
                        child.getClass();
                        child.u = child.v;
                        child.v = Integer.MAX_VALUE;
                        if (child.w == UsageByParent.InLayoutBlock) {
                            child.w = UsageByParent.NotUsed;
                        }
                    }
                    ObjectVector children2 = layoutNode.B();
                    Object[] content2 = children2.a;
                    int i5 = children2.c;
                    // Clears each child's alignment flag d before the pass; the final loop copies
                    // it into e.
                    for (int i6 = 0; i6 < i5; i6++) {
                        LookaheadPassDelegate child = ((ComposeUiNode) content2[i6]).T.q;
                        child.getClass();
                        child.E.d = false;
                    }
                    LookaheadDelegate lookaheadDelegate = passDelegate.f().p0;
                    if (lookaheadDelegate != null) {
                        CollectionListView o = (CollectionListView) layoutNode.o();
                        int i7 = ((ObjectVector) o.backing).c;
                        NodeList placingChildren = null;
                        // Children whose B flag was already set are collected into
                        // placingChildren, which is created only when first needed. Every child's
                        // flag is then overwritten with the parent's B.
                        for (int i8 = 0; i8 < i7; i8++) {
                            ComposeUiNode composeApplierTarget2 = (ComposeUiNode) o.get(i8);
                            LookaheadPlaceable lookahead = ((NodeCoordinator) composeApplierTarget2.S.e).V0();
                            if (lookahead != null) {
                                if (lookahead.B) {
                                    if (placingChildren == null) {
                                        placingChildren = new NodeList();
                                    }
                                    placingChildren.a(composeApplierTarget2);
                                }
                                lookahead.B = lookaheadDelegate.B;
                            }
                        }
                        // Runs between overwriting and restoring the children's B flags, so it
                        // sees the parent's value on each child.
                        lookaheadDelegate.E0().a();
                        CollectionListView o2 = (CollectionListView) layoutNode.o();
                        int i9 = ((ObjectVector) o2.backing).c;
                        // Restores each child's flag: true only for children in placingChildren,
                        // false otherwise, including when the list was never created.
                        for (int i10 = 0; i10 < i9; i10++) {
                            ComposeUiNode composeApplierTarget3 = (ComposeUiNode) o2.get(i10);
                            boolean z = placingChildren != null && placingChildren.g(composeApplierTarget3) >= 0;
                            LookaheadPlaceable lookahead2 = ((NodeCoordinator) composeApplierTarget3.S.e).V0();
                            if (lookahead2 != null) {
                                lookahead2.B = z;
                            }
                        }
                        ObjectVector children3 = layoutNode.B();
                        Object[] content3 = children3.a;
                        int i11 = children3.c;
                        for (int i12 = 0; i12 < i11; i12++) {
                            LookaheadPassDelegate child = ((ComposeUiNode) content3[i12]).T.q;
                            child.getClass();
                            int i13 = child.u;
                            int i14 = child.v;
                            // The condition reduces to u != v and v == MAX_VALUE. For example, u 2
                            // with v MAX_VALUE calls u0(true), while u 2 with v 2 does not, and
                            // neither does u MAX_VALUE with v MAX_VALUE.
                            if (!(i13 == i14 || i14 != Integer.MAX_VALUE)) {
                                child.u0(true);
                            }
                        }
                        ObjectVector children4 = layoutNode.B();
                        Object[] content4 = children4.a;
                        int i15 = children4.c;
                        // Reuses i3, which is still 0 from its declaration, to copy d into e for
                        // each child.
                        while (i3 < i15) {
                            LookaheadPassDelegate child = ((ComposeUiNode) content4[i3]).T.q;
                            child.getClass();
                            AlignmentLines alignmentLines = child.E;
                            alignmentLines.e = alignmentLines.d;
                            i3++;
                        }
                        return unitObject;
                    }
                    // Reached only when f() has no lookahead delegate; the message goes to
                    // Logger3.h and null is returned instead of Unit.
                    Logger3.h("Expected lookahead delegate");
                    return null;
                }
            case 1:
                {
                    // getClass throws NullPointerException if V0() returned null, before w is
                    // called.
                    Measurable measurable = passDelegate.f.a().V0();
                    measurable.getClass();
                    measurable.w(passDelegate.L);
                    return unitObject;
                }
            default:
                {
                    LayoutNodeDelegate layoutDelegate = passDelegate.f;
                    PlacementScope scope = null;
                    // When SharedStatics.z is false for the node and c is unset, the scope comes
                    // from the wrapping coordinator's lookahead placeable. Otherwise J is used
                    // directly as a lookahead placeable. If neither yields a scope, the owner's
                    // placement scope is used.
                    if (!SharedStatics.z(layoutDelegate.a) && !layoutDelegate.c) {
                        NodeCoordinator wrappedBy = layoutDelegate.a().J;
                        if (wrappedBy != null) {
                            LookaheadPlaceable wrappedLookahead = wrappedBy.V0();
                            if (wrappedLookahead != null) {
                                scope = wrappedLookahead.C;
                            }
                        }
                    } else {
                        LookaheadPlaceable wrappedBy = layoutDelegate.a().J;
                        if (wrappedBy != null) {
                            scope = wrappedBy.C;
                        }
                    }
                    PlacementScope placementScope = scope == null ? ((NodeOwner) NodeOwners.requireOwner(layoutDelegate.a)).getPlacementScope() : scope;
                    Placeable placeable = layoutDelegate.a().V0();
                    // A null lookahead placeable throws NullPointerException here, before
                    // placement.
                    placeable.getClass();
                    PlacementScope.j(placementScope, placeable, passDelegate.B);
                    return unitObject;
                }
        }
    }
}
