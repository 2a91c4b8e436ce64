package unnamed

/** The ride's Komoot upload ("komoot_activity"): the Komoot tour's id and the upload's state. */
class KomootActivity(
    @JvmField val id: Long?,
    @JvmField val komootUploadStatus: KomootUploadStatus?,
)

/** "komootUploadStatus": the state of the Komoot upload (null: a state id this app doesn't know). */
class KomootUploadStatus(@JvmField val status: KomootUploadState?)
