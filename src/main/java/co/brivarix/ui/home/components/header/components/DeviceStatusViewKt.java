/*
 * Turns a DeviceStatus into tappable status icons and sends taps to an ActionCallback. The public
 * DeviceStatusView branches on the status. None draws nothing. Pairing, warning and critical each
 * draw one icon. A StatusList draws a centred column per device, adding a text label when there
 * are several devices. Every icon goes through the private overload, which draws a clickable 40dp
 * box. Click handlers are remembered objects built around the callback. For list items, getAction
 * maps an item's type to a settings or firmware action, and getImage picks the item's drawable.
 * Both composables store a restart block so the composer can run them again with the same
 * arguments.
 */
package co.brivarix.ui.home.components.header.components;

import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.ActionCallback;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BluetoothDisabledType;
import unnamed.BoxAlignment;
import unnamed.BoxLayouts;
import unnamed.ButtonSpec;
import unnamed.ButtonSpecFactory;
import unnamed.CallbackWrapper;
import unnamed.CancelByNameTask;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.Clickables;
import unnamed.ColumnLayouts;
import unnamed.ColumnPolicy;
import unnamed.ComposableScreenLambda2;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerConstants;
import unnamed.ContentScales;
import unnamed.DefaultActionCallback;
import unnamed.DeviceAction;
import unnamed.DeviceStatus;
import unnamed.DeviceStatusItem;
import unnamed.DeviceStatusType;
import unnamed.Empty;
import unnamed.EmptyChainableOp;
import unnamed.Failures;
import unnamed.FillDirection;
import unnamed.FirmwareUpdateAvailable;
import unnamed.HorizontalAlignment;
import unnamed.ImageViews;
import unnamed.IndicationFactory;
import unnamed.LabelTransform;
import unnamed.LayoutNodes;
import unnamed.LayoutPolicy;
import unnamed.LocalValues;
import unnamed.NoDeviceType;
import unnamed.NoOpFocusHandler;
import unnamed.NodeUpdater;
import unnamed.ObjectUtils;
import unnamed.PainterResources;
import unnamed.RememberMarker;
import unnamed.RenderState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RetryUtils;
import unnamed.Ripples;
import unnamed.SettingsRequiredType;
import unnamed.StatusCritical;
import unnamed.StatusList;
import unnamed.StatusNone;
import unnamed.StatusPairing;
import unnamed.StatusWarning;
import unnamed.TextStyleSpec;
import unnamed.TextViews;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import unnamed.WhenBranchErrors;
import androidx.compose.ui.node.ComposeUiNode;

public final class DeviceStatusViewKt {
    /**
     * In i2, bits 1, 2 and 4 mark the modifier, the status and the callback as defaulted. The
     * parameter i carries changed flags in three-bit slots. The modifier uses bits 1 and 2 (4
     * means changed, 2 means same), the status uses bits 16 and 32 (32/16), and the callback uses
     * bits 128 and 256 (256/128).
     */
    public static final void DeviceStatusView(Modifier chainableOp, DeviceStatus deviceStatus, ActionCallback actionCallback, Composer composer, int i, int i2) {
        DeviceStatus deviceStatus2 = deviceStatus;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2018922861);
        int i10 = i2 & 1;
        int i3;
        Modifier modifier;
        if (i10 != 0) {
            i3 = i | 6;
            modifier = chainableOp;
        } else if ((i & 6) == 0) {
            modifier = chainableOp;
            i3 = (composerImpl.changed(chainableOp) ? 4 : 2) | i;
        } else {
            modifier = chainableOp;
            i3 = i;
        }
        int i11 = i2 & 2;
        if (i11 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // Bit 64 of the caller's flags decides the comparison: when it is clear the status is
            // compared by equality, and when it is set the status is compared by instance.
            i3 |= ((i & 64) == 0 ? composerImpl.changed(deviceStatus) : composerImpl.changedInstance(deviceStatus)) ? 32 : 16;
        }
        int i12 = i2 & 4;
        ActionCallback callback;
        if (i12 != 0) {
            i3 |= 384;
            callback = actionCallback;
        } else if ((i & 384) == 0) {
            callback = actionCallback;
            i3 |= composerImpl.changedInstance(actionCallback) ? 256 : 128;
        } else {
            callback = actionCallback;
        }
        // 146 is 2+16+128, meaning all three parameters were reported unchanged. Only then may the
        // body be skipped, and bit 0 of the flags can still force it to run. For example, flags
        // 148 mask to 144, which is not 146, so the body runs.
        if (composerImpl.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            EmptyChainableOp emptyModifier = EmptyChainableOp.INSTANCE;
            // Defaults are applied only after the change check. A missing modifier becomes the
            // empty modifier, and a missing status becomes pairing.
            if (i10 != 0) {
                modifier = emptyModifier;
            }
            StatusPairing pairing = StatusPairing.INSTANCE;
            if (i11 != 0) {
                deviceStatus2 = pairing;
            }
            RememberMarker empty = ComposerConstants.EMPTY;
            if (i12 != 0) {
                // The default callback is created once and kept in the composer's slot, so later
                // recompositions reuse the same object.
                Object objRememberedValue = composerImpl.rememberedValue();
                if (objRememberedValue == empty) {
                    objRememberedValue = new DefaultActionCallback(13);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                callback = (ActionCallback) objRememberedValue;
            }
            // The none branch still opens and closes its own replace group, which keeps the group
            // structure of each branch distinct.
            if (ObjectUtils.areEqual(deviceStatus2, StatusNone.INSTANCE)) {
                composerImpl.startReplaceGroup(991310189);
                composerImpl.endGroup();
            } else if (ObjectUtils.areEqual(deviceStatus2, pairing)) {
                composerImpl.startReplaceGroup(1140358075);
                // This is true only when the callback was reported changed (slot value 256). In
                // that case a new wrapper is built. Otherwise the remembered one is reused. A
                // defaulted callback sets 384, and 384 & 896 is 384, so the wrapper is built just
                // once.
                boolean z = (i3 & 896) == 256;
                Object objRememberedValue5 = composerImpl.rememberedValue();
                if (z || objRememberedValue5 == empty) {
                    objRememberedValue5 = new CallbackWrapper(callback, 8);
                    composerImpl.updateRememberedValue(objRememberedValue5);
                }
                // Only the modifier's change bits (i3 & 14) are forwarded. The overload works out
                // the change state of the drawable id and the lambda itself.
                DeviceStatusView(modifier, 2131231273, (Function0) objRememberedValue5, composerImpl, i3 & 14, 0);
                composerImpl.endGroup();
            } else if (ObjectUtils.areEqual(deviceStatus2, StatusWarning.INSTANCE)) {
                composerImpl.startReplaceGroup(1140365223);
                boolean z2 = (i3 & 896) == 256;
                Object objRememberedValue6 = composerImpl.rememberedValue();
                if (z2 || objRememberedValue6 == empty) {
                    objRememberedValue6 = new CallbackWrapper(callback, 9);
                    composerImpl.updateRememberedValue(objRememberedValue6);
                }
                // The warning and critical branches pass the same drawable id but remember
                // different wrapper kinds (9 and 10).
                DeviceStatusView(modifier, 2131230990, (Function0) objRememberedValue6, composerImpl, i3 & 14, 0);
                composerImpl.endGroup();
            } else if (ObjectUtils.areEqual(deviceStatus2, StatusCritical.INSTANCE)) {
                composerImpl.startReplaceGroup(1140372754);
                boolean z3 = (i3 & 896) == 256;
                Object objRememberedValue7 = composerImpl.rememberedValue();
                if (z3 || objRememberedValue7 == empty) {
                    objRememberedValue7 = new CallbackWrapper(callback, 10);
                    composerImpl.updateRememberedValue(objRememberedValue7);
                }
                DeviceStatusView(modifier, 2131230990, (Function0) objRememberedValue7, composerImpl, i3 & 14, 0);
                composerImpl.endGroup();
            } else {
                // Any status that is not one of the three singletons or a StatusList ends in the
                // error built by noBranchMatched.
                if (!(deviceStatus2 instanceof StatusList)) {
                    throw WhenBranchErrors.noBranchMatched(composerImpl, 1140356082, false);
                }
                composerImpl.startReplaceGroup(989942160);
                List list = ((StatusList) deviceStatus2).items;
                // One column per device: status icon, plus a label when several devices are shown
                for (DeviceStatusItem deviceStatusItem : (List<DeviceStatusItem>) list) {
                    // The group is keyed by item id, so when items move in the list the composer
                    // moves each item's remembered state with it rather than matching by position.
                    composerImpl.startMovableGroup(1140383301, deviceStatusItem.id);
                    HorizontalAlignment horizontalAlignment = Alignment.Companion.getCenterHorizontally();
                    // The column node is set up here: the measure policy centres children
                    // horizontally, a node is created while inserting and reused otherwise, and
                    // then the policy, locals, key hash and modifier are set in that order. The
                    // column itself uses the empty modifier; the caller's modifier goes to each
                    // icon.
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangement.verticalArrangement, horizontalAlignment, composerImpl, 48);
                    int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = RetryUtils.materialize(composerImpl, emptyModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNodes.FACTORY);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
                    NodeUpdater.applyKeyHash(composerImpl);
                    NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
                    int image = getImage(deviceStatusItem.type);
                    // The click object is rebuilt when the callback changed or when the composer
                    // sees a different item instance. Otherwise the remembered one stays.
                    boolean zM = (i3 & 896) == 256 | composerImpl.changedInstance(deviceStatusItem);
                    Object objRememberedValue8 = composerImpl.rememberedValue();
                    if (zM || objRememberedValue8 == empty) {
                        // The click object captures both the callback and this item.
                        objRememberedValue8 = new CancelByNameTask(26, callback, deviceStatusItem);
                        composerImpl.updateRememberedValue(objRememberedValue8);
                    }
                    DeviceStatusView(modifier, image, (Function0) objRememberedValue8, composerImpl, i3 & 14, 0);
                    // A label is drawn only when the list holds more than one item; a single item
                    // shows its icon alone. Each case opens its own replace group with a distinct
                    // key.
                    if (list.size() > 1) {
                        composerImpl.startReplaceGroup(-1443117572);
                        // The label gets a 56-unit width constraint, the caption bold style and
                        // the theme's steel colour.
                        Modifier labelModifier = Empty.constrainWidth(emptyModifier, 56.0F, 1);
                        String label = deviceStatusItem.label;
                        BeelineTheme theme = BeelineTheme.INSTANCE;
                        TextStyleSpec captionLeftBold = theme.getTypography(composerImpl, 6).getCaptionLeftBold();
                        TextViews.text(label, labelModifier, theme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU(), null, 0L, 0L, null, new LabelTransform(3),
                                0L, 2, false, 1, 0, null, captionLeftBold, composerImpl, 48, 24960, 109560);
                        composerImpl.endGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1442609358);
                        composerImpl.endGroup();
                    }
                    // endNode closes the column node and endGroup closes the movable group. Both
                    // must pair with the starts at the top of the loop.
                    composerImpl.endNode();
                    composerImpl.endGroup();
                }
                composerImpl.endGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart block captures the resolved values, defaults included, together with the
        // original i and i2, so a rerun sees the same default mask.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposableScreenLambda2(modifier, deviceStatus2, callback, i, i2, 6);
        }
    }

    /**
     * This ignores the action it receives.
     */
    private static final Unit consumeActionImpl(DeviceAction deviceAction) {
        return Unit.INSTANCE;
    }

    /**
     * Each of these three sends one fixed singleton action to the callback: pair device, enable
     * Bluetooth, or request Bluetooth permission.
     */
    private static final Unit pairDeviceImpl(ActionCallback actionCallback) {
        actionCallback.invoke(DeviceStatusAction$PairDevice.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit enableBluetoothImpl(ActionCallback actionCallback) {
        actionCallback.invoke(DeviceStatusAction$EnableBluetooth.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit requestBluetoothPermissionImpl(ActionCallback actionCallback) {
        actionCallback.invoke(DeviceStatusAction$RequestBluetoothPermission.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * The action is derived from the item through getAction and then passed to the callback.
     */
    private static final Unit dispatchActionImpl(ActionCallback actionCallback, DeviceStatusItem deviceStatusItem) {
        actionCallback.invoke(getAction(deviceStatusItem));
        return Unit.INSTANCE;
    }

    private static final Unit renderDeviceStatusImpl(Modifier chainableOp, DeviceStatus deviceStatus, ActionCallback actionCallback, int i, int i2, Composer composer, int i3) {
        // Setting bit 0 of the flags marks this call as a forced recomposition, so the body runs
        // even if every parameter reports unchanged.
        DeviceStatusView(chainableOp, deviceStatus, actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    private static final Unit doNothingImpl() {
        return Unit.INSTANCE;
    }

    private static final Unit renderDeviceStatusIconImpl(Modifier chainableOp, int i, Function0 function0, int i2, int i3, Composer composer, int i4) {
        // This re-enters the icon overload with bit 0 set in the flags, which forces the body to
        // run.
        DeviceStatusView(chainableOp, i, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }

    /**
     * Each public static method from here on forwards unchanged to its private counterpart.
     */
    public static Unit doNothing() {
        return doNothingImpl();
    }

    public static Unit consumeAction(DeviceAction deviceAction) {
        return consumeActionImpl(deviceAction);
    }

    public static Unit requestBluetoothPermission(ActionCallback actionCallback) {
        return requestBluetoothPermissionImpl(actionCallback);
    }

    public static Unit dispatchAction(ActionCallback actionCallback, DeviceStatusItem deviceStatusItem) {
        return dispatchActionImpl(actionCallback, deviceStatusItem);
    }

    public static Unit enableBluetooth(ActionCallback actionCallback) {
        return enableBluetoothImpl(actionCallback);
    }

    public static Unit renderDeviceStatus(Modifier chainableOp, DeviceStatus deviceStatus, ActionCallback actionCallback, int i, int i2, Composer composer, int i3) {
        return renderDeviceStatusImpl(chainableOp, deviceStatus, actionCallback, i, i2, composer, i3);
    }

    public static Unit renderDeviceStatusIcon(Modifier chainableOp, int i, Function0 function0, int i2, int i3, Composer composer, int i4) {
        return renderDeviceStatusIconImpl(chainableOp, i, function0, i2, i3, composer, i4);
    }

    /**
     * No device, Bluetooth disabled and settings required all map to ShowSettings, and
     * firmware-update types map to UpdateFirmware. Both carry the item's id. Any other type goes
     * to Failures.noWhenBranchMatched.
     */
    private static final DeviceAction getAction(DeviceStatusItem deviceStatusItem) {
        DeviceStatusType deviceStatusType = deviceStatusItem.type;
        String str = deviceStatusItem.id;
        if (ObjectUtils.areEqual(deviceStatusType, NoDeviceType.INSTANCE) || ObjectUtils.areEqual(deviceStatusType, BluetoothDisabledType.INSTANCE) || ObjectUtils.areEqual(deviceStatusType, SettingsRequiredType.INSTANCE)) {
            return new DeviceStatusAction$ShowSettings(str);
        }
        if (deviceStatusType instanceof FirmwareUpdateAvailable) {
            return new DeviceStatusAction$UpdateFirmware(str);
        }
        Failures.noWhenBranchMatched();
        return null;
    }

    /**
     * Each known type maps to its own drawable id. The checks run in order, with firmware-update
     * matched by type rather than by equality.
     */
    private static final int getImage(DeviceStatusType deviceStatusType) {
        if (ObjectUtils.areEqual(deviceStatusType, NoDeviceType.INSTANCE)) {
            return 2131231016;
        }
        if (deviceStatusType instanceof FirmwareUpdateAvailable) {
            return 2131231028;
        }
        if (ObjectUtils.areEqual(deviceStatusType, BluetoothDisabledType.INSTANCE)) {
            return 2131230987;
        }
        if (ObjectUtils.areEqual(deviceStatusType, SettingsRequiredType.INSTANCE)) {
            return 2131231006;
        }
        Failures.noWhenBranchMatched();
        return 0;
    }

    public static Unit pairDevice(ActionCallback actionCallback) {
        return pairDeviceImpl(actionCallback);
    }

    // Clickable 40dp box with the status image centred inside
    private static final void DeviceStatusView(Modifier chainableOp, int i, Function0 function0, Composer composer, int i2, int i3) {
        // The flags follow the public overload. In i3, bits 1, 2 and 4 mark the modifier, the
        // drawable id and the click lambda as defaulted. In i2, the three-bit change slots are at
        // 6, 48 and 384.
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1721292080);
        int i5 = i3 & 1;
        int i4;
        Modifier modifier;
        if (i5 != 0) {
            i4 = i2 | 6;
            modifier = chainableOp;
        } else if ((i2 & 6) == 0) {
            modifier = chainableOp;
            i4 = (composerImpl.changed(chainableOp) ? 4 : 2) | i2;
        } else {
            modifier = chainableOp;
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            // The drawable id is compared only when it is not defaulted. A defaulted id is always
            // reported as same (16).
            i4 |= (i3 & 2) == 0 && composerImpl.changed(i) ? 32 : 16;
        }
        int i6 = i3 & 4;
        Function0 function02;
        if (i6 != 0) {
            i4 |= 384;
            function02 = function0;
        } else if ((i2 & 384) == 0) {
            function02 = function0;
            i4 |= composerImpl.changedInstance(function0) ? 256 : 128;
        } else {
            function02 = function0;
        }
        if (composerImpl.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            composerImpl.startDefaults();
            // When bit 0 is set and the defaults are still valid, the defaults computed earlier
            // stand. Masking with -113 (the complement of 112) then clears the id's change slot,
            // because a defaulted id has no caller-supplied change state.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i4 = (i3 & 2) != 0 ? i4 & -113 : i4;
            } else {
                if (i5 != 0) {
                    modifier = EmptyChainableOp.INSTANCE;
                }
                if ((i3 & 2) != 0) {
                    i4 &= -113;
                    // The default drawable is the same id the pairing branch passes.
                    i = 2131231273;
                }
                if (i6 != 0) {
                    // The default click handler is created once and kept in the composer slot.
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (objRememberedValue == ComposerConstants.EMPTY) {
                        objRememberedValue = new NoOpFocusHandler(11);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    function02 = (Function0) objRememberedValue;
                }
            }
            composerImpl.endDefaults();
            IndicationFactory indication = Ripples.DEFAULT;
            Modifier sizedModifier = Empty.size(modifier.then(FillDirection.INSTANCE), 40.0F);
            ButtonSpec buttonSpec = ButtonSpecFactory.create(4, 20.0F, false);
            // Shifting right by 3 moves the id's change slot into the first-parameter position, so
            // i7 & 14 hands those bits to loadPainter. For example, i4 bit 32 (changed) becomes 4.
            int i7 = i4 >> 3;
            // The resolved click lambda becomes the box's click action, applied on top of the
            // 40-unit size.
            Modifier clickableModifier = Clickables.clickable(sizedModifier, function02, buttonSpec, false, composerImpl, 12);
            BoxAlignment center = Alignment.Companion.getCenter();
            // The box centres its single child. The same centre alignment is passed to the image
            // below.
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = RetryUtils.materialize(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.FACTORY);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHash));
            NodeUpdater.applyKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifierMaterialize);
            // The painter is drawn with FIT scaling and no content description.
            ImageViews.image(PainterResources.loadPainter(i, composerImpl, i7 & 14), null, null, center, ContentScales.FIT, 0.0F, null, composerImpl, 27704, 100);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the current id, the original flags, the resolved modifier
            // and the resolved click lambda.
            restartScope.updateBlock = new RenderState(i, i2, i3, 0, modifier, function02);
        }
    }
}
