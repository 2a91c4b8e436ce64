/*
 * Turns raw ride records from the database into the typed Ride values the rides list uses,
 * dropping records that fail its checks. Ride.fromRecord reads each field with safe casts, so a
 * field of the wrong type acts as if it were absent. RideEndpoints.fromRecord pulls the start and
 * end coordinates from the same record.
 */
package co.brivarix.ui.rides

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import unnamed.ActivityType
import unnamed.WaypointParser

/**
 * A ride as the rides list shows it, read from the user's ride record (rides/{userId}/{rideId}):
 * [startedAt] is the start in epoch milliseconds, [startTime] the same moment in the time zone the
 * ride was recorded in (the device's zone when the record names none).
 */
data class Ride(
    val id: String,
    val name: String?,
    val type: ActivityType,
    val startedAt: Long,
    val startTime: LocalDateTime,
    val distance: Double?,
    val duration: Long?,
    val polyline: String?,
    val endpoints: RideEndpoints? = null,
) {
    companion object {
        private const val MINIMUM_DISTANCE_METERS = 100.0
        private const val MINIMUM_DURATION_MILLIS = 30_000L

        /**
         * The ride of a stored record, or null when the list leaves it out: a record without a start,
         * without a polyline, or too short to be a real ride (under 100 m or 30 s, or lacking either
         * value, as the ride model counts accidental rides). An unknown activity type reads as bicycle.
         */
        fun fromRecord(id: String, record: Map<*, *>): Ride? {
            // Numbers are read through Number, so a value stored as either an integer or a decimal
            // type is accepted; a missing or non-numeric start drops the record.
            val start = (record["start"] as? Number)?.toLong() ?: return null
            val polyline = record["polyline"] as? String ?: return null
            val distance = (record["totalDistance"] as? Number)?.toDouble()
            val duration = (record["duration"] as? Number)?.toLong()
            // A missing value counts as zero, so it fails the check. For example, 250 m over
            // 20,000 ms is dropped because 20,000 < 30,000, while 150 m over 45,000 ms is kept.
            if ((distance ?: 0.0) < MINIMUM_DISTANCE_METERS || (duration ?: 0L) < MINIMUM_DURATION_MILLIS) return null
            // An unknown or malformed zone id makes TimeZone.of throw, and runCatching turns that
            // into null so the device zone is used.
            val zone = (record["timeZone"] as? String)?.let { runCatching { TimeZone.of(it) }.getOrNull() }
                ?: TimeZone.currentSystemDefault()
            // The activity type is found by plain equality between the record's value and each
            // entry's id, so a value of a different type never matches and falls back to BICYCLE.
            return Ride(
                id = id,
                name = record["name"] as? String,
                type = ActivityType.entries.firstOrNull { it.id == record["activityType"] } ?: ActivityType.BICYCLE,
                startedAt = start,
                startTime = Instant.fromEpochMilliseconds(start).toLocalDateTime(zone),
                distance = distance,
                duration = duration,
                polyline = polyline,
                endpoints = RideEndpoints.fromRecord(record),
            )
        }
    }
}

/** Where the ride started and ended ("startLocation", "endLocation" of its record); a missing end is null. */
data class RideEndpoints(
    val originLatitude: Double?,
    val originLongitude: Double?,
    val destinationLatitude: Double?,
    val destinationLongitude: Double?,
) {
    companion object {
        fun fromRecord(record: Map<*, *>): RideEndpoints {
            // decodeCoordinate may give null for either endpoint. Each side is handled on its own,
            // so a ride can have an origin without a destination.
            val origin = WaypointParser.decodeCoordinate(record["startLocation"])
            val destination = WaypointParser.decodeCoordinate(record["endLocation"])
            return RideEndpoints(origin?.latitude, origin?.longitude, destination?.latitude, destination?.longitude)
        }
    }
}
