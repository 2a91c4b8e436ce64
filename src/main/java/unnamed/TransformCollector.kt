/*
 * A single flow collector applies one of many fixed per-value transforms before passing the result
 * to downstream, and caseIndex picks the transform once, at construction. Each emit call casts the
 * incoming value to the type its case expects, then maps it, filters it or both. Filtering cases
 * return without emitting, so downstream can see fewer values than upstream sends. Case 21 also
 * suspends after emitting, which paces upstream. Any caseIndex without its own branch falls
 * through to the list-head case at the end.
 */
package unnamed

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseException
import com.juul.kable.PlatformAdvertisement
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleDataLoadedType
import com.revenuecat.purchases.Offerings
import kotlinx.coroutines.delay
import kotlin.Pair

class TransformCollector(val downstream: FlowCollector4<Any?>, val caseIndex: Int) : FlowCollector4<Any?> {

    /**
     * The extra argument is discarded, so this builds the same collector as the primary
     * constructor.
     */
    constructor(downstream: FlowCollector4<Any?>, extra: Any?, caseIndex: Int) : this(downstream, caseIndex)

    /**
     * A value of the wrong type for the selected case fails at its cast with a ClassCastException;
     * only case 23 uses a safe cast.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null value becomes a default UserPermissions, so downstream never receives
                // null from this case.
                val permissions = value as UserPermissions?
                downstream.emit(permissions ?: UserPermissions())
            }

            1 -> {
                // A null snapshot, a value that is not a map and a DatabaseException all produce a
                // null emission rather than an exception; only the last two are logged.
                val snapshot = value as DataSnapshot?
                downstream.emit(snapshot?.let { snapshot: DataSnapshot ->
                    try {
                        // If getValue returns null, null is emitted without any log entry.
                        snapshot.getValue()?.let { value: Any? ->
                            if (value is Map<*, *>) MapUtils.parseFirmwareConfig(value) else {
                                LoggerHolder.log("Firebase data at `" + snapshot.ref + "` cannot be cast to Map<String, *>")
                                null
                            }
                        }
                    } catch (e: DatabaseException) {
                        LoggerHolder.logger.error("Failed to decode Firebase data", e)
                        null
                    }
                })
            }

            2 -> {
                // This case matches case 1 except that the snapshot's key is passed to the decoder
                // along with the map.
                val snapshot2 = value as DataSnapshot?
                downstream.emit(snapshot2?.let { snapshot2: DataSnapshot ->
                    try {
                        snapshot2.getValue()?.let { value: Any? ->
                            if (value is Map<*, *>) FirebaseDecoder.decode(snapshot2.getKey(), value) else {
                                LoggerHolder.log("Firebase data at `" + snapshot2.ref + "` cannot be cast to Map<String, *>")
                                null
                            }
                        }
                    } catch (e: DatabaseException) {
                        LoggerHolder.logger.error("Failed to decode Firebase data", e)
                        null
                    }
                })
            }

            3 -> {
                // Each document is parsed on its own, and one that throws is logged and dropped,
                // so items can be shorter than documents while the key set is built from every
                // document.
                val batch = value as TripBatch
                downstream.emit(
                    SelectionSnapshot(
                        batch.documents.mapNotNullTo(ArrayList()) { document ->
                            try {
                                AngleUtils.parseTrip(document.path, document.data)
                            } catch (e: Exception) {
                                LoggerHolder.logger.error("Error parsing trip document: " + document.path, e)
                                null
                            }
                        },
                        ClimateFactory.toLinkedHashSet(batch.documents),
                        batch.active
                    )
                )
            }

            4 -> {
                // Inactive snapshots are dropped here.
                if ((value as SelectionSnapshot).active) downstream.emit(value)
            }

            5 -> {
                downstream.emit((value as SelectionSnapshot).keys)
            }

            6 -> {
                downstream.emit((value as SelectionSnapshot).items)
            }

            // Tags of the matching quotes are merged into a LinkedHashSet, which removes
            // duplicates and keeps first-seen order: tags [a, b] and [b, c] give {a, b, c}.
            7 -> downstream.emit(
                (value as List<QuoteSnapshot>).filter { obj: QuoteSnapshot -> RouteSyncer.isNonCompassRoute(obj) }
                    .flatMapTo(LinkedHashSet()) { obj: QuoteSnapshot -> obj.tags })

            // Only nulls are dropped.
            8 -> {
                if (value != null) {
                    downstream.emit(value)
                }
            }

            9 -> {
                downstream.emit(value)
            }

            10 -> {
                // The threshold is strict: weight 24 gives true, while weight 25 and a null event
                // both give false.
                val event = value as PairEvent?
                downstream.emit(event != null && event.weight < 25)
            }

            11 -> downstream.emit(CollectionJoin.sortedWith(SortComparator(13), value as List<*>))
            12 -> {
                downstream.emit(value)
            }

            13 -> {
                // The advertised name is used when present; otherwise l() supplies the second
                // field.
                val advertisement = value as PlatformAdvertisement
                downstream.emit(
                    DiscoveredDevice(
                        advertisement.identifier.toString(),
                        advertisement.name ?: advertisement.l()
                    )
                )
            }

            14 -> {
                // Null passes through as null without calling the decoder.
                val s = value as String?
                downstream.emit(if (s != null) StringDecoder.decode(s) else null)
            }

            15 -> {
                // Only RefreshTokenInvalid errors are forwarded, and every other throwable is
                // swallowed.
                if (value as Throwable is RefreshTokenInvalid) {
                    downstream.emit(value)
                }
            }

            16 -> {
                downstream.emit((value as LocationStatus).isEnabled())
            }

            17 -> downstream.emit((value as CameraChangedCoalesced).getCameraState().getBearing().toFloat())
            18 -> {
                // Cases 18 to 20 each keep only one StyleDataLoadedType from the same event type.
                if ((value as StyleDataLoaded).type == StyleDataLoadedType.SOURCES) {
                    downstream.emit(value)
                }
            }

            19 -> {
                if ((value as StyleDataLoaded).type == StyleDataLoadedType.STYLE) {
                    downstream.emit(value)
                }
            }

            20 -> {
                if ((value as StyleDataLoaded).type == StyleDataLoadedType.SPRITE) {
                    downstream.emit(value)
                }
            }

            21 -> {
                // Because emit comes first and delay follows, this call does not return until
                // DelayConfig.delayMillis has passed, so upstream cannot deliver its next value
                // before then.
                downstream.emit((value as Number).toDouble())
                delay(DelayConfig.delayMillis)
            }

            22 -> {
                // Only false is forwarded.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }

            23 -> {
                // Values that are not ValueHolder, and holders whose value is null, are skipped
                // instead of throwing.
                val holder = value as? ValueHolder
                if (holder != null && holder.value != null) downstream.emit(holder.value)
            }

            // Emits true for a non-empty list and false for an empty one.
            24 -> downstream.emit(!(value as List<*>).isEmpty())
            25 -> {
                val pair = value as Pair<*, *>
                val second = pair.second
                val first = pair.first
                // The annual price is looked up only if the monthly one exists, and PlusPlans
                // needs both, so a missing price in either period means nothing is emitted.
                val priceInfo = OfferingsLoader.buildPriceInfo(
                    first as Offerings,
                    Period.Monthly,
                    second as StoreOwner
                )
                val priceInfo2: PriceInfo?
                if (priceInfo != null) {
                    priceInfo2 = OfferingsLoader.buildPriceInfo(
                        first,
                        Period.Annual,
                        second
                    )
                } else {
                    priceInfo2 = null
                }
                val plusPlans: PlusPlans?
                if (priceInfo2 != null) {
                    plusPlans = PlusPlans(second, priceInfo, priceInfo2)
                } else {
                    plusPlans = null
                }
                if (plusPlans != null) {
                    downstream.emit(plusPlans)
                }
            }

            26 -> {
                // The split does no trimming: "a, b" gives {"a", " b"}, an empty string gives
                // {""}, and repeated entries collapse into one.
                val set: Set<String> = (value as String as CharSequence).split(",").toSet<String>()
                downstream.emit(set)
            }

            27 -> {
                val set2: Set<String> = (value as String as CharSequence).split(",").toSet<String>()
                downstream.emit(set2)
            }

            // keeps only the entries from the last 30 days
            28 -> downstream.emit(
                (value as List<ResultValue>).filter { obj: ResultValue ->
                    TimestampConverter.toTimestamp(obj.date).compareTo(
                        PlatformPools.pool.now().plus(
                            Dispatchers3.negate(
                                durationOf(30, TimeUnit2.DAYS)
                            )
                        )
                    ) >= 0
                }
            )

            else -> {
                // Every caseIndex outside 0 to 28, including negative ones, reaches this branch,
                // which requires the value to be a List.
                downstream.emit(CollectionJoin.first(value as List<*>))
            }
        }
    }
}
