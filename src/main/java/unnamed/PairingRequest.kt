package unnamed

/**
 * A Beeline found while scanning, offered to the user to pick; the pairing screen lists them
 * ordered by [sortKey].
 */
data class PairingRequest(
    override val address: String,
    val name: String?,
    val sortKey: Int,
) : BluetoothDeviceHolder
