/*
 * Picks which version of a dynamite module to load and, as an InstanceFactory, supplies one of two
 * values chosen by kind; primaryFactory has kind 0 and fallbackFactory kind 1.
 */
package unnamed;

import dagger.internal.InstanceFactory;
import android.content.Context;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzaif;

import java.util.List;

public final class DynamiteModuleFactory implements InstanceFactory, ModuleSelectionPolicy {
    public final int kind;
    public static final DynamiteModuleFactory primaryFactory = new DynamiteModuleFactory(0);
    public static final DynamiteModuleFactory fallbackFactory = new DynamiteModuleFactory(1);

    public DynamiteModuleFactory(int i) {
        this.kind = i;
    }

    @Override
    public ModuleSelection loadDynamiteModule(Context context, String str, ModuleVersions versions) {
        ModuleSelection selection = new ModuleSelection();
        int primary = versions.primaryVersion(context, str, true);
        selection.primaryVersion = primary;
        // The secondary version is queried only when the primary is 0: primary 3 gives choice 1;
        // primary 0 and secondary 2 give choice -1; both 0 leave choice as ModuleSelection sets
        // it.
        if (primary != 0) {
            selection.choice = 1;
        } else {
            int secondary = versions.secondaryVersion(context, str);
            selection.secondaryVersion = secondary;
            if (secondary != 0) {
                selection.choice = -1;
            }
        }
        return selection;
    }

    @Override
    public Object create() {
        // Kind 0 yields zzags.zzj(); every other kind yields zzaif.zze().
        switch (this.kind) {
            case 0: {
                List list = ConstantsHolder.entries;
                return zzags.zzj();
            }
            default: {
                List list = ConstantsHolder.entries;
                return zzaif.zze();
            }
        }
    }
}
