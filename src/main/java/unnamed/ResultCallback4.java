/*
 * Receives an integer status and, through a separate call, a Bundle of result data.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback4 {

    void onStatus(int result);

    void onResult(Bundle data);
}
