/*
 * One Callable class whose call() branches on caseId, casting target and argument per branch.
 * Cases 0 and 1 mark a Firebase database query complete in persistence and apply a server
 * ListenComplete to the sync tree. Case 2 requests the billing config from the Play billing
 * service and reports any failure to the listener. Cases 3 and 4 read analytics data through a
 * ServiceHolder2, and the remaining case returns an app instance id only under analytics consent.
 * The typed constructors fix caseId to 5 and 2. The general constructor accepts any caseId, and
 * any value outside 0 to 4 runs the case-5 branch.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzap;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzr;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.Tag;
import com.google.firebase.database.core.operation.ListenComplete;
import com.google.firebase.database.core.operation.OperationSource;
import com.google.firebase.database.core.persistence.PersistenceManager;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskRunner implements Callable {
    public final int caseId;
    public final Object target;
    public final Object argument;

    /**
     * Fixes caseId 5 and fails at once with NullPointerException on a null service.
     */
    public TaskRunner(AnalyticsService service, zzr appInfo) {
        this.caseId = 5;
        this.argument = appInfo;
        Objects.requireNonNull(service);
        this.target = service;
    }

    public TaskRunner(int caseId, Object target, Object argument) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes caseId 2. The client is stored in argument and the listener in target, the reverse of
     * the parameter order.
     */
    public TaskRunner(com.android.billingclient.api.a client, com.revenuecat.purchases.google.usecase.b listener) {
        this.caseId = 2;
        this.argument = client;
        this.target = listener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.caseId) {
            case 0: {
                SyncTree syncTree = (SyncTree) this.target;
                PersistenceManager manager = syncTree.persistenceManager;
                Path path = (Path) this.argument;
                // Persistence is marked complete for the default query at the path before the
                // ListenComplete is applied. The result is whatever applyOperationToSyncPoints
                // returns.
                manager.setQueryComplete(QuerySpec.defaultQueryAtPath(path));
                return syncTree.applyOperationToSyncPoints(new ListenComplete(OperationSource.SERVER, path));
            }
            case 1: {
                SyncTree syncTree = (SyncTree) this.target;
                QuerySpec spec = syncTree.queryForTag((Tag) this.argument);
                List list;
                // A tag with no matching query yields an empty list and touches neither
                // persistence nor the tree. Otherwise the ListenComplete is applied at the empty
                // path relative to the tagged query.
                if (spec != null) {
                    syncTree.persistenceManager.setQueryComplete(spec);
                    list = syncTree.applyTaggedOperation(spec, new ListenComplete(OperationSource.forServerTaggedQuery(spec.getParams()), Path.getEmptyPath()));
                } else {
                    list = Collections.EMPTY_LIST;
                }
                return list;
            }
            case 2: {
                com.android.billingclient.api.a client = (com.android.billingclient.api.a) this.argument;
                com.revenuecat.purchases.google.usecase.b listener = (com.revenuecat.purchases.google.usecase.b) this.target;
                try {
                    // There are three early exits before any service call: not connected, config
                    // not supported, or a null service reference. Each reports a failure response
                    // to the listener, the first two through K and then listener.a with null, the
                    // third through p.
                    if (!client.F()) {
                        zzc.zzo("BillingClient", "Service disconnected.");
                        zzjd reason = zzjd.SERVICE_CONNECTION_NOT_READY;
                        BillingResponse response = BillingResponses.SERVICE_DISCONNECTED;
                        client.K(13, response, reason);
                        listener.a(response, null);
                    } else if (!client.v) {
                        zzc.zzo("BillingClient", "Current client doesn't support get billing config.");
                        zzjd reason = zzjd.GET_BILLING_CONFIG_NOT_SUPPORTED;
                        BillingResponse response = BillingResponses.FEATURE_NOT_SUPPORTED;
                        client.K(13, response, reason);
                        listener.a(response, null);
                    } else {
                        zzap service;
                        // The service reference is read under client.a's lock, then used outside
                        // it.
                        synchronized (client.a) {
                            service = client.i;
                        }
                        if (service == null) {
                            client.p(listener, BillingResponses.SERVICE_DISCONNECTED, zzjd.SERVICE_RESET_TO_NULL, null);
                        } else {
                            // The bundle carries client.c, client.d and client.F. The result
                            // arrives later through BillingConfigCallback, so call() returns null
                            // on every path of this case.
                            String packageName = client.g.getPackageName();
                            String firstValue = client.c;
                            String secondValue = client.d;
                            long timestamp = client.F;
                            int ignored = zzc.zza_3;
                            Bundle bundle = new Bundle();
                            zzc.zzc(bundle, firstValue, secondValue, timestamp);
                            service.zzo(18, packageName, bundle, new BillingConfigCallback(listener, client.h, client.m));
                        }
                    }
                } catch (DeadObjectException e) {
                    client.p(listener, BillingResponses.SERVICE_DISCONNECTED, zzjd.GET_BILLING_CONFIG_SERVICE_CALL_EXCEPTION, e);
                } catch (Exception e2) {
                    client.p(listener, BillingResponses.INTERNAL_ERROR, zzjd.GET_BILLING_CONFIG_SERVICE_CALL_EXCEPTION, e2);
                }
                return null;
            }
            case 3: {
                // target here is a ServiceHolder2, not the service. The service is initialized and
                // its store checked before entries are read for the app id held in argument.
                AnalyticsService analyticsService = ((ServiceHolder2) this.target).service;
                analyticsService.ensureInitialized();
                AnalyticsStore store = analyticsService.store;
                AnalyticsService.checkInitialized(store);
                return store.getEntriesForApp((String) this.argument);
            }
            case 4: {
                AnalyticsService analyticsService2 = ((ServiceHolder2) this.target).service;
                analyticsService2.ensureInitialized();
                zzr appInfo = (zzr) this.argument;
                // Reads the params for appInfo.a and wraps them in a zzao.
                return new zzao(analyticsService2.getParams(appInfo.a));
            }
            default: {
                zzr appInfo2 = (zzr) this.argument;
                String appId = appInfo2.a;
                // appId goes through checkNotEmpty before any consent lookup.
                ColorConverter.checkNotEmpty(appId);
                AnalyticsService analyticsService3 = (AnalyticsService) this.target;
                // Both the stored consent for the app and the consent string in appInfo2.F, read
                // by fromString with 100, must grant analytics storage. If either denies it, a
                // warning is logged and null is returned.
                if (analyticsService3.getConsentSettings(appId).isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentSettings.fromString(100, appInfo2.F).isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    return analyticsService3.getAppInfo(appInfo2).getAppInstanceId();
                }
                analyticsService3.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                return null;
            }
        }
    }
}
