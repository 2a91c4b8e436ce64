/*
 * One Comparator class that holds eight orderings, chosen by `kind`. `delegate` holds whatever
 * each ordering needs. The orderings cover database change events, keys from a selector,
 * toggle-group buttons, map entries by descending score, Firestore documents by order-by list, two
 * geometry tie-break schemes and a priority table. The list constructor fixes kind 4 and checks
 * the orderings before it keeps them.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.view.Change;
import com.google.firebase.database.core.view.EventGenerator;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.firebase.firestore.core.OrderBy;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.FieldPath;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class QueryComparator implements Comparator {
   public final Object delegate;
   public final int kind;

   /**
    * hasKeyOrdering becomes 1 at the first order-by on FieldPath.KEY_PATH and stays 1 from then
    * on. An empty list, or one with no key-path ordering, reaches Logger3.fail.
    */
   public QueryComparator(List orderBys) {
      this.kind = 4;
      Iterator iterator = orderBys.iterator();

      // the orderings must contain the document key somewhere
      int hasKeyOrdering = 0;
      while(true) {
         label30:
         while(true) {
            while(iterator.hasNext()) {
               OrderBy orderBy = (OrderBy)iterator.next();
               if (hasKeyOrdering != 0 || orderBy.getField().equals(FieldPath.KEY_PATH)) {
                  hasKeyOrdering = 1;
                  continue label30;
               }

               hasKeyOrdering = 0;
            }

            if (hasKeyOrdering != 0) {
               this.delegate = orderBys;
               return;
            }

            Logger3.fail("QueryComparator needs to have a key ordering");
            throw null;
         }
      }
   }

   public QueryComparator(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final int compare(Object left, Object right) {
      int kind = this.kind;
      Object delegate = this.delegate;
      switch(kind) {
      case 0: {
         Change leftChange = (Change)left;
         Change rightChange = (Change)right;
         boolean childKeysPresent = false;
         // Both changes must carry a child key, because each NamedNode below is built from that
         // key; hardAssert checks this.
         if (leftChange.getChildKey() != null && rightChange.getChildKey() != null) {
            childKeysPresent = true;
         }

         Utilities.hardAssert(childKeysPresent);
         NamedNode leftNode = new NamedNode(leftChange.getChildKey(), leftChange.getIndexedNode().getNode());
         NamedNode rightNode = new NamedNode(rightChange.getChildKey(), rightChange.getIndexedNode().getNode());
         // The changes are ordered by the event generator's index over (child key, node) pairs.
         return ((EventGenerator)delegate).index.compare(leftNode, rightNode);
      }
      case 1: {
         DispatchFunction selector = (DispatchFunction)delegate;
         // The selector's results must be Comparable, and they are compared in ascending order.
         return ((Comparable)selector.invoke(left)).compareTo((Comparable)selector.invoke(right));
      }
      case 2: {
         MaterialButton leftButton = (MaterialButton)left;
         MaterialButton rightButton = (MaterialButton)right;
         ViewGroup group = (MaterialButtonToggleGroup)delegate;
         // checked first, then pressed, then position in the group
         int order = Boolean.valueOf(leftButton.checked).compareTo(Boolean.valueOf(rightButton.checked));
         if (order == 0) {
            order = Boolean.valueOf(leftButton.isPressed()).compareTo(Boolean.valueOf(rightButton.isPressed()));
            if (order == 0) {
               order = Integer.valueOf(group.indexOfChild(leftButton)).compareTo(Integer.valueOf(group.indexOfChild(rightButton)));
            }
         }

         return order;
      }
      case 3: {
         Map.Entry rightEntry = (Map.Entry)right;
         ScoreTable scores = (ScoreTable)delegate;
         // higher scores sort first
         return ((Comparable)Float.valueOf(scores.scoreOf(rightEntry.getKey()))).compareTo(Float.valueOf(scores.scoreOf(((Map.Entry)left).getKey())));
      }
      case 4: {
         Document leftDocument = (Document)left;
         Document rightDocument = (Document)right;

         // The first order-by that tells the two documents apart decides; 0 is returned only if
         // all of them tie.
         for(OrderBy orderBy : (List<OrderBy>)delegate) {
            int order = orderBy.compare(leftDocument, rightDocument);
            if (order != 0) {
               return order;
            }
         }

         return 0;
      }
      case 5: {
         // Ties in the delegate comparator are broken by zIndex ascending, then by placeOrder.
         int order = ((Comparator)delegate).compare(left, right);
         if (order == 0) {
            NodeInfo leftInfo = ((Geometry2)left).node;
            NodeInfo rightInfo = ((Geometry2)right).node;
            if (leftInfo.zIndex() == rightInfo.zIndex()) {
               order = EqualityUtil.compareInts(leftInfo.placeOrder(), rightInfo.placeOrder());
            } else {
               order = Float.compare(leftInfo.zIndex(), rightInfo.zIndex());
            }
         }

         return order;
      }
      case 6: {
         // The delegate must itself be a QueryComparator; its ties are broken by the geometries'
         // index.
         int order = ((QueryComparator)delegate).compare(left, right);
         return order == 0
                 ? ((Comparable)Integer.valueOf(((Geometry2)left).index)).compareTo(Integer.valueOf(((Geometry2)right).index))
                 : order;
      }
      default: {
         PriorityTable priorities = (PriorityTable)delegate;
         // The sign of the priority difference sets the order, e.g. 2 and 5 give -3. Equal
         // priorities fall back to the class name.
         int difference = priorities.priorityOf(left) - priorities.priorityOf(right);
         return difference == 0 ? left.getClass().getName().compareTo(right.getClass().getName()) : difference;
      }
      }
   }
}
