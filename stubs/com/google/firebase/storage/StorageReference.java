// Stand-in for Firebase Storage (not served): files kept under a local directory.
package com.google.firebase.storage;

import android.net.Uri;
import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageReference {
    /** Metadata set on upload, by path; content hashes are read from the files. */
    private static final Map<String, StorageMetadata> uploadedMetadata = new HashMap<>();

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public String getPath() { return "/" + path; }

    public String getName() { return path.substring(path.lastIndexOf('/') + 1); }

    public StorageReference child(String pathString) {
        StringBuilder p = new StringBuilder(path);
        for (String part : pathString.split("/")) {
            if (part.isEmpty()) continue;
            if (p.length() > 0) p.append('/');
            p.append(part);
        }
        return new StorageReference(storage, p.toString());
    }

    private File file() { return new File(storage.root, path); }

    private StorageException notFound() {
        return new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.", null);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File f = file();
        if (!f.isFile()) return Tasks.forException(notFound());
        if (f.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred",
                    new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded.")));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred", e));
        }
    }

    public FileDownloadTask getFile(File destination) {
        File f = file();
        if (!f.isFile()) return new FileDownloadTask(Tasks.forException(notFound()));
        try {
            Files.copy(f.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new FileDownloadTask(Tasks.forResult(new FileDownloadTask.TaskSnapshot(f.length())));
        } catch (IOException e) {
            return new FileDownloadTask(Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred", e)));
        }
    }

    public Task<StorageMetadata> getMetadata() {
        File f = file();
        if (!f.isFile()) return Tasks.forException(notFound());
        try {
            return Tasks.forResult(metadataOf(f));
        } catch (IOException e) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred", e));
        }
    }

    /**
     * Returns a file Uri for the local copy, unlike Firebase, which gives an https download URL.
     */
    public Task<Uri> getDownloadUrl() {
        File f = file();
        if (!f.isFile()) return Tasks.forException(notFound());
        return Tasks.forResult(Uri.fromFile(f));
    }

    public UploadTask putBytes(byte[] bytes) { return putBytes(bytes, new StorageMetadata()); }

    public UploadTask putBytes(byte[] bytes, StorageMetadata metadata) {
        try {
            File f = file();
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), bytes);
            return uploaded(f, metadata);
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred", e)));
        }
    }

    public UploadTask putFile(Uri uri) {
        try {
            File f = file();
            f.getParentFile().mkdirs();
            // Reads the Uri's path as a local file, so content Uris fail here, unlike Firebase,
            // which opens any Uri through the ContentResolver.
            Files.copy(new File(uri.getPath()).toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return uploaded(f, new StorageMetadata());
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred", e)));
        }
    }

    /** Uploads finish as they start, so none is ever running. */
    public List<UploadTask> getActiveUploadTasks() { return new ArrayList<>(); }

    public Task<Void> delete() {
        File f = file();
        synchronized (uploadedMetadata) {
            uploadedMetadata.remove(path);
        }
        if (!f.delete()) return Tasks.forException(notFound());
        return Tasks.forResult(null);
    }

    private UploadTask uploaded(File f, StorageMetadata metadata) throws IOException {
        synchronized (uploadedMetadata) {
            uploadedMetadata.put(path, metadata);
        }
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(metadataOf(f))));
    }

    private StorageMetadata metadataOf(File f) throws IOException {
        StorageMetadata out = new StorageMetadata();
        StorageMetadata set;
        synchronized (uploadedMetadata) {
            set = uploadedMetadata.get(path);
        }
        if (set != null) {
            out.contentType = set.contentType;
            out.cacheControl = set.cacheControl;
            out.customMetadata.putAll(set.customMetadata);
        }
        out.path = path;
        out.sizeBytes = f.length();
        out.md5Hash = md5Base64(f);
        return out;
    }

    private static String md5Base64(File f) throws IOException {
        try (InputStream in = new FileInputStream(f)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
            return Base64.encodeToString(md.digest(), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /**
     * The bucket is always "memory" here, unlike Firebase, which puts the reference's real bucket
     * name there.
     */
    @Override public String toString() { return "gs://memory/" + path; }
}
