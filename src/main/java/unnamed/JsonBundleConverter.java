/*
 * Recursively copies a JSONObject's entries into an Android Bundle. Each value's setter is picked
 * from a static table that maps its runtime class to a numeric type code. Nested objects become
 * nested Bundles, JSON nulls are dropped, and arrays become string lists.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Converts a JSONObject to a Bundle.
 */
public abstract class JsonBundleConverter {
	/**
	 * Keyed by exact runtime class via getClass(), so a subclass of a registered class finds no
	 * handler; filled once by the static block below.
	 */
	public static final HashMap TYPE_HANDLERS = new HashMap();

	public static final Bundle toBundle(JSONObject jsonObject) throws JSONException {
		Bundle bundle = new Bundle();
		Iterator keys = jsonObject.keys();
		nextKey:
		while (keys.hasNext()) {
			String key = (String) keys.next();
			Object value = jsonObject.get(key);
			// JSON null has no Bundle form, so the key is left out of the result.
			if (value == JSONObject.NULL) {
				continue;
			}

			if (value instanceof JSONObject) {
				bundle.putBundle(key, toBundle((JSONObject) value));
			} else {
				TypeHandler handler = (TypeHandler) TYPE_HANDLERS.get(value.getClass());
				if (handler == null) {
					Logger.warn(value.getClass(), "Unsupported type: ");
					// One unsupported value discards the whole result, including entries already
					// put, and the caller receives null.
					return null;
				}

				// The handler's type selects the Bundle setter for the value
				switch (handler.type) {
					case 0:
						bundle.putBoolean(key, (Boolean) value);
						break;
					case 1:
						bundle.putInt(key, (Integer) value);
						break;
					case 2:
						bundle.putLong(key, (Long) value);
						break;
					case 3:
						bundle.putDouble(key, (Double) value);
						break;
					case 4:
						bundle.putString(key, (String) value);
						break;
					case 5:
						// Registered String[] values are rejected with an exception rather than
						// stored.
						throw new IllegalArgumentException("Unexpected type from JSON");
					default: {
						JSONArray jsonArray = (JSONArray) value;
						ArrayList result = new ArrayList();
						if (jsonArray.length() == 0) {
							bundle.putStringArrayList(key, result);
							break;
						}

						int length = jsonArray.length();
						for (int i = 0; i < length; i++) {
							Object item = jsonArray.get(i);
							if (!(item instanceof String)) {
								Logger.warn(item.getClass(), "Unexpected type in an array: ");
								// A non-string item drops this key without storing a partial list,
								// then resumes with the next key; e.g. ["a", 1] leaves the key
								// absent.
								continue nextKey;
							}
							result.add(item);
						}

						bundle.putStringArrayList(key, result);
						break;
					}
				}
			}
		}

		return bundle;
	}

	static {
		TYPE_HANDLERS.put(Boolean.class, new TypeHandler(0));
		TYPE_HANDLERS.put(Integer.class, new TypeHandler(1));
		TYPE_HANDLERS.put(Long.class, new TypeHandler(2));
		TYPE_HANDLERS.put(Double.class, new TypeHandler(3));
		TYPE_HANDLERS.put(String.class, new TypeHandler(4));
		TYPE_HANDLERS.put(String[].class, new TypeHandler(5));
		TYPE_HANDLERS.put(JSONArray.class, new TypeHandler(6));
	}
}
