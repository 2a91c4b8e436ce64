/*
 * Only keeps the S3 client it is built with, in a package-visible field.
 */
package unnamed;

import com.amazonaws.services.s3.AmazonS3Client;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it. */
public final class FirmwareUploader {
    final AmazonS3Client client;

    public FirmwareUploader(AmazonS3Client client) {
        this.client = client;
    }
}
