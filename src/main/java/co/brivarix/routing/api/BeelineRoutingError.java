/*
 * Defines the routing failure exceptions: a base exception with an optional message and cause,
 * plus subclasses for no connection, an unexpected cause, and an error reported by the routing
 * service with its type and optional waypoint maximum. Constructors that take an int mask and a
 * marker fill in defaults, each set bit replacing the matching argument with null.
 */
package co.brivarix.routing.api;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BeelineRoutingError extends Exception {
    public BeelineRoutingError(String message, Throwable cause, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 drops the message and bit 2 drops the cause, so mask 3, as used by the no-argument
        // constructor and NoConnection, yields neither.
        this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : cause);
    }

    public BeelineRoutingError(final String message, final Throwable cause) {
        super(message, cause);
    }

    public BeelineRoutingError() {
        this(null, null, 3, null);
    }

    public static final class NoConnection extends BeelineRoutingError {
        public NoConnection() {
            super(null, null, 3, null);
        }
    }

    public static final class UnknownError extends BeelineRoutingError {
        public UnknownError(final Throwable cause) {
            // Mask 1 keeps the given cause but sets the message to null.
            super(null, cause, 1, null);
        }
    }

    /**
     * An error reported by the routing service, with its type and an optional waypoint limit.
     *
     * @see #getType()
     * @see #getMaxWaypoints()
     */
    public static final class RoutingApiError extends BeelineRoutingError {

        public static final int FALLBACK_MAX_WAYPOINTS = 23;
        public static final double GPX_IMPORT_MAX_ROUTE_DISTANCE = 1500000.0;
        public static final double ROUTE_MAX_DISTANCE = 1.0E7;
        public static final Companion Companion = new Companion(null);
        private final BeelineRoutingErrorType type;
        private final Integer maxWaypoints;

        public RoutingApiError(final BeelineRoutingErrorType type, final Integer maxWaypoints, final String message) {
            // Mask 2 clears the cause, so a service error carries only its message.
            super(message, (java.lang.Throwable) null, 2, (DefaultConstructorMarker) null);
            // The type must be non-null; a null type throws here before any field is set.
            type.getClass();
            this.type = type;
            this.maxWaypoints = maxWaypoints;
        }

        public RoutingApiError(BeelineRoutingErrorType type, Integer maxWaypoints, String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 clears maxWaypoints and bit 4 clears the message, while the type is always
            // passed through.
            this(type, (mask & 2) != 0 ? null : maxWaypoints, (mask & 4) != 0 ? null : message);
        }

        public final Integer getMaxWaypoints() {
            return this.maxWaypoints;
        }

        public final BeelineRoutingErrorType getType() {
            return this.type;
        }

        public static final class Companion {
            public Companion(final DefaultConstructorMarker $constructor_marker) {
                this();
            }

            private Companion() {
            }
        }
    }
}
