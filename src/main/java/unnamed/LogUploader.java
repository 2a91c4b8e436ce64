/*
 * Keeps the S3 client and Android context it is built with in public final fields, with no
 * methods.
 */
package unnamed;

import android.content.Context;

import com.amazonaws.services.s3.AmazonS3Client;

/**
 * Uploads the app's log files to S3 (AppComponent id 92).
 */
public final class LogUploader {
    public final AmazonS3Client client;
    public final Context context;

    public LogUploader(AmazonS3Client client, Context context) {
        this.client = client;
        this.context = context;
    }
}
