/*
 * Bluetooth LE scan callback that hands every scan result, single or batched, to
 * ReconnectObserver.onScanResult together with the scanner and pending request it was built with.
 * A scan failure is logged through the scanner's tagged logger and then ends the pending request
 * with an IllegalStateException.
 */
package unnamed;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public final class BleScanCallback extends android.bluetooth.le.ScanCallback {
    public final ContinuationOwner scanner;
    public final PendingRequest emitter;

    public BleScanCallback(ContinuationOwner dataRegistry, PendingRequest continuation) {
        super();
        this.scanner = dataRegistry;
        this.emitter = continuation;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onBatchScanResults(List list) {
        // Throws NullPointerException on a null batch before any result is forwarded.
        list.getClass();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Batched results go through the same path as single results, one call per entry in
            // list order.
            ReconnectObserver.onScanResult(this.scanner, this.emitter, (ScanResult) it.next());
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int errorCode) {
        // The logger's config, subject and tag all come from the scanner, so the failure log
        // carries that scanner's identity.
        TaggedLogger logger = (TaggedLogger) this.scanner.logger;
        LogConfig config = (LogConfig) logger.config;
        String subject = (String) logger.subject;
        ObjectDescriptionBuilder builder = new ObjectDescriptionBuilder(config, subject);
        String errorName;
        // Maps the platform error code to its constant name for the log; any code outside 1 to 6
        // becomes UNKNOWN.
        switch (errorCode) {
            case 1:
                errorName = "SCAN_FAILED_ALREADY_STARTED";
                break;
            case 2:
                errorName = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED";
                break;
            case 3:
                errorName = "SCAN_FAILED_INTERNAL_ERROR";
                break;
            case 4:
                errorName = "SCAN_FAILED_FEATURE_UNSUPPORTED";
                break;
            case 5:
                errorName = "SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES";
                break;
            case 6:
                errorName = "SCAN_FAILED_SCANNING_TOO_FREQUENTLY";
                break;
            default:
                errorName = "UNKNOWN";
                break;
        }
        // The extra joins the name and the raw code, so code 2 gives
        // "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED(2)" and code 9 gives "UNKNOWN(9)".
        builder.addExtra("code", new StringBuilder(errorName).append("(").append(errorCode).append(")").toString());
        builder.message = "Scan could not be started";
        ((LogConfig) logger.config).getClass();
        // Logged at error level with no throwable attached; the message text is whatever
        // builder.describe assembles from the extra and message set above.
        Log.e((String) logger.tag, builder.describe(), null);
        String errorMessage;
        // A second mapping of the same code builds a readable exception message; unknown codes get
        // a message built by TextUtil.appendInt from the code and a fixed prefix.
        switch (errorCode) {
            case 1:
                errorMessage = "Failed to start scan as BLE scan with the same settings is already started by the app";
                break;
            case 2:
                errorMessage = "Failed to start scan as app cannot be registered";
                break;
            case 3:
                errorMessage = "Failed to start scan due to an internal error";
                break;
            case 4:
                errorMessage = "Failed to start power optimized scan as this feature is not supported";
                break;
            case 5:
                errorMessage = "Failed to start scan as it is out of hardware resources";
                break;
            case 6:
                errorMessage = "Failed to start scan as application tries to scan too frequently";
                break;
            default:
                errorMessage = TextUtil.appendInt(errorCode, "Unknown scan error code: ");
                break;
        }
        // The emitter must be a CompletablePendingRequest, since the next line casts it and fails
        // it with this exception.
        IllegalStateException exception = new IllegalStateException(errorMessage);
        ((CompletablePendingRequest) this.emitter).failWith(exception);
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int callbackType, ScanResult result) {
        // Rejects a null result with NullPointerException before it reaches ReconnectObserver.
        result.getClass();
        ReconnectObserver.onScanResult(this.scanner, this.emitter, result);
    }
}
