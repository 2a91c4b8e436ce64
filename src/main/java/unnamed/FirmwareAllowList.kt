package unnamed

/** Which firmware versions a user may choose (read by FirmwarePreferenceViewModel). */
class FirmwareAllowList
