/*
 * Two nested holders register HeatMapViewModel: BindsModule declares it as a binding of type
 * ViewModel and KeyModule's provide always yields true for its key; private constructors keep all
 * three classes from being instantiated.
 */
package co.brivarix.ui.heatmap;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register HeatMapViewModel in the view model map.
 */
public final class HeatMapViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HeatMapViewModel heatMapViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always returns true, marking HeatMapViewModel as present in the key set.
         */
        public static boolean provide() {
            return true;
        }
    }

    private HeatMapViewModel_HiltModules() {
    }
}
