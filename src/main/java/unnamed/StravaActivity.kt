package unnamed

/** The ride's Strava upload ("strava_activity"): the upload's id, the activity's id once Strava made it, and the upload's state. */
class StravaActivity(
    @JvmField val uploadId: Long?,
    @JvmField val id: Long?,
    @JvmField val stravaUploadStatus: StravaUploadStatus?,
)

/** "stravaUploadStatus": the state of the Strava upload (null: a state id this app doesn't know). */
class StravaUploadStatus(@JvmField val status: UploadStatus?)
