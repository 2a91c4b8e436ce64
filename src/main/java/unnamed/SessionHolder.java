/*
 * Hilt service component that keeps a reference to the application component passed to it.
 */
package unnamed;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class SessionHolder implements ServiceComponent, GeneratedComponent {
    public final AppComponent owner;

    public SessionHolder(AppComponent appComponent) {
        this.owner = appComponent;
    }
}
