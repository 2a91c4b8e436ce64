/*
 * Stores each signed-in user's ride points as one CSV file per ride under the app's files
 * directory, and reads, exports, lists and deletes those files. Every ride path comes from
 * rideFilePath, which depends on the current user: with no user, writes and reads fail with
 * NotAuthorizedException, hasRide returns false and deleteRide does nothing. Writing maps each
 * point through RidePointCodec and passes the codec's header to RxIo.writeLines. Reading drops
 * lines equal to that header and parses the rest back into points. Export gzips the ride file into
 * a temporary file in the cache directory.
 */
package co.brivarix.repository

import android.content.Context
import co.brivarix.model.location.LatLon
import co.brivarix.model.location.LocationAccuracy
import co.brivarix.model.ride.RidePoint
import co.brivarix.model.user.AuthorizedUser
import co.brivarix.util.android.io.RxIo
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate
import java.io.File
import java.io.FileNotFoundException

/**
 * Implementation of [RidePointFileRepository]
 */
class LocalRidePointFileRepository(private val context: Context,
                                   private val authorizedUser: AuthorizedUser) : RidePointFileRepository {
    /**
     * With no signed-in user, the returned Completable carries the error rather than the call
     * throwing.
     */
    override fun writeRidePoints(rideId: String, ridePoints: Observable<RidePoint>) =
            rideFilePath(rideId)
                    ?.let {
                        RxIo.writeLines(it, ridePoints.map(RidePointCodec::serialize), RidePointCodec.Header)
                    }
                    ?: Completable.error(AuthorizedUser.NotAuthorizedException())

    override fun deleteRide(rideId: String) {
        rideFilePath(rideId)?.let {
            try {
                val file = File(it)
                if (file.exists()) {
                    // The Boolean result of delete is discarded, so a delete that returns false is
                    // as silent as one that throws.
                    file.delete()
                }
            } catch (e: Throwable) {
                // Deletion failures are ignored
            }
        }
    }

    override fun hasRide(rideId: String): Boolean =
            rideFilePath(rideId)?.let { File(it).exists() } ?: false

    /**
     * Unlike reads and writes, a missing user here surfaces as FileNotFoundException.
     */
    override fun exportRide(rideId: String): Single<String> {
        val path = rideFilePath(rideId)
        // The temporary output file is created even when there is no ride file
        val target = File.createTempFile(rideId, ".csv.gz", context.cacheDir)
        return path
                ?.let {
                    RxIo.gzip(it, target)
                }
                ?: Single.error(FileNotFoundException())
    }

    /**
     * Takes a user id directly, so listing works for any id and does not depend on the signed-in
     * user.
     */
    override fun listRideFiles(userId: String) =
            RxIo.listFiles(userDirectory(userId), "csv")

    override fun readRidePoints(rideId: String): Single<List<RidePoint>> =
            rideFilePath(rideId)
                    ?.let {
                        RxIo.readLines(it)
                                .filter(HeaderLineFilter)
                                .map(RidePointCodec::deserialize)
                                .toList()
                    }
                    ?: Single.error(AuthorizedUser.NotAuthorizedException())

    /**
     * For example, user "u1" and ride "r9" give "<filesDir>/u1/r9.csv".
     */
    private fun rideFilePath(rideId: String) =
            authorizedUser.currentUser?.let { "${userDirectory(it.uid)}/$rideId.csv" }

    private fun userDirectory(userId: String) =
            "${context.filesDir}/${userId}"

    /**
     * Compares whole lines, so a header line that differs in any character reaches the parser.
     */
    private object HeaderLineFilter : Predicate<String> {
        override fun test(it: String) =
                it != RidePointCodec.Header
    }

    internal object RidePointCodec {
        /**
         * Twelve columns whose order must match both the indexes in parseLine and the list order
         * in formatLine.
         */
        val Header = "timestamp,latitude,longitude,waypoint.latitude,waypoint.longitude,accuracy.horizontal,accuracy.vertical,speed,bearing,activityType,deviceLockState,deviceLockConfidence"
        fun deserialize(line: String): RidePoint = parseLine(line)
        fun serialize(point: RidePoint): String = formatLine(point)

        private fun parseLine(line: String): RidePoint {
            // Kotlin's split keeps empty fields, including trailing ones, so
            // "1,2,3,4,5,,,,,walk,," yields 12 values. A line with fewer columns throws on
            // indexing.
            val values = line.split(Regex(","))
            // Non-numeric text throws NumberFormatException, which fails the whole read's Single.
            val timestamp = values[0].toLong()
            val latitude = values[1].toDouble()
            val longitude = values[2].toDouble()
            // Waypoint columns have no empty-to-null handling, so an empty value throws.
            val waypoint = LatLon(values[3].toDouble(), values[4].toDouble())
            val accuracy = LocationAccuracy(
                horizontal = if (values[5] != "") values[5].toDouble() else null,
                vertical = if (values[6] != "") values[6].toDouble() else null
            )
            val speed = if (values[7] != "") values[7].toDouble() else null
            val bearing = if (values[8] != "") values[8].toDouble() else null
            val activityType = values[9]
            // Treat empty string 'lock state' values as null
            val deviceLockState = values[10].takeIf { it != "" }
            // A non-empty value outside the Int range throws here and fails the whole read.
            val deviceLockConfidence = if (values[11] != "") values[11].toInt() else null

            return RidePoint(
                timestamp = timestamp,
                latitude = latitude,
                longitude = longitude,
                bearing = bearing,
                speed = speed,
                accuracy = accuracy,
                waypoint = waypoint,
                activityType = activityType,
                deviceLockState = deviceLockState,
                deviceLockConfidence = deviceLockConfidence
            )
        }

        /**
         * Null fields are written as empty strings, which parseLine turns back into null.
         */
        private fun formatLine(point: RidePoint) =
            listOf(
                point.timestamp.toString(),
                point.latitude.toString(),
                point.longitude.toString(),
                point.waypoint.latitude.toString(),
                point.waypoint.longitude.toString(),
                point.accuracy?.horizontal?.toString() ?: "",
                point.accuracy?.vertical?.toString() ?: "",
                point.speed?.toString() ?: "",
                point.bearing?.toString() ?: "",
                point.activityType.toString(),
                point.deviceLockState ?: "",
                point.deviceLockConfidence?.toString() ?: ""
            ).joinToString(",")
    }

}
