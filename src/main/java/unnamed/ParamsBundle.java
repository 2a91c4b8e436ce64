/*
 * Immutable holder grouping a URL, a header map, cache settings and a measurement config; the
 * constructor stores each reference as passed.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzis;

import java.util.Map;

public final class ParamsBundle {
    public final String url;
    public final Map headers;
    public final CacheSettings cache;
    public final zzis config;

    public ParamsBundle(String url, Map headers, CacheSettings cache, zzis config) {
        this.url = url;
        this.headers = headers;
        this.cache = cache;
        this.config = config;
    }
}
