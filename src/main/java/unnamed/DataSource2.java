package unnamed;

/**
 * Source exposing a data flow plus a suspending fetch.
 */
public interface DataSource2 {
   Flow2 getData();

   Object fetch(d54 label, ContinuationImpl2 onLoadError);
}
