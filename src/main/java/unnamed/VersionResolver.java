/*
 * Serves two roles, chosen by a kind code. As a module version policy it asks a provider for the
 * local and remote versions and records which one to prefer. As an object supplier it returns the
 * result of one of two library factory calls, depending on the kind. KIND_ZERO and KIND_ONE are
 * shared instances for kinds 0 and 1.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzahn;
import com.google.android.gms.internal.measurement.zzaif;

import java.util.List;

public final class VersionResolver implements ObjectSupplier, ModuleVersionPolicy {
    public static final VersionResolver KIND_ZERO = new VersionResolver(0);
    public static final VersionResolver KIND_ONE = new VersionResolver(1);
    public final int kind;

    public VersionResolver(int i) {
        this.kind = i;
    }

    @Override
    public ModuleSelection resolve(Context context, String name, ModuleVersionSource provider) {
        ModuleSelection result = new ModuleSelection();
        result.localVersion = provider.getLocalVersion(context, name);
        result.remoteVersion = provider.getRemoteVersion(context, name, true);
        int i = result.localVersion;
        // 0 when neither version exists, otherwise -1 prefers local and 1 prefers remote
        result.selection = (i == 0 && result.remoteVersion == 0) ? 0 : i >= result.remoteVersion ? -1 : 1;
        return result;
    }

    @Override
    public Object create() {
        // Any kind other than 0, including 1, takes the second factory.
        switch (this.kind) {
            case 0:
                List list = ConstantsHolder.entries;
                return zzahn.zzc();
            default:
                List list2 = ConstantsHolder.entries;
                return zzaif.zzf();
        }
    }
}
