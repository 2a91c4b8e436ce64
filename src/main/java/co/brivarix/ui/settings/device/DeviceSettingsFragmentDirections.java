/*
 * Provides the navigation actions that leave the device settings screen. They come through a
 * singleton Companion whose methods each build a new ActionOnlyNavDirections with a fixed action
 * id.
 */
package co.brivarix.ui.settings.device;

import androidx.navigation.NavDirections;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeviceSettingsFragmentDirections {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);
    
    private DeviceSettingsFragmentDirections() {
        super();
    }
    
    public static final class Companion {

        /**
         * A public overload whose marker argument is ignored; it only delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        private Companion() {
            super();
        }
        
        public final NavDirections showLegalAndRegulatory() {
            return new ActionOnlyNavDirections(2131428101);
        }
        
        /**
         * Used by DeviceSettingsFragment.forceFirmwareUpdate; the legal action above is used by
         * showLegalAndRegulatory.
         */
        public final NavDirections showFirmwareUpdateScreen() {
            return new ActionOnlyNavDirections(2131428097);
        }
    }
}
