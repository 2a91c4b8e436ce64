package unnamed;

/**
 * The app's notification settings, read through the settings observer (AppComponent id 76).
 */
public final class NotificationSettings {
    public final SettingsObserver settingsObserver;

    public NotificationSettings(SettingsObserver settingsObserver) {
        this.settingsObserver = settingsObserver;
    }
}
