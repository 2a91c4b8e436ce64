/*
 * Manages ride point files kept on disk. It finds files not yet uploaded for the signed-in user,
 * uploads those whose ride is marked finished, and deletes each local file once its upload
 * completes. All background work runs on the IO scheduler and is held in one private
 * CompositeDisposable.
 */
package co.brivarix.riding

import co.brivarix.model.ride.Ride
import co.brivarix.model.user.AuthorizedUser
import co.brivarix.repository.RidePointFileRepository
import co.brivarix.repository.RideRepository
import co.brivarix.storage.RidePointStorage
import co.brivarix.util.rx.subscribeCompletable
import co.brivarix.util.rx.subscribeMaybe
import co.brivarix.util.rx.subscribeObservable
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.File

class RidePointsController(
    private val ridePointStorage: RidePointStorage,
    private val ridePointFileRepository: RidePointFileRepository,
    private val rideRepository: RideRepository,
    private val authorizedUser: AuthorizedUser
) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private fun deleteRidePointsFile(rideId: String) {
        ridePointFileRepository.deleteFile(rideId)
    }

    /**
     * Rides that are not FINISHED are filtered out, so their files stay for a later scan. The
     * upload starts inside uploadRidePointsFile, so the Completable it returns is not needed here.
     */
    private fun uploadRideIfRequired(rideId: String) {
        rideRepository.ride(rideId)
                .filter(RideFinishedFilter)
                .subscribeOn(Schedulers.io())
                .subscribeMaybe {
                    uploadRidePointsFile(rideId)
                }
                .addTo(disposables)
    }

    private object RideFinishedFilter : Predicate<Ride> {
        override fun test(ride: Ride) = ride.status == Ride.RideStatus.FINISHED.id
    }

    fun hasRidePointsFile(rideId: String): Boolean {
        return ridePointFileRepository.hasFile(rideId)
    }

    fun scanUnUploadedFiles() {
        // With no signed-in user, nothing is scanned.
        authorizedUser.currentUser?.let { user ->
            ridePointFileRepository.observeUnUploadedFiles(user.uid)
                    .subscribeOn(Schedulers.io())
                    .subscribeObservable(this::uploadRideIfRequired)
                    .addTo(disposables)
        }
    }

    /**
     * cache() makes the upload run only once. The internal subscription starts it and deletes the
     * file on success, and a caller subscribing to the returned Completable shares that result
     * instead of uploading again.
     */
    fun uploadRidePointsFile(rideId: String): Completable {
        val upload = ridePointFileRepository
                .fileNameFor(rideId)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { ridePointStorage.upload(File(it), rideId).subscribeOn(Schedulers.io()) }
                .cache()

        upload.subscribeCompletable {
            deleteRidePointsFile(rideId)
        }.addTo(disposables)

        return upload
    }
}
