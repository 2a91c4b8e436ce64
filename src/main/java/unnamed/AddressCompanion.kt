package unnamed

/** Address2's companion object. */
class AddressCompanion
