/*
 * Bundles an Android Context and a SettingsStore, fixed at construction, for callers to read
 * directly.
 */
package unnamed;

import android.content.Context;

public final class AppDependencies {
	public final Context context;
	public final SettingsStore store;
	
	public AppDependencies(
			Context context,
			SettingsStore store) {
		this.context = context;
		this.store = store;
	}
}
