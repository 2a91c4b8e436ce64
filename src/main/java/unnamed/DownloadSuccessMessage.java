/*
 * Builds, when invoked, a success message for a finished download that names the file and gives
 * its size in bytes. Kind 0 words it as a file, and any other kind words it as a route.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DownloadSuccessMessage implements Function0 {
    public final int kind;
    public final String fileName;
    public final byte[] bytes;

    public DownloadSuccessMessage(int kind, String fileName, byte[] bytes) {
        this.kind = kind;
        this.fileName = fileName;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The size comes from bytes.length, so the array is read only when the message is
                // built.
                return "Successfully downloaded: " + fileName + " (" + bytes.length + " bytes)";
            default:
                return "Successfully downloaded route: " + fileName + " (" + bytes.length + " bytes)";
        }
    }
}
