/*
 * Models the steps of a firmware update as eleven nested subclasses of an abstract base. Each
 * subclass reaches the base's private constructor through the marker constructor via super(null).
 * Ten states carry no data and are shared INSTANCE singletons, so they can be compared by
 * identity. Transferring alone is created per report and holds a percentage;
 * FirmwareUpdateProgressKt turns any state into a 0-to-1 fraction.
 */
package co.brivarix.beelinedevice.firmware.update;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FirmwareUpdateProgress {
    public static final int $stable = 8;

    /**
     * Entry used by every nested subclass through super(null); it only forwards to the private
     * no-argument constructor.
     */
    public /* synthetic */ FirmwareUpdateProgress(DefaultConstructorMarker marker) {
        this();
    }

    private FirmwareUpdateProgress() {
    }

    public static final class Complete extends FirmwareUpdateProgress {
        public static final int $stable = 0;

        /**
         * Created once when the class loads; every report of completion reuses this object.
         */
        public static final Complete INSTANCE = new Complete();

        private Complete() {
            super(null);
        }
    }

    public static final class Connected extends FirmwareUpdateProgress {
        public static final int $stable = 0;

        public static final Connected INSTANCE = new Connected();

        private Connected() {
            super(null);
        }
    }

    public static final class Connecting extends FirmwareUpdateProgress {

        public static final Connecting INSTANCE = new Connecting();
        public static final int $stable = 0;

        private Connecting() {
            super(null);
        }
    }

    public static final class Disconnected extends FirmwareUpdateProgress {
        public static final int $stable = 0;

        public static final Disconnected INSTANCE = new Disconnected();

        private Disconnected() {
            super(null);
        }
    }

    public static final class Disconnecting extends FirmwareUpdateProgress {
        public static final int $stable = 0;

        public static final Disconnecting INSTANCE = new Disconnecting();

        private Disconnecting() {
            super(null);
        }
    }

    public static final class Downloading extends FirmwareUpdateProgress {

        public static final Downloading INSTANCE = new Downloading();
        public static final int $stable = 0;

        private Downloading() {
            super(null);
        }
    }

    public static final class EnablingUpdateMode extends FirmwareUpdateProgress {
        public static final int $stable = 0;

        public static final EnablingUpdateMode INSTANCE = new EnablingUpdateMode();

        private EnablingUpdateMode() {
            super(null);
        }
    }

    public static final class Started extends FirmwareUpdateProgress {
        public static final int $stable = 0;

        public static final Started INSTANCE = new Started();

        private Started() {
            super(null);
        }
    }

    public static final class Starting extends FirmwareUpdateProgress {
        public static final int $stable = 0;

        public static final Starting INSTANCE = new Starting();

        private Starting() {
            super(null);
        }
    }

    /**
     * Transferring does not override equals, so two instances with the same percentage are still
     * unequal; compare getPercentage() instead.
     */
    public static final class Transferring extends FirmwareUpdateProgress {
        public static final int $stable = 0;
        private final int percentage;

        /**
         * The percentage is stored unchecked. getUpdateProgress divides it by 100, so 0 to 100
         * maps to 0.0 to 1.0, and values outside that range pass through unclamped.
         */
        public Transferring(int percentage) {
            super(null);
            this.percentage = percentage;
        }

        public final int getPercentage() {
            return this.percentage;
        }
    }

    public static final class Validating extends FirmwareUpdateProgress {
        public static final int $stable = 0;

        public static final Validating INSTANCE = new Validating();

        private Validating() {
            super(null);
        }
    }
}
