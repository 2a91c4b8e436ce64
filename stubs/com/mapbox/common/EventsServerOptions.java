// Stand-in for Mapbox Common's EventsServerOptions (not served): which SDK an events service serves.
package com.mapbox.common;

public final class EventsServerOptions {
    private final SdkInformation sdkInformation;
    private final Object deferredDeliveryServiceOptions;

    public EventsServerOptions(SdkInformation sdkInformation, Object deferredDeliveryServiceOptions) {
        this.sdkInformation = sdkInformation;
        this.deferredDeliveryServiceOptions = deferredDeliveryServiceOptions;
    }

    public SdkInformation getSdkInformation() { return sdkInformation; }
}
