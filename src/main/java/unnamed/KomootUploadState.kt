/*
 * Each state keeps the string id under which it is stored and looked up.
 */
package unnamed

/** A Komoot upload's stored state, looked up by its id (the upload card's states: started, finished). */
enum class KomootUploadState(val id: String) {
    STARTED_UPLOADING("startedUploading"),
    FINISHED_UPLOADING("finishedUploading"),
}
