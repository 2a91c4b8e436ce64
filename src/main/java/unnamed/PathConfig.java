package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A path read from JSON: a list of path elements plus a name, a value and a path type.
 */
public final class PathConfig {
  public final String name;
  public final String value;
  public final ArrayList<PathElement> path;
  public final String pathType;

  /**
   * name is required and a missing key throws JSONException; value defaults to an empty string and
   * pathType to "absolute".
   */
  public PathConfig(JSONObject jsonObject) throws JSONException {
    this.name = jsonObject.getString("name");
    this.value = jsonObject.optString("value");
    this.pathType = jsonObject.optString("path_type", "absolute");
    this.path = new ArrayList<>();

    // A missing path array leaves the list empty; any element that is not an object throws.
    JSONArray jsonArray = jsonObject.optJSONArray("path");
    if (jsonArray != null) {
      for (int i = 0, len = jsonArray.length(); i < len; i++) {
        JSONObject pathElementJSON = Objects.requireNonNull(jsonArray.getJSONObject(i));
        this.path.add(new PathElement(pathElementJSON));
      }
    }
  }
}
