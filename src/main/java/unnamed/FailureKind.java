/*
 * Only two kinds exist, so any failure not PERMANENT is TRANSIENT.
 */
package unnamed;

/**
 * Why a route sync failed. SyncMode holds a TRIPS_LISTENER sync back for any kind and a PERIODIC
 * sync only for PERMANENT; RouteUploadSynchronizer marks a route PERMANENT when retrying cannot help.
 */
public enum FailureKind {
    TRANSIENT,
    PERMANENT
}
