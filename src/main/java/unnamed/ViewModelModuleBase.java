/*
 * Gives the activity-level Hilt component one abstract type that extends every interface it must
 * serve, so a single component instance can be cast to whichever entry point a caller asks for.
 */
package unnamed;

import co.brivarix.ui.main.MainActivity;
import co.brivarix.ui.navigation.MapEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component's type (Hilt's ActivityC): what EntryPoints.get finds behind an
 * @AndroidEntryPoint activity, namely the view-model factory of DefaultViewModelFactories, the keys and
 * builder of HiltViewModelFactory, the map camera store, and MainActivity's member injection.
 */
public abstract class ViewModelModuleBase implements ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        MapEntryPoint {
    /**
     * Fills the given MainActivity's injected members from this component's bindings.
     */
    public abstract void injectMainActivity(MainActivity instance);
}
