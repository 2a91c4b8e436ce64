/*
 * Maps a user id to the path segments strava, users and that id, in a fresh array on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Mapper handed to the Strava user store (AppComponent id 2), selected by its id: the path of a
 * user's Strava node (id 27: strava/users/&lt;user id&gt;, as StravaUserRepository.stravaUserPath).
 */
public final class StravaMapperLambda implements Function1<String, String[]> {
    /**
     * Only stored; invoke builds the same path whatever this id is.
     */
    public final int id;

    public StravaMapperLambda(int id) {
        this.id = id;
    }

    @Override
    public String[] invoke(String userId) {
        return new String[]{"strava", "users", userId};
    }
}
