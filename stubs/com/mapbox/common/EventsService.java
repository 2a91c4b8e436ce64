// Stand-in for Mapbox Common's EventsService (not served): one service per SDK, sending nothing.
package com.mapbox.common;

import java.util.HashMap;
import java.util.Map;

public final class EventsService {
    private static final Map<String, EventsService> SERVICES = new HashMap<>();

    private final EventsServerOptions options;

    private EventsService(EventsServerOptions options) { this.options = options; }

    /** The service of the SDK the options name, made on the first call for that SDK. */
    public static synchronized EventsService getOrCreate(EventsServerOptions options) {
        SdkInformation sdk = options.getSdkInformation();
        String key = sdk == null ? "" : sdk.getName();
        EventsService service = SERVICES.get(key);
        if (service == null) {
            service = new EventsService(options);
            SERVICES.put(key, service);
        }
        return service;
    }
}
