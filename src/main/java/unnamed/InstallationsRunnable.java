/*
 * Runnable that defers one call on a FirebaseInstallations instance, chosen by mode. Mode 0 calls
 * the static c, and any other value calls b. Each call gets the instance and the forceRefresh flag
 * captured at construction.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
	public final int mode;
	public final boolean forceRefresh;
	public final FirebaseInstallations installations;
	
	public InstallationsRunnable(FirebaseInstallations installations, boolean forceRefresh, int mode) {
		this.mode = mode;
		this.installations = installations;
		this.forceRefresh = forceRefresh;
	}
	
	public void run() {
		int mode = this.mode;
		boolean forceRefresh = this.forceRefresh;
		FirebaseInstallations installations = this.installations;

		switch(mode) {
		case 0:{
			FirebaseInstallations.c(installations, forceRefresh);
			return;
			}
			
		default:{
			FirebaseInstallations.b(installations, forceRefresh);
			}
		}
	}
}
