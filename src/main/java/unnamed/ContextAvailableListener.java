/*
 * Single-method callback interface that receives an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextAvailableListener {

  void onContextAvailable(Context context);
}
