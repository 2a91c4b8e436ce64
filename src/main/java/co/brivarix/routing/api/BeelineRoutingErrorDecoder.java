package co.brivarix.routing.api;

import kotlin.collections.CollectionsKt;

/**
 * Converts routing error responses into exceptions; the message is the
 * response's message and details joined with ". ".
 */
public final class BeelineRoutingErrorDecoder {

    public static final BeelineRoutingErrorDecoder INSTANCE = new BeelineRoutingErrorDecoder();

    private BeelineRoutingErrorDecoder() {}

    /**
     * Builds a {@code RoutingApiError} from the response, using
     * {@code Unknown} when the response type matches no known id.
     */
    public final Exception convert(final RoutingErrorResponse errorBody) {
        errorBody.getClass();
        // Message and details are joined with ". ", so "Bad" and "Too far" give "Bad. Too far".
        java.util.List<String> parts = java.util.Arrays.asList(new String[]{errorBody.getMessage(), errorBody.getDetails()});
        String message = CollectionsKt.joinToString(parts, ". ", "", "", -1, "...", null);
        BeelineRoutingErrorType type = null;
        // Entries are scanned in declaration order and the first exact id match wins, so duplicate
        // ids would resolve to the earlier constant.
        for (BeelineRoutingErrorType t : BeelineRoutingErrorType.getEntries()) {
            if (java.util.Objects.equals(t.getId(), errorBody.getType())) {
                type = t;
                break;
            }
        }
        if (type == null) {
            type = BeelineRoutingErrorType.Unknown;
        }
        // maxWaypoints stays null when the response has no data block or no maximum.
        RoutingErrorResponse.Data data = errorBody.getData();
        Integer maximum = null;
        if (data != null) {
            maximum = data.getMaximum();
        }
        return new BeelineRoutingError.RoutingApiError(type, maximum, message);
    }
}
