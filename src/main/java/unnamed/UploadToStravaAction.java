/*
 * Named event for the upload_to_strava action; UPLOAD_TO_STRAVA is the shared instance, with mask
 * 6 and no screen or properties.
 */
package unnamed;

import java.util.Map;

public final class UploadToStravaAction extends NamedEvent {
    public static final UploadToStravaAction UPLOAD_TO_STRAVA = new UploadToStravaAction(6, "upload_to_strava", null, null);

    public UploadToStravaAction(int mask, String name, String screen, Map properties) {
        super(mask, name, screen, properties);
    }
}
