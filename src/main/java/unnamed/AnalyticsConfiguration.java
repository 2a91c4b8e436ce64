/*
 * Bundles the settings for an analytics client: a write key, the application, a storage provider,
 * batching limits, API and CDN hosts, a request factory and an optional HTTP config. The
 * constructor fills every field except the first two with fixed defaults. equals, hashCode and
 * toString follow one field order, and toString also prints several constant values that have no
 * backing fields. The four non-final fields can be reassigned after construction, and doing so
 * changes equals and hashCode.
 */
package unnamed;

import co.brivarix.BeelineApplication;

import java.util.List;

public final class AnalyticsConfiguration {
    public final String writeKey;
    public final BeelineApplication application;
    public final StorageProvider storageProvider;
    /**
     * Mutable, and read by equals and hashCode, so changing it while the object is a hash key
     * makes the key unreachable.
     */
    public boolean trackApplicationLifecycleEvents;
    public int flushAt;
    public int flushInterval;
    public final List flushPolicies;
    public final String apiHost;
    public final String cdnHost;
    public final SegmentHttpClient requestFactory;
    /**
     * Nullable: the constructor sets null, so equals and hashCode handle it apart from the other
     * fields.
     */
    public HttpConfig httpConfig;

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once, and no field is read.
        if (this != other) {
            if (other instanceof AnalyticsConfiguration) {
                AnalyticsConfiguration config = (AnalyticsConfiguration)other;
                // writeKey, storageProvider, flushPolicies, apiHost, cdnHost and requestFactory
                // are dereferenced directly, so they must be non-null here.
                if (!this.writeKey.equals(config.writeKey)) {
                    return false;
                }
                // The application is compared by reference, so two configurations for equal but
                // distinct application objects are unequal.
                if (this.application != config.application) {
                    return false;
                }
                if (!this.storageProvider.equals(config.storageProvider)) {
                    return false;
                }
                if (this.trackApplicationLifecycleEvents != config.trackApplicationLifecycleEvents) {
                    return false;
                }
                if (this.flushAt != config.flushAt) {
                    return false;
                }
                if (this.flushInterval != config.flushInterval) {
                    return false;
                }
                if (!this.flushPolicies.equals(config.flushPolicies)) {
                    return false;
                }
                if (!this.apiHost.equals(config.apiHost)) {
                    return false;
                }
                if (!this.cdnHost.equals(config.cdnHost)) {
                    return false;
                }
                if (!this.requestFactory.equals(config.requestFactory)) {
                    return false;
                }
                // httpConfig is the only field that may be null, so its check goes through
                // EqualityUtil rather than a direct equals call.
                return EqualityUtil.areEqual(this.httpConfig, config.httpConfig);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the constant fields (always false, null or true) are folded into the multipliers
        int result = this.writeKey.hashCode() * 31;
        result = (this.application.hashCode() + result) * 31;
        // 961 is 31 squared and 29791 on the next steps is 31 cubed, so each multiplier steps the
        // 31-based chain past one or two constant fields.
        result = (this.storageProvider.hashCode() + result) * 961;
        int lifecycle = this.trackApplicationLifecycleEvents ? 1 : 0;
        result = (result + lifecycle) * 29791;
        result = MiscUtils2.hashInts(this.flushAt, result, 31);
        result = MiscUtils2.hashInts(this.flushInterval, result, 31);
        // The added 1 matches the true printed for autoAddSegmentDestination, and the 961 before
        // it steps past the null printed for defaultSettings.
        result = HashCombiner.combine(HashCombiner.combine(((this.flushPolicies.hashCode() + result) * 961 + 1) * 31, 31, this.apiHost), 31, this.cdnHost);
        result = (this.requestFactory.hashCode() + result) * 961;
        HttpConfig config = this.httpConfig;
        // A null httpConfig adds 0, so hashCode stays consistent with equals treating two nulls as
        // equal.
        return result + (config == null ? 0 : config.hashCode());
    }

    @Override
    public final String toString() {
        // collectDeviceId, useLifecycleObserver, trackDeepLinks, defaultSettings,
        // autoAddSegmentDestination and errorHandler are fixed text here, not fields.
        return "Configuration(writeKey=" + this.writeKey + ", application=" + this.application + ", storageProvider=" + this.storageProvider + ", collectDeviceId=" + false + ", trackApplicationLifecycleEvents=" + this.trackApplicationLifecycleEvents + ", useLifecycleObserver=" + false + ", trackDeepLinks=" + false + ", flushAt=" + this.flushAt + ", flushInterval=" + this.flushInterval + ", flushPolicies=" + this.flushPolicies + ", defaultSettings=" + null + ", autoAddSegmentDestination=" + true + ", apiHost=" + this.apiHost + ", cdnHost=" + this.cdnHost + ", requestFactory=" + this.requestFactory + ", errorHandler=" + null + ", httpConfig=" + this.httpConfig + ')';
    }

    public AnalyticsConfiguration(String writeKey, BeelineApplication application) {
        StorageProvider provider = StorageProvider.DEFAULT;
        this.writeKey = writeKey;
        this.application = application;
        this.storageProvider = provider;
        this.trackApplicationLifecycleEvents = false;
        // Fixed defaults: flushAt 20 and flushInterval 30. Callers may overwrite these fields
        // later.
        this.flushAt = 20;
        this.flushInterval = 30;
        this.flushPolicies = DefaultSerializer.INSTANCE;
        this.apiHost = "api.segment.io/v1";
        this.cdnHost = "cdn-settings.segment.com/v1";
        this.requestFactory = new SegmentHttpClient();
        this.httpConfig = null;
    }
}
