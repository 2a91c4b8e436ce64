package unnamed;

/**
 * Mapper handed to the Strava user store (AppComponent id 2), selected by its id.
 */
public final class StravaMapperLambda {
    public final int id;

    public StravaMapperLambda(int id) {
        this.id = id;
    }
}
