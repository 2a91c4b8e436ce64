/*
 * Enumerates four status values: OK, two kinds of error and an invalid payload.
 */
package unnamed;

public enum UploadStatus2 {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
    INVALID_PAYLOAD
}
