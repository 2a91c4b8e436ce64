package unnamed;

/**
 * Holder of the connected state (AppComponent id 55).
 */
public final class ConnectedHolder {
    public ConnectedHolder() {
    }
}
