/*
 * Supplies two prebuilt item lambdas for the firmware versions list. Each lambda draws a section
 * header through HeaderItem with a fixed title. The static initializer wraps an ItemLambda in a
 * ResponseHandler once per header and stores it in a static field, so both getters return the same
 * instance on every call. Each content method reads the change bits to decide whether to draw its
 * header or skip the group.
 */
package co.brivarix.ui.settings.firmware;

import unnamed.ComposeScope;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ItemLambda;
import unnamed.ResponseHandler;
import unnamed.SuspendFunction3;
import unnamed.Unit;

public final class ComposableSingletons$DeviceFirmwareVersionsRouteKt {
    public static final ComposableSingletons$DeviceFirmwareVersionsRouteKt INSTANCE = new ComposableSingletons$DeviceFirmwareVersionsRouteKt();

    /**
     * Assigned once in the static initializer and never reassigned, so
     * getTargetFirmwareItemLambda$app always hands out this one object.
     */
    private static SuspendFunction3 targetFirmwareItemLambda;

    private static SuspendFunction3 firmwareReleasesItemLambda;

    static {
        ItemLambda lambda = new ItemLambda(24);
        targetFirmwareItemLambda = new ResponseHandler(lambda, false, -177051669);
        ItemLambda lambda2 = new ItemLambda(25);
        firmwareReleasesItemLambda = new ResponseHandler(lambda2, false, -823138156);
    }

    public final SuspendFunction3 getTargetFirmwareItemLambda$app() {
        return targetFirmwareItemLambda;
    }

    public final SuspendFunction3 getFirmwareReleasesItemLambda$app() {
        return firmwareReleasesItemLambda;
    }

    public static Unit firmwareReleasesItem(ComposeScope $this$item, Composer $composer, int $changed) {
        return firmwareReleasesItemContent($this$item, $composer, $changed);
    }

    private static final Unit firmwareReleasesItemContent(ComposeScope $this$item, Composer $composer, int $changed) {
        // getClass() on the receiver acts as a null check: a null scope throws
        // NullPointerException before anything is drawn.
        $this$item.getClass();
        // z is false only when the bits under mask 17 equal exactly 16. For example, $changed 16
        // gives false and $changed 17 gives true. z and the low bit go to shouldExecute, and when
        // it returns false the header is not drawn and skipToGroupEnd keeps the group in place.
        boolean z = ($changed & 17) != 16;
        int i = $changed & 1;
        ComposerImpl param = (ComposerImpl) $composer;
        if (param.shouldExecute(i, z)) {
            DeviceFirmwareVersionsRouteKt.HeaderItem("Firmware Releases", param, 6);
        } else {
            param.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit targetFirmwareItem(ComposeScope $this$item, Composer $composer, int $changed) {
        return targetFirmwareItemContent($this$item, $composer, $changed);
    }

    private static final Unit targetFirmwareItemContent(ComposeScope $this$item, Composer $composer, int $changed) {
        // The same null check and skip test as firmwareReleasesItemContent, differing only in the
        // header title.
        $this$item.getClass();
        boolean z = ($changed & 17) != 16;
        int i = $changed & 1;
        ComposerImpl param = (ComposerImpl) $composer;
        if (param.shouldExecute(i, z)) {
            DeviceFirmwareVersionsRouteKt.HeaderItem("Target Firmware", param, 6);
        } else {
            param.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
