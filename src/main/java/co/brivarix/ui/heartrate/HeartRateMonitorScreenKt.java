/*
 * Builds the heart-rate monitor settings screen from the view model's UI state.
 * HeartRateMonitorScreen wraps getUiState() with hz6.p into a delegate and hands it, with the view
 * model, to screenContentBody inside SubSettingsScreen. The body shows PairedSection when a device
 * is paired. It then shows a header row whose title and spinner follow isScanning, a lazy list of
 * discovered ScanResults and a scan toggle button. Callbacks are held in composer slots and
 * rebuilt only when the view model or delegate changes. Each composable builds a dirty mask, skips
 * its body when every slot reports unchanged, and hands its restart scope an object holding its
 * original arguments.
 */
package co.brivarix.ui.heartrate;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.settings.SubSettingsScreenKt;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.ConnectionState;
import unnamed.ErrorMessage;
import unnamed.ErrorText;
import unnamed.IntResource;
import unnamed.PairedDevice;
import unnamed.ScanResult;
import unnamed.a15;
import unnamed.a64;
import unnamed.b28;
import unnamed.ba7;
import unnamed.bn9;
import unnamed.bw;
import unnamed.cl6;
import unnamed.d6b;
import unnamed.d9a;
import unnamed.dp1;
import unnamed.e39;
import unnamed.ec;
import unnamed.f49;
import unnamed.ff3;
import unnamed.fi3;
import unnamed.fk3;
import unnamed.gra;
import unnamed.gw3;
import unnamed.gx0;
import unnamed.hj8;
import unnamed.hx;
import unnamed.hz6;
import unnamed.iaa;
import unnamed.id5;
import unnamed.ig7;
import unnamed.iq1;
import unnamed.j64;
import unnamed.jx;
import unnamed.ki4;
import unnamed.kv;
import unnamed.lj5;
import unnamed.lna;
import unnamed.mq8;
import unnamed.oq8;
import unnamed.p04;
import unnamed.p44;
import unnamed.pb4;
import unnamed.ph5;
import unnamed.pm3;
import unnamed.pq1;
import unnamed.pu7;
import unnamed.ql1;
import unnamed.qq1;
import unnamed.r05;
import unnamed.rl1;
import unnamed.rn;
import unnamed.s2a;
import unnamed.sl1;
import unnamed.so1;
import unnamed.tj5;
import unnamed.u29;
import unnamed.ur0;
import unnamed.vr0;
import unnamed.w47;
import unnamed.wp1;
import unnamed.wq6;
import unnamed.wy1;
import unnamed.x5;
import unnamed.xy4;
import unnamed.yg5;
import unnamed.yv7;
import unnamed.zb;
import unnamed.ze9;
import unnamed.zk6;
import unnamed.zr9;

public final class HeartRateMonitorScreenKt {

   /**
    * Draws a 10-unit dot whose colour depends on the connection state. Bits 1–3 of changed form
    * the slot for connectionState. If the caller left them at zero, the ordinal is compared
    * through e, and 4 (changed) or 2 (same) is recorded. Example: the ordinal is the same and bit
    * 0 is clear, so dirty & 3 == 2, the check below is false and X() runs instead of the body.
    */
   private static final void ConnectionDot(ConnectionState connectionState, qq1 composer, int changed) {
      j64 composerImpl = (j64)composer;
      composerImpl.g0(1826517274);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.e(connectionState.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if(composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
         long dotColor;
         // Each known state opens its own group with e0 and closes it with s(false) before the
         // break, so the group stack stays balanced whichever state is drawn. Any other constant
         // goes to pu7.j, and its result is thrown.
         switch (connectionState) {
            case Connected:
               composerImpl.e0(-1358518423);
               dotColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getRoadRatingGreen_0d7_KjU();
               composerImpl.s(false);
               break;
            case Connecting:
               composerImpl.e0(-1358515513);
               dotColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU();
               composerImpl.s(false);
               break;
            case Disconnected:
               composerImpl.e0(-1358512606);
               dotColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getErrorRed_0d7_KjU();
               composerImpl.s(false);
               break;
            default:
               throw pu7.j(composerImpl, -1358521001, false);
         }

         // 10dp dot in the state colour
         gx0.a(xy4.k(wy1.o(ze9.f(zk6.a, 10.0F), hj8.a), dotColor, kv.d), composerImpl, 0);
      } else {
         composerImpl.X();
      }

      // v() may return null, and then nothing is registered. Otherwise the scope gets the original
      // changed mask, not dirty, so a restart rebuilds the mask from scratch.
      b28 scope = composerImpl.v();
      if(scope != null) {
         scope.d = new x5(connectionState, changed, 6);
      }

   }

   /**
    * Restart entry: it re-runs ConnectionDot with bit 0 set on the original changed mask (passed
    * through d6b.e0). Bit 0 is the flag every body check in this file reads as dirty & 1.
    */
   private static final lna ConnectionDot$lambda$0(ConnectionState connectionState, int changed, qq1 composer, int force) {
      ConnectionDot(connectionState, composer, d6b.e0(changed | 1));
      return lna.a;
   }

   /**
    * Entry composable. In defaults, bit 2 means modifier was omitted and bit 4 means onBack was
    * omitted. An omitted parameter gets both bits of its slot (48 or 384) instead of a comparison,
    * and is later replaced by zk6.a or a remembered handler. The viewModel slot is checked with g
    * when bit 8 of changed is clear, and with i otherwise.
    */
   public static final void HeartRateMonitorScreen(HeartRateMonitorViewModel viewModel, cl6 modifier, Function0 onBack, qq1 composer, int changed, int defaults) {
      j64 composerImpl = (j64)composer;
      composerImpl.g0(816204747);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.g(viewModel) : composerImpl.i(viewModel)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         dirty |= 48;
      } else if((changed & 48) == 0) {
         dirty |= composerImpl.g(modifier) ? 32 : 16;
      }

      int onBackDefault = defaults & 4;
      if(onBackDefault != 0) {
         dirty |= 384;
      } else if((changed & 384) == 0) {
         dirty |= composerImpl.i(onBack) ? 256 : 128;
      }

      cl6 actualModifier;
      Function0 actualOnBack;
      // The mask 147 covers the force bit plus the 'unchanged' bit of each of the three slots. The
      // body is skipped only when the masked value equals 146. Example: changed = 0, defaults = 6
      // and the same view model give dirty = 2 | 48 | 384 = 434, and 434 & 147 = 146, so the body
      // is skipped.
      if(composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
         actualModifier = modifierDefault != 0 ? zk6.a : modifier;
         if(onBackDefault != 0) {
            // default handler that does nothing, remembered across recompositions
            Object remembered = composerImpl.P();
            // pq1.a is the empty-slot marker. Only on that first pass is an a64(6) created and
            // written back with o0, and later passes read the same instance from P().
            if(remembered == pq1.a) {
               remembered = new a64(6);
               composerImpl.o0(remembered);
            }

            onBack = (Function0)remembered;
         }

         actualOnBack = onBack;
         // The delegate, not a snapshot of the state, is captured by the content lambda, so each
         // read inside it goes through getValue().
         wq6 uiState = hz6.p(viewModel.getUiState(), composerImpl);
         // dirty >> 3 & 14 moves the modifier slot (bits 4–6) into SubSettingsScreen's
         // first-parameter slot. dirty & 896 keeps the onBack slot where onBack also sits in that
         // call, and 3136 is ORed in as a constant.
         SubSettingsScreenKt.SubSettingsScreen(actualModifier, new IntResource(2132017568), actualOnBack, f49.G(-379194756, new ec(10, viewModel, uiState), composerImpl), composerImpl, dirty >> 3 & 14 | 3136 | dirty & 896, 0);
      } else {
         composerImpl.X();
         actualOnBack = onBack;
         actualModifier = modifier;
      }

      b28 scope = composerImpl.v();
      if(scope != null) {
         // On a skipped pass actualModifier and actualOnBack hold the caller's own values, so a
         // restart sees the parameters exactly as they were given, including null for omitted
         // ones.
         scope.d = new ki4(viewModel, actualModifier, actualOnBack, changed, defaults);
      }

   }

   private static final lna HeartRateMonitorScreen$lambda$0$0() {
      return lna.a;
   }

   /**
    * All state reads in this file go through this getter, so each one sees the delegate's current
    * value rather than one captured earlier.
    */
   private static final HeartRateMonitorViewModel.UiState uiStateOf$delegate(bn9 uiState$delegate) {
      return (HeartRateMonitorViewModel.UiState)uiState$delegate.getValue();
   }

   /**
    * Column content for SubSettingsScreen, drawn in this order: the paired section, the header
    * row, the device list and the scan button. Only the columnScope slot is checked here. The view
    * model and delegate are captured values, and changes to them are handled by the remembered
    * callbacks below.
    */
   private static final lna screenContentBody(HeartRateMonitorViewModel viewModel, bn9 uiState$delegate, sl1 columnScope, qq1 composer, int changed) {
      if((changed & 6) == 0) {
         changed |= ((j64)composer).g(columnScope) ? 4 : 2;
      }

      // 19 covers the force bit, the scope's unchanged bit 2 and bit 16 from the caller. When the
      // masked value equals 18, the body is skipped.
      boolean shouldCompose = (changed & 19) != 18;
      int forceFlag = changed & 1;
      j64 composerImpl = (j64)composer;
      if(composerImpl.U(forceFlag, shouldCompose)) {
         PairedDevice paired = uiStateOf$delegate(uiState$delegate).getPaired();
         zk6 emptyModifier = zk6.a;
         s2a emptySlot = pq1.a;
         if(paired != null) {
            composerImpl.e0(-826911254);
            // A paired device without a name is shown by its id instead.
            String pairedName = paired.name;
            if(pairedName == null) {
               pairedName = paired.id;
            }

            ConnectionState connectionState = uiStateOf$delegate(uiState$delegate).getConnectionState();
            Integer heartRateBpm = uiStateOf$delegate(uiState$delegate).getHeartRateBpm();
            // onUnpair is rebuilt when the view model instance changed or the slot is empty, so
            // the button never keeps a reference bound to an older view model.
            boolean viewModelChanged = composerImpl.i(viewModel);
            Object onUnpair = composerImpl.P();
            if(viewModelChanged || onUnpair == emptySlot) {
               onUnpair = new UnpairAction(viewModel);
               composerImpl.o0(onUnpair);
            }

            // changed = 0 makes PairedSection compare every argument itself. defaults = 16 marks
            // the modifier as omitted, which is why null is passed for it.
            PairedSection(pairedName, connectionState, heartRateBpm, (Function0)onUnpair, null, composerImpl, 0, 16);
            f49.c(composerImpl, ze9.c(emptyModifier, BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingL_D9Ej5fM()));
            composerImpl.s(false);
         } else {
            composerImpl.e0(-826576826);
            composerImpl.s(false);
         }

         fi3 fillWidth = ze9.a;
         BeelineTheme theme = BeelineTheme.INSTANCE;
         cl6 headerModifier = u29.L(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
         vr0 centerVertically = a15.B;
         oq8 rowMeasurePolicy = mq8.a(pb4.a, centerVertically, composerImpl, 48);
         // Node setup: the key hash, local map and materialised modifier are read before i0 opens
         // the node. S selects l(factory) or r0. Then the measure policy, locals, key hash and
         // modifier are written through gra.d0, in the same order as in the other row and column
         // blocks in this file.
         int compositeKeyHash = Long.hashCode(composerImpl.T);
         ig7 localMap = composerImpl.m();
         cl6 materializedModifier = zr9.H(composerImpl, headerModifier);
         composerImpl.i0();
         if(composerImpl.S) {
            composerImpl.l(yg5.f0);
         } else {
            composerImpl.r0();
         }

         gra.d0(composerImpl, ff3.A, rowMeasurePolicy);
         gra.d0(composerImpl, ff3.z, localMap);
         Integer boxedKeyHash = compositeKeyHash;
         gra.d0(composerImpl, ff3.D, boxedKeyHash);
         gra.b0(composerImpl);
         gra.d0(composerImpl, ff3.x, materializedModifier);
         String title;
         // The title and the trailing spinner both follow isScanning. Each branch uses its own
         // group key and closes it with s(false), so both branches leave the group stack balanced.
         if(uiStateOf$delegate(uiState$delegate).isScanning()) {
            composerImpl.e0(-2048176804);
            title = new IntResource(2132017577).a(composerImpl);
            composerImpl.s(false);
         } else {
            composerImpl.e0(-2048061453);
            title = new IntResource(2132017569).a(composerImpl);
            composerImpl.s(false);
         }

         iaa h4Left = theme.getTypography(composerImpl, 6).getH4Left();
         long darkNavy = theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU();
         d9a.b(title, new ph5(1.0F, true), darkNavy, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, h4Left, composerImpl, 0, 0, 131064);
         if(uiStateOf$delegate(uiState$delegate).isScanning()) {
            composerImpl.e0(-2047731582);
            yv7.a(ze9.f(emptyModifier, 20.0F), theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU(), 2.0F, 0L, 0, 0.0F, composerImpl, 390, 56);
            composerImpl.s(false);
         } else {
            composerImpl.e0(-2047508630);
            composerImpl.s(false);
         }

         // Closes the header row opened with i0 above.
         composerImpl.s(true);
         f49.c(composerImpl, ze9.c(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM()));
         cl6 listModifier = sl1.a(columnScope, fillWidth);
         // The non-short-circuit | makes both g and i run on every pass, so both slots are always
         // compared. The list content is rebuilt only when the delegate or the view model changed.
         boolean listInputsChanged = composerImpl.g(uiState$delegate) | composerImpl.i(viewModel);
         Object listContent = composerImpl.P();
         if(listInputsChanged || listContent == emptySlot) {
            listContent = new pm3(6, uiState$delegate, viewModel);
            composerImpl.o0(listContent);
         }

         id5.b(listModifier, null, null, null, null, null, false, null, (p44)listContent, composerImpl, 0, 510);
         cl6 buttonModifier = ze9.c(u29.J(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()), 48.0F);
         // The button label switches between two string resources depending on isScanning.
         String buttonText = new IntResource(uiStateOf$delegate(uiState$delegate).isScanning() ? 2132017579 : 2132017578).a(composerImpl);
         long buttonColor = theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU();
         long buttonTextColor = theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU();
         boolean toggleInputsChanged = composerImpl.g(uiState$delegate) | composerImpl.i(viewModel);
         Object onToggleScan = composerImpl.P();
         if(toggleInputsChanged || onToggleScan == emptySlot) {
            onToggleScan = new fk3(8, viewModel, uiState$delegate);
            composerImpl.o0(onToggleScan);
         }

         ButtonsKt.RoundedTextButton_3ngB9kw(buttonModifier, false, (Function0)onToggleScan, null, 0.0F, null, buttonColor, 0L, buttonText, null, null, null, null, null, buttonTextColor, false, false, 0.0F, composerImpl, 0, 0, 245434);
      } else {
         composerImpl.X();
      }

      return lna.a;
   }

   /**
    * Feeds the lazy list. The item count is the size of the discovered list read once here, keys
    * come from keySelector, the content type is null for every item, and rows are drawn by
    * ItemContentFunction. All three adapters share this same list instance, so an index is
    * resolved against the list whose size was reported.
    */
   private static final lna buildScanResultsListBody(bn9 uiState$delegate, HeartRateMonitorViewModel viewModel, tj5 listScope) {
      List<ScanResult> discovered = uiStateOf$delegate(uiState$delegate).getDiscovered();
      gw3 keySelector = new gw3(7);
      NullKeyFunction contentTypeSelector = NullKeyFunction.INSTANCE;
      int size = discovered.size();
      ItemKeyFunction itemKey = new ItemKeyFunction(keySelector, discovered);
      ItemContentTypeFunction itemContentType = new ItemContentTypeFunction(contentTypeSelector, discovered);
      ItemContentFunction itemContent = new ItemContentFunction(discovered, viewModel);
      so1 content = new so1(itemContent, true, 802480018);
      ((lj5)listScope).d(size, itemKey, itemContentType, content);
      return lna.a;
   }

   /**
    * The device id serves as the list key. Two results with the same id would produce the same
    * key.
    */
   private static final Object scanResultKeyBody(ScanResult result) {
      return result.id;
   }

   /**
    * isScanning is read when the action runs, not when it was built. So the action stops a running
    * scan and starts one otherwise, even if the state changed after composition.
    */
   private static final lna toggleScanBody(HeartRateMonitorViewModel viewModel, bn9 uiState$delegate) {
      if(uiStateOf$delegate(uiState$delegate).isScanning()) {
         viewModel.stopScan();
      } else {
         viewModel.startScan();
      }

      return lna.a;
   }

   /**
    * Restart entry for the screen. defaults is passed unchanged so omitted parameters are still
    * treated as omitted, and only bit 0 is added to changed.
    */
   private static final lna recomposeBody(HeartRateMonitorViewModel viewModel, cl6 modifier, Function0 onBack, int changed, int defaults, qq1 composer, int force) {
      HeartRateMonitorScreen(viewModel, modifier, onBack, composer, d6b.e0(changed | 1), defaults);
      return lna.a;
   }

   /**
    * Shows the paired device: a heading, then a row with the connection dot, a weighted column
    * with the name and status line, and an unpair button. Five slots are tracked: name (2/4),
    * state (16/32), bpm (128/256), onUnpair (1024/2048) and modifier (8192/16384). Bit 16 of
    * defaults marks the modifier as omitted.
    */
   private static final void PairedSection(String name, ConnectionState connectionState, Integer heartRateBpm, Function0 onUnpair, cl6 modifier, qq1 composer, int changed, int defaults) {
      j64 composerImpl = (j64)composer;
      composerImpl.g0(21387748);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.g(name) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composerImpl.e(connectionState.ordinal()) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composerImpl.g(heartRateBpm) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         dirty |= composerImpl.i(onUnpair) ? 2048 : 1024;
      }

      int modifierDefault = defaults & 16;
      cl6 actualModifier;
      if(modifierDefault != 0) {
         dirty |= 24576;
         actualModifier = modifier;
      } else if((changed & 24576) == 0) {
         actualModifier = modifier;
         dirty |= composerImpl.g(modifier) ? 16384 : 8192;
      } else {
         actualModifier = modifier;
      }

      // 2 + 16 + 128 + 1024 + 8192 = 9362 is the unchanged bit of all five slots, and 9363 adds
      // the force bit. The body is skipped only when every slot reported unchanged and force is
      // clear.
      if(composerImpl.U(dirty & 1, (dirty & 9363) != 9362)) {
         cl6 emptyModifier = zk6.a;
         if(modifierDefault != 0) {
            actualModifier = emptyModifier;
         }

         fi3 fillWidth = ze9.a;
         cl6 sectionModifier = actualModifier.d(fillWidth);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         cl6 paddedModifier = u29.L(sectionModifier, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
         hx top = pb4.c;
         ur0 start = a15.D;
         rl1 columnMeasurePolicy = ql1.a(top, start, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.T);
         ig7 localMap = composerImpl.m();
         cl6 materializedModifier = zr9.H(composerImpl, paddedModifier);
         composerImpl.i0();
         boolean inserting = composerImpl.S;
         r05 nodeFactory = yg5.f0;
         if(inserting) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.r0();
         }

         iq1 setMeasurePolicy = ff3.A;
         gra.d0(composerImpl, setMeasurePolicy, columnMeasurePolicy);
         iq1 setLocalMap = ff3.z;
         gra.d0(composerImpl, setLocalMap, localMap);
         Integer boxedKeyHash = compositeKeyHash;
         iq1 setKeyHash = ff3.D;
         gra.d0(composerImpl, setKeyHash, boxedKeyHash);
         gra.b0(composerImpl);
         dp1 setModifier = ff3.x;
         gra.d0(composerImpl, setModifier, materializedModifier);
         String heading = new IntResource(2132017576).a(composerImpl);
         iaa h4Left = theme.getTypography(composerImpl, 6).getH4Left();
         d9a.b(heading, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, h4Left, composerImpl, 0, 0, 131066);
         f49.c(composerImpl, ze9.c(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM()));
         vr0 centerVertically = a15.B;
         float spacingS = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
         oq8 rowMeasurePolicy = mq8.a(new jx(spacingS, true, new bw(7)), centerVertically, composerImpl, 48);
         int rowKeyHash = Long.hashCode(composerImpl.T);
         ig7 rowLocalMap = composerImpl.m();
         cl6 rowModifier = zr9.H(composerImpl, fillWidth);
         composerImpl.i0();
         if(composerImpl.S) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.r0();
         }

         gra.d0(composerImpl, setMeasurePolicy, rowMeasurePolicy);
         gra.d0(composerImpl, setLocalMap, rowLocalMap);
         wp1.t(rowKeyHash, composerImpl, setKeyHash, composerImpl);
         gra.d0(composerImpl, setModifier, rowModifier);
         // shiftedDirty realigns the slots for the child calls. & 14 hands the connectionState
         // slot to ConnectionDot's first slot. Later, & 896 turns onUnpair's 1024/2048 into
         // 128/256, the third slot, which is where onUnpair sits in the button call.
         int shiftedDirty = dirty >> 3;
         ConnectionDot(connectionState, composerImpl, shiftedDirty & 14);
         ph5 weight = new ph5(1.0F, true);
         rl1 textColumnPolicy = ql1.a(top, start, composerImpl, 0);
         int textKeyHash = Long.hashCode(composerImpl.T);
         ig7 textLocalMap = composerImpl.m();
         cl6 textModifier = zr9.H(composerImpl, weight);
         composerImpl.i0();
         if(composerImpl.S) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.r0();
         }

         gra.d0(composerImpl, setMeasurePolicy, textColumnPolicy);
         gra.d0(composerImpl, setLocalMap, textLocalMap);
         wp1.t(textKeyHash, composerImpl, setKeyHash, composerImpl);
         gra.d0(composerImpl, setModifier, textModifier);
         iaa bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
         // dirty & 14 passes the name slot through unchanged, because name is the first argument
         // here as well.
         d9a.b(name, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, dirty & 14, 0, 131066);
         // statusText returns either literal text or a string resource, and a(composerImpl) turns
         // either one into the displayed label.
         ErrorMessage status = statusText(connectionState, heartRateBpm);
         ErrorText sharedText = ErrorMessage.a;
         String statusLabel = status.a(composerImpl);
         iaa captionLeft = theme.getTypography(composerImpl, 6).getCaptionLeft();
         d9a.b(statusLabel, null, theme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, captionLeft, composerImpl, 0, 0, 131066);
         composerImpl.s(true);
         String unpairText = new IntResource(2132017573).a(composerImpl);
         long buttonColor = theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
         long buttonTextColor = theme.getColors(composerImpl, 6).getWhite_0d7_KjU();
         ba7 buttonPadding = u29.a(theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
         // The button is fixed at height 36 with horizontal padding spacingM. The mask sets both
         // bits of its first slot (6) and carries the onUnpair slot from shiftedDirty.
         ButtonsKt.RoundedTextButton_3ngB9kw(ze9.c(emptyModifier, 36.0F), false, onUnpair, null, 0.0F, null, buttonColor, 0L, unpairText, null, null, null, buttonPadding, null, buttonTextColor, false, false, 0.0F, composerImpl, shiftedDirty & 896 | 6, 0, 241338);
         // This call and the next close the inner row and then the outer column, matching the
         // three i0 calls above along with the earlier s(true).
         composerImpl.s(true);
         composerImpl.s(true);
      } else {
         composerImpl.X();
      }

      b28 scope = composerImpl.v();
      if(scope != null) {
         // The restart object keeps the caller's changed and defaults, and the modifier as it was
         // before any default was substituted on a skipped pass.
         scope.d = new zb(name, connectionState, heartRateBpm, onUnpair, actualModifier, changed, defaults, 9);
      }

   }

   private static final lna PairedSection$lambda$1(String name, ConnectionState connectionState, Integer heartRateBpm, Function0 onUnpair, cl6 modifier, int changed, int defaults, qq1 composer, int force) {
      PairedSection(name, connectionState, heartRateBpm, onUnpair, modifier, composer, d6b.e0(changed | 1), defaults);
      return lna.a;
   }

   /**
    * One tappable row per discovered device: the name (or a placeholder) and the id stacked in a
    * weighted column, followed by an action label. result and onClick are checked with i and the
    * modifier with g. Bit 4 of defaults marks the modifier as omitted.
    */
   static final void ScanResultRow(ScanResult result, Function0 onClick, cl6 modifier, qq1 composer, int changed, int defaults) {
      j64 composerImpl = (j64)composer;
      composerImpl.g0(1880147781);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.i(result) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composerImpl.i(onClick) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      cl6 actualModifier;
      if(modifierDefault != 0) {
         dirty |= 384;
         actualModifier = modifier;
      } else if((changed & 384) == 0) {
         actualModifier = modifier;
         dirty |= composerImpl.g(modifier) ? 256 : 128;
      } else {
         actualModifier = modifier;
      }

      if(composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
         if(modifierDefault != 0) {
            actualModifier = zk6.a;
         }

         cl6 clickableModifier = w47.h(actualModifier.d(ze9.a), false, null, onClick, 15);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         cl6 paddedModifier = u29.K(clickableModifier, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM());
         vr0 centerVertically = a15.B;
         oq8 rowMeasurePolicy = mq8.a(pb4.a, centerVertically, composerImpl, 48);
         int compositeKeyHash = Long.hashCode(composerImpl.T);
         ig7 localMap = composerImpl.m();
         cl6 materializedModifier = zr9.H(composerImpl, paddedModifier);
         composerImpl.i0();
         boolean inserting = composerImpl.S;
         r05 nodeFactory = yg5.f0;
         if(inserting) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.r0();
         }

         iq1 setMeasurePolicy = ff3.A;
         gra.d0(composerImpl, setMeasurePolicy, rowMeasurePolicy);
         iq1 setLocalMap = ff3.z;
         gra.d0(composerImpl, setLocalMap, localMap);
         Integer boxedKeyHash = compositeKeyHash;
         iq1 setKeyHash = ff3.D;
         gra.d0(composerImpl, setKeyHash, boxedKeyHash);
         gra.b0(composerImpl);
         dp1 setModifier = ff3.x;
         gra.d0(composerImpl, setModifier, materializedModifier);
         ph5 weight = new ph5(1.0F, true);
         rl1 columnMeasurePolicy = ql1.a(pb4.c, a15.D, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.T);
         ig7 columnLocalMap = composerImpl.m();
         cl6 columnModifier = zr9.H(composerImpl, weight);
         composerImpl.i0();
         if(composerImpl.S) {
            composerImpl.l(nodeFactory);
         } else {
            composerImpl.r0();
         }

         gra.d0(composerImpl, setMeasurePolicy, columnMeasurePolicy);
         gra.d0(composerImpl, setLocalMap, columnLocalMap);
         wp1.t(columnKeyHash, composerImpl, setKeyHash, composerImpl);
         gra.d0(composerImpl, setModifier, columnModifier);
         // fall back to a placeholder label when the device reports no name
         String displayName = result.name;
         if(displayName == null) {
            composerImpl.e0(904506089);
            displayName = new IntResource(2132017580).a(composerImpl);
         } else {
            composerImpl.e0(904503578);
         }

         // The group opened in either branch above is closed here once, so the null-name and named
         // cases each leave exactly one balanced group.
         composerImpl.s(false);
         iaa nameStyle = iaa.a(theme.getTypography(composerImpl, 6).getBodyLeft(), 0L, 0L, p04.u, null, 0L, 0L, null, null, 16777211);
         d9a.b(displayName, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composerImpl, 0, 0, 131066);
         String resultId = result.id;
         iaa captionLeft = theme.getTypography(composerImpl, 6).getCaptionLeft();
         d9a.b(resultId, null, theme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, captionLeft, composerImpl, 0, 0, 131066);
         composerImpl.s(true);
         String actionText = new IntResource(2132017575).a(composerImpl);
         iaa bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
         d9a.b(actionText, null, theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, 0, 0, 131066);
         composerImpl.s(true);
      } else {
         composerImpl.X();
      }

      b28 scope = composerImpl.v();
      if(scope != null) {
         scope.d = new rn(result, onClick, actualModifier, changed, defaults, 12);
      }

   }

   private static final lna ScanResultRow$lambda$1(ScanResult result, Function0 onClick, cl6 modifier, int changed, int defaults, qq1 composer, int force) {
      ScanResultRow(result, onClick, modifier, composer, d6b.e0(changed | 1), defaults);
      return lna.a;
   }

   /**
    * Connected with a reading gives literal text; for example heartRateBpm 72 gives "72 bpm".
    * Connected without a reading, Connecting and Disconnected each map to their own string
    * resource. Any other constant calls e39.c() and then returns null.
    */
   private static final ErrorMessage statusText(ConnectionState connectionState, Integer heartRateBpm) {
      switch (connectionState) {
         case Connected:
            if(heartRateBpm != null) {
               return new ErrorText(heartRateBpm + " bpm");
            }

            return new IntResource(2132017570);
         case Connecting:
            return new IntResource(2132017571);
         case Disconnected:
            return new IntResource(2132017572);
         default:
            e39.c();
            return null;
      }
   }

   // $FF: synthetic method
   public static lna a(bn9 uiState$delegate, HeartRateMonitorViewModel viewModel, tj5 listScope) {
      // Public forwarders a through i each call exactly one private body with the same arguments
      // and add no logic of their own.
      return buildScanResultsListBody(uiState$delegate, viewModel, listScope);
   }

   // $FF: synthetic method
   public static lna b(HeartRateMonitorViewModel viewModel, bn9 uiState$delegate) {
      return toggleScanBody(viewModel, uiState$delegate);
   }

   // $FF: synthetic method
   public static Object c(ScanResult result) {
      return scanResultKeyBody(result);
   }

   // $FF: synthetic method
   public static lna d(HeartRateMonitorViewModel viewModel, cl6 modifier, Function0 onBack, int changed, int defaults, qq1 composer, int force) {
      return recomposeBody(viewModel, modifier, onBack, changed, defaults, composer, force);
   }

   // $FF: synthetic method
   public static lna e(HeartRateMonitorViewModel viewModel, bn9 uiState$delegate, sl1 columnScope, qq1 composer, int changed) {
      return screenContentBody(viewModel, uiState$delegate, columnScope, composer, changed);
   }

   // $FF: synthetic method
   public static lna f(ScanResult result, Function0 onClick, cl6 modifier, int changed, int defaults, qq1 composer, int force) {
      return ScanResultRow$lambda$1(result, onClick, modifier, changed, defaults, composer, force);
   }

   // $FF: synthetic method
   public static lna g(String name, ConnectionState connectionState, Integer heartRateBpm, Function0 onUnpair, cl6 modifier, int changed, int defaults, qq1 composer, int force) {
      return PairedSection$lambda$1(name, connectionState, heartRateBpm, onUnpair, modifier, changed, defaults, composer, force);
   }

   // $FF: synthetic method
   public static lna h(ConnectionState connectionState, int changed, qq1 composer, int force) {
      return ConnectionDot$lambda$0(connectionState, changed, composer, force);
   }

   // $FF: synthetic method
   public static lna i() {
      return HeartRateMonitorScreen$lambda$0$0();
   }
}
