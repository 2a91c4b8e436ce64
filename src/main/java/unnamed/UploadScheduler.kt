package unnamed

/**
 * The upload scheduler that DeviceManager makes on first use (AppComponent id 109 hands it out).
 * Its one call, schedule(uploadId, resultData) from the upload status check in SuspendTask, is
 * not written: that caller's response type exists nowhere yet.
 */
class UploadScheduler
