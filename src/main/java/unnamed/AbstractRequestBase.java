/*
 * Abstract base that passes null to the zzb constructor and exposes a constant version code of
 * zero.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzb;

public abstract class AbstractRequestBase extends zzb implements AuthRequestService {
    public static final int VERSION_CODE;

    static {
        int i = 0;
        VERSION_CODE = i;
    }

    protected AbstractRequestBase() {
        super(null);
    }
}
