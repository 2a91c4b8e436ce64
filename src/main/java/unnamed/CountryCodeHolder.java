/*
 * Parses JSON text and keeps its countryCode entry; a missing key yields an empty string, and
 * malformed text throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountryCodeHolder {

    public final String countryCode;

    public CountryCodeHolder(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        this.countryCode = json.optString("countryCode");
    }
}
