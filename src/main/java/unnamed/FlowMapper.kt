/*
 * Converts or filters each upstream value for a downstream collector, choosing the branch by the
 * case number fixed at construction. Each emit call first casts the incoming value to the type its
 * branch expects, so a value of another type throws ClassCastException before anything reaches
 * downstream. Converting branches emit one result per value, while filtering branches emit the
 * original value only when their condition holds. Any case outside 0 to 27 falls to the
 * battery-status branch at the end.
 */
package unnamed

import android.content.Intent
import co.brivarix.search.DestinationSearchResult

/**
 * Because case is a val, every value this object receives goes through the same branch.
 */
class FlowMapper(@JvmField val downstream: zt3<Any?>, @JvmField val case: Int) : zt3<Any?> {

    /**
     * The source argument is ignored, and this constructor always selects case 4, which turns a
     * battery Intent into a percentage.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(downstream: zt3<Any?>, source: BatteryLevelFlow) : this(downstream, 4)

    override suspend fun emit(value: Any?) {
        when (case) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val places = value as List<SearchPlace>
                // Each place becomes a result with flags false and true, while case 1 uses the
                // reversed pair and passes the list through qk1.s1 before emitting.
                downstream.emit(places.map { DestinationSearchResult(it, false, true) })
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val places = value as List<SearchPlace>
                downstream.emit(qk1.s1(places.map { DestinationSearchResult(it, true, false) }))
            }
            2 -> {
                // 11 and 12 are the platform's bonding and bonded states
                val bondState = when ((value as Number).toInt()) {
                    11 -> BondState.BONDING
                    12 -> BondState.BONDED
                    else -> BondState.NONE
                }
                // A value is emitted for every input, and any code other than 11 or 12 gives NONE.
                downstream.emit(bondState)
            }
            3 -> {
                // Skips the bonding state
                if ((value as Number).toInt() != 11) {
                    downstream.emit(value)
                }
            }
            4 -> {
                val intent = value as Intent
                // The multiply runs before the divide, and integer math truncates, so level 50 of
                // scale 200 gives 25 and level 199 of scale 200 gives 99.
                val level = intent.getIntExtra("level", -1) * 100 / intent.getIntExtra("scale", -1)
                downstream.emit(level)
            }
            5 -> {
                downstream.emit((value as ValueHolder).value)
            }
            6 -> {
                val device = value as ConnectedDevice
                val identifier = (device as ConnectedBleDevice).identifier
                // The device passes through unchanged only when its identifier is non-null and
                // lu4.E returns non-null for it.
                if (identifier != null && lu4.E(identifier) != null) {
                    downstream.emit(value)
                }
            }
            7 -> {
                val device = value as DiscoveredDevice
                downstream.emit(DiscoveredDeviceState(device))
            }
            8 -> {
                val device = value as ConnectedDevice
                downstream.emit(ConnectedDeviceState(device))
            }
            9 -> {
                downstream.emit(!(value as Boolean))
            }
            10 -> {
                val snapshot = value as Snapshot
                downstream.emit(SnapshotChange(null, snapshot))
            }
            11 -> {
                val reading = value as HeartRateReading
                // A missing current reading is emitted as 0, and a zero count gives an emitted
                // average of 0, so the division runs only when count is nonzero.
                val current = reading.current ?: 0
                val count = reading.count
                val average = if (count == 0) null else pr0.L(reading.sum.toDouble() / count)
                // Zone 0..4 from the reading as a percentage of 190
                val zone = reading.current?.let { pka.w((it * 100 / 190 - 50) / 10, 0, 4) }
                // For example, current 152 gives 152 * 100 / 190 = 80, then 80 - 50 = 30, then 30
                // / 10 = 3 before pka.w is called with 0 and 4. Current 80 gives 42 - 50 = -8,
                // which truncates toward zero to 0.
                downstream.emit(HeartRateData(current, average ?: 0, zone ?: 0))
            }
            12 -> {
                downstream.emit((value as NavigationState).route)
            }
            13 -> {
                val route = (value as NavigationState).route
                // Emits null when there is no route, just as case 12 does for the route itself.
                downstream.emit(route?.destination)
            }
            14 -> {
                val press = value as ButtonPress
                // Both conditions must hold, and the capability flag is read only after matches
                // accepts the press.
                if (press.matches(PressDuration.LONG, ButtonDirection.DOWN) &&
                    press.capabilities.supportsRidingHiddenInteractions
                ) {
                    downstream.emit(value)
                }
            }
            15 -> {
                val press = value as ButtonPress
                // Here the capability flag is checked before matches, which receives LONG together
                // with both LEFT and RIGHT.
                if (press.capabilities.supportsRoadRating &&
                    press.matches(PressDuration.LONG, ButtonDirection.LEFT, ButtonDirection.RIGHT)
                ) {
                    downstream.emit(value)
                }
            }
            16 -> {
                val press = value as ButtonPress
                // Emits true for RIGHT and false for every other direction.
                downstream.emit(ButtonSideEvent(press.direction == ButtonDirection.RIGHT))
            }
            17 -> {
                val icons = if (value as Boolean) ButtonIcons.PLUS_MINUS else ButtonIcons.ARROWS
                downstream.emit(icons)
            }
            18 -> {
                (value as Number).toLong()
                // Every number yields the same FOREGROUND_OR_RIDING mode, whatever its value.
                downstream.emit(ConnectionMode.FOREGROUND_OR_RIDING)
            }
            19 -> {
                val number = (value as Number).toDouble()
                downstream.emit(Measurement(number))
            }
            20 -> {
                val location = value as eu5
                val zenith = k9b.Official
                val now = yy4.a.i()
                // Sunrise and sunset are looked up for this location at the current time with the
                // Official zenith. If either is null, the fallback expression decides.
                val sunrise = lu4.g(location, tw9.Sunrise, now, zenith)
                val sunset = lu4.g(location, tw9.Sunset, now, zenith)
                // Without both times the sun position is checked instead
                val sunCondition = if (sunrise != null && sunset != null) {
                    now.a(sunrise) >= 0 && now.a(sunset) < 0
                } else {
                    lu4.M(location, lu4.D(lu4.c(location, tw9.Sunrise, lu4.p(location, now))), zenith) < -1.0
                }
                // The emitted value is the negation of sunCondition, so true means that condition
                // failed.
                downstream.emit(!sunCondition)
            }
            21 -> {
                val units = when (value as UnitPreference) {
                    // A when over an enum used as a value must be exhaustive, so a new
                    // UnitPreference constant will not compile until it gets a mapping here. The
                    // same holds for ClockFormat below.
                    UnitPreference.METRIC -> DeviceUnits.METRIC
                    UnitPreference.IMPERIAL_MILES -> DeviceUnits.IMPERIAL_DECIMAL
                    UnitPreference.IMPERIAL_FEET -> DeviceUnits.IMPERIAL_FEET
                    UnitPreference.IMPERIAL_YARDS -> DeviceUnits.IMPERIAL_YARDS
                    UnitPreference.IMPERIAL_METERS -> DeviceUnits.IMPERIAL_METERS
                }
                downstream.emit(units)
            }
            22 -> {
                val format = when (value as ClockFormat) {
                    ClockFormat.TWENTY_FOUR_HOUR -> DeviceClockFormat.TWENTY_FOUR_HOUR
                    ClockFormat.TWELVE_HOUR -> DeviceClockFormat.TWELVE_HOUR
                }
                downstream.emit(format)
            }
            23 -> {
                val device = value as DiscoveredDevice
                downstream.emit(DiscoveredDeviceEvent(device))
            }
            24 -> {
                val device = value as ConnectedDevice
                downstream.emit(ConnectedDeviceEvent(device))
            }
            25 -> {
                // Emits true only for READY and false for every other readiness.
                downstream.emit(value as DeviceReadiness == DeviceReadiness.READY)
            }
            26 -> {
                // Passes only the turning-off and off adapter states
                val state = (value as Number).toInt()
                if (state == 13 || state == 10) {
                    downstream.emit(value)
                }
            }
            27 -> {
                val state = (value as Intent)
                    .getIntExtra("android.bluetooth.adapter.extra.STATE", Int.MIN_VALUE)
                // Int.MIN_VALUE is emitted when the Intent carries no state extra.
                downstream.emit(state)
            }
            else -> {
                val status = value as BatteryStatus
                // For example, level 20 while not charging gives false, level 20 while CHARGING
                // gives true, and level 25 gives true whatever the charging state.
                downstream.emit(status.level >= 25 || status.chargingState == ChargingState.CHARGING)
            }
        }
    }
}
