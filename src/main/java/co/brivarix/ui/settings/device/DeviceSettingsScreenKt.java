/*
 * Renders a device settings screen with Jetpack Compose. DeviceSettingsScreen fills in defaulted
 * arguments and splits the item list into info, device and unpair lists, plus the first
 * FindMyBeeline item if there is one. It then emits a Box that holds SubSettingsScreen and, while
 * unpairing, UnpairingOverlay on top. DeviceSettingsContent gives CoroutineExceptionHandler.show a
 * remembered callback built from the three lists and onItemClick, and adds a button for the
 * FindMyBeeline item when one exists. addSettingsSections adds one grouped section per non-empty
 * list through deviceSettingsSection, and the onXxxClick helpers each forward an item to
 * onItemClick. Each restartable composable stores a restart block, and the updateXxx helpers
 * re-enter it with bit 0 of its flags set.
 */
package co.brivarix.ui.settings.device;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.settings.SettingsItemDescriptor;
import co.brivarix.ui.settings.SettingsScreenKt;
import co.brivarix.ui.settings.SettingsTitleDetailState;
import co.brivarix.ui.settings.SubSettingsScreenKt;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.ScreenContent;
import unnamed.ComposeScope;
import unnamed.ContentUpdater;
import unnamed.RecomposeScope;
import unnamed.ContentCallback;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import unnamed.Analytics;
import unnamed.TripleArgFunction;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorColor;
import unnamed.ComposerUpdater;
import unnamed.MeasurePolicies;
import kotlin.jvm.functions.Function4;
import unnamed.SurfaceState;
import unnamed.CoroutineExceptionHandler;
import unnamed.LocalValueMap;
import unnamed.DeviceSettingsAction;
import unnamed.ConcatHelpers;
import unnamed.NoOpFocusHandler;
import unnamed.ConfigDefaults;
import unnamed.ScopeUpdateLambda;
import unnamed.ItemSelector;
import unnamed.FocusStateChecks;
import unnamed.LazyScopeImpl;
import kotlin.Unit;
import unnamed.DeviceSettingsItem;
import unnamed.OverlayModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import unnamed.EqualityUtil;
import androidx.compose.runtime.Composer;
import unnamed.DpSize;
import unnamed.ColumnMeasure;
import unnamed.EmptyMarker2;
import unnamed.EmailState;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ActionSource2;
import unnamed.EmptyList;
import unnamed.LazyBuilder;
import unnamed.ErrorText;
import unnamed.FontCallback;
import unnamed.BeelineColors2;
import unnamed.IntResource;
import kotlinx.collections.immutable.ImmutableList;
import unnamed.DurationFactory;
import unnamed.WorkResults;
import unnamed.ProgressIndicators;
import unnamed.Empty;
import unnamed.ComposableLambdaAdapter;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DeviceSettingsScreenKt {
    /**
     * Restartable composable for the list body. It first fills dirty with a change state for each
     * of its six parameters, then either runs the body or skips to the group end. The remembered
     * content callback and the click lambda are rebuilt only when their own inputs change.
     */
    private static final void DeviceSettingsContent(EmailState scope, List<? extends DeviceSettingsItem> infoItems,
            List<? extends DeviceSettingsItem> deviceItems, List<? extends DeviceSettingsItem> unpairItems,
            DeviceSettingsItem findMyBeeline, Function1 onItemClick, Composer composer, int flags) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-117403590);
        // Record which parameters changed since the last composition
        int dirty;
        // Each parameter owns a 3-bit slot above bit 0: scope uses 0x6, infoItems 0x70,
        // deviceItems 0x380, and so on up to onItemClick at 0x70000. A zero slot means the caller
        // gave no answer, so the composer is asked. For scope, 4 means changed and 2 means
        // unchanged.
        if ((flags & 6) == 0) {
            dirty = (impl.changed(scope) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            // Bit 0x40 is the high bit of this slot. When it is set the list is compared by
            // instance with changedInstance, otherwise with changed. Here 32 marks a change and 16
            // no change, and the next two lists follow the same pattern one slot higher.
            dirty |= ((flags & 0x40) == 0 ? impl.changed(infoItems) : impl.changedInstance(infoItems)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= ((flags & 0x200) == 0 ? impl.changed(deviceItems) : impl.changedInstance(deviceItems)) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= ((flags & 0x1000) == 0 ? impl.changed(unpairItems) : impl.changedInstance(unpairItems)) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= ((flags & 0x8000) == 0 ? impl.changed(findMyBeeline) : impl.changedInstance(findMyBeeline)) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            // onItemClick is always compared by instance: 131072 (0x20000) marks it changed and
            // 65536 (0x10000) unchanged.
            dirty |= impl.changedInstance(onItemClick) ? 131072 : 65536;
        }
        // Serves as the 1 that flags a changed findMyBeeline when the click lambda's inputs are
        // checked.
        int changedValue = 1;
        // 0x12493 keeps bit 0 and the low bit of each of the six slots. 74898 is
        // 2+16+128+1024+8192+65536, which means every slot reports unchanged and bit 0 is clear.
        // Skipping is possible only in that case.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            ErrorColor fillWidth = Empty.INSTANCE;
            Modifier listModifier = EmailState.align(scope, fillWidth);
            // A list counts as changed when its slot reads exactly 32, or when it came in instance
            // mode (0x40) and changedInstance now reports a different object. Slots that read
            // unchanged or static give 0.
            int infoChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !impl.changedInstance(infoItems)) ? 0 : 1;
            int clickFlags = 0x70000 & dirty;
            // Non-zero when any of the three lists or onItemClick changed. findMyBeeline is left
            // out because the callback is not built from it.
            int contentChanged = infoChanged | (clickFlags == 131072 ? 1 : 0)
                    | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !impl.changedInstance(deviceItems)) ? 0 : 1)
                    | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !impl.changedInstance(unpairItems)) ? 0 : 1);
            Object content = impl.rememberedValue();
            EmptyMarker2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Composer.Empty from rememberedValue means nothing is stored at this position yet, so
            // the first composition always builds the callback. After that the same instance is
            // reused until one of its inputs changes.
            if (contentChanged != 0 || content == empty) {
                content = new ContentCallback(infoItems, deviceItems, unpairItems, onItemClick);
                impl.updateRememberedValue(content);
            }
            CoroutineExceptionHandler.show(listModifier, null, null, null, null, null, false, null, (Function1) content, impl, 0, 510);
            // The button is emitted only when DeviceSettingsScreen found a FindMyBeeline item. The
            // empty replace group in the else branch keeps the group structure matching when the
            // item appears or disappears.
            if (findMyBeeline != null) {
                impl.startReplaceGroup(-1461670798);
                BeelineTheme theme = BeelineTheme.INSTANCE;
                // Both dimension arguments of padding take the theme's spacingM, and the result
                // gets a height of 48.0F.
                Modifier buttonModifier = Empty.height(FontCallback.padding(fillWidth,
                        theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM(),
                        theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM()), 48.0F);
                String buttonText = new IntResource(2132018261).resolve(impl);
                long beelineYellow_0d7_KjU = theme.getColors(impl, 6).getBeelineYellow_0d7_KjU();
                long darkNavy_0d7_KjU = theme.getColors(impl, 6).getDarkNavy_0d7_KjU();
                // The lambda is rebuilt when onItemClick changed (its slot reads 131072) or
                // findMyBeeline changed. This way it is never built from a stale item or callback.
                int clickChanged = (clickFlags == 131072 ? 1 : 0)
                        | ((dirty & 0xe000) != 16384 && ((dirty & 0x8000) == 0 || !impl.changedInstance(findMyBeeline)) ? 0 : changedValue);
                Object onClick = impl.rememberedValue();
                if (clickChanged != 0 || onClick == empty) {
                    onClick = new DeviceSettingsAction(onItemClick, findMyBeeline, 2);
                    impl.updateRememberedValue(onClick);
                }
                ButtonsKt.RoundedTextButton_3ngB9kw(buttonModifier, false, (Function0) onClick, null, 0.0F, null, beelineYellow_0d7_KjU,
                        0L, buttonText, null, null, null, null, null, darkNavy_0d7_KjU, false, false, 0.0F, impl, 0, 0, 245434);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1461120920);
                impl.endGroup(false);
            }
        } else {
            // When nothing changed, the output from the previous composition stays in place.
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the stored block
        // is built from the same arguments and the caller's original flags.
        RecomposeScope recomposeScopeV = impl.endRestartGroup();
        if (recomposeScopeV != null) {
            recomposeScopeV.updateBlock = new ContentUpdater(scope, infoItems, deviceItems, unpairItems, findMyBeeline, onItemClick, flags, 2);
        }
    }

    /**
     * Adds the info, device and unpair sections to the lazy builder in that fixed order. Each gets
     * an ItemSelector over onItemClick that differs only in its integer argument (0, 1, 2), and
     * each has its own composable-lambda key. An empty list contributes nothing, because
     * deviceSettingsSection returns early.
     */
    private static final Unit addSettingsSectionsImpl(List infoItems, List deviceItems, List unpairItems, Function1 onItemClick, LazyBuilder builder) {
        // getClass() on a null builder throws NullPointerException, so this acts as a null check
        // before any section is added.
        builder.getClass();
        ItemSelector infoSelector = new ItemSelector(onItemClick, 0);
        deviceSettingsSection(builder, infoItems, ComposableLambdaKt.composableLambdaInstance(1522407553, true, infoSelector));
        ItemSelector deviceSelector = new ItemSelector(onItemClick, 1);
        deviceSettingsSection(builder, deviceItems, ComposableLambdaKt.composableLambdaInstance(-1862503048, true, deviceSelector));
        ItemSelector unpairSelector = new ItemSelector(onItemClick, 2);
        deviceSettingsSection(builder, unpairItems, ComposableLambdaKt.composableLambdaInstance(-855580359, true, unpairSelector));
        return Unit.INSTANCE;
    }

    /**
     * Row renderer for the info section. It dispatches on the item's runtime type, and each branch
     * opens its own replace group so that a row whose type changes does not reuse another branch's
     * slots.
     */
    private static final Unit renderInfoItemsImpl(Function1 onItemClick, DeviceSettingsItem item, Composer composer, int flags) {
        item.getClass();
        // The item slot is 0x6. With 0x8 set the item is compared by instance. 4 marks it changed
        // and 2 unchanged.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? ((Composer) composer).changed(item) : ((Composer) composer).changedInstance(item)) ? 4 : 2;
        }
        boolean trueValue = true;
        // 0x13 covers bit 0 and the low bits of the item slot and the next slot. 18 (2+16) means
        // both are unchanged, and only then can the row be skipped.
        boolean shouldRun = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            if (item instanceof DeviceSettingsViewModel$Item$Name) {
                impl.startReplaceGroup(-1550186293);
                // Read-only row: a resource title with the name as detail and no click handler.
                // The defaults mask 252 (0b11111100) keeps only the first two constructor
                // arguments explicit, so the rest take their Kotlin defaults.
                SettingsScreenKt.SettingsTitleDetailItem(new SettingsTitleDetailState(new IntResource(2132018269),
                        new ErrorText(((DeviceSettingsViewModel$Item$Name) item).getValue()), null, null, false, false, 0, null,
                        252, null), null, null, impl, SettingsTitleDetailState.$stable, 6);
                impl.endGroup(false);
            } else {
                boolean isNickname = item instanceof DeviceSettingsViewModel$Item$Nickname;
                EmptyMarker2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                ErrorText noDetail = null;
                if (isNickname) {
                    impl.startReplaceGroup(-1550175673);
                    IntResource intResource = new IntResource(2132018271);
                    String value = ((DeviceSettingsViewModel$Item$Nickname) item).getValue();
                    // A null nickname gives a null detail rather than an empty text, so the state
                    // carries no detail at all.
                    ErrorText detail = value != null ? new ErrorText(value) : noDetail;
                    // Mask 236 (0b11101100) keeps arguments 0, 1 and 4 explicit. In this file,
                    // that fifth argument is true exactly in the rows that get a click lambda.
                    SettingsTitleDetailState settingsTitleDetailState = new SettingsTitleDetailState(intResource, detail, null, null, true, false,
                            0, null, 236, null);
                    // The non-short-circuit | makes changed(onItemClick) run on every pass, which
                    // keeps the composer's slot reads consistent. The item side is true when its
                    // slot reads 4, or when it is in instance mode and changedInstance reports a
                    // new object.
                    boolean clickChanged = impl.changed(onItemClick) | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !impl.changedInstance(item)) ? false : trueValue);
                    Object o = impl.rememberedValue();
                    if (clickChanged || o == empty) {
                        // Built from onItemClick and this item, and stored so the same lambda
                        // instance is reused across recompositions.
                        o = new DeviceSettingsAction(onItemClick, item, 3);
                        impl.updateRememberedValue(o);
                    }
                    SettingsScreenKt.SettingsTitleDetailItem(settingsTitleDetailState, null, (Function0) o, impl,
                            SettingsTitleDetailState.$stable, 2);
                    impl.endGroup(false);
                } else if (item instanceof DeviceSettingsViewModel$Item$FirmwareVersion) {
                    impl.startReplaceGroup(-1550161097);
                    SettingsScreenKt.SettingsTitleDetailItem(new SettingsTitleDetailState(new IntResource(2132018264),
                            new ErrorText(((DeviceSettingsViewModel$Item$FirmwareVersion) item).getValue()), null, null, false,
                            false, 0, null, 252, null), null, null, impl, SettingsTitleDetailState.$stable, 6);
                    impl.endGroup(false);
                } else if (item instanceof DeviceSettingsViewModel$Item$HardwareVersion) {
                    impl.startReplaceGroup(-1550149993);
                    SettingsScreenKt.SettingsTitleDetailItem(new SettingsTitleDetailState(new IntResource(2132018265),
                            new ErrorText(((DeviceSettingsViewModel$Item$HardwareVersion) item).getValue()), null, null, false,
                            false, 0, null, 252, null), null, null, impl, SettingsTitleDetailState.$stable, 6);
                    impl.endGroup(false);
                } else if (item instanceof DeviceSettingsViewModel$Item$Product) {
                    impl.startReplaceGroup(-1550139169);
                    DeviceSettingsViewModel$Item$Product product;
                    // Product is the only info row whose title is the product text itself rather
                    // than a resource. The optional variant becomes the detail, or null when
                    // absent.
                    ErrorText productText = new ErrorText((product = (DeviceSettingsViewModel$Item$Product) item).getProduct());
                    String variant = product.getVariant();
                    ErrorText variantText = variant != null ? new ErrorText(variant) : noDetail;
                    SettingsScreenKt.SettingsTitleDetailItem(new SettingsTitleDetailState(productText, variantText, null, null, false,
                            false, 0, null, 252, null), null, null, impl, SettingsTitleDetailState.$stable, 6);
                    impl.endGroup(false);
                } else if (item instanceof DeviceSettingsViewModel$Item$Identifier) {
                    impl.startReplaceGroup(-1550128975);
                    SettingsScreenKt.SettingsTitleDetailItem(new SettingsTitleDetailState(new IntResource(2132018266),
                            new ErrorText(((DeviceSettingsViewModel$Item$Identifier) item).getValue()), null, null, false,
                            false, 0, null, 252, null), null, null, impl, SettingsTitleDetailState.$stable, 6);
                    impl.endGroup(false);
                } else if (item instanceof DeviceSettingsViewModel$Item$MacAddress) {
                    impl.startReplaceGroup(-1550118222);
                    SettingsScreenKt.SettingsTitleDetailItem(new SettingsTitleDetailState(new IntResource(2132018268),
                            new ErrorText(((DeviceSettingsViewModel$Item$MacAddress) item).getValue()), null, null, false,
                            false, 0, null, 252, null), null, null, impl, SettingsTitleDetailState.$stable, 6);
                    impl.endGroup(false);
                } else if (item instanceof DeviceSettingsViewModel$Item$Legal) {
                    impl.startReplaceGroup(-1550107560);
                    // Clickable row with no detail. Mask 238 (0b11101110) makes argument 1 take
                    // its default as well.
                    SettingsTitleDetailState settingsTitleDetailState2 = new SettingsTitleDetailState(new IntResource(2132018310), null, null, null,
                            true, false, 0, null, 238, null);
                    boolean clickChanged = impl.changed(onItemClick) | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !impl.changedInstance(item)) ? false : trueValue);
                    Object o2 = impl.rememberedValue();
                    if (clickChanged || o2 == empty) {
                        o2 = new DeviceSettingsAction(onItemClick, item, 4);
                        impl.updateRememberedValue(o2);
                    }
                    SettingsScreenKt.SettingsTitleDetailItem(settingsTitleDetailState2, null, (Function0) o2, impl,
                            SettingsTitleDetailState.$stable, 2);
                    impl.endGroup(false);
                } else {
                    impl.startReplaceGroup(-808369377);
                    impl.endGroup(false);
                }
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the item unchanged to onItemClick and returns Unit. onLegalClickImpl,
     * onRestartClickImpl, onRestartInUpdateModeClickImpl, onForceFirmwareUpdateClickImpl,
     * onUnpairClickImpl and onItemClickImpl have the same body.
     */
    private static final Unit onNicknameClickImpl(Function1 onItemClick, DeviceSettingsItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit onLegalClickImpl(Function1 onItemClick, DeviceSettingsItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Row renderer for the device section. It matches items by equality with each type's singleton
     * INSTANCE, and any other item produces an empty group. All three rows are clickable and
     * rebuild their remembered lambda only when onItemClick or the item changes.
     */
    private static final Unit renderRestartItemsImpl(Function1 onItemClick, DeviceSettingsItem item, Composer composer, int flags) {
        item.getClass();
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? ((Composer) composer).changed(item) : ((Composer) composer).changedInstance(item)) ? 4 : 2;
        }
        boolean trueValue = true;
        boolean shouldRun = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            // Equality with the singleton, not an instanceof test, selects the branch.
            boolean isRestart = item.equals(DeviceSettingsViewModel$Item$Restart.INSTANCE);
            EmptyMarker2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (isRestart) {
                impl.startReplaceGroup(1135936572);
                SettingsTitleDetailState settingsTitleDetailState = new SettingsTitleDetailState(new IntResource(2132018278), null, null, null,
                        true, false, 0, null, 238, null);
                boolean clickChanged = impl.changed(onItemClick) | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !impl.changedInstance(item)) ? false : trueValue);
                Object o = impl.rememberedValue();
                if (clickChanged || o == empty) {
                    o = new DeviceSettingsAction(onItemClick, item, 5);
                    impl.updateRememberedValue(o);
                }
                SettingsScreenKt.SettingsTitleDetailItem(settingsTitleDetailState, null, (Function0) o, impl,
                        SettingsTitleDetailState.$stable, 2);
                impl.endGroup(false);
            } else if (item.equals(DeviceSettingsViewModel$Item$RestartInUpdateMode.INSTANCE)) {
                impl.startReplaceGroup(1135949192);
                SettingsTitleDetailState settingsTitleDetailState2 = new SettingsTitleDetailState(new IntResource(2132018279), null, null, null,
                        true, false, 0, null, 238, null);
                boolean clickChanged = impl.changed(onItemClick) | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !impl.changedInstance(item)) ? false : trueValue);
                Object o2 = impl.rememberedValue();
                if (clickChanged || o2 == empty) {
                    o2 = new DeviceSettingsAction(onItemClick, item, 6);
                    impl.updateRememberedValue(o2);
                }
                SettingsScreenKt.SettingsTitleDetailItem(settingsTitleDetailState2, null, (Function0) o2, impl,
                        SettingsTitleDetailState.$stable, 2);
                impl.endGroup(false);
            } else if (item.equals(DeviceSettingsViewModel$Item$ForceFirmwareUpdate.INSTANCE)) {
                impl.startReplaceGroup(1135962162);
                SettingsTitleDetailState settingsTitleDetailState3 = new SettingsTitleDetailState(new IntResource(2132017406), null, null, null,
                        true, false, 0, null, 238, null);
                boolean callbackChanged = impl.changed(onItemClick);
                // Same condition as the other branches with the operands reordered.
                // changed(onItemClick) is evaluated in its own statement first, so it still runs
                // on every pass.
                boolean clickChanged = ((flags & 0xe) == 4 || (flags & 8) != 0 && impl.changedInstance(item)) | callbackChanged;
                Object o3 = impl.rememberedValue();
                if (clickChanged || o3 == empty) {
                    o3 = new DeviceSettingsAction(onItemClick, item, 1);
                    impl.updateRememberedValue(o3);
                }
                SettingsScreenKt.SettingsTitleDetailItem(settingsTitleDetailState3, null, (Function0) o3, impl,
                        SettingsTitleDetailState.$stable, 2);
                impl.endGroup(false);
            } else {
                // Any item that is none of the three singletons renders nothing.
                impl.startReplaceGroup(855416264);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onRestartClickImpl(Function1 onItemClick, DeviceSettingsItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit onRestartInUpdateModeClickImpl(Function1 onItemClick, DeviceSettingsItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit onForceFirmwareUpdateClickImpl(Function1 onItemClick, DeviceSettingsItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Row renderer for the unpair section. Only the Unpair singleton gets a row, and every other
     * item gives an empty group.
     */
    private static final Unit renderUnpairItemImpl(Function1 onItemClick, DeviceSettingsItem item, Composer composer, int flags) {
        item.getClass();
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? ((Composer) composer).changed(item) : ((Composer) composer).changedInstance(item)) ? 4 : 2;
        }
        boolean trueValue = true;
        boolean shouldRun = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            if (item.equals(DeviceSettingsViewModel$Item$Unpair.INSTANCE)) {
                impl.startReplaceGroup(-1873968143);
                // Mask 110 (0b01101110) keeps arguments 0, 4 and 7 explicit, so the Destructive
                // style is actually applied.
                SettingsTitleDetailState settingsTitleDetailState = new SettingsTitleDetailState(new IntResource(2132018285), null, null, null,
                        true, false, 0, SettingsItemDescriptor.TitleDetail.Style.Destructive, 110, null);
                // Same rebuild rule as the other clickable rows: a changed callback or a changed
                // item.
                boolean clickChanged = impl.changed(onItemClick) | ((flags & 0xe) != 4 && ((flags & 8) == 0 || !impl.changedInstance(item)) ? false : trueValue);
                Object o = impl.rememberedValue();
                if (clickChanged || o == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    o = new DeviceSettingsAction(onItemClick, item, 0);
                    impl.updateRememberedValue(o);
                }
                SettingsScreenKt.SettingsTitleDetailItem(settingsTitleDetailState, null, (Function0) o, impl,
                        SettingsTitleDetailState.$stable, 2);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(2036947655);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onUnpairClickImpl(Function1 onItemClick, DeviceSettingsItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    private static final Unit onItemClickImpl(Function1 onItemClick, DeviceSettingsItem item) {
        onItemClick.invoke(item);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for DeviceSettingsContent. It ORs 1 into the original flags so bit 0 forces
     * the body to run, and passes the result through updateChangedFlags.
     */
    private static final Unit updateDeviceSettingsContentImpl(EmailState scope, List infoItems, List deviceItems, List unpairItems,
            DeviceSettingsItem findMyBeeline, Function1 onItemClick, int flags, Composer composer, int changed) {
        DeviceSettingsContent(scope, infoItems, deviceItems, unpairItems, findMyBeeline, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point. defaults holds one bit per optional parameter: 1 modifier, 2 items, 4
     * unpairing, 8 onBack, 0x10 onItemClick. A set bit marks that slot static in dirty, and the
     * default value is substituted inside the body. For example, defaults = 0x18 gives onBack and
     * onItemClick remembered fallbacks while the first three values come from the caller.
     */
    public static final void DeviceSettingsScreen(Modifier modifier, ImmutableList items, boolean unpairing, Function0 onBack,
            Function1 onItemClick, Composer composer, int flags, int defaults) {
        ImmutableList itemsValue = items;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1580465273);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        // A defaulted parameter gets both slot bits (6), so it never counts as changed. Its value
        // is replaced once the body runs.
        if (modifierDefault != 0) {
            dirty = flags | 6;
            modifierValue = modifier;
        } else if ((flags & 6) == 0) {
            modifierValue = modifier;
            dirty = (impl.changed(modifier) ? 4 : 2) | flags;
        } else {
            modifierValue = modifier;
            dirty = flags;
        }
        int itemsDefault = defaults & 2;
        if (itemsDefault != 0) {
            // 0x30 marks the items slot static, so the EmptyList default never triggers a change.
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? impl.changed(items) : impl.changedInstance(items)) ? 32 : 16;
        }
        int unpairingDefault = defaults & 4;
        if (unpairingDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= impl.changed(unpairing) ? 256 : 128;
        }
        int onBackDefault = defaults & 8;
        Function0 onBackValue;
        if (onBackDefault != 0) {
            dirty |= 0xc00;
            onBackValue = onBack;
        } else if ((flags & 0xc00) == 0) {
            onBackValue = onBack;
            dirty |= impl.changedInstance(onBack) ? 2048 : 1024;
        } else {
            onBackValue = onBack;
        }
        int onItemClickDefault = defaults & 0x10;
        Function1 onItemClickValue;
        if (onItemClickDefault != 0) {
            dirty |= 0x6000;
            onItemClickValue = onItemClick;
        } else if ((flags & 0x6000) == 0) {
            onItemClickValue = onItemClick;
            dirty |= impl.changedInstance(onItemClick) ? 16384 : 8192;
        } else {
            onItemClickValue = onItemClick;
        }
        // 0x2493 keeps bit 0 and the low bit of the five slots. 9362 is 2+16+128+1024+8192,
        // meaning all five are unchanged with bit 0 clear, which is the only case where skipping
        // is possible.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier.INSTANCE;
            }
            if (itemsDefault != 0) {
                itemsValue = EmptyList.EMPTY;
            }
            if (unpairingDefault != 0) {
                unpairing = false;
            }
            EmptyMarker2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Fallback callbacks are created once at their own slots and read back afterwards, so
            // a defaulted lambda keeps the same identity across recompositions.
            if (onBackDefault != 0) {
                Object o = impl.rememberedValue();
                if (o == empty) {
                    o = new NoOpFocusHandler(9);
                    impl.updateRememberedValue(o);
                }
                onBackValue = (Function0) o;
            }
            if (onItemClickDefault != 0) {
                Object o2 = impl.rememberedValue();
                if (o2 == empty) {
                    o2 = new DpSize(12);
                    impl.updateRememberedValue(o2);
                }
                onItemClickValue = (Function1) o2;
            }
            // The input is split into three lists, and each keeps the input order. The type tests
            // do not overlap, so an item lands in at most one list. For example, [Name, Restart,
            // Unpair, Legal] gives info [Name, Legal], device [Restart] and unpair [Unpair]. The
            // split runs again on every executed composition.
            ArrayList infoItems = new ArrayList<>();
            Iterator it = itemsValue.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // The cast throws ClassCastException for an element that is not a
                // DeviceSettingsItem.
                DeviceSettingsItem infoItem = (DeviceSettingsItem) next;
                if ((infoItem instanceof DeviceSettingsViewModel$Item$Name) || (infoItem instanceof DeviceSettingsViewModel$Item$Nickname) || (infoItem instanceof DeviceSettingsViewModel$Item$FirmwareVersion) || (infoItem instanceof DeviceSettingsViewModel$Item$HardwareVersion) || (infoItem instanceof DeviceSettingsViewModel$Item$Product) || (infoItem instanceof DeviceSettingsViewModel$Item$Identifier) || (infoItem instanceof DeviceSettingsViewModel$Item$MacAddress) || (infoItem instanceof DeviceSettingsViewModel$Item$Legal)) {
                    infoItems.add(next);
                }
            }
            ArrayList deviceItems = new ArrayList<>();
            Iterator it2 = itemsValue.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                DeviceSettingsItem deviceItem = (DeviceSettingsItem) next2;
                if ((deviceItem instanceof DeviceSettingsViewModel$Item$Restart) || (deviceItem instanceof DeviceSettingsViewModel$Item$RestartInUpdateMode) || (deviceItem instanceof DeviceSettingsViewModel$Item$ForceFirmwareUpdate)) {
                    deviceItems.add(next2);
                }
            }
            ArrayList unpairItems = new ArrayList<>();
            for (Object next3 : itemsValue) {
                if (next3 instanceof DeviceSettingsViewModel$Item$Unpair) {
                    unpairItems.add(next3);
                }
            }
            // Linear search for the first FindMyBeeline item. found ends as null when there is
            // none, which hides the button in DeviceSettingsContent. If there are two such items,
            // only the first is used.
            Iterator it4 = itemsValue.iterator();
            Object found;
            while (true) {
                if (!it4.hasNext()) {
                    found = null;
                    break;
                }
                found = it4.next();
                if (((DeviceSettingsItem) found) instanceof DeviceSettingsViewModel$Item$FindMyBeeline) {
                    break;
                }
            }
            DeviceSettingsItem findMyBeeline = (DeviceSettingsItem) found;
            // The Box node is emitted by hand. The code takes the measure policy, the composite
            // key hash, the current locals and the materialized modifier, then starts a node. It
            // creates the node on first insertion or reuses the existing one, and sets each
            // property through ComposerUpdater.
            MeasurePolicy boxPolicy = MeasurePolicies.boxPolicy(Alignment.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap locals = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = RetryUtils.materialize(impl, modifierValue);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposerUpdater.updateHash(impl);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // Shifting dirty right by 3 moves onBack's slot (0x1c00) into bits 0x380, the slot of
            // the third argument where onBackValue is passed, so its change state carries over.
            // 0xc46 supplies fixed bits for the other slots. The content lambda is built from the
            // three lists, findMyBeeline and the resolved click callback.
            SubSettingsScreenKt.SubSettingsScreen(Empty.FILL, new IntResource(2132018260), onBackValue,
                    Analytics.lambda(-44378114, new ScreenContent(infoItems, deviceItems, unpairItems, findMyBeeline, onItemClickValue), impl),
                    impl, 0xc46 | dirty >> 3 & 0x380, 0);
            // The overlay is emitted after SubSettingsScreen inside the same Box, so it draws
            // above the screen. The else group keeps the structure matching when unpairing
            // toggles.
            if (unpairing) {
                impl.startReplaceGroup(2039545350);
                UnpairingOverlay(OverlayModifiers.INSTANCE.fill(), impl, 0, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(2039621269);
                impl.endGroup(false);
            }
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeV = impl.endRestartGroup();
        if (recomposeScopeV != null) {
            // The block stores the values as resolved so far, together with the original flags and
            // defaults. A restart therefore applies the same default rules again.
            recomposeScopeV.updateBlock = new ComposableLambdaAdapter(modifierValue, itemsValue, unpairing, onBackValue, onItemClickValue, flags, defaults);
        }
    }

    private static final Unit noOpActionImpl() {
        return Unit.INSTANCE;
    }

    /**
     * Null-checks item through getClass and does nothing else.
     */
    private static final Unit ignoreItemClickImpl(DeviceSettingsItem item) {
        item.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Computes only the scope slot and forwards flags & 0xe. Every list and callback slot of
     * DeviceSettingsContent is left at 0, so that function compares them itself.
     */
    private static final Unit renderSettingsContentImpl(List infoItems, List deviceItems, List unpairItems, DeviceSettingsItem findMyBeeline,
            Function1 onItemClick, EmailState scope, Composer composer, int flags) {
        scope.getClass();
        if ((flags & 6) == 0) {
            flags |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        // Skips only when bits 0x13 read 18: scope and the next slot are unchanged and bit 0 is
        // clear.
        boolean shouldRun = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            DeviceSettingsContent(scope, infoItems, deviceItems, unpairItems, findMyBeeline, onItemClick, impl, flags & 0xe);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for DeviceSettingsScreen. It sets bit 0 of the flags and passes defaults
     * through unchanged.
     */
    private static final Unit updateDeviceSettingsScreenImpl(Modifier modifier, ImmutableList items, boolean unpairing, Function0 onBack,
            Function1 onItemClick, int flags, int defaults, Composer composer, int changed) {
        DeviceSettingsScreen(modifier, items, unpairing, onBack, onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Full-size layer shown while unpairing. It has the paper color passed through withAlpha with
     * 0.9F, a clickable modifier with a remembered handler, and a centered column holding a
     * spinner, spacing and a string-resource message.
     */
    private static final void UnpairingOverlay(Modifier modifier, Composer composer, int flags, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1504979906);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = flags | 6;
            modifierValue = modifier;
        } else if ((flags & 6) == 0) {
            modifierValue = modifier;
            dirty = flags | (impl.changed(modifier) ? 4 : 2);
        } else {
            modifierValue = modifier;
            dirty = flags;
        }
        // Bit 0 plus the low bit of the only slot. 2 means the modifier is unchanged and nothing
        // forces a run.
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier identityModifier = Modifier.INSTANCE;
            if (modifierDefault != 0) {
                modifierValue = identityModifier;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier backgroundModifier = WorkResults.background(modifierValue,
                    BeelineColors2.withAlpha(0.9F, theme.getColors(impl, 6).getBackgroundPaper_0d7_KjU()), FocusStateChecks.DEFAULT_SHAPE);
            Object o = impl.rememberedValue();
            EmptyMarker2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The stored interaction source is reused when one exists. When the slot holds
            // Composer.Empty, one is obtained from ConcatHelpers.collectIntoTp.
            ActionSource2 interactions = (ActionSource2) (o == empty ? ConcatHelpers.collectIntoTp(impl) : o);
            Object o2 = impl.rememberedValue();
            if (o2 == empty) {
                o2 = new NoOpFocusHandler(10);
                impl.updateRememberedValue(o2);
            }
            // Swallow clicks so the content underneath cannot be used while unpairing
            Modifier clickModifier = DurationFactory.clickable(backgroundModifier, interactions, null, false, null, (Function0) o2, 28);
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(ResultKt.CENTER, Alignment.COLUMN_ALIGNMENT, impl, 54);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap locals = impl.getCurrentCompositionLocalMap();
            // The column node is built by hand like the Box in DeviceSettingsScreen, with the
            // clickable modifier as its modifier.
            Modifier columnModifier = RetryUtils.materialize(impl, clickModifier);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposerUpdater.updateHash(impl);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            ProgressIndicators.spinner(null, theme.getColors(impl, 6).getDarkNavy_0d7_KjU(), 0.0F, 0L, 0, 0.0F, impl, 0, 61);
            ConcatHelpers.placeSpacing(theme, impl, 6, identityModifier, impl);
            String message = FocusStateChecks.stringResource(impl, 2132018287);
            SurfaceState bodySubheadLeft = theme.getTypography(impl, 6).getBodySubheadLeft();
            SurfaceOverlay.text(message, null, theme.getColors(impl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0,
                    0, null, bodySubheadLeft, impl, 0, 0, 131066);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeV = impl.endRestartGroup();
        if (recomposeScopeV != null) {
            // Built from the resolved modifier and the original flags and defaults, so a restart
            // reapplies the default rule.
            recomposeScopeV.updateBlock = new ScopeUpdateLambda(modifierValue, flags, defaults, 0);
        }
    }

    private static final Unit noOpOverlayActionImpl() {
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for UnpairingOverlay. It sets bit 0 like the other update helpers.
     */
    private static final Unit updateUnpairingOverlayImpl(Modifier modifier, int flags, int defaults, Composer composer, int changed) {
        UnpairingOverlay(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public wrappers from here on pass their arguments unchanged to the matching private Impl
     * method.
     */
    public static Unit addSettingsSections(List infoItems, List deviceItems, List unpairItems, Function1 onItemClick, LazyBuilder builder) {
        return addSettingsSectionsImpl(infoItems, deviceItems, unpairItems, onItemClick, builder);
    }

    public static Unit onItemClick(Function1 onItemClick, DeviceSettingsItem item) {
        return onItemClickImpl(onItemClick, item);
    }

    public static Unit onRestartInUpdateModeClick(Function1 onItemClick, DeviceSettingsItem item) {
        return onRestartInUpdateModeClickImpl(onItemClick, item);
    }

    public static Unit noOpAction() {
        return noOpActionImpl();
    }

    /**
     * Adds one grouped section: one lazy item per element, followed by a single trailing item from
     * ComposableSingletons. An empty list adds neither. Rows read the list by index at composition
     * time, so the list must not shrink below the size captured here.
     */
    private static final void deviceSettingsSection(LazyBuilder builder, final List<? extends DeviceSettingsItem> items, final TripleArgFunction content) {
        if (items.isEmpty()) {
            return;
        }
        int size = items.size();
        // Per-index function passed to addItems. It calls items.get(i), which throws for an index
        // outside the list, and returns null for every index.
        Function1 indexKey = new Function1() {
            @Override
            public Object invoke(Object obj) {
                return invoke(((Number) obj).intValue());
            }

            public final Object invoke(int i) {
                items.get(i);
                return null;
            }
        };
        Function4 itemContent = new Function4() {
            public final void invoke(ComposeScope itemScope, int index, Composer composer, int flags) {
                int dirty;
                // Slots: itemScope uses 0x6 and index uses 0x30. The index is an int, so it is
                // always compared by value.
                if ((flags & 6) == 0) {
                    dirty = (((Composer) composer).changed(itemScope) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= ((Composer) composer).changed(index) ? 32 : 16;
                }
                // 0x93 covers bit 0, the low bits of both slots and bit 0x80 from the caller. 146
                // (2+16+128) is the only value that permits skipping.
                boolean shouldRun = (dirty & 0x93) != 146;
                int forceFlag = dirty & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(forceFlag, shouldRun)) {
                    DeviceSettingsItem deviceSettingsItem = (DeviceSettingsItem) items.get(index);
                    impl.startReplaceGroup(-1256427313);
                    // isFirst is true only at index 0, and isLast only when index equals
                    // EqualityUtil.lastIndex(items). Both go to SettingsGroupedItemContainer
                    // together with a lambda built from the section's row content and this item.
                    boolean isFirst = index == 0;
                    boolean isLast = index == EqualityUtil.lastIndex(items);
                    SettingsScreenKt.SettingsGroupedItemContainer(isFirst, isLast,
                            Analytics.lambda(-1019425804, new DeviceSettingsItemContent(content, deviceSettingsItem), impl), impl, 384);
                    impl.endGroup(false);
                    // The early return keeps skipToGroupEnd for the skip path only.
                    return;
                }
                impl.skipToGroupEnd();
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((ComposeScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                return Unit.INSTANCE;
            }
        };
        ComposableLambda itemComposition = ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent);
        LazyScopeImpl lazyScope = (LazyScopeImpl) builder;
        // Registers size rows with the index function and the item lambda, then appends the
        // trailing item after them.
        lazyScope.addItems(size, null, indexKey, itemComposition);
        LazyBuilder.addItem(lazyScope, ComposableSingletons$DeviceSettingsScreenKt.INSTANCE.getLambda$418047973$app());
    }

    public static Unit updateDeviceSettingsScreen(Modifier modifier, ImmutableList items, boolean unpairing, Function0 onBack,
            Function1 onItemClick, int flags, int defaults, Composer composer, int changed) {
        return updateDeviceSettingsScreenImpl(modifier, items, unpairing, onBack, onItemClick, flags, defaults, composer, changed);
    }

    public static Unit ignoreItemClick(DeviceSettingsItem item) {
        return ignoreItemClickImpl(item);
    }

    public static Unit noOpOverlayAction() {
        return noOpOverlayActionImpl();
    }

    /**
     * The flags, composer and changed arguments are forwarded as they are, and the Impl sets bit
     * 0.
     */
    public static Unit updateDeviceSettingsContent(EmailState scope, List infoItems, List deviceItems, List unpairItems,
            DeviceSettingsItem findMyBeeline, Function1 onItemClick, int flags, Composer composer, int changed) {
        return updateDeviceSettingsContentImpl(scope, infoItems, deviceItems, unpairItems, findMyBeeline, onItemClick, flags, composer, changed);
    }

    public static Unit onUnpairClick(Function1 onItemClick, DeviceSettingsItem item) {
        return onUnpairClickImpl(onItemClick, item);
    }

    public static Unit onLegalClick(Function1 onItemClick, DeviceSettingsItem item) {
        return onLegalClickImpl(onItemClick, item);
    }

    public static Unit updateUnpairingOverlay(Modifier modifier, int flags, int defaults, Composer composer, int changed) {
        return updateUnpairingOverlayImpl(modifier, flags, defaults, composer, changed);
    }

    public static Unit onForceFirmwareUpdateClick(Function1 onItemClick, DeviceSettingsItem item) {
        return onForceFirmwareUpdateClickImpl(onItemClick, item);
    }

    public static Unit renderUnpairItem(Function1 onItemClick, DeviceSettingsItem item, Composer composer, int flags) {
        return renderUnpairItemImpl(onItemClick, item, composer, flags);
    }

    public static Unit renderRestartItems(Function1 onItemClick, DeviceSettingsItem item, Composer composer, int flags) {
        return renderRestartItemsImpl(onItemClick, item, composer, flags);
    }

    public static Unit onNicknameClick(Function1 onItemClick, DeviceSettingsItem item) {
        return onNicknameClickImpl(onItemClick, item);
    }

    public static Unit renderInfoItems(Function1 onItemClick, DeviceSettingsItem item, Composer composer, int flags) {
        return renderInfoItemsImpl(onItemClick, item, composer, flags);
    }

    public static Unit onRestartClick(Function1 onItemClick, DeviceSettingsItem item) {
        return onRestartClickImpl(onItemClick, item);
    }

    /**
     * Takes ArrayList, the type of lists DeviceSettingsScreen builds, and widens them to List for
     * the Impl.
     */
    public static Unit renderSettingsContent(ArrayList infoItems, ArrayList deviceItems, ArrayList unpairItems, DeviceSettingsItem findMyBeeline,
            Function1 onItemClick, EmailState scope, Composer composer, int flags) {
        return renderSettingsContentImpl(infoItems, deviceItems, unpairItems, findMyBeeline, onItemClick, scope, composer, flags);
    }
}
