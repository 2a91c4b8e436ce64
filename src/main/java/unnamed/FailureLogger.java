/*
 * Failure callback for a Play services task tied to one trip id. Id 0 logs a rejected Firestore
 * trip/route batch write, id 1 logs a failed trip update, and other ids pass the exception and the
 * trip id to GoogleActivityRecognition.Companion.a.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.mapbox.common.movement.GoogleActivityRecognition;

public final class FailureLogger implements OnFailureListener {

	public final int id;
	public final String tripId;

	public FailureLogger(String tripId, int id) {
		this.id = id;
		this.tripId = tripId;
	}

	@Override
	public final void onFailure(Exception e) {
		switch(id) {
			case 0: {
				String message = HashCombiner.concat("Firestore trip/route batch write rejected for trip ", this.tripId);
				AppLog.logger.error(message, e);
				break;
			}
			case 1: {
				String message = HashCombiner.concat("Failed to update trip ", this.tripId);
				AppLog.logger.error(message, e);
				break;
			}
			default:
				GoogleActivityRecognition.Companion.a(e, this.tripId);
		}
	}
}
