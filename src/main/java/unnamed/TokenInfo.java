/*
 * Token record with an app version and a timestamp, stored as a JSON string. encode writes the
 * three fields as a JSON object, and decode reads them back and also accepts a bare token string.
 * Both log a warning and return null on JSON errors.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenInfo {
    public final String token;
    public final String appVersion;
    public final long timestamp;

    public TokenInfo(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static String encode(String token, long timestamp, String appVersion) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("token", token);
            jSONObject.put("appVersion", appVersion);
            jSONObject.put("timestamp", timestamp);
            return jSONObject.toString();
        } catch (JSONException e) {
            String valueOf = String.valueOf(e);
            // The buffer is sized for the 24-character prefix plus the exception text.
            StringBuilder sb = new StringBuilder(valueOf.length() + 24);
            sb.append("Failed to encode token: ");
            sb.append(valueOf);
            Log.w("FirebaseInstanceId", sb.toString());
            return null;
        }
    }

    public static TokenInfo decode(String serialized) {
        // A null or empty string yields no token at all.
        if (TextUtils.isEmpty(serialized)) {
            return null;
        }
        // Input that does not start with a brace is taken as the whole token: decode("abc") gives
        // token abc, a null appVersion and timestamp 0.
        if (!serialized.startsWith("{")) {
            return new TokenInfo(serialized, null, 0);
        }
        try {
            JSONObject jSONObject = new JSONObject(serialized);
            // All three keys are required. A missing key, or a timestamp getLong cannot convert,
            // throws JSONException and yields null.
            return new TokenInfo(jSONObject.getString("token"), jSONObject.getString("appVersion"), jSONObject.getLong("timestamp"));
        } catch (JSONException e) {
            String valueOf = String.valueOf(e);
            StringBuilder sb = new StringBuilder(valueOf.length() + 23);
            sb.append("Failed to parse token: ");
            sb.append(valueOf);
            Log.w("FirebaseInstanceId", sb.toString());
            return null;
        }
    }
}
