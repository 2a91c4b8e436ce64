/*
 * Error record that, when built from a message, stamps it with the current Unix time in seconds
 * and names its file from that time. toString renders the timestamp and message as JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog {
	public String message;
	public String fileName;
	public Long timestamp;

	public ErrorLog(final String message) {
		// Whole seconds, e.g. 12345678 ms becomes 12345, giving error_log_12345.json. Two logs
		// made in the same second get the same name.
		final Long time = System.currentTimeMillis() / 1000L;
		this.timestamp = time;
		this.message = message;

		// Update file name with timestamp.
		String fileName = new StringBuffer("error_log_").append(this.timestamp.longValue()).append(".json").toString();
		fileName.getClass();
		this.fileName = fileName;
	}

	public ErrorLog() {
	}

	@Override
	public final String toString() {
		JSONObject json = new JSONObject();
		try {
			if (timestamp != null) {
				json.put("timestamp", timestamp);
			}
			json.put("error_message", message);
		} catch (JSONException e) {
			json = null;
		}

		// Falls back to Object's default string if building the JSON failed.
		if (json == null) {
			return super.toString();
		} else {
			String jsonString = json.toString();
			jsonString.getClass();
			return jsonString;
		}
	}
}
