/*
 * A Function1 with two behaviours chosen by kind. Kind 0 takes a center function and builds a
 * magnifier modifier; its anchor callback is another MagnifierContent of kind 1 sharing the same
 * density and state. Kind 1 receives a PackedSize, converts width and height to pixels with the
 * ToolbarParams, and stores them packed into one long in the state.
 */
package unnamed;

import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MagnifierContent implements Function1 {

    public final int kind;
    public final ToolbarParams density;
    public final ValueSettable state;

    public MagnifierContent(ToolbarParams toolbarParams, ValueSettable magnifierAnchor, int kind) {
        this.kind = kind;
        this.density = toolbarParams;
        this.state = magnifierAnchor;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ValueSettable state = this.state;
        ToolbarParams density = this.density;
        switch (kind) {
            case 0:
                FunctionAdapter sourceCenter = new FunctionAdapter(5, (Function0) obj);
                // The kind-1 instance writes its size into the same state that this instance
                // holds.
                MagnifierContent magnifierAnchor = new MagnifierContent(density, state, 1);
                Object componentHidden = IdentityModifier.INSTANCE;
                // When magnifiers are unsupported, throwUnsupportedWithMessage is called; the null
                // return after it is reached only if that call returns.
                if (MagnifierSupport.isMagnifierSupported()) {
                    // API level 28 uses its own platform object; all other levels use the default
                    // one.
                    MagnifierPlatform platform = Build.VERSION.SDK_INT == 28 ? Api28MagnifierPlatform.INSTANCE : DefaultMagnifierPlatform.INSTANCE;
                    if (MagnifierSupport.isMagnifierSupported()) {
                        componentHidden = new MagnifierModifier(sourceCenter, magnifierAnchor, platform);
                    }
                    return componentHidden;
                }
                SwitchingCallback.throwUnsupportedWithMessage("Magnifier is only supported on API level 28 and higher.");
                return null;
            default:
                PackedSize size = (PackedSize) obj;
                int width = density.toPx(PackedSize.widthOf(size.packed));
                // Masking to 32 bits keeps a negative height from spilling into the width bits;
                // for example, -1 becomes 4294967295.
                long height = density.toPx(PackedSize.heightOf(size.packed)) & 4294967295L;
                // width in the upper 32 bits, height in the lower
                state.setValue(new MapEvent2((((long) width) << 32) | height));
                return Unit.INSTANCE;
        }
    }
}
