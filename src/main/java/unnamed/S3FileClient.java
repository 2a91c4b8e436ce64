/*
 * Holds the S3 client it is built with and adds no calls of its own.
 */
package unnamed;

import com.amazonaws.services.s3.AmazonS3Client;

/**
 * Reads and writes files in S3 (AppComponent id 90).
 */
public final class S3FileClient {
    public final AmazonS3Client client;

    public S3FileClient(AmazonS3Client client) {
        this.client = client;
    }
}
