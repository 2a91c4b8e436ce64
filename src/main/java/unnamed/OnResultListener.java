/*
 * Callback interface that receives a result code and an Intent carrying the result data.
 */
package unnamed;

import android.content.Intent;

public interface OnResultListener {

    void onResult(int resultCode, Intent data);
}
