/*
 * Turns each value collected from a flow into device messages sent over the connection held in
 * owner.fetchRequest; mode decides how the value is cast and which message carries it, and mode 5
 * sends two messages.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ValueForwarder(
    private val owner: EmitOwner,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The connection is read on every emit, so a new one in owner is used for the next value.
        val connection = owner.fetchRequest as DeviceConnection
        
        when (mode) {
            0 -> connection.sendMessage(EventPayloadEmitter(value as EventPayload))
            1 -> connection.sendMessage(MessageEmitter(value as MessagePayload))
            // Any Number is accepted and truncated by toInt, e.g. 87.9 becomes 87.
            2 -> connection.sendMessage(SetPhoneBatteryLevelCommand((value as Number).toInt()))
            3 -> connection.sendMessage(EnableBacklightCommand(value as Boolean))
            4 -> connection.sendMessage(EnableAutoBrightnessCommand(value as Boolean))
            5 -> forward(value as DistanceUnit)
            6 -> connection.sendMessage(SetScreenConfigurationCommand(
                if (value as Boolean) SpeedometerMode.DEFAULT else SpeedometerMode.DISABLE_NAVIGATION_SCREEN_SPEEDOMETER))
            7 -> connection.sendMessage(SetTimeFormatCommand(value as TargetValue))
            else -> connection.sendMessage(ItemEmitter(value as ItemPayload))
        }
    }

    // Sends two messages for the same unit, one after the other.
    private suspend fun forward(unit: DistanceUnit) {
        val connection = owner.fetchRequest as DeviceConnection
        connection.sendMessage(SetDistanceUnitCommand(unit))
        connection.sendMessage(SinkEmitter(unit))
    }
}
