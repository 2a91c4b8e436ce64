package unnamed;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The activity-retained component (Hilt's ActivityRetainedC): it outlives configuration changes of
 * its activity and holds the objects scoped to it (the map camera store that the map screens
 * share). Each activity component is built from it and the app component.
 */
public final class ProviderHolder implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent context;
    public final ProviderHolder provider = this;
    public final SavedStateHandleHolder savedStateHandleHolder;
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
    public final Provider mapCameraStore = DoubleCheck.provider((Provider<MapCameraStore>) MapCameraStore::new);

    public ProviderHolder(AppComponent context, SavedStateHandleHolder savedStateHandleHolder) {
        this.context = context;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                if (activity == null) {
                    throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
                }
                return new ViewModelFactoryModule(context, provider);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    /** Hilt's ActivityRetainedCBuilder: the retained component of one activity, with its saved-state holder. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent context;
        private SavedStateHandleHolder savedStateHandleHolder;

        public Builder(AppComponent context) {
            this.context = context;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            if (savedStateHandleHolder == null) {
                throw new IllegalStateException(SavedStateHandleHolder.class.getCanonicalName() + " must be set");
            }
            return new ProviderHolder(context, savedStateHandleHolder);
        }
    }
}
