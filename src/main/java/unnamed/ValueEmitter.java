/*
 * Checks each emitted value with the checker and submits the outcome to the sink. A match yields
 * Present carrying the checker's count, and any other value yields Absent.INSTANCE.
 */
package unnamed;

public final class ValueEmitter {

    public final AbstractPredicateSource checker;

    public final PendingRequest sink;

    public ValueEmitter(AbstractPredicateSource request, PendingRequest response) {
       this.checker = request;
       this.sink = response;
    }

    public final void emit(Object value) {
       AbstractPredicateSource checker = this.checker;
       Signal result;
       if (checker.matches(value)) {
          result = new Present(checker.count());
       } else {
          result = Absent.INSTANCE;
       }
       ((RequestSink) this.sink).submit(result);
    }
}
