package unnamed

/** The signed-in user's devices; built over the session source. */
class UserDevices(private val sessionSource: SessionSource)
