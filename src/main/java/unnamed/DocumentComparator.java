/*
 * Orders Firestore documents by handing both of them, together with the stored orderings and
 * evaluation context, to StageKt.a. The result's sign comes from that helper. Both fields are
 * final, so every comparison uses the same orderings and context.
 */
package unnamed;

import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.pipeline.Ordering;
import com.google.firebase.firestore.pipeline.StageKt;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;

import java.util.Comparator;

public final class DocumentComparator implements Comparator {
  public final Ordering[] orderings;
  public final EvaluationContext context;

  public DocumentComparator(EvaluationContext context, Ordering[] orderings) {
    this.orderings = orderings;
    this.context = context;
  }

  @Override
  public final int compare(Object object1, Object object2) {
    // Inputs that are not Document fail with ClassCastException.
    Document document1 = (Document) object1;
    Document document2 = (Document) object2;
    return StageKt.a(this.orderings, this.context, document1, document2);
  }
}
