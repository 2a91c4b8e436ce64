/*
 * Enumerates upload states and failure kinds, each paired with the string id that getId returns.
 * getEntries returns a list of all constants, built once from values().
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadStatus {
    STARTED_UPLOADING("startedUploading"),
    FINISHED_UPLOADING("finishedUploading"),
    AVAILABLE_ON_STRAVA("availableOnStrava"),
    UPLOAD_FAILED("uploadFailed"),
    UPLOAD_FAILED_DUPLICATE("stravaErrorDuplicateUpload");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final UploadStatusCompanion Companion = new UploadStatusCompanion();
    /**
     * An id need not match its constant's name; UPLOAD_FAILED_DUPLICATE, for example, maps to
     * "stravaErrorDuplicateUpload".
     */
    private final String id;

    private UploadStatus(String id) {
        this.id = id;
    }

    public static final EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getId() {
        return this.id;
    }
}
