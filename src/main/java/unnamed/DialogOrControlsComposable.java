/*
 * A two-argument function object that renders one of two composables, chosen by which constructor
 * built it. The constructor taking d54 content sets mode 1 and renders the map controls. The one
 * taking Function0 content sets mode 0 and renders the location services dialogs. invoke receives
 * the composer and an Integer change value and forwards the stored fields as they are.
 */
package unnamed;

import co.brivarix.ui.common.state.LocationServicesDialogsKt;
import co.brivarix.ui.map.composables.MapControlsKt;

import kotlin.jvm.functions.Function0;

public final class DialogOrControlsComposable implements d54 {
	/**
	 * 0 selects the dialogs path; any other value takes the controls path.
	 */
	public final int mode;
	public final boolean enabled;
	public final Function0 onAction;
	public final boolean visible;
	public final Object content;
	public final int flags;
	public final int padding;

	public DialogOrControlsComposable(boolean enabled, Function0 onAction, boolean visible, d54 content, int flags, int padding) {
		this.mode = 1;
		this.enabled = enabled;
		this.onAction = onAction;
		this.visible = visible;
		this.content = content;
		this.flags = flags;
		this.padding = padding;
	}

	public DialogOrControlsComposable(boolean enabled, boolean visible, Function0 onAction, Function0 content, int flags, int padding) {
		this.mode = 0;
		this.enabled = enabled;
		this.visible = visible;
		this.onAction = onAction;
		this.content = content;
		this.flags = flags;
		this.padding = padding;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		switch (this.mode) {
			default: {
				qq1 composer = (qq1) object;
				// content is typed as Object because its real type differs per mode; mode and
				// content type must stay paired, or this cast throws.
				d54 controlsContent = (d54) this.content;
				int changed = (Integer) object2;
				boolean enabled = this.enabled;
				Function0 onAction = this.onAction;
				boolean visible = this.visible;
				int flags = this.flags;
				int padding = this.padding;
				return MapControlsKt.MapControls(enabled, onAction, visible, controlsContent, flags, padding, composer, changed);
			}
			case 0: {
				qq1 composer = (qq1) object;
				Function0 dialogContent = (Function0) this.content;
				int changed = (Integer) object2;
				boolean enabled = this.enabled;
				boolean visible = this.visible;
				Function0 onAction = this.onAction;
				int flags = this.flags;
				int padding = this.padding;
				return LocationServicesDialogsKt.LocationServicesDialogs(enabled, visible, onAction, dialogContent, flags, padding, composer, changed);
			}
		}
	}
}
