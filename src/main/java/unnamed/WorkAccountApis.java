/*
 * When the class loads, builds the static ServiceApi named "WorkAccount.API" from a new client key
 * and a client builder created with 8.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccountApis {
    public static final ServiceApi API;

    static {
        ServiceClientKey clientKey = new ServiceClientKey();
        ServiceClientBuilder clientBuilder = new ServiceClientBuilder(8);
        API = new ServiceApi("WorkAccount.API", clientBuilder, clientKey);
        new zzal();
    }
}
