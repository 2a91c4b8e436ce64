package unnamed;

import com.amazonaws.services.s3.AmazonS3Client;

/**
 * Downloads device firmware files from S3 (AppComponent id 88).
 */
public final class FirmwareDownloader {
    public final AmazonS3Client client;

    public FirmwareDownloader(AmazonS3Client client) {
        this.client = client;
    }
}
