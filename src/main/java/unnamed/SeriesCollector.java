/*
 * Turns pairs of number lists into point lists: each addSeries call appends one list of DataPoint
 * to xValues and its tag to tags, so both lists share one index per series.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SeriesCollector {
   public final ArrayList xValues = new ArrayList();
   public final ArrayList tags = new ArrayList();

   // Pairs x and y values into points; extra values of the longer list are ignored.
   public final void addSeries(List x, List y, Object tag) {
      Iterator xIterator = x.iterator();
      Iterator yIterator = y.iterator();
      // Presized from the smaller of the two sizes CollectionSizes reports for x and y.
      int capacity = Math.min(CollectionSizes.sizeOrDefault(x, 10), CollectionSizes.sizeOrDefault(y, 10));
      ArrayList points = new ArrayList(capacity);
      while (xIterator.hasNext() && yIterator.hasNext()) {
         Object xValue = xIterator.next();
         // Both elements must be Numbers; anything else throws ClassCastException.
         Number yNumber = (Number)yIterator.next();
         Number xNumber = (Number)xValue;
         double xDouble = xNumber.doubleValue();
         double yDouble = yNumber.doubleValue();
         Integer zero = 0;
         points.add(new DataPoint(xDouble, yDouble, zero, 0));
      }

      this.xValues.add(points);
      this.tags.add(tag);
   }
}
