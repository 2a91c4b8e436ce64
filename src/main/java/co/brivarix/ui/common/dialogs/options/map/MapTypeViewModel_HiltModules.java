package co.brivarix.ui.common.dialogs.options.map;

import androidx.lifecycle.ViewModel;

/**
 * Hilt glue for {@link MapTypeViewModel}: binds the ViewModel as an {@link ViewModel}
 * and provides its key.
 */
public final class MapTypeViewModel_HiltModules {
    /**
     * Private constructor: this holder is never instantiated.
     */
    private MapTypeViewModel_HiltModules() {}

    /** Binds MapTypeViewModel as an {@link ViewModel}. */
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Abstract binding method: it has no body and is only a declaration of the binding.
         */
        public abstract ViewModel binds(MapTypeViewModel vm);
    }

    /** Provides the marker key used to resolve the ViewModel. */
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * The returned true acts only as a marker; the key is carried by the binding itself, not
         * by this value.
         */
        public static boolean provide() {
            return true;
        }
    }
}
