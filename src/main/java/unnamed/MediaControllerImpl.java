/*
 * Passes a Context and a media-session token straight to its superclass constructor and adds no
 * behaviour of its own.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class MediaControllerImpl extends android.support.v4.media.session.a {
    public MediaControllerImpl(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
