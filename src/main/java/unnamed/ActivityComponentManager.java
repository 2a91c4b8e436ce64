/*
 * Lazily builds and caches one component per activity. generatedComponent creates it on first use
 * through createComponent. createComponent first requires the activity's application to implement
 * ComponentManager, then pulls a context and provider from an entry point reached through
 * activityModule.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import co.brivarix.ui.main.Hilt_MainActivity;

public final class ActivityComponentManager implements ComponentManager {
    public final Hilt_MainActivity activity;
    public final ActivityModule activityModule;
    public volatile ViewModelFactoryModule component;
    public final Object componentLock;
    public SavedScope savedScope;

    public ActivityComponentManager(Hilt_MainActivity activity) {
        this.componentLock = new Object();
        this.activity = activity;
        this.activityModule = new ActivityModule(activity);
    }

    public final ViewModelFactoryModule createComponent() {
        Activity activity = this.activity;
        // Fails fast with a hint. A plain Application class means the manifest names no
        // application class; any other class is reported as found.
        if (!(activity.getApplication() instanceof ComponentManager)) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. ".concat(Application.class.equals(this.activity.getApplication().getClass()) ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?" : "Found: " + this.activity.getApplication().getClass()));
        }
        ComponentHolder h = (ComponentHolder) (ActivityEntryPoint) ComposerUpdater.get(this.activityModule, ActivityEntryPoint.class);
        return new ViewModelFactoryModule(h.context, h.provider);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field. If createComponent throws, component stays
        // null and the next call retries.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }
}
