/*
 * Provides two shared instances differing only by kind. As a version selector it compares a
 * module's local and remote versions and records both plus a choice; as a supplier, get returns
 * the result of one of two static factories picked by kind.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaif;

import java.util.List;

public final class ModuleLoader implements FlagSupplier, VersionSelector {
    public static final ModuleLoader FIRST = new ModuleLoader(0);
    public static final ModuleLoader SECOND = new ModuleLoader(1);
    public final int kind;

    public ModuleLoader(int kind) {
        this.kind = kind;
    }

    // choice is -1 for the local version, 1 for the remote one and 0 when neither exists
    @Override
    public VersionChoice select(Context context, String moduleId, VersionSource source) {
        VersionChoice result = new VersionChoice();
        int local = result.local = source.localVersion(context, moduleId);
        int choice = 1;
        int compared = 0;
        int remote;
        // The remote lookup is called with true only when there is no local version.
        if (local != 0) {
            remote = source.remoteVersion(context, moduleId, false);
            result.remote = remote;
        } else {
            remote = source.remoteVersion(context, moduleId, true);
            result.remote = remote;
        }
        int storedLocal = result.local;
        if (storedLocal == 0) {
            if (remote == 0) {
                choice = 0;
                result.choice = choice;
                return result;
            }
        } else {
            compared = storedLocal;
        }
        // Ties favour local: local 5 and remote 5 give -1, local 3 and remote 5 give 1, and with
        // no local version any positive remote gives 1.
        if (compared >= remote) {
            choice = -1;
        }
        result.choice = choice;
        return result;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                {
                    List all = FlagRegistry.ALL;
                    return zzahn.zzb();
                }
            default:
                {
                    List all = FlagRegistry.ALL;
                    return zzaif.zzd();
                }
        }
    }
}
