/*
 * Abstract base joining zzb with ServiceInterface2; its only constructor passes null to the zzb
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.common.zzb;

public abstract class AbstractCommonService extends zzb implements ServiceInterface2 {
    public static final int NONE = 0;

    protected AbstractCommonService() {
        super(null);
    }
}
