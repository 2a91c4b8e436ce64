package unnamed;

/**
 * Follows permission changes through the settings observer (AppComponent id 19).
 */
public final class PermissionMonitor {
    public final SettingsObserver settingsObserver;

    public PermissionMonitor(SettingsObserver settingsObserver) {
        this.settingsObserver = settingsObserver;
    }
}
