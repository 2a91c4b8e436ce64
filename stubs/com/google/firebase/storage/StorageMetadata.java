// Stand-in for Firebase Storage (not served): files kept under a local directory.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class StorageMetadata {
    String path;
    String contentType;
    String cacheControl;
    String md5Hash;
    long sizeBytes;
    final Map<String, String> customMetadata = new HashMap<>();

    public String getPath() { return path; }
    public String getContentType() { return contentType; }
    public String getCacheControl() { return cacheControl; }
    public String getMd5Hash() { return md5Hash; }
    public long getSizeBytes() { return sizeBytes; }
    public String getCustomMetadata(String key) { return customMetadata.get(key); }
    public Set<String> getCustomMetadataKeys() { return customMetadata.keySet(); }

    public static class Builder {
        private final StorageMetadata metadata = new StorageMetadata();

        public Builder setContentType(String contentType) { metadata.contentType = contentType; return this; }
        public Builder setCacheControl(String cacheControl) { metadata.cacheControl = cacheControl; return this; }
        public Builder setCustomMetadata(String key, String value) { metadata.customMetadata.put(key, value); return this; }
        public StorageMetadata build() { return metadata; }
    }
}
