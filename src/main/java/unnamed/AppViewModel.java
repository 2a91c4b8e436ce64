/*
 * Keeps the Application passed at construction and returns it with an unchecked cast to whatever
 * Application subtype the caller asks for.
 */
package unnamed;

import android.app.Application;

public abstract class AppViewModel extends Binding {

    private final Application application;

    public AppViewModel(Application mApplication) {
        this.application = mApplication;
    }

    public <T extends Application> T getApplication() {
        return (T) application;
    }

}
