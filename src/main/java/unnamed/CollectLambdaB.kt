/*
 * Converts each upstream value into a different downstream value and forwards it to the wrapped
 * collector, using one fixed conversion chosen by the integer mode set at construction. Each emit
 * call runs only the branch that matches mode. Most branches emit exactly one output per input.
 * Some act as filters and emit nothing for certain inputs. Branches cast the value unchecked, so a
 * value of the wrong type fails with ClassCastException inside emit.
 */
package unnamed

import android.location.Location
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.Query
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mode selects the branch in emit, and any mode outside 0 through 28 falls to the
 * favourite-query branch at the end.
 */
class CollectLambdaB(@JvmField val downstream: FlowCollector<Any?>, @JvmField val mode: Int) : FlowCollector<Any?> {
    /**
     * This overload sets mode 10, which parses add-on strings.
     */
    constructor(downstream: FlowCollector<Any?>) : this(downstream, 10)

    /**
     * This overload sets mode 18, which turns FirebaseUser values into AuthUser.
     */
    constructor(downstream: FlowCollector<Any?>, repository: AuthRepository) : this(downstream, 18)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Values that are not MatchedItem are dropped without an emission, so downstream
                // can see fewer items than upstream sent.
                if (value is MatchedItem) downstream.emit(value)
            }
            1 -> {
                // A null value or a null id emits null rather than an IdValue.
                downstream.emit((value as IdSource?)?.id()?.let { IdValue(it) })
            }
            2 -> {
                // An i18 rethrows its b field, an h62 yields its b field, si3 and wma throw
                // IllegalStateException through error, and any other type throws
                // NoWhenBranchMatchedException.
                val data = when (value) {
                    is i18 -> throw value.b
                    is h62 -> value.b
                    is si3, is wma -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }

                downstream.emit(data)
            }
            3 -> {
                (value as PayloadHolder).payload()?.let {
                    downstream.emit(it)
                }
            }
            4 -> {
                // Emits true only for a FlaggedOverlayState, and false for every other value, null
                // included.
                downstream.emit(value is FlaggedOverlayState)
            }
            5 -> {
                val areOverlaysSet = (value as OverlayState).overlays()

                downstream.emit(areOverlaysSet)
            }
            6 -> {
                // Any value that is not a ValueOverlayState, null included, maps to null.
                downstream.emit(if (value is ValueOverlayState) value.content else null)
            }
            7 -> {
                downstream.emit((value as Set<*>).let {
                    // gps is checked first, so a set holding both "gps" and "network" gives
                    // EnabledHighAccuracy, a set with only "network" gives EnabledLowAccuracy, and
                    // an empty set gives Disabled.
                    when {
                        "gps" in it -> LocationStatus.EnabledHighAccuracy
                        "network" in it -> LocationStatus.EnabledLowAccuracy
                        else -> LocationStatus.Disabled
                    }
                })
            }
            8 -> {
                // Samples that fail isUsable are dropped without an emission.
                if ((value as LocationSample).isUsable()) downstream.emit(value)
            }
            9 -> {
                value as Location

                // Optional Location fields become null when their has-check is false, so consumers
                // can tell a missing reading from a zero.
                val bearing = if (value.hasBearing()) {
                    value.getBearing().toDouble()
                } else {
                    null
                }
                // Speed differs from the other fields: a missing speed becomes 0f, not null, so an
                // absent reading looks the same as standing still.
                val gpsSpeed = if (value.hasSpeed()) {
                    value.getSpeed()
                } else {
                    0f
                }
                val gpsAltitude = if (value.hasAltitude()) {
                    value.getAltitude()
                } else {
                    null
                }
                val horizontalAccuracy = if (value.hasAccuracy())
                    value.getAccuracy().toDouble() else null
                val verticalAccuracy = if (value.hasVerticalAccuracy())
                    value.getVerticalAccuracyMeters().toDouble() else null
                // Bearing and speed accuracy are read without a has-check and are taken directly
                // from the Location.
                val bearingAccuracy = value.getBearingAccuracyDegrees()
                val speedAccuracy = value.getSpeedAccuracyMetersPerSecond()

                val tripData = LocationSample(
                    latitude = value.latitude,
                    longitude = value.longitude,
                    bearing = bearing,
                    gpsAltitude = gpsAltitude,
                    gpsSpeed = gpsSpeed,
                    timestamp = value.time,
                    horizontalAccuracy = horizontalAccuracy,
                    verticalAccuracy = verticalAccuracy,
                    bearingAccuracy = bearingAccuracy,
                    speedAccuracy = speedAccuracy,
                )

                downstream.emit(tripData)
            }
            10 -> {
                value as String

                val addOns = AddOnParser.parse(value)

                downstream.emit(addOns)
            }
            11 -> {
                // Emits presence only: null gives false and anything else gives true.
                downstream.emit(value != null)
            }
            12 -> {
                // The safe cast turns a value that is not a ReadyState into null instead of
                // throwing.
                downstream.emit(value as? ReadyState)
            }
            13 -> {
                downstream.emit((value as ValueSource?)?.current())
            }
            14 -> {
                downstream.emit(ChartEntries.fromSource(value as ChartSource))
            }
            15 -> {
                // Each VolumeEntry becomes one ChartPoint keyed by its date, and list order is
                // kept.
                downstream.emit((value as List<VolumeEntry>)
                    .map { entry ->
                        ChartPoint(entry.date, entry.totalVolume())
                    })
            }
            16 -> {
                // The label is the result of qk1.W0 on the entry's labels, cast to String, so a
                // result that is not a String throws ClassCastException.
                downstream.emit((value as List<CostEntry>)
                    .map { entry ->
                        ChartPoint(qk1.W0(entry.labels) as String, entry.totalCost())
                    })
            }
            17 -> {
                downstream.emit((value as NamedValue).getValue())
            }
            18 -> {
                // A null user emits null. authProvider is the first provider entry that
                // AuthProvider.fromId maps to a non-null value, or null if no entry does.
                downstream.emit((value as FirebaseUser?)?.let {
                    AuthUser(
                        localId = it.getUid(),
                        isAnonymous = it.isAnonymous(),
                        email = resolveEmail(it),
                        authProvider = it.getProviderData()
                            .firstNotNullOfOrNull { info -> AuthProvider.fromId(info.getProviderId()) },
                        accountCreatedAt = it.getMetadata()?.getCreationTimestamp(),
                    )
                })
            }
            19 -> {
                downstream.emit((value as AuthUser?)?.localId)
            }
            20 -> {
                downstream.emit(value != null)
            }
            21 -> {
                // A null user counts as not anonymous.
                downstream.emit((value as AuthUser?)?.isAnonymous ?: false)
            }
            22 -> {
                downstream.emit((value as AuthUser?)?.email)
            }
            23 -> {
                downstream.emit((value as List<VolumeEntry>).filter { it.isValid() })
            }
            24 -> {
                // This is stricter than mode 23 because each entry must also carry a non-null
                // reference.
                downstream.emit((value as List<VolumeEntry>).filter { it.reference != null && it.isValid() })
            }
            25 -> {
                // Emits the map's values view in insertion order.
                downstream.emit((value as LinkedHashMap<*, *>).values)
            }
            26 -> {
                downstream.emit((value as DataSnapshot?)?.let { snapshot ->
                    try {
                        // A null snapshot or a null stored value emits null, and a value that is
                        // not a map logs a warning and emits null.
                        snapshot.getValue()?.let { data ->
                            val map = data as? Map<String, Any?>
                            if (map == null) {
                                AppLog.warn("Firebase data at `${snapshot.ref}` cannot be cast to Map<String, *>")
                                null
                            } else {
                                // the snapshot must have a key
                                snapshot.key!!
                                MapDecoder.decode(map)
                            }
                        }
                    } catch (e: DatabaseException) {
                        // A DatabaseException during decoding is logged and turned into a null
                        // emission.
                        AppLog.error("Failed to decode Firebase data", e)
                        null
                    }
                })
            }
            27 -> {
                downstream.emit((value as DataSnapshot?)?.let { snapshot ->
                    try {
                        snapshot.getValue()?.let { data ->
                            val map = data as? Map<String, Any?>
                            if (map == null) {
                                AppLog.warn("Firebase data at `${snapshot.ref}` cannot be cast to Map<String, *>")
                                null
                            } else {
                                // Unlike mode 26, the key is passed to the decoder together with
                                // the map, and a null decode result is logged before it is emitted
                                // as null.
                                val rawTripData = TripDecoder.decode(snapshot.key!!, map)
                                if (rawTripData == null) {
                                    AppLog.warn("Firebase decoder returned null for data at `${snapshot.ref}`")
                                }
                                rawTripData
                            }
                        }
                    } catch (e: DatabaseException) {
                        AppLog.error("Failed to decode Firebase data", e)
                        null
                    }
                })
            }
            28 -> {
                // Keeps only records that are not deleted and already have a summary.
                downstream.emit((value as List<TripRecord>)
                    .filter { !it.isDeleted() && it.summary != null })
            }
            else -> {
                // The query is narrowed to children whose isFavourite equals true, and a null
                // query emits null.
                downstream.emit((value as Query?)?.orderByChild("isFavourite")?.equalTo(true))
            }
        }
    }
}
