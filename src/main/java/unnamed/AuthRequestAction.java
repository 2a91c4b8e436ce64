/*
 * Configures an HTTP client for an authentication API that uses HTTP Basic credentials from a
 * ValueDeliverer. The kind value picks one of four steps. Kind 0 installs kinds 1 and 2. Kind 2
 * sets the base URL and runs kind 3 on the headers. Kind 3 Base64-encodes the credentials and
 * appends an Authorization header. Each step returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AuthRequestAction implements Function1 {

    public final int kind;

    public AuthRequestAction(ValueDeliverer valueDeliverer, int i) {
        this.kind = i;
        this.config = valueDeliverer;
    }

    public final ValueDeliverer config;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unitObject = Unit.INSTANCE;
        switch (i) {
            case 0:
                ClientSetup setup = (ClientSetup) obj;
                setup.getClass();
                setup.install(ClientPlugins.CONFIG, new AuthRequestAction(this.config, 1));
                DefaultRequestPlugin.install(setup, new AuthRequestAction(this.config, 2));
                return unitObject;
            case 1:
                PluginConfig pluginConfig = (PluginConfig) obj;
                pluginConfig.getClass();
                PluginSetup.register(pluginConfig, (ListItemMeasure) this.config.itemMeasure);
                return unitObject;
            case 2:
                RequestDefaults defaults = (RequestDefaults) obj;
                defaults.getClass();
                UrlBuilder.applyUrl(defaults.url, "https://auth-api.main.komoot.net");
                new AuthRequestAction(this.config, 3).invoke(defaults.headers);
                return unitObject;
            default:
                HeaderValues headers = (RequestHeaders) obj;
                headers.getClass();
                // Joins username, ":" and password. Both fields are cast to String, so a value of
                // any other type throws ClassCastException.
                String credentials = BuilderHelper.join((String) this.config.username, ":", (String) this.config.password);
                Base64Scheme scheme = Base64Scheme.DEFAULT;
                byte[] bytes = StringMatcher.toBytes(credentials);
                int length = bytes.length;
                scheme.getClass();
                PaddingOption padding = scheme.padding;
                AngleUtils.checkBounds(0, length, bytes.length);
                int capacity = scheme.encodedSize(length);
                byte[] out = new byte[capacity];
                AngleUtils.checkBounds(0, length, bytes.length);
                int needed = scheme.encodedSize(length);
                // Calls Failures.raiseBounds and returns null when the computed size is negative
                // or the needed size does not fit the buffer.
                if (capacity < 0) {
                    Failures.raiseBounds(HashCombiner.withValue(capacity, "destination offset: 0, destination size: "));
                    return null;
                }
                if (!(needed >= 0 && needed <= capacity)) {
                    Failures.raiseBounds(BuilderHelper.describe("The destination array does not have enough capacity, destination offset: 0, destination size: ", capacity, needed, ", capacity needed: "));
                    return null;
                }
                // Picks the URL-safe or the standard alphabet; each output byte is the alphabet
                // entry at a six-bit index.
                byte[] alphabet = scheme.urlSafe ? Base64Alphabets.URL_SAFE : Base64Alphabets.STANDARD;
                // lineLength is compared below with a count of 3-byte groups, so it caps the
                // groups per line. Without line breaks, the inner loop encodes every full group in
                // one pass.
                int groupsPerLine = scheme.lineBreaks ? scheme.lineLength : Integer.MAX_VALUE;
                int end = length;
                int src = 0;
                int dst = 0;
                int groupStart = 0;
                // Loops while at least three input bytes remain, so zero, one or two bytes are
                // left for the tail branches.
                while (groupStart + 2 < end) {
                    int min = Math.min((end - src) / 3, groupsPerLine);
                    for (int group = 0; group < min; group++) {
                        int next = src + 1;
                        int first = bytes[src] & 255;
                        int afterNext = next + 1;
                        int second = bytes[next] & 255;
                        int third = bytes[afterNext] & 255;
                        src = afterNext + 1;
                        // Packs three bytes into 24 bits and splits them into four 6-bit indexes.
                        // For example, bytes 0x4D 0x61 0x6E give indexes 19, 22, 5 and 46.
                        int bits = (first << 16) | (second << 8) | third;
                        int d1 = dst + 1;
                        out[dst] = alphabet[bits >>> 18];
                        int d2 = d1 + 1;
                        out[d1] = alphabet[(bits >>> 12) & 63];
                        int d3 = d2 + 1;
                        out[d2] = alphabet[(bits >>> 6) & 63];
                        dst = d3 + 1;
                        out[d3] = alphabet[bits & 63];
                    }
                    // A separator is written only after a full line, and only if input remains, so
                    // the output never ends with one.
                    if (min == groupsPerLine && src != end) {
                        int next = dst + 1;
                        out[dst] = Base64Scheme.LINE_SEPARATOR[0];
                        dst = next + 1;
                        out[next] = Base64Scheme.LINE_SEPARATOR[1];
                    }
                    groupStart = src;
                }
                int remaining = end - src;
                // One leftover byte gives two characters: its top six bits, then its low two bits
                // shifted up. With padding PRESENT or PRESENT_OPTIONAL, two pad bytes of 61 (ASCII
                // '=') follow.
                if (remaining == 1) {
                    int first = bytes[src] & 255;
                    int d1 = dst + 1;
                    out[dst] = alphabet[first >>> 2];
                    int d2 = d1 + 1;
                    out[d1] = alphabet[(first << 4) & 63];
                    if (padding == PaddingOption.PRESENT || padding == PaddingOption.PRESENT_OPTIONAL) {
                        int d3 = d2 + 1;
                        out[d2] = 61;
                        out[d3] = 61;
                    }
                    src += 1;
                } else if (remaining == 2) {
                    int first = bytes[src] & 255;
                    // Two leftover bytes form 18 bits, shifted left by 2 so they split into three
                    // 6-bit indexes, followed by one pad byte when padding is enabled.
                    int bits = (first << 10) | ((bytes[src + 1] & 255) << 2);
                    int d1 = dst + 1;
                    out[dst] = alphabet[bits >>> 12];
                    int d2 = d1 + 1;
                    out[d1] = alphabet[(bits >>> 6) & 63];
                    out[d2] = alphabet[bits & 63];
                    if (padding == PaddingOption.PRESENT || padding == PaddingOption.PRESENT_OPTIONAL) {
                        out[d2 + 1] = 61;
                    }
                    src += 2;
                }
                // Succeeds only when every input byte was consumed. The whole output buffer is
                // then decoded and used as the header value after the "Basic " prefix.
                if (src == end) {
                    headers.append("Authorization", "Basic ".concat(new String(out, CharsetConstants.DEFAULT_CHARSET)));
                    return unitObject;
                }
                Failures.raiseCheck("Check failed.");
                return null;
        }
    }
}
