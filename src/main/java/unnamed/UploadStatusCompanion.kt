package unnamed

/** UploadStatus's companion (UploadStatus.Companion); nothing reads members of it. */
class UploadStatusCompanion
