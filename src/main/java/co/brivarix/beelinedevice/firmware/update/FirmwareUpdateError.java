/*
 * Groups the errors a firmware update can end with as Exception classes nested under an abstract
 * holder that is never instantiated itself. Three errors carry no data and exist only as single
 * INSTANCE objects. UpdateError carries a numeric code, a type and a text, all folded into its
 * message.
 */
package co.brivarix.beelinedevice.firmware.update;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FirmwareUpdateError {
    public static final int $stable = 8;

    /**
     * Public constructor that only delegates to the private no-argument one.
     */
    public /* synthetic */ FirmwareUpdateError(DefaultConstructorMarker marker) {
        this();
    }

    private FirmwareUpdateError() {
    }

    /**
     * The nested errors extend Exception, not FirmwareUpdateError, so callers must catch them by
     * their own types.
     */
    public static final class AbortedException extends Exception {

        public static final AbortedException INSTANCE = new AbortedException();
        public static final int $stable = 0;

        private AbortedException() {
            super("Firmware updated aborted");
        }

        /**
         * Any AbortedException equals any other, which agrees with the fixed hashCode; the private
         * constructor leaves INSTANCE as the only one created here.
         */
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AbortedException);
        }

        public int hashCode() {
            return -136815080;
        }

        /**
         * Returns the bare type name, not the message passed to the constructor.
         */
        public String toString() {
            return "AbortedException";
        }
    }

    public static final class FirmwareUpdateInactivityError extends Exception {

        public static final FirmwareUpdateInactivityError INSTANCE = new FirmwareUpdateInactivityError();
        public static final int $stable = 0;

        private FirmwareUpdateInactivityError() {
            super("Firmware update timed out");
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof FirmwareUpdateInactivityError);
        }

        public int hashCode() {
            return 1123801688;
        }

        public String toString() {
            return "FirmwareUpdateInactivityError";
        }
    }

    public static final class NoBeelineInDfuMode extends Exception {

        public static final NoBeelineInDfuMode INSTANCE = new NoBeelineInDfuMode();
        public static final int $stable = 0;

        private NoBeelineInDfuMode() {
            super("No Beeline found in DFU mode");
        }

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof NoBeelineInDfuMode);
        }

        public int hashCode() {
            return -791649420;
        }

        public String toString() {
            return "NoBeelineInDfuMode";
        }
    }

    public static final class UpdateError extends Exception {
        public static final int $stable = 8;

        /**
         * The message is built as "Error <error>, <errorType>: <message>". For example, error 133,
         * errorType 2 and message "busy" give "Error 133, 2: busy"; a null message appends the
         * text null.
         */
        public UpdateError(int error, int errorType, String message) {
            super(new StringBuilder("Error ").append(error).append(", ").append(errorType).append(": ").append(message).toString());
        }
    }
}
