/*
 * Exception type with a message and, optionally, the underlying cause.
 */
package co.brivarix.beelinedevice

class DeviceConnectionError : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
