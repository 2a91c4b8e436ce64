package unnamed

/** A service that uploads the rider's rides to an integration (StravaUploader). */
interface UploadService
