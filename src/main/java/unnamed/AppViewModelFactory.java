/*
 * Creates view model instances by reflection, picking an Application for classes assignable to
 * AppViewModel. The two-argument create uses the Application passed to the constructor when there
 * is one, and otherwise the one stored in the extras under APPLICATION_KEY. The one-argument
 * create works only when the constructor received an Application. Both paths end in
 * newInstanceWithApplication, which calls the class's public constructor that takes an Application
 * and hands any other class to the superclass create.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;
import kotlin.enums.EnumEntriesKt;

public final class AppViewModelFactory extends ViewModelFactory {
    /**
     * Key that create(clazz, extras) uses to look up the Application in CreationExtras; built once
     * in the static initializer.
     */
    public static final EventHelper APPLICATION_KEY;
    public static AppViewModelFactory sharedInstance;
    public final Application application;

    static {
        APPLICATION_KEY = new EventHelper(24);
    }

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Needs a public constructor with exactly one Application parameter; each of the four
     * reflective failures goes to Assertions.throwRuntime together with the class.
     */
    public final Binding newInstanceWithApplication(Class clazz, Application app) {
        if (AppViewModel.class.isAssignableFrom(clazz)) {
            Binding viewModel = null;
            try {
                Object instance = clazz.getConstructor(Application.class).newInstance(app);
                viewModel = (Binding) instance;
            } catch (NoSuchMethodException e) {
                Assertions.throwRuntime("Cannot create an instance of ", clazz, e);
                return null;
            } catch (IllegalAccessException e2) {
                Assertions.throwRuntime("Cannot create an instance of ", clazz, e2);
                return null;
            } catch (InstantiationException e3) {
                Assertions.throwRuntime("Cannot create an instance of ", clazz, e3);
                return null;
            } catch (InvocationTargetException e4) {
                Assertions.throwRuntime("Cannot create an instance of ", clazz, e4);
                return null;
            }
            // getClass() here only dereferences the created instance, so a null result fails with
            // NullPointerException instead of being returned.
            viewModel.getClass();
            return viewModel;
        } else {
            return super.create(clazz);
        }
    }

    @Override
    public final Binding create(Class clazz, CreationExtras extras) {
        extras.getClass();
        // A constructor-supplied Application takes precedence, so in that case the extras are
        // never read.
        if (this.application != null) {
            return create(clazz);
        }
        Application app = (Application) extras.get(APPLICATION_KEY);
        if (app == null) {
            // With no Application anywhere, only classes that are not AppViewModel subtypes can
            // still be built, through EnumEntriesKt.instantiate; AppViewModel subtypes end in
            // Logger3.fail.
            if (!AppViewModel.class.isAssignableFrom(clazz)) {
                return EnumEntriesKt.instantiate(clazz);
            }
            Logger3.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return newInstanceWithApplication(clazz, app);
    }

    @Override
    public final Binding create(Class clazz) {
        clazz.getClass();
        Application app = this.application;
        if (app != null) {
            return newInstanceWithApplication(clazz, app);
        }
        ErrorReporter.throwUnsupportedWithMessage("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        return null;
    }
}
