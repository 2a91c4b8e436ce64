package unnamed

/** Address2.Companion; nothing calls a member of it. */
class AddressCompanion
