/*
 * Wraps a Context for the importers. It holds the main-thread executor fixed at construction and
 * two metadata lookups. These read a file uri straight from the filesystem and query the
 * ContentResolver for anything else. A helper writes bytes to a uniquely named cache file.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Holds the executor on which the importers post their callbacks (ExecutorDispatchRunnable); the
 * graph builds one per importer with kind 1: the main thread's executor. The importers also read a
 * picked file's name and size through it, and ActivityImporter saves downloads to temp files.
 */
public final class ExecutorHolder {
    public final Executor executor;
    public final int kind;
    public final Context context;

    public ExecutorHolder(Context context, int kind) {
        // kind doesn't change the executor; every instance gets the main one.
        this.executor = ContextCompat.getMainExecutor(context);
        this.kind = kind;
        this.context = context;
    }

    /** The name the content provider gives [uri] (a file's own name for a file uri), or null. */
    public String getDisplayName(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getLastPathSegment();
        }
        // try-with-resources closes the cursor on every path; a null cursor, an empty result or a
        // null column all give null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        }
    }

    /** The size in bytes the content provider gives [uri] (a file's length for a file uri), or null. */
    public Long getFileSize(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            // A missing file gives null rather than 0, so an absent file can be told from an empty
            // one.
            return file.exists() ? file.length() : null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // Column 0 is SIZE because the projection asks for that column alone.
            return cursor != null && cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        }
    }

    /** Writes [data] to a new file in the cache directory named from [prefix]; returns its uri. */
    public Uri saveToTempFile(String prefix, byte[] data) throws IOException {
        // createTempFile puts generated characters between prefix and ".gpx", so saves don't
        // overwrite each other; it throws IllegalArgumentException for a prefix shorter than three
        // characters.
        File file = File.createTempFile(prefix, ".gpx", context.getCacheDir());
        // The stream is closed before the uri is built, so the file is complete when it is handed
        // out; a write failure propagates as IOException.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return Uri.fromFile(file);
    }
}
