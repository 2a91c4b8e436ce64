/*
 * Builds the device firmware versions settings screen around a DeviceFirmwareVersionsViewModel.
 * DeviceFirmwareVersionsRoute resolves its modifier and view model defaults, collects the UI state
 * and the two item flows, and hands both list states with the view model to the SubSettingsScreen
 * content lambda. DeviceFirmwareVersionsRoute$lambda$3$0$0 fills a list scope with a header and
 * rows for each list, and the rows are drawn by TargetFirmwareItem and ReleaseConfigItem through
 * the items$default$4 and $8 classes. While the UI state flags the dialog, an EditTextDialog calls
 * setTargetFirmware on confirm and hideEditTargetFirmwareVersionDialog on dismiss.
 */
package co.brivarix.ui.settings.firmware;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogKt;
import co.brivarix.ui.common.views.dialog.EditTextDialogUiState;
import co.brivarix.ui.settings.SubSettingsScreenKt;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableScreenLambda2;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.DispatchLambda2;
import unnamed.FirmwareItemLambda;
import unnamed.HeaderItemLambda;
import unnamed.LazyListScope;
import unnamed.ScreenContentLambda;
import unnamed.State;
import unnamed.a15;
import unnamed.b28;
import unnamed.ba7;
import unnamed.bw;
import unnamed.cl6;
import unnamed.d6b;
import unnamed.d9a;
import unnamed.f49;
import unnamed.ff3;
import unnamed.fi3;
import unnamed.fx4;
import unnamed.gra;
import unnamed.hz6;
import unnamed.i48;
import unnamed.iaa;
import unnamed.id5;
import unnamed.ig7;
import unnamed.j53;
import unnamed.jx;
import unnamed.kv;
import unnamed.kz0;
import unnamed.l08;
import unnamed.lb7;
import unnamed.lj5;
import unnamed.lna;
import unnamed.mk8;
import unnamed.mq8;
import unnamed.nra;
import unnamed.oq8;
import unnamed.p44;
import unnamed.ph5;
import unnamed.pq1;
import unnamed.q35;
import unnamed.qq8;
import unnamed.r54;
import unnamed.s2a;
import unnamed.sl1;
import unnamed.so1;
import unnamed.swa;
import unnamed.u29;
import unnamed.uma;
import unnamed.vr0;
import unnamed.wq6;
import unnamed.wwa;
import unnamed.wy1;
import unnamed.xt3;
import unnamed.yg5;
import unnamed.z22;
import unnamed.ze9;
import unnamed.zk6;
import unnamed.zr9;
import unnamed.zt5;

public final class DeviceFirmwareVersionsRouteKt {
    /**
     * Bit 2 of defaults means no modifier was supplied, so it becomes zk6.a. Bit 4 means no view
     * model was supplied, so one is obtained from the store owner. Within changed and dirty,
     * onBack uses bits 0x6, the modifier uses 0x30, and the view model uses 0x180 and 0x200.
     */
    public static final void DeviceFirmwareVersionsRoute(Function0 onBack, cl6 modifier,
            DeviceFirmwareVersionsViewModel viewModel, Composer composer, int changed, int defaults) {
        DeviceFirmwareVersionsViewModel viewModel2 = viewModel;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.g0(-665168273);
        int dirty;
        // If the caller did not preset onBack's bits, composer2.i(onBack) adds 4 when true and 2
        // when false. Otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer2.i(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        cl6 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer2.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x180) == 0) {
            // When the view model is defaulted, no check is made and 128 is set. Otherwise bit
            // 0x200 of changed selects composer2.i over composer2.g for the check, and a true
            // result sets 256.
            dirty |= (defaults & 4) == 0
                    && ((changed & 0x200) == 0 ? composer2.g(viewModel) : composer2.i(viewModel)) ? 256 : 128;
        }
        // Worked value: with changed 0, no defaults and every check false, dirty is 2 | 16 | 128 =
        // 146. Since 146 & 0x93 = 146, U receives false as its second argument, and any single
        // true check changes the value so that U receives true.
        if (composer2.U(dirty & 1, (dirty & 0x93) != 146)) {
            composer2.Z();
            // When bit 1 of changed is set and B() returns false, the defaults are not recomputed:
            // X runs, and if the view model was defaulted its 0x380 bits are cleared.
            if ((changed & 1) != 0 && !composer2.B()) {
                composer2.X();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                modifier2 = modifierDefault != 0 ? zk6.a : modifier2;
                if ((defaults & 4) != 0) {
                    wwa storeOwner = zt5.a(composer2);
                    // Without a store owner, the method calls bw.h with this message and returns
                    // before reading any state, so nothing below it runs, including the v() call.
                    if (storeOwner == null) {
                        bw.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    // The view model comes from l08.N, given the class reference from i48.a, the
                    // owner, a factory from nra.t0 and extras from mk8.z. Its 0x380 bits are then
                    // cleared, because the caller's flags described the passed value, not this
                    // one.
                    swa factory = nra.t0(mk8.A(storeOwner), composer2);
                    z22 extras = mk8.z(storeOwner);
                    viewModel2 = (DeviceFirmwareVersionsViewModel) l08.N(
                            i48.a(DeviceFirmwareVersionsViewModel.class), storeOwner, factory, extras, composer2);
                    dirty &= ~0x380;
                }
            }
            composer2.t();
            // Each pass reads the UI state and both item flows; the item flows start from j53.a.
            // Only the two list states, not the UI state, go into the screen content lambda.
            wq6 uiState = hz6.p(viewModel2.getUiState(), composer2);
            xt3 targetFirmwareItems = viewModel2.getTargetFirmwareItems();
            j53 emptyList = j53.a;
            wq6 targetFirmwareItemsState = hz6.n(targetFirmwareItems, emptyList, composer2, 48);
            wq6 releaseConfigItemsState = hz6.n(viewModel2.getReleaseConfigItems(), emptyList, composer2, 48);
            // The flags word moves onBack's bits into SubSettingsScreen's third slot: dirty << 6 &
            // 0x380 takes dirty bits 0x0e, so onBack bit 4 becomes 4 << 6 = 256. 0xc40 is ORed in
            // as fixed bits.
            SubSettingsScreenKt.SubSettingsScreen(modifier2.d(ze9.c), new uma(2132018304), onBack,
                    f49.G(-1150469600, new ScreenContentLambda(targetFirmwareItemsState, releaseConfigItemsState,
                            viewModel2, 5), composer2),
                    composer2, dirty << 6 & 0x380 | 0xc40, 0);
            // The dialog is drawn only while the collected UiState has
            // showEditTargetFirmwareVersionDialog set. The else branch makes the same e0 and
            // s(false) pair, with a different key and nothing between them.
            if (uiStateOf(uiState).getShowEditTargetFirmwareVersionDialog()) {
                composer2.e0(953145016);
                // The dialog state starts with empty text and three strings looked up through
                // kv.M. It is constructed anew on each pass through this branch.
                EditTextDialogUiState dialogState = new EditTextDialogUiState("", kv.M(composer2, 2132018383),
                        kv.M(composer2, 2132018264), kv.M(composer2, 2132018228), false, null, 48, null);
                // viewModelDirty is (dirty & 0x380) ^ 0x180. With view-model bits 256 it is 128,
                // but (dirty & 0x180) == 256 makes invalid true. With bits 128 it is 256, so both
                // tests fail and the stored callback is reused. With bits cleared to 0 it is 384 >
                // 256, so composer2.i(viewModel2) decides.
                int viewModelDirty = dirty & 0x380 ^ 0x180;
                boolean invalid = viewModelDirty > 256 && composer2.i(viewModel2) || (dirty & 0x180) == 256;
                Object confirmValue = composer2.P();
                s2a empty = pq1.a;
                // A new callback is built only when invalid is true or the value read back from P
                // equals pq1.a. Otherwise that earlier object is cast and reused, still bound to
                // the view model it was built with.
                if (invalid || confirmValue == empty) {
                    // Forwards the dialog's String to setTargetFirmware on the captured view model
                    // and returns lna.a.
                    final class _DeviceFirmwareVersionsRoute$2$1 extends r54 implements p44 {
                        public _DeviceFirmwareVersionsRoute$2$1(Object receiver) {
                            super(1, 0, DeviceFirmwareVersionsViewModel.class, receiver, "setTargetFirmware",
                                    "setTargetFirmware(Ljava/lang/String;)V");
                        }

                        @Override
                        public Object invoke(Object p1) {
                            invoke((String) p1);
                            return lna.a;
                        }

                        public final void invoke(String version) {
                            ((DeviceFirmwareVersionsViewModel) receiver).setTargetFirmware(version);
                        }
                    }
                    confirmValue = new _DeviceFirmwareVersionsRoute$2$1(viewModel2);
                    composer2.o0(confirmValue);
                }
                p44 onConfirm = (p44) confirmValue;
                boolean invalid2 = viewModelDirty > 256 && composer2.i(viewModel2) || (dirty & 0x180) == 256;
                Object dismissValue = composer2.P();
                if (invalid2 || dismissValue == empty) {
                    final class _DeviceFirmwareVersionsRoute$3$1 extends r54 implements Function0 {
                        public _DeviceFirmwareVersionsRoute$3$1(Object receiver) {
                            super(0, 0, DeviceFirmwareVersionsViewModel.class, receiver,
                                    "hideEditTargetFirmwareVersionDialog", "hideEditTargetFirmwareVersionDialog()V");
                        }

                        public final void invoke_2() {
                            ((DeviceFirmwareVersionsViewModel) receiver).hideEditTargetFirmwareVersionDialog();
                        }

                        @Override
                        public Object invoke() {
                            invoke_2();
                            return lna.a;
                        }
                    }
                    dismissValue = new _DeviceFirmwareVersionsRoute$3$1(viewModel2);
                    composer2.o0(dismissValue);
                }
                EditTextDialogKt.EditTextDialog(dialogState, onConfirm, (Function0) dismissValue, null, composer2, 0,
                        8);
                composer2.s(false);
            } else {
                composer2.e0(953632243);
                composer2.s(false);
            }
        } else {
            composer2.X();
        }
        // If v() returns an object, its d field gets a ComposableScreenLambda2 holding the
        // original changed and defaults with the resolved modifier2 and viewModel2.
        // recomposeRouteContent re-enters the route with changed | 1.
        b28 endRestartGroup = composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposableScreenLambda2(changed, defaults, 5, modifier2, onBack, viewModel2);
        }
    }

    /**
     * Casts State.getValue() to UiState; a value of any other type throws ClassCastException.
     */
    private static final DeviceFirmwareVersionsViewModel.UiState uiStateOf(State state) {
        return (DeviceFirmwareVersionsViewModel.UiState) state.getValue();
    }

    /**
     * The cast to List does not check the element type, so a wrong element only fails where an
     * item is cast, as in items$default$4.
     */
    private static final List<DeviceFirmwareVersionsViewModel.TargetFirmwareItem> targetFirmwareItemsOf(
            State state) {
        return (List) state.getValue();
    }

    private static final List<DeviceFirmwareVersionsViewModel.ReleaseConfigItem> releaseConfigItemsOf(
            State state) {
        return (List) state.getValue();
    }

    /**
     * Calls id5.b with a DispatchLambda2 built from both item states, then draws a button whose
     * callback calls showEditTargetFirmwareVersionDialog on the view model. It returns lna.a on
     * both branches.
     */
    private static final lna renderActionsContent(State targetItemsState, State releaseItemsState,
            DeviceFirmwareVersionsViewModel viewModel, sl1 columnScope, Composer composer, int changed) {
        // Only columnScope is checked: if bits 6 are unset, composer2.g(columnScope) adds 4 when
        // true and 2 when false.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).g(columnScope) ? 4 : 2;
        }
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Example: with changed 0 and the check false, changed becomes 2, and 2 & 0x13 = 2, not
        // 18, so U receives true. The value 18 needs bits 2 and 16 set with bit 0x1 clear, and bit
        // 16 can only come from the caller.
        if (composer2.U(changed & 1, (changed & 0x13) != 18)) {
            fi3 fillWidth = ze9.a;
            cl6 modifier = sl1.a(columnScope, fillWidth);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingS_D9Ej5fM = theme.getDimensions(composer2, 6).getSpacingS_D9Ej5fM();
            jx horizontalArrangement = new jx(spacingS_D9Ej5fM, true, new bw(7));
            ba7 contentPadding = u29.a(theme.getDimensions(composer2, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            // The checks are joined with | rather than ||, so composer2.g runs for both states on
            // every pass. With ||, the second call would be skipped whenever the first returned
            // true.
            boolean invalid = composer2.g(targetItemsState) | composer2.g(releaseItemsState);
            Object listContent = composer2.P();
            s2a empty = pq1.a;
            // The tag-23 DispatchLambda2 is rebuilt only when a state check is true or the stored
            // value equals pq1.a. Otherwise the earlier one, holding the earlier state objects, is
            // reused.
            if (invalid || listContent == empty) {
                listContent = new DispatchLambda2(23, targetItemsState, releaseItemsState);
                composer2.o0(listContent);
            }
            id5.b(modifier, null, contentPadding, horizontalArrangement, null, null, false, null, (p44) listContent,
                    composer2, 0, 490);
            cl6 modifier2 = u29.M(u29.L(fillWidth, theme.getDimensions(composer2, 6).getSpacingM_D9Ej5fM(), 0.0F, 2),
                    0.0F, 0.0F, 0.0F, theme.getDimensions(composer2, 6).getSpacingM_D9Ej5fM(), 7);
            long backgroundColor = theme.getColors(composer2, 6).getBeelineYellow_0d7_KjU();
            long textColor = theme.getColors(composer2, 6).getBeelineBlack_0d7_KjU();
            // The button callback depends only on the view model: it is rebuilt when
            // composer2.i(viewModel) is true or the stored value equals pq1.a.
            boolean invalid2 = composer2.i(viewModel);
            Object onClick = composer2.P();
            if (invalid2 || onClick == empty) {
                onClick = new DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$1$2$1(viewModel);
                composer2.o0(onClick);
            }
            ButtonsKt.RoundedTextButton_3ngB9kw(modifier2, false, (Function0) onClick, null, 0.0F, null,
                    backgroundColor, textColor, "Set target version", null, null, null, null, null, 0L,
                    false, false, 0.0F, composer2, 100663296, 0, 261690);
        } else {
            composer2.X();
        }
        return lna.a;
    }

    // Adds the target firmware section and the release config section to the list.
    private static final lna DeviceFirmwareVersionsRoute$lambda$3$0$0(State targetItemsState, State releaseItemsState,
            LazyListScope listScope) {
        ComposableSingletons$DeviceFirmwareVersionsRouteKt singletons = ComposableSingletons$DeviceFirmwareVersionsRouteKt.INSTANCE;
        LazyListScope.a(listScope, singletons.getLambda$_177051669$app());
        List<DeviceFirmwareVersionsViewModel.TargetFirmwareItem> targetFirmwareItems = targetFirmwareItemsOf(
                targetItemsState);
        DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$1 targetContentTypeOf = DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$1.INSTANCE;
        int targetCount = targetFirmwareItems.size();
        DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$3 targetContentType = new DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$3(
                targetContentTypeOf, targetFirmwareItems);
        DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$4 targetContent = new DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$4(
                targetFirmwareItems);
        so1 targetItemBlock = new so1(targetContent, true, 802480018);
        // The scope must be an lj5 at run time, because d is reached through this cast while the
        // headers go through LazyListScope.a. Any other LazyListScope type fails with
        // ClassCastException here.
        lj5 listContent = (lj5) listScope;
        listContent.d(targetCount, null, targetContentType, targetItemBlock);
        LazyListScope.a(listScope, singletons.getLambda$_823138156$app());
        List<DeviceFirmwareVersionsViewModel.ReleaseConfigItem> releaseConfigItems = releaseConfigItemsOf(
                releaseItemsState);
        DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$5 releaseContentTypeOf = DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$5.INSTANCE;
        int releaseCount = releaseConfigItems.size();
        DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$7 releaseContentType = new DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$7(
                releaseContentTypeOf, releaseConfigItems);
        DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$8 releaseContent = new DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$lambda$3$0$0$$inlined$items$default$8(
                releaseConfigItems);
        listContent.d(releaseCount, null, releaseContentType, new so1(releaseContent, true, 802480018));
        return lna.a;
    }

    /**
     * Re-enters DeviceFirmwareVersionsRoute with bit 1 of changed set (changed | 1 passed through
     * d6b.e0) and the same defaults.
     */
    private static final lna recomposeRouteContent(Function0 onBack, cl6 modifier,
            DeviceFirmwareVersionsViewModel viewModel, int changed, int defaults, Composer composer, int changed2) {
        DeviceFirmwareVersionsRoute(onBack, modifier, viewModel, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Draws the text with H4Left style and dark navy colour on a modifier from u29.M using spacing
     * M. It then calls wy1.d on ze9.a adjusted with spacing S, passing 1.0F.
     */
    static final void HeaderItem(String text, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.g0(311680436);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer2.g(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Here the test is (dirty & 3) != 2. With changed 0 and composer2.g(text) false, dirty is
        // 2 and U receives false; a true check gives 4, and 4 & 3 = 0, so U receives true.
        if (composer2.U(dirty & 1, (dirty & 3) != 2)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM_D9Ej5fM = theme.getDimensions(composer2, 6).getSpacingM_D9Ej5fM();
            cl6 modifier = u29.M(zk6.a, 0.0F, spacingM_D9Ej5fM, 0.0F, 0.0F, 13);
            iaa h4Left = theme.getTypography(composer2, 6).getH4Left();
            d9a.b(text, modifier, theme.getColors(composer2, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L,
                    0, false, 0, 0, null, h4Left, composer2, dirty & 0xe, 0, 131064);
            wy1.d(u29.L(ze9.a, 0.0F, theme.getDimensions(composer2, 6).getSpacingS_D9Ej5fM(), 1), 1.0F, 0L,
                    composer2, 48, 4);
        } else {
            composer2.X();
        }
        b28 endRestartGroup = composer2.v();
        if (endRestartGroup != null) {
            // HeaderItemLambda keeps the text and the original changed; HeaderItem$lambda$0
            // re-enters with changed | 1.
            endRestartGroup.d = new HeaderItemLambda(text, changed, 0);
        }
    }

    private static final lna HeaderItem$lambda$0(String text, int changed, Composer composer, int changed2) {
        HeaderItem(text, composer, d6b.e0(changed | 1));
        return lna.a;
    }

    /**
     * Draws one release config row of nine text cells: a header item uses the subhead style and
     * any other item the body style. The modifier defaults to zk6.a when defaults bit 2 is set.
     */
    static final void ReleaseConfigItem(DeviceFirmwareVersionsViewModel.ReleaseConfigItem item, cl6 modifier,
            Composer composer, int changed, int defaults) {
        // The release, release candidate and staged version columns get 0.2 and the other six get
        // 0.1, so the weights add up to 3 × 0.2 + 6 × 0.1 = 1.2.
        Float wideWeight = 0.2F;
        Float narrowWeight = 0.1F;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.g0(1552046142);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 of changed is clear, composer2.g checks the item; when it is set,
            // composer2.i does.
            dirty = changed | (((changed & 8) == 0 ? composer2.g(item) : composer2.i(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        cl6 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer2.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // With changed 0, no defaults and both checks false, dirty is 2 | 16 = 18 and U receives
        // false. A defaulted modifier sets 0x30, giving 2 | 48 = 50, and 50 & 0x13 = 18, so U
        // still receives false.
        if (composer2.U(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier2 = zk6.a;
            }
            vr0 verticalAlignment = a15.B;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingS_D9Ej5fM = theme.getDimensions(composer2, 6).getSpacingS_D9Ej5fM();
            oq8 measurePolicy = mq8.a(new jx(spacingS_D9Ej5fM, true, new bw(7)), verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.T);
            ig7 locals = composer2.m();
            cl6 materializedModifier = zr9.H(composer2, modifier2);
            // TargetFirmwareItem repeats this sequence: i0, then l(yg5.f0) when S is true or r0
            // otherwise, then gra.d0 for ff3.A, ff3.z and ff3.D (the hash of composer2.T), gra.b0,
            // and ff3.x. Both functions end with s(true) after their cells.
            composer2.i0();
            if (composer2.S) {
                composer2.l(yg5.f0);
            } else {
                composer2.r0();
            }
            gra.d0(composer2, ff3.A, measurePolicy);
            gra.d0(composer2, ff3.z, locals);
            Integer keyHash = hashCode;
            gra.d0(composer2, ff3.D, keyHash);
            gra.b0(composer2);
            gra.d0(composer2, ff3.x, materializedModifier);
            iaa textStyle;
            // isHeader picks the typography, and each branch passes its own key to e0. The single
            // s(false) that follows pairs with whichever branch ran.
            if (item.isHeader()) {
                composer2.e0(-46012847);
                textStyle = theme.getTypography(composer2, 6).getBodySubheadLeft();
            } else {
                composer2.e0(-46011414);
                textStyle = theme.getTypography(composer2, 6).getBodyLeft();
            }
            composer2.s(false);
            // One weighted column per field of the release config.
            lb7[] columns = new lb7[9];
            String hardwareVersion = item.getHardwareVersion();
            columns[0] = new lb7(hardwareVersion, narrowWeight);
            String targetVersion = item.getTargetVersion();
            columns[1] = new lb7(targetVersion, narrowWeight);
            String targetPercentage = item.getTargetPercentage();
            columns[2] = new lb7(targetPercentage, narrowWeight);
            String targetSeed = item.getTargetSeed();
            columns[3] = new lb7(targetSeed, narrowWeight);
            String releaseVersion = item.getReleaseVersion();
            lb7 releaseColumn = new lb7(releaseVersion, wideWeight);
            String releaseCandidateVersion = item.getReleaseCandidateVersion();
            lb7 releaseCandidateColumn = new lb7(releaseCandidateVersion, wideWeight);
            String stagedVersion = item.getStagedVersion();
            lb7 stagedColumn = new lb7(stagedVersion, wideWeight);
            String stagedPercentage = item.getStagedPercentage();
            lb7 stagedPercentageColumn = new lb7(stagedPercentage, narrowWeight);
            String stagedSeed = item.getStagedSeed();
            lb7 stagedSeedColumn = new lb7(stagedSeed, narrowWeight);
            columns[4] = releaseColumn;
            columns[5] = releaseCandidateColumn;
            columns[6] = stagedColumn;
            columns[7] = stagedPercentageColumn;
            columns[8] = stagedSeedColumn;
            List list = q35.q0(columns);
            composer2.e0(-45997394);
            for (lb7 column : (List<lb7>) list) {
                String text = (String) column.a;
                float weight = ((Number) column.b).floatValue();
                // The test is written as !(weight > 0.0), so NaN fails it as well as zero and
                // negative values, and fx4.a then gets the message. The fixed 0.1 and 0.2 weights
                // here pass.
                if (!(weight > 0.0)) {
                    fx4.a("invalid weight; must be greater than zero");
                }
                // A weight above Float.MAX_VALUE, that is positive infinity, is clamped to
                // Float.MAX_VALUE before ph5 is built.
                ph5 weightModifier = new ph5(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                // Each cell copies textStyle through iaa.a with kz0.v(10), while
                // TargetFirmwareItem's version cells use kz0.v(12).
                iaa columnStyle = iaa.a(textStyle, 0L, kz0.v(10), null, null, 0L, 0L, null, null, 16777213);
                d9a.b(text, weightModifier, BeelineTheme.INSTANCE.getColors(composer2, 6).getDarkNavy_0d7_KjU(), null,
                        0L, 0L, null, null, 0L, 0, false, 0, 0, null, columnStyle, composer2, 0, 0, 131064);
            }
            composer2.s(false);
            composer2.s(true);
        } else {
            composer2.X();
        }
        b28 endRestartGroup = composer2.v();
        if (endRestartGroup != null) {
            // Stores a FirmwareItemLambda with tag 2 and the resolved modifier2
            // (TargetFirmwareItem uses tag 3). ReleaseConfigItem$lambda$1 re-enters with changed |
            // 1.
            endRestartGroup.d = new FirmwareItemLambda(changed, defaults, 2, item, modifier2);
        }
    }

    private static final lna ReleaseConfigItem$lambda$1(DeviceFirmwareVersionsViewModel.ReleaseConfigItem item,
            cl6 modifier, int changed, int defaults, Composer composer, int changed2) {
        ReleaseConfigItem(item, modifier, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * Draws the product title at weight 0.5 and the target, fallback and internal versions at 0.25
     * each, 1.25 in total. It handles flags and the default modifier as ReleaseConfigItem does,
     * but spaces cells by spacing M.
     */
    static final void TargetFirmwareItem(DeviceFirmwareVersionsViewModel.TargetFirmwareItem item, cl6 modifier,
            Composer composer, int changed, int defaults) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.g0(-715206090);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer2.g(item) : composer2.i(item)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        cl6 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer2.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (composer2.U(dirty & 1, (dirty & 0x13) != 18)) {
            // emptyModifier is the default for modifier2 and also the base of each cell's
            // rowScope.b weight modifier, so the cells are not built from modifier2; only the row
            // receives modifier2 through zr9.H.
            zk6 emptyModifier = zk6.a;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            vr0 verticalAlignment = a15.B;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM_D9Ej5fM = theme.getDimensions(composer2, 6).getSpacingM_D9Ej5fM();
            oq8 measurePolicy = mq8.a(new jx(spacingM_D9Ej5fM, true, new bw(7)), verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.T);
            ig7 locals = composer2.m();
            cl6 materializedModifier = zr9.H(composer2, modifier2);
            composer2.i0();
            if (composer2.S) {
                composer2.l(yg5.f0);
            } else {
                composer2.r0();
            }
            gra.d0(composer2, ff3.A, measurePolicy);
            gra.d0(composer2, ff3.z, locals);
            Integer keyHash = hashCode;
            gra.d0(composer2, ff3.D, keyHash);
            gra.b0(composer2);
            gra.d0(composer2, ff3.x, materializedModifier);
            iaa textStyle;
            if (item.isHeader()) {
                composer2.e0(-2043283127);
                textStyle = theme.getTypography(composer2, 6).getBodySubheadLeft();
            } else {
                composer2.e0(-2043281694);
                textStyle = theme.getTypography(composer2, 6).getBodyLeft();
            }
            composer2.s(false);
            qq8 rowScope = qq8.a;
            cl6 titleModifier = rowScope.b(emptyModifier, 0.5F);
            d9a.b(item.getProductTitle(), titleModifier, theme.getColors(composer2, 6).getDarkNavy_0d7_KjU(), null,
                    0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131064);
            cl6 targetModifier = rowScope.b(emptyModifier, 0.25F);
            String targetVersion = item.getTargetVersion();
            // Only the three version cells copy textStyle with kz0.v(12); the title uses textStyle
            // unchanged.
            iaa targetStyle = iaa.a(textStyle, 0L, kz0.v(12), null, null, 0L, 0L, null, null, 16777213);
            d9a.b(targetVersion, targetModifier, theme.getColors(composer2, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L,
                    null, null, 0L, 0, false, 0, 0, null, targetStyle, composer2, 0, 0, 131064);
            cl6 fallbackModifier = rowScope.b(emptyModifier, 0.25F);
            String fallbackVersion = item.getFallbackVersion();
            iaa fallbackStyle = iaa.a(textStyle, 0L, kz0.v(12), null, null, 0L, 0L, null, null, 16777213);
            d9a.b(fallbackVersion, fallbackModifier, theme.getColors(composer2, 6).getDarkNavy_0d7_KjU(), null, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null, fallbackStyle, composer2, 0, 0, 131064);
            cl6 internalModifier = rowScope.b(emptyModifier, 0.25F);
            String internalVersion = item.getInternalVersion();
            iaa internalStyle = iaa.a(textStyle, 0L, kz0.v(12), null, null, 0L, 0L, null, null, 16777213);
            d9a.b(internalVersion, internalModifier, theme.getColors(composer2, 6).getDarkNavy_0d7_KjU(), null, 0L,
                    0L, null, null, 0L, 0, false, 0, 0, null, internalStyle, composer2, 0, 0, 131064);
            composer2.s(true);
        } else {
            composer2.X();
        }
        b28 endRestartGroup = composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FirmwareItemLambda(changed, defaults, 3, item, modifier2);
        }
    }

    private static final lna TargetFirmwareItem$lambda$1(DeviceFirmwareVersionsViewModel.TargetFirmwareItem item,
            cl6 modifier, int changed, int defaults, Composer composer, int changed2) {
        TargetFirmwareItem(item, modifier, composer, d6b.e0(changed | 1), defaults);
        return lna.a;
    }

    /**
     * The public methods from here on pass their arguments unchanged to the matching private
     * method and return its lna.a.
     */
    public static lna TargetAndReleaseItems(State targetItemsState, State releaseItemsState,
            LazyListScope listScope) {
        return DeviceFirmwareVersionsRoute$lambda$3$0$0(targetItemsState, releaseItemsState, listScope);
    }

    public static lna renderTargetFirmwareItem(DeviceFirmwareVersionsViewModel.TargetFirmwareItem item, cl6 modifier,
            int changed, int defaults, Composer composer, int changed2) {
        return TargetFirmwareItem$lambda$1(item, modifier, changed, defaults, composer, changed2);
    }

    public static lna renderReleaseConfigItem(DeviceFirmwareVersionsViewModel.ReleaseConfigItem item, cl6 modifier,
            int changed, int defaults, Composer composer, int changed2) {
        return ReleaseConfigItem$lambda$1(item, modifier, changed, defaults, composer, changed2);
    }

    public static lna renderHeaderItem(String text, int changed, Composer composer, int changed2) {
        return HeaderItem$lambda$0(text, changed, composer, changed2);
    }

    public static lna renderActions(State targetItemsState, State releaseItemsState,
            DeviceFirmwareVersionsViewModel viewModel, sl1 columnScope, Composer composer, int changed) {
        return renderActionsContent(targetItemsState, releaseItemsState, viewModel, columnScope, composer, changed);
    }

    public static lna recomposeRoute(Function0 onBack, cl6 modifier, DeviceFirmwareVersionsViewModel viewModel,
            int changed, int defaults, Composer composer, int changed2) {
        return recomposeRouteContent(onBack, modifier, viewModel, changed, defaults, composer, changed2);
    }
}
