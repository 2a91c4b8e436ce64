/*
 * Placement callback for a wrapping row layout. Each row's items get an x position and are placed
 * at that x and at the row's cross-axis offset. Each item's width includes an 8 dp gap, converted
 * to pixels through density, after every item except the last. Mode 0 right-aligns rows within
 * maxWidth in left-to-right direction; otherwise it lays the row out from x = 0, starting at the
 * last item. Any other mode right-aligns every row in every direction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class FlowLayoutAction implements Callback3 {

    public final int mode;
    /**
     * One list per row, each holding the measured items placed in that row.
     */
    public final ArrayList rows;
    public final TemplateFactory density;
    /**
     * Width the rows are aligned against. A row wider than this gets a negative start x and
     * extends past the left edge.
     */
    public final int maxWidth;
    /**
     * One cross-axis offset per row, in the same order as rows. It needs at least as many entries
     * as rows, or get throws.
     */
    public final ArrayList crossAxisOffsets;

    public FlowLayoutAction(ArrayList rows, TemplateFactory density, int maxWidth, ArrayList crossAxisOffsets, int mode) {
        this.mode = mode;
        this.rows = rows;
        this.density = density;
        this.maxWidth = maxWidth;
        this.crossAxisOffsets = crossAxisOffsets;
    }

    public Object invoke(Object object) {
        Unit value;
        PlacementScope scope;
        int i;
        int i0;
        int i1;
        int j;
        int crossOffset;
        int rowSize;
        int spaceWidth;
        int totalItemsWidth;
        int k;
        int k0;
        int j0;
        AbstractSizedLayout item;
        int i2;
        int i3;
        switch (this.mode) {
            case 0: {
                scope = (PlacementScope) object;
                Iterator rowIterator = this.rows.iterator();
                i1 = 0;

                while (rowIterator.hasNext()) {
                    List row = (List) rowIterator.next();
                    int rowSize2 = row.size();
                    int[] widths = new int[rowSize2];
                    k0 = 0;

                    while (k0 < rowSize2) {
                        AbstractSizedLayout item2 = (AbstractSizedLayout) row.get(k0);

                        int spaceWidth2 = 0;
                        // The gap goes only between items. Three items of widths 40, 50 and 60
                        // with an 8 px gap become 48, 58 and 60.
                        if (k0 < row.size() - 1) {
                            spaceWidth2 = this.density.roundToPx(8.0f);
                        }

                        widths[k0] = item2.measuredWidth + spaceWidth2;
                        k0++;
                    }

                    int[] positions = new int[rowSize2];
                    if (this.density.getLayoutDirection() == TextDirection.Ltr) {
                        k = 0;
                        totalItemsWidth = 0;

                        while (totalItemsWidth < rowSize2) {
                            int totalWidth2 = widths[totalItemsWidth];
                            totalItemsWidth++;
                            k += totalWidth2;
                        }

                        // Right-aligns the row. With maxWidth 200 and widths 48, 58 and 60 (total
                        // 166), the start is 34 and the positions are 34, 82 and 140.
                        int startX = this.maxWidth - k;
                        j0 = 0;

                        int k4 = 0;

                        while (j0 < rowSize2) {
                            spaceWidth = widths[j0];
                            positions[k4] = startX;
                            k4++;
                            startX += spaceWidth;
                            j0++;
                        }
                    } else {
                        // Walks backwards from the last item, which sits at 0. Widths 48, 58 and
                        // 60 give positions 118, 60 and 0 for items 0, 1 and 2.
                        i3 = rowSize2 - 1;
                        k0 = 0;

                        while (-1 < i3) {
                            i2 = widths[i3];
                            int l = i3 - 1;
                            positions[i3] = k0;
                            k0 += i2;
                            i3 = l;
                        }
                    }

                    j = 0;

                    totalItemsWidth = row.size();

                    // Every item in the row gets that row's cross-axis offset, read by the row
                    // counter i1.
                    while (j < totalItemsWidth) {
                        item = (AbstractSizedLayout) row.get(j);
                        rowSize = positions[j];

                        crossOffset = ((Number) this.crossAxisOffsets.get(i1)).intValue();
                        PlacementScope.place(scope, item, rowSize, crossOffset);
                        j++;
                    }

                    // Moves to the next row's cross-axis offset.
                    i1 += 1;
                }

                value = Unit.INSTANCE;
                return value;
            }
            // Same width and gap computation as mode 0, but the layout direction is never
            // consulted.
            default: {
                scope = (PlacementScope) object;
                Iterator rowIterator2 = this.rows.iterator();

                i1 = 0;

                while (rowIterator2.hasNext()) {
                    List row = (List) rowIterator2.next();
                    int rowSize2 = row.size();
                    int[] widths = new int[rowSize2];
                    int spaceWidth3 = 0;

                    while (spaceWidth3 < rowSize2) {
                        AbstractSizedLayout item2 = (AbstractSizedLayout) row.get(spaceWidth3);
                        i = 0;

                        if (spaceWidth3 < row.size() - 1) {
                            i = this.density.roundToPx(8.0f);
                        }

                        widths[spaceWidth3] = item2.measuredWidth + i;
                        spaceWidth3++;
                    }

                    int[] positions = new int[rowSize2];
                    int totalWidth = 0;
                    for (i0 = 0; i0 < rowSize2; i0++) {
                        int w = widths[i0];
                        totalWidth += w;
                    }

                    // With maxWidth 200 and widths summing to 166, the start is 34; a total of 250
                    // would give -50.
                    int startX = this.maxWidth - totalWidth;
                    int k3 = 0;
                    int j3 = 0;

                    while (k3 < rowSize2) {
                        int j4 = widths[k3];

                        positions[j3] = startX;
                        j3++;
                        startX += j4;
                        k3++;
                    }

                    // Positions were filled in row order, so positions[l2] matches row.get(l2).
                    int i4 = row.size();
                    int l2 = 0;
                    while (l2 < i4) {
                        AbstractSizedLayout item2 = (AbstractSizedLayout) row.get(l2);
                        int spaceWidth2 = positions[l2];
                        int previousX0 = ((Number) this.crossAxisOffsets.get(i1)).intValue();
                        PlacementScope.place(scope, item2, spaceWidth2, previousX0);
                        l2++;
                    }

                    i1++;
                }

                value = Unit.INSTANCE;
                return value;
            }
        }
    }
}
