package unnamed;

/**
 * Hilt entry point that the singleton AppComponent implements: it marks the component for EntryPoints.get.
 */
public interface ComponentEntryPoint extends dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
