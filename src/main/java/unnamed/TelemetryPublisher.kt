package unnamed

/**
 * Where the device manager publishes device telemetry.
 */
class TelemetryPublisher
