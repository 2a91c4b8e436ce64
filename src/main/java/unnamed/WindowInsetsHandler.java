/*
 * Insets-animation callback that shrinks window insets by the gap between a host view and its
 * content; kind chooses how the host is read. For kind 0 the view is a LayoutNode: onProgress
 * hands off to insetToLayout, and onStart takes the gaps from the node's window position and the
 * root size. Any other kind treats the view as a ChildInsetContainer and measures its first
 * child's distance from the container's edges, unless insets are disabled. Negative gaps become
 * zero, and when all four are zero the input is returned unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class WindowInsetsHandler extends ContentBase2 {
    public final int kind;
    public final ViewGroup view;

    public WindowInsetsHandler(ViewGroup group, int kind) {
        super(1);
        this.kind = kind;
        this.view = group;
    }

    @Override
    public WindowInsetsCompat2 onProgress(WindowInsetsCompat2 insets, List runningAnimations) {
        ViewGroup host;
        switch (this.kind) {
            case 0:
                host = this.view;
                return ((LayoutNode)host).insetToLayout(insets);
            default:
                host = this.view;
                ChildInsetContainer container = (ChildInsetContainer)host;
                if (!container.insetsDisabled) {
                    View child = container.getChildAt(0);
                    // Gaps are the child's margins inside the container: a 1080-wide container
                    // with a child from 40 to 1040 gives left 40 and right 1080 - 1040 = 40.
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, container.getWidth() - child.getRight());
                    int bottom = Math.max(0, container.getHeight() - child.getBottom());
                    // When every gap is zero the inset call is skipped, and the same insets object
                    // is returned.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        return insets.impl.inset(left, top, right, bottom);
                    }
                }

                return insets;
        }
    }

    @Override
    public KindedPair onStart(InsetsAnimation2 animation, KindedPair bounds) {
        ViewGroup host;
        switch (this.kind) {
            case 0: {
                host = this.view;
                LayoutNode holder = (LayoutNode)host;
                LayoutCoordinator coordinator = (LayoutCoordinator)holder.node.nodes.innerCoordinator;
                // The position is measured only while the coordinator is attached; otherwise the
                // bounds pass through unchanged.
                if (coordinator.tail.attached) {
                    // localToWindow(0) gives the node's top-left corner in window coordinates; the
                    // long packs x into the upper 32 bits and y into the lower 32, which the
                    // shifts and masks below unpack.
                    long topLeft = OffsetMath.round(coordinator.localToWindow(0L));
                    int left = (int)(topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }

                    int top = (int)(topLeft & 4294967295L);
                    if (top < 0) {
                        top = 0;
                    }

                    // The right and bottom gaps are the root size minus the node's bottom-right
                    // corner in the window: root width 1080 with the node's right edge at 1000
                    // gives right 80.
                    long rootSize = CoordinatesUtils.findRoot(coordinator).getSize();
                    int rootHeight = (int)(rootSize & 4294967295L);
                    long bottomRight = OffsetMath.round(coordinator.localToWindow((long)Float.floatToRawIntBits((int)(coordinator.measuredSize >> 32)) << 32 | Float.floatToRawIntBits((int)(coordinator.measuredSize & 4294967295L)) & 4294967295L));
                    int right = (int)(rootSize >> 32) - (int)(bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }

                    int bottom = rootHeight - (int)(bottomRight & 4294967295L);
                    if (bottom < 0) {
                        bottom = 0;
                    }

                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // Both insets of the pair are shrunk by the same four gaps.
                        bounds = new KindedPair(12, InsetValues.inset((Insets2)bounds.first, left, top, right, bottom), InsetValues.inset((Insets2)bounds.second, left, top, right, bottom));
                    }
                }

                return bounds;
            }
            default: {
                host = this.view;
                ChildInsetContainer container = (ChildInsetContainer)host;
                if (!container.insetsDisabled) {
                    View child = container.getChildAt(0);
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, container.getWidth() - child.getRight());
                    int bottom = Math.max(0, container.getHeight() - child.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // Gaps are measured as in onProgress, then applied to both insets of the
                        // bounds pair.
                        Insets2 offsets = Insets2.of(left, top, right, bottom);
                        return new KindedPair(12, WindowInsetsCompat2.insetInsets((Insets2)bounds.first, offsets.left, offsets.top, offsets.right, offsets.bottom), WindowInsetsCompat2.insetInsets((Insets2)bounds.second, offsets.left, offsets.top, offsets.right, offsets.bottom));
                    }
                }

                return bounds;
            }
        }
    }
}
