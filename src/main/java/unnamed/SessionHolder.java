package unnamed;

/**
 * Holds its owning app component.
 */
public final class SessionHolder implements SessionComponent, ComponentSource {
    public final AppComponent owner;

    public SessionHolder(AppComponent appComponent) {
        this.owner = appComponent;
    }
}
