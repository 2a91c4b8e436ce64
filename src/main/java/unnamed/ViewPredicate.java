/*
 * A yes-or-no test applied to an Android View.
 */
package unnamed;

import android.view.View;

public interface ViewPredicate {
	public boolean test(View view);
}
