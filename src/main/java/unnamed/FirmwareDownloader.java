/*
 * Builds a firmware zip's S3 key from an UpdateTarget, fetches the object and copies its bytes
 * into a file in the given directory, then returns that file as a FirmwareImage. The call blocks,
 * and S3 or copy failures reach the caller.
 */
package unnamed;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.S3Object;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Downloads device firmware files from S3 (AppComponent id 88).
 */
public final class FirmwareDownloader {
    public final AmazonS3Client client;

    public FirmwareDownloader(AmazonS3Client client) {
        this.client = client;
    }

    /**
     * Downloads the firmware zip of [target] into [directory], named as the last part of its key:
     * "device-", the model, "-", the version and ".zip" under the target's prefix in the bucket
     * "downloads.example" (the download step of the setup manager). The prefix and the model name
     * come from helpers that are not in the code: the prefix is laid out as FirmwareCatalog lays
     * its own ("hardware/firmware/channel/") and the model is the product's name in lower case.
     */
    public FirmwareImage download(UpdateTarget target, File directory) throws IOException {
        HardwareVersion hardware = target.getHardware();
        String version = target.getVersion().versionName();
        BikeType product = hardware.product();
        // Take hardware version "2.0.1", firmware "1.4.0", the release channel and a product named
        // ABC: the key is "2.0.1/1.4.0/release/device-abc-1.4.0.zip". When the hardware has no
        // product, the model part is the hardware version text.
        String model = product != null ? product.name().toLowerCase() : hardware.getVersion();
        String key = hardware.getVersion() + "/" + version + "/" + target.getChannel().getKey() + "/device-" + model + "-" + version + ".zip";
        S3Object object = client.getObject(new GetObjectRequest("downloads.example", key));
        // The file is named after the key's last segment, e.g. "device-abc-1.4.0.zip".
        // FileOutputStream truncates an existing file of that name, so downloading the same target
        // again overwrites it.
        String[] parts = object.getKey().split("/");
        File file = new File(directory, parts[parts.length - 1]);
        // Copies with an 8192-byte buffer; both streams are closed whatever happens.
        try (InputStream in = object.getObjectContent(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 only at the end of the stream and may fill only part of the buffer,
            // so only the first n bytes are written each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return new FileBackedStore(file);
    }
}
