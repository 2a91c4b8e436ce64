/*
 * Contract for a source that exposes its data as a Flow and offers a suspending fetch.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public interface DataSource2 {
   Flow getData();

   Object fetch(d54 label, ContinuationImpl onLoadError);
}
