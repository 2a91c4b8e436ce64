/*
 * Imports a GPX file picked through a content URI. It accepts the file by its name or its MIME
 * type and checks the size, then copies the content into the app's files directory under gpx/. It
 * reads the copy back as bytes and passes them to the routing API's gpx call, together with the
 * route key, the vehicle of the activity type and the route name. A failed name or size lookup is
 * logged and treated as unknown. Rejections are thrown as RoutingFailure with a GpxImportError
 * reason, and every throwable is rethrown without wrapping.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

public final class GpxImporter implements GpxImportSource {

    /**
     * Supplies the Android context and the display-name and file-size lookups for the URI.
     */
    public final ExecutorHolder uriReader;

    public final RoutingApi routeApi;

    public GpxImporter(ExecutorHolder uriReader, RoutingApi routeApi) {
        routeApi.getClass();
        this.uriReader = uriReader;
        this.routeApi = routeApi;
    }

    @Override
    public final Object importGpx(String routeKey, CursorQueryHolder cursorQueryHolder, ActivityType activityType, String routeName, Continuation continuation) {
        try {
            Uri uri = cursorQueryHolder.value;
            String displayName;
            try {
                displayName = this.uriReader.getDisplayName(uri);
            } catch (Throwable th) {
                Logger2 logger = AppLog.logger;
                AppLog.logger.error("Failed to get display name for GPX file", th);
                displayName = null;
            }
            Long fileSize;
            try {
                fileSize = this.uriReader.getFileSize(uri);
            } catch (Throwable th2) {
                Logger2 logger = AppLog.logger;
                AppLog.logger.error("Failed to get file size for GPX file", th2);
                fileSize = null;
            }
            ExecutorHolder reader = this.uriReader;
            boolean checkMimeType = true;
            if (displayName != null) {
                // Takes the text after the last dot and lowercases it. With no dot, lastIndexOf
                // gives -1 and the whole name is used, so "track.GPX" gives "gpx" and "track"
                // gives "track".
                String extension = displayName.substring(displayName.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
                String expectedExtension = "gpx".toLowerCase(Locale.ROOT);
                extension.getClass();
                if (extension.equals(expectedExtension)) {
                    checkMimeType = false;
                }
            }
            // Without a .gpx file name the reported MIME type has to be an accepted one.
            if (checkMimeType) {
                uri.getClass();
                String type = reader.context.getContentResolver().getType(uri);
                // A null type becomes the empty string, which is not in the accepted list, so the
                // file is rejected as FileInvalid.
                if (type == null) {
                    type = "";
                }
                if (!Arrays.asList(new String[]{"application/gpx", "application/gpx+xml", "application/octet-stream", "application/xml", "text/xml", "text/plain"}).contains(type)) {
                    throw new RoutingFailure(GpxImportError.FileInvalid, null);
                }
            }
            if (fileSize == null) {
                throw new RoutingFailure(GpxImportError.UnableToReadFile, null);
            }
            // The limit is 4,000,000 bytes: a size of exactly 4,000,000 passes and 4,000,001 fails
            // with FileTooLarge.
            if (fileSize.longValue() > 4000000) {
                throw new RoutingFailure(GpxImportError.FileTooLarge, null);
            }
            ExecutorHolder targetReader = this.uriReader;
            // Only the last path segment of the display name is kept, so "a/b/route.gpx" is
            // written to gpx/route.gpx.
            String fileName = localFileName(displayName);
            uri.getClass();
            Context context = targetReader.context;
            File file = new File(context.getFilesDir(), "gpx/".concat(fileName));
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Removes any earlier copy with the same name before the new one is written.
            file.delete();
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream, 8192);
            try {
                // If openInputStream returns null, getClass() throws NullPointerException; the
                // outer handler then closes the output stream and rethrows.
                InputStream rawInputStream = context.getContentResolver().openInputStream(uri);
                rawInputStream.getClass();
                BufferedInputStream bufferedInputStream = rawInputStream instanceof BufferedInputStream ? (BufferedInputStream) rawInputStream : new BufferedInputStream(rawInputStream, 8192);
                try {
                    ByteStreamsKt.copyTo(bufferedInputStream, bufferedOutputStream, 8192);
                } catch (Throwable copyError) {
                    // Closes the input with the copy error kept as the primary exception.
                    CloseableKt.closeFinally(bufferedInputStream, copyError);
                    throw copyError;
                }
                bufferedInputStream.close();
                // The input is closed and the output flushed only after a successful copy. On that
                // path, the output is closed after this try block.
                bufferedOutputStream.flush();
            } catch (Throwable writeError) {
                CloseableKt.closeFinally(bufferedOutputStream, writeError);
                throw writeError;
            }
            bufferedOutputStream.close();
            RoutingApi api = this.routeApi;
            // The API receives the saved copy's bytes and the copy's file name, not the original
            // stream.
            byte[] fileBytes = FilesKt.readBytes(file);
            String name = file.getName();
            name.getClass();
            return api.gpx(routeKey, fileBytes, name, activityType.getVehicle(), routeName, continuation);
        } catch (Throwable thrown) {
            // Throwables are rethrown as they are, checked or not, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Falls back to temp.gpx for a null, empty, "." or ".." name; otherwise keeps only the last
     * segment, so "../x.gpx" becomes "x.gpx".
     */
    private static String localFileName(String displayName) {
        if (displayName == null) {
            return "temp.gpx";
        }
        String name = new File(displayName).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return "temp.gpx";
        }
        return name;
    }

    /**
     * The unchecked cast to T lets a checked exception leave without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), although the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
