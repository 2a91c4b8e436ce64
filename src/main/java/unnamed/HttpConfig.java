/*
 * Immutable pair of rate-limit and backoff settings with value equality over both parts.
 * Serialization goes through the class named in the annotation, and Companion is a shared static
 * instance. The no-argument constructor fills in both parts with defaults.
 */
package unnamed;

import com.segment.analytics.kotlin.core.retry.BackoffConfig;
import com.segment.analytics.kotlin.core.retry.HttpConfig$Companion;
import com.segment.analytics.kotlin.core.retry.RateLimitConfig;

@SerializedBy(with = com.segment.analytics.kotlin.core.retry.a.class)
public final class HttpConfig {
    public static final HttpConfig$Companion Companion = new HttpConfig$Companion();
    public final BackoffConfig backoffConfig;
    public final RateLimitConfig rateLimitConfig;

    public HttpConfig() {
        // Each part is built with its own no-argument constructor.
        this(new RateLimitConfig(), new BackoffConfig());
    }

    public HttpConfig(RateLimitConfig rateLimitConfig, BackoffConfig backoffConfig) {
        this.rateLimitConfig = rateLimitConfig;
        this.backoffConfig = backoffConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpConfig)) {
            return false;
        }
        HttpConfig httpConfig = (HttpConfig) obj;
        return Checks.areEqual(this.rateLimitConfig, httpConfig.rateLimitConfig) && Checks.areEqual(this.backoffConfig, httpConfig.backoffConfig);
    }

    @Override
    public final int hashCode() {
        // Computes rateLimitConfig.hashCode() * 31 + backoffConfig.hashCode(); for example, hashes
        // 2 and 5 give 67.
        return this.backoffConfig.hashCode() + (this.rateLimitConfig.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HttpConfig(rateLimitConfig=" + this.rateLimitConfig + ", backoffConfig=" + this.backoffConfig + ')';
    }
}
