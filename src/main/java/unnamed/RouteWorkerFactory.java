/*
 * WorkManager factory that builds the three route sync workers and hands each one the collaborator
 * it needs: uploads get uploader, downloads get downloader and delta sync gets deltaSync.
 * createWorker picks the worker by its fully qualified class name.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import co.brivarix.repository.route.sync.RouteDeltaSyncWorker;
import co.brivarix.repository.route.sync.RouteDownloadWorker;
import co.brivarix.repository.route.sync.RouteUploadWorker;

public final class RouteWorkerFactory extends WorkerFactory {
    public final SyncWorker deltaSync;
    public final RouteDownloader downloader;
    public final RouteUploadSynchronizer uploader;

    public RouteWorkerFactory(SyncWorker syncWorker, RouteDownloader routeDownloader, RouteUploadSynchronizer routeUploadSynchronizer) {
        super();
        // A null collaborator fails here with a NullPointerException rather than later, when a
        // worker is created.
        syncWorker.getClass();
        routeDownloader.getClass();
        routeUploadSynchronizer.getClass();
        this.deltaSync = syncWorker;
        this.downloader = routeDownloader;
        this.uploader = routeUploadSynchronizer;
    }

    @Override
    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        workerClassName.getClass();
        // Names must match getName() exactly, so any other spelling of the class name falls
        // through to null.
        if (workerClassName.equals(RouteUploadWorker.class.getName())) {
            return new RouteUploadWorker(context, workerParameters, this.uploader);
        }
        if (workerClassName.equals(RouteDownloadWorker.class.getName())) {
            return new RouteDownloadWorker(context, workerParameters, this.downloader);
        }
        if (workerClassName.equals(RouteDeltaSyncWorker.class.getName())) {
            return new RouteDeltaSyncWorker(context, workerParameters, this.deltaSync);
        }
        // Returning null lets WorkManager fall back to its default way of creating the worker for
        // any other class name.
        return null;
    }
}
