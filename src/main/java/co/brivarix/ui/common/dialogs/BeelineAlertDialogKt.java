/*
 * Builds an alert card and a dialog that hosts it, using Jetpack Compose runtime calls written out
 * by hand: a white card with a header row (optional icon, title, optional close cross), a divider,
 * an optional body text, and a row with a cancel button and an optional confirm button.
 * BeelineAlertDialog resolves its defaults and hands its card arguments, wrapped as remembered
 * content, to ConfigHolderUnused.dialog; BeelineAlertDialog$lambda$2 is a content body that draws
 * BeelineAlertCard with such arguments. Each composable first folds per-argument change bits into
 * a dirty mask, then either skips or emits UI, and finally registers a restart block that calls it
 * again through one of the public invoke* forwarders with the force bit set.
 */
package co.brivarix.ui.common.dialogs;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.RecomposeScope;
import unnamed.Logger3;
import unnamed.BannerOrDialogInvoker;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import unnamed.ComposableLambdaWrapper;
import unnamed.ComposableSingletonDispatcher;
import unnamed.PaintFactory;
import unnamed.PreviewHelper;
import unnamed.SerializerFactory;
import unnamed.Analytics;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorColor;
import unnamed.NoOpCallback;
import unnamed.ComposerUpdater;
import unnamed.BoxLayout;
import unnamed.SurfaceState;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.DispatchingFunction2;
import unnamed.ConfigDefaults;
import unnamed.ArrangementSpec;
import unnamed.FocusStateChecks;
import unnamed.ConfigHolderUnused;
import kotlin.Unit;
import unnamed.RestartBlock;
import unnamed.IntrinsicMeasurePolicy;
import unnamed.RowLayoutMeasure;
import kotlin.ResultKt;
import androidx.compose.runtime.Composer;
import unnamed.CodedSizes;
import unnamed.ValueSupplier2;
import unnamed.ColumnMeasure;
import unnamed.EmptyMarker2;
import unnamed.ErrorText;
import unnamed.FontCallback;
import unnamed.TextAlign;
import unnamed.ErrorMessage;
import unnamed.DataSource2;
import unnamed.DurationFactory;
import unnamed.BuilderHelper;
import unnamed.FocusUtils;
import unnamed.WorkResults;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class BeelineAlertDialogKt {
   /**
    * Renders the card. Arguments are tracked in 3-bit slots of changed, starting at bit 1
    * (modifier, title, body, confirmText, cancelText, icon, onConfirm, onCancel, onClose), with
    * bit 0 as the force flag; a slot value of 2 means unchanged and 4 means changed. Bit n of
    * defaults (1, 2, 4, … 0x100) marks the n-th argument as omitted, so the value passed for it is
    * ignored and replaced below.
    */
   public static final void BeelineAlertCard(Modifier modifier, int title, ErrorMessage body, Integer confirmText, int cancelText, Integer icon, Function0 onConfirm, Function0 onCancel, Function0 onClose, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-1467395456);
      // Collect which arguments changed since the last composition.
      int modifierDefault = defaults & 1;
      // An omitted modifier gets both bits of its slot (6), which the skip test below counts as
      // unchanged; otherwise, if the caller left the slot at 0, the composer compares the value
      // itself.
      if(modifierDefault != 0) {
         dirty = changed | 6;
      } else if((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      }

      if((changed & 0x30) == 0) {
         int titleBits;
         // A defaulted title is reported as unchanged (16) without comparison, because the real
         // default is only substituted later.
         if((defaults & 2) == 0 && composerImpl.changed(title)) {
            titleBits = 32;
         } else {
            titleBits = 16;
         }

         dirty |= titleBits;
      }

      int bodyDefault = defaults & 4;
      if(bodyDefault != 0) {
         dirty |= 0x180;
      } else if((changed & 0x180) == 0) {
         // Caller bit 0x200 chooses changedInstance over changed for body; 0x200 lies outside
         // body's 0x180 mask, so the comparison still happens either way.
         dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(body) : composerImpl.changedInstance(body)) ? 256 : 128;
      }

      Integer currentConfirmText;
      if((changed & 0xc00) == 0) {
         int confirmTextBits;
         // As with title, an omitted confirmText is reported unchanged (1024) and replaced after
         // startDefaults.
         if((defaults & 8) == 0) {
            currentConfirmText = confirmText;
            if(composerImpl.changed(confirmText)) {
               confirmTextBits = 2048;
            } else {
               confirmTextBits = 1024;
            }
         } else {
            currentConfirmText = confirmText;
            confirmTextBits = 1024;
         }

         dirty |= confirmTextBits;
      } else {
         currentConfirmText = confirmText;
      }

      if((changed & 0x6000) == 0) {
         int cancelTextBits;
         if((defaults & 0x10) == 0 && composerImpl.changed(cancelText)) {
            cancelTextBits = 16384;
         } else {
            cancelTextBits = 8192;
         }

         dirty |= cancelTextBits;
      }

      int iconDefault = defaults & 0x20;
      Integer currentIcon;
      // Every defaulted slot from here on is filled with both bits, matching the modifier case, so
      // it never by itself forces the body to run.
      if(iconDefault != 0) {
         dirty |= 0x30000;
         currentIcon = icon;
      } else if((0x30000 & changed) == 0) {
         currentIcon = icon;
         dirty |= composerImpl.changed(icon) ? 131072 : 65536;
      } else {
         currentIcon = icon;
      }

      int onConfirmDefault = defaults & 0x40;
      Function0 currentOnConfirm;
      if(onConfirmDefault != 0) {
         dirty |= 0x180000;
         currentOnConfirm = onConfirm;
      } else if((0x180000 & changed) == 0) {
         currentOnConfirm = onConfirm;
         dirty |= composerImpl.changedInstance(onConfirm) ? 1048576 : 524288;
      } else {
         currentOnConfirm = onConfirm;
      }

      int onCancelDefault = defaults & 0x80;
      if(onCancelDefault != 0) {
         dirty |= 0xc00000;
      } else if((changed & 0xc00000) == 0) {
         dirty |= composerImpl.changedInstance(onCancel) ? 8388608 : 4194304;
      }

      int onCloseDefault = defaults & 0x100;
      if(onCloseDefault != 0) {
         dirty |= 0x6000000;
      } else if((changed & 0x6000000) == 0) {
         dirty |= composerImpl.changedInstance(onClose) ? 67108864 : 33554432;
      }

      ErrorMessage currentBody;
      Modifier currentModifier;
      Function0 currentOnClose;
      Function0 currentOnCancel;
      // Skips only when bit 0 is clear and the low bit of all nine slots is set. Example: every
      // argument reports 2 in its slot, giving dirty & 0x2492493 == 0x2492492, so the body is
      // skipped; if onClose instead reports 4 (bit 26), bit 25 is clear, the values differ, and
      // the card is redrawn.
      if(composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
         composerImpl.startDefaults();
         Modifier companion = IdentityModifier.INSTANCE;
         // A forced restart with valid defaults reuses the values the restart block captured,
         // which already have defaults applied, so nothing is recomputed; only the slots of
         // defaulted arguments are cleared so the child calls compare them themselves.
         if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if((defaults & 2) != 0) {
               dirty &= ~0x70;
            }

            if((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }

            if((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
            }

            currentModifier = modifier;
            currentBody = body;
            currentOnCancel = onCancel;
            currentOnClose = onClose;
         } else {
            if(modifierDefault != 0) {
               currentModifier = companion;
            } else {
               currentModifier = modifier;
            }

            // Clearing the title slot (0x70) leaves it at 0, so Title, which receives these bits
            // shifted, compares the substituted value instead of trusting a stale flag.
            if((defaults & 2) != 0) {
               dirty &= ~0x70;
               title = 2132018106;
            }

            // onClose has a null default, and an explicit value replaces it only when bit 0x100 is
            // clear; null later removes the cross button from the header.
            currentOnClose = null;
            if(bodyDefault != 0) {
               currentBody = null;
            } else {
               currentBody = body;
            }

            // The default confirmText is non-null, so the confirm button appears unless a caller
            // passes null explicitly.
            if((defaults & 8) != 0) {
               currentConfirmText = 2132018451;
               dirty &= ~0x1c00;
            }

            if((defaults & 0x10) != 0) {
               dirty &= ~0xe000;
               cancelText = 2132017892;
            }

            // A null icon leaves the header without an image.
            if(iconDefault != 0) {
               currentIcon = null;
            }

            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if(onConfirmDefault != 0) {
               // The default onConfirm is created once and kept in the composition slot, compared
               // against the composer's empty sentinel; reusing the same instance keeps Button's
               // changedInstance check for onClick from reporting a change on every pass.
               Object remembered = composerImpl.rememberedValue();
               if(remembered == empty) {
                  remembered = new SerializerFactory(8);
                  composerImpl.updateRememberedValue(remembered);
               }

               currentOnConfirm = (Function0)remembered;
            }

            if(onCancelDefault != 0) {
               Object remembered = composerImpl.rememberedValue();
               if(remembered == empty) {
                  remembered = new SerializerFactory(9);
                  composerImpl.updateRememberedValue(remembered);
               }

               currentOnCancel = (Function0)remembered;
            } else {
               currentOnCancel = onCancel;
            }

            if(onCloseDefault == 0) {
               currentOnClose = onClose;
            }
         }

         // endDefaults must close the group opened by startDefaults before any layout node is
         // emitted.
         composerImpl.endDefaults();
         ErrorColor fillWidth = Empty.fillWidth;
         Modifier filledModifier = currentModifier.then(fillWidth);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         // The card modifier is built in this order: caller modifier, full width, padding of
         // spacingM, clip to the theme's medium shape, then a white background drawn with
         // rectangleShape.
         Modifier cardModifier = WorkResults.background(FocusUtils.clip(FontCallback.padding(filledModifier, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()), theme.getShapes(composerImpl, 6).getMedium()), theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), FocusStateChecks.rectangleShape);
         // The outer box uses a top-start measure policy; its node is opened here and closed by
         // the last of the three endNode calls at the end of the body.
         IntrinsicMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy boxLocals = composerImpl.getCurrentLocals();
         Modifier boxModifier = RetryUtils.materialize(composerImpl, cardModifier);
         ConfigDefaults.companion.getClass();
         // Each node follows the same steps: open a reusable node, create it when the composer is
         // inserting or reuse the existing one otherwise, then set measure policy, composition
         // locals, key hash and modifier in that order.
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.getInserting();
         ValueSupplier2 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if(inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         DispatchingFunction2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerUpdater.update(composerImpl, setMeasurePolicy, boxPolicy);
         DispatchingFunction2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerUpdater.update(composerImpl, setLocals, boxLocals);
         Integer boxKeyHashValue = boxKeyHash;
         DispatchingFunction2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerUpdater.update(composerImpl, setKeyHash, boxKeyHashValue);
         ComposerUpdater.prepareNode(composerImpl);
         ComposableSingletonDispatcher setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposerUpdater.update(composerImpl, setModifier, boxModifier);
         // A column stacks header, divider, body and buttons vertically with top arrangement and
         // start alignment; it is closed by the second-to-last endNode.
         ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(ResultKt.top, Alignment.Companion.getStart(), composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy columnLocals = composerImpl.getCurrentLocals();
         Modifier columnModifier = RetryUtils.materialize(composerImpl, fillWidth);
         composerImpl.startReusableNode();
         if(composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.update(composerImpl, setMeasurePolicy, columnPolicy);
         ComposerUpdater.update(composerImpl, setLocals, columnLocals);
         BuilderHelper.applyKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
         ComposerUpdater.update(composerImpl, setModifier, columnModifier);
         Modifier headerPadding = FontCallback.padding(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
         DataSource2 centerVertically = Alignment.Companion.getCenterVertically();
         float headerSpacing = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
         // The header row spaces its children by spacingM and centers them vertically; it is the
         // only node closed before the divider, at the first endNode.
         RowLayoutMeasure headerPolicy = RowKt.rowMeasurePolicy(new ArrangementSpec(headerSpacing, true, new Logger3(7)), centerVertically, composerImpl, 48);
         int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy headerLocals = composerImpl.getCurrentLocals();
         Modifier headerModifier = RetryUtils.materialize(composerImpl, headerPadding);
         composerImpl.startReusableNode();
         if(composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.update(composerImpl, setMeasurePolicy, headerPolicy);
         ComposerUpdater.update(composerImpl, setLocals, headerLocals);
         BuilderHelper.applyKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl);
         ComposerUpdater.update(composerImpl, setModifier, headerModifier);
         // Both branches open a replace group with its own key, even when it stays empty, so
         // switching currentIcon between null and a value swaps whole groups instead of
         // misaligning later slots.
         if(currentIcon == null) {
            composerImpl.startReplaceGroup(1548078737);
            composerImpl.endGroup();
         } else {
            composerImpl.startReplaceGroup(1548078738);
            int iconRes = currentIcon.intValue();
            Modifier iconModifier = Empty.size(companion, 24.0F);
            // The icon value is loaded as a painter resource and drawn 24 units square with no
            // content description.
            PaintFactory.image(DurationFactory.painterResource(iconRes, composerImpl, 0), null, iconModifier, null, null, 0.0F, null, composerImpl, 440, 120);
            composerImpl.endGroup();
         }

         CodedSizes rowScope = CodedSizes.INSTANCE;
         // Title gets weight 1.0F so it fills the row between icon and cross. Its flags come from
         // title's slot shifted into slot 0: a title reported changed (32) arrives as 4.
         Title(title, rowScope.weight(companion, 1.0F), composerImpl, dirty >> 3 & 0xe, 0);
         if(currentOnClose != null) {
            composerImpl.startReplaceGroup(1548424233);
            // onClose's slot (bits 25 to 27) is shifted right by 24 into the cross button's first
            // slot, so its change state passes through.
            ButtonsKt.CrossButton_FNF3uiM(currentOnClose, null, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), composerImpl, dirty >> 24 & 0xe, 2);
            composerImpl.endGroup();
         } else {
            composerImpl.startReplaceGroup(1548540514);
            composerImpl.endGroup();
         }

         composerImpl.endNode();
         // A full-width divider of thickness 1.0F separates the header from the rest.
         FocusUtils.divider(fillWidth, 1.0F, theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), composerImpl, 54, 0);
         if(currentBody == null) {
            composerImpl.startReplaceGroup(853882798);
            composerImpl.endGroup();
         } else {
            composerImpl.startReplaceGroup(853882799);
            Modifier bodyModifier = FontCallback.padding(companion, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
            ErrorText messageCompanion = ErrorMessage.companion;
            // Flag value 8 sets Body's bit 3 and leaves its slot bits clear, so Body compares the
            // message itself, using changedInstance.
            Body(currentBody, bodyModifier, composerImpl, 8, 0);
            composerImpl.endGroup();
         }

         Modifier buttonsPadding = FontCallback.padding(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
         float buttonsSpacing = theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM();
         // The button row uses the same spacingM spacing as the header but aligns its children to
         // the top with flags 0.
         RowLayoutMeasure buttonsPolicy = RowKt.rowMeasurePolicy(new ArrangementSpec(buttonsSpacing, true, new Logger3(7)), Alignment.Companion.getTop(), composerImpl, 0);
         int buttonsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy buttonsLocals = composerImpl.getCurrentLocals();
         Modifier buttonsModifier = RetryUtils.materialize(composerImpl, buttonsPadding);
         composerImpl.startReusableNode();
         if(composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.update(composerImpl, setMeasurePolicy, buttonsPolicy);
         ComposerUpdater.update(composerImpl, setLocals, buttonsLocals);
         BuilderHelper.applyKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl);
         ComposerUpdater.update(composerImpl, setModifier, buttonsModifier);
         long paperColor = theme.getColors(composerImpl, 6).getBackgroundPaper_0d7_KjU();
         Modifier cancelModifier = rowScope.weight(companion, 1.0F);
         // Slots are moved into Button's layout, where slot 0 is text and the slot at bits 7 to 9
         // is onClick. Cancel: cancelText bits 13 to 15 shift by 12 to bits 1 to 3, and onCancel
         // bits 22 to 24 shift by 15 to bits 7 to 9. Color is left at 0 so Button compares it.
         int shiftedDirty = dirty >> 12;
         Button_sW7UJKQ(cancelText, paperColor, currentOnCancel, cancelModifier, composerImpl, shiftedDirty & 0xe | dirty >> 15 & 0x380, 0);
         if(currentConfirmText != null) {
            composerImpl.startReplaceGroup(-1264371212);
            // Confirm uses the same mapping from other slots: onConfirm bits 19 to 21 shift by 12
            // to bits 7 to 9, and confirmText bits 10 to 12 shift by 9 to bits 1 to 3.
            Button_sW7UJKQ(currentConfirmText, theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU(), currentOnConfirm, rowScope.weight(companion, 1.0F), composerImpl, shiftedDirty & 0x380 | dirty >> 9 & 0xe, 0);
            composerImpl.endGroup();
         } else {
            composerImpl.startReplaceGroup(-1264115989);
            composerImpl.endGroup();
         }

         // These three endNode calls close, in order, the button row, the column and the outer
         // box; dropping or reordering one would unbalance the node tree.
         composerImpl.endNode();
         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         // When skipped, the original arguments are kept so the restart block below captures them
         // unchanged.
         composerImpl.skipToGroupEnd();
         currentModifier = modifier;
         currentBody = body;
         currentOnClose = onClose;
         currentOnCancel = onCancel;
      }

      // endRestartGroup returns a scope only when this composable can be recomposed on its own.
      // The captured locals hold the resolved values, and the original changed and defaults are
      // passed along so the next run can tell which arguments were defaulted.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         Modifier finalModifier = currentModifier;
         int finalTitle = title;
         ErrorMessage finalBody = currentBody;
         Integer finalConfirmText = currentConfirmText;
         int finalCancelText = cancelText;
         Integer finalIcon = currentIcon;
         Function0 finalOnConfirm = currentOnConfirm;
         Function0 finalOnCancel = currentOnCancel;
         Function0 finalOnClose = currentOnClose;
         scope.updateBlock = (composerArg, changedArg) -> invokeCardUpdate(finalModifier, finalTitle, finalBody, finalConfirmText, finalCancelText, finalIcon, finalOnConfirm, finalOnCancel, finalOnClose, changed, defaults, (Composer)composerArg, (Integer)changedArg);
      }
   }

   private static final Unit BeelineAlertCard$lambda$0$0() {
      return Unit.INSTANCE;
   }

   private static final Unit BeelineAlertCard$lambda$1$0() {
      return Unit.INSTANCE;
   }

   /**
    * Restarts the card with bit 0 added to changed, which makes the skip test run the body and
    * routes the defaults step into its reuse branch unless the composer reports defaults invalid,
    * in which case defaulted arguments are substituted again.
    */
   private static final Unit BeelineAlertCard$lambda$3(Modifier modifier, int title, ErrorMessage body, Integer confirmText, int cancelText, Integer icon, Function0 onConfirm, Function0 onCancel, Function0 onClose, int changed, int defaults, Composer composer, int force) {
      BeelineAlertCard(modifier, title, body, confirmText, cancelText, icon, onConfirm, onCancel, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Previews the card inside BeelineTheme; having no arguments, it runs whenever changed is
    * nonzero. Flags 196608 (0x30000) fill the content slot, and defaults 31 mark the first five
    * theme arguments as omitted.
    */
   private static final void BeelineAlertCardPreview(Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-1810448584);
      if(composerImpl.shouldExecute(changed != 0, changed & 1)) {
         BeelineThemeKt.BeelineTheme(null, null, null, null, null, ComposableSingletons$BeelineAlertDialogKt.INSTANCE.getLambda$1275685565$app(), composerImpl, 196608, 31);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateBlock = new PreviewHelper(changed, 8);
      }
   }

   /**
    * Re-invokes the preview with the force bit set, in the same way as the card's restart path.
    */
   private static final Unit cardPreviewUpdate(int changed, Composer composer, int force) {
      BeelineAlertCardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Shows the card inside a dialog. Ten arguments fill the slots of changed; the eleventh,
    * onClose, uses slot 0 of changed1. Bits 2 to 0x400 of defaults mark modifier through onClose
    * as omitted; onDismissRequest has no default.
    */
   public static final void BeelineAlertDialog(Function0 onDismissRequest, Modifier modifier, NoOpCallback properties, int title, ErrorMessage body, Integer confirmText, int cancelText, Integer icon, Function0 onConfirm, Function0 onCancel, Function0 onClose, Composer composer, int changed, int changed1, int defaults) {
      int dirty = changed;
      // Calling getClass on onDismissRequest throws a NullPointerException when it is null, so a
      // missing dismiss handler fails here, before any group is opened.
      onDismissRequest.getClass();
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-1928987307);
      // Collect which arguments changed since the last composition.
      if((changed & 6) == 0) {
         dirty = (composerImpl.changedInstance(onDismissRequest) ? 4 : 2) | changed;
      }

      int modifierDefault = defaults & 2;
      Modifier currentModifier;
      if(modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      int propertiesDefault = defaults & 4;
      NoOpCallback currentProperties;
      if(propertiesDefault != 0) {
         dirty |= 0x180;
         currentProperties = properties;
      } else if((changed & 0x180) == 0) {
         currentProperties = properties;
         dirty |= composerImpl.changed(properties) ? 256 : 128;
      } else {
         currentProperties = properties;
      }

      if((changed & 0xc00) == 0) {
         int titleBits;
         if((defaults & 8) == 0 && composerImpl.changed(title)) {
            titleBits = 2048;
         } else {
            titleBits = 1024;
         }

         dirty |= titleBits;
      }

      int bodyDefault = defaults & 0x10;
      if(bodyDefault != 0) {
         dirty |= 0x6000;
      } else if((changed & 0x6000) == 0) {
         // As in the card, caller bit 0x8000 selects changedInstance over changed for body without
         // affecting the body slot's own bits.
         dirty |= ((0x8000 & changed) == 0 ? composerImpl.changed(body) : composerImpl.changedInstance(body)) ? 16384 : 8192;
      }

      Integer currentConfirmText;
      if((0x30000 & changed) == 0) {
         int confirmTextBits;
         if((defaults & 0x20) == 0) {
            currentConfirmText = confirmText;
            if(composerImpl.changed(confirmText)) {
               confirmTextBits = 131072;
            } else {
               confirmTextBits = 65536;
            }
         } else {
            currentConfirmText = confirmText;
            confirmTextBits = 65536;
         }

         dirty |= confirmTextBits;
      } else {
         currentConfirmText = confirmText;
      }

      if((0x180000 & changed) == 0) {
         int cancelTextBits;
         if((defaults & 0x40) == 0 && composerImpl.changed(cancelText)) {
            cancelTextBits = 1048576;
         } else {
            cancelTextBits = 524288;
         }

         dirty |= cancelTextBits;
      }

      int iconDefault = defaults & 0x80;
      Integer currentIcon;
      if(iconDefault != 0) {
         dirty |= 0xc00000;
         currentIcon = icon;
      } else {
         currentIcon = icon;
         if((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(icon) ? 8388608 : 4194304;
         }
      }

      int onConfirmDefault = defaults & 0x100;
      if(onConfirmDefault != 0) {
         dirty |= 0x6000000;
      } else if((changed & 0x6000000) == 0) {
         dirty |= composerImpl.changedInstance(onConfirm) ? 67108864 : 33554432;
      }

      int onCancelDefault = defaults & 0x200;
      if(onCancelDefault != 0) {
         dirty |= 0x30000000;
      } else if((changed & 0x30000000) == 0) {
         dirty |= composerImpl.changedInstance(onCancel) ? 536870912 : 268435456;
      }

      int onCloseDefault = defaults & 0x400;
      int dirty1;
      if(onCloseDefault != 0) {
         // onClose's state goes into dirty1, since changed has no room for an eleventh slot.
         dirty1 = changed1 | 6;
      } else if((changed1 & 6) == 0) {
         dirty1 = changed1 | (composerImpl.changedInstance(onClose) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      Function0 currentOnCancel;
      ErrorMessage currentBody;
      Function0 currentOnConfirm;
      Function0 currentOnClose;
      // Skips only when bit 0 is clear, all ten slot low bits in dirty are set (0x12492492), and
      // dirty1 reads exactly 2 in its low two bits. Example: every argument unchanged except
      // onClose reporting 4 gives dirty1 & 3 == 0, so the dialog runs.
      if(composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
         composerImpl.startDefaults();
         if((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }

            if((defaults & 0x20) != 0) {
               dirty &= ~0x70000;
            }

            currentBody = body;
            currentOnConfirm = onConfirm;
            currentOnCancel = onCancel;
            currentOnClose = onClose;
            // On a forced restart with valid defaults, defaulted slots are cleared just as in the
            // card, and the captured, already resolved arguments are kept.
            dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
         } else {
            if(modifierDefault != 0) {
               currentModifier = IdentityModifier.INSTANCE;
            }

            if(propertiesDefault != 0) {
               // The default properties object is built anew each time this branch runs; it is not
               // kept in the composition, unlike the default callbacks below.
               currentProperties = new NoOpCallback(3);
            }

            if((defaults & 8) != 0) {
               dirty &= ~0x1c00;
               title = 2132018106;
            }

            // As in the card, onClose defaults to null and is replaced only when passed
            // explicitly.
            currentOnClose = null;
            if(bodyDefault != 0) {
               currentBody = null;
            } else {
               currentBody = body;
            }

            if((defaults & 0x20) != 0) {
               currentConfirmText = 2132018451;
               dirty &= ~0x70000;
            }

            if((defaults & 0x40) != 0) {
               dirty = ~0x380000 & dirty;
               cancelText = 2132017892;
            }

            if(iconDefault != 0) {
               currentIcon = null;
            }

            EmptyMarker2 empty = Composer.Companion.getEmpty();
            // Default onConfirm and onCancel are each stored once in their own composition slot,
            // so later passes reuse the same instances.
            if(onConfirmDefault != 0) {
               Object remembered = composerImpl.rememberedValue();
               if(remembered == empty) {
                  remembered = new SerializerFactory(6);
                  composerImpl.updateRememberedValue(remembered);
               }

               currentOnConfirm = (Function0)remembered;
            } else {
               currentOnConfirm = onConfirm;
            }

            if(onCancelDefault != 0) {
               Object remembered = composerImpl.rememberedValue();
               if(remembered == empty) {
                  remembered = new SerializerFactory(7);
                  composerImpl.updateRememberedValue(remembered);
               }

               currentOnCancel = (Function0)remembered;
            } else {
               currentOnCancel = onCancel;
            }

            if(onCloseDefault == 0) {
               currentOnClose = onClose;
            }
         }

         composerImpl.endDefaults();
         // Slots for onDismissRequest (bits 1 to 3) and properties (bits 7 to 9) are forwarded in
         // place; the content slot gets 0xc00, the same marking given to defaulted arguments
         // above, and defaults value 2 omits the second argument.
         ConfigHolderUnused.dialog(onDismissRequest, null, currentProperties, Analytics.rememberLambda(-736997873, new ComposableLambdaWrapper(currentModifier, title, currentBody, currentConfirmText, cancelText, currentIcon, currentOnConfirm, currentOnCancel, currentOnClose), composerImpl), composerImpl, dirty & 0x380 | (dirty & 0xe | 0xc00), 2);
      } else {
         composerImpl.skipToGroupEnd();
         currentBody = body;
         currentOnClose = onClose;
         currentOnConfirm = onConfirm;
         currentOnCancel = onCancel;
      }

      // Stores a restart block holding onDismissRequest and the resolved arguments plus both
      // change words, so recomposition rebuilds the dialog with the same values.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         Modifier finalModifier = currentModifier;
         NoOpCallback finalProperties = currentProperties;
         int finalTitle = title;
         ErrorMessage finalBody = currentBody;
         Integer finalConfirmText = currentConfirmText;
         int finalCancelText = cancelText;
         Integer finalIcon = currentIcon;
         Function0 finalOnConfirm = currentOnConfirm;
         Function0 finalOnCancel = currentOnCancel;
         Function0 finalOnClose = currentOnClose;
         scope.updateBlock = (composerArg, changedArg) -> invokeDialogUpdate(onDismissRequest, finalModifier, finalProperties, finalTitle, finalBody, finalConfirmText, finalCancelText, finalIcon, finalOnConfirm, finalOnCancel, finalOnClose, changed, changed1, defaults, (Composer)composerArg, (Integer)changedArg);
      }
   }

   private static final Unit BeelineAlertDialog$lambda$0$0() {
      return Unit.INSTANCE;
   }

   private static final Unit BeelineAlertDialog$lambda$1$0() {
      return Unit.INSTANCE;
   }

   /**
    * Content body for the dialog: it runs unless its changed word reads exactly 2 in the low two
    * bits. It calls the card with defaults 0, so every argument, including a null onClose, is
    * taken as given, and with flags 512, which only selects changedInstance for body.
    */
   private static final Unit BeelineAlertDialog$lambda$2(Modifier modifier, int title, ErrorMessage body, Integer confirmText, int cancelText, Integer icon, Function0 onConfirm, Function0 onCancel, Function0 onClose, Composer composer, int changed) {
      boolean shouldRun = (changed & 3) != 2;
      int skipBit = changed & 1;
      Composer composerImpl = (Composer)composer;
      if(composerImpl.shouldExecute(shouldRun, skipBit)) {
         ErrorText messageCompanion = ErrorMessage.companion;
         BeelineAlertCard(modifier, title, body, confirmText, cancelText, icon, onConfirm, onCancel, onClose, composerImpl, 512, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restarts the dialog with the force bit added to changed; changed1 carries no force bit, so it
    * is refreshed without one.
    */
   private static final Unit BeelineAlertDialog$lambda$3(Function0 onDismissRequest, Modifier modifier, NoOpCallback properties, int title, ErrorMessage body, Integer confirmText, int cancelText, Integer icon, Function0 onConfirm, Function0 onCancel, Function0 onClose, int changed, int changed1, int defaults, Composer composer, int force) {
      BeelineAlertDialog(onDismissRequest, modifier, properties, title, body, confirmText, cancelText, icon, onConfirm, onCancel, onClose, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Draws the body message as text. Slot 0 is the message (bit 3 selects changedInstance) and
    * slot 1 the modifier; bit 2 of defaults marks the modifier as omitted.
    */
   private static final void Body(ErrorMessage message, Modifier modifier, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-98022030);
      int dirty;
      if((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? composerImpl.changed(message) : composerImpl.changedInstance(message)) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier currentModifier;
      if(modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      // Example: message unchanged (2) and modifier unchanged (16) give dirty 18, and 18 & 0x13 ==
      // 18, so the text is skipped; a changed message (4) gives 20 & 0x13 == 16 and the text is
      // redrawn.
      if(composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if(modifierDefault != 0) {
            currentModifier = IdentityModifier.INSTANCE;
         }

         ErrorText messageCompanion = ErrorMessage.companion;
         // The message is resolved to a String through the composer on each run, so the text is
         // rebuilt from whatever resolve returns.
         String text = message.resolve(composerImpl);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         SurfaceState bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
         // dirty & 0x70 passes only the modifier slot through to the text call, at the same
         // position; the string is compared by the text call itself.
         SurfaceOverlay.text(text, currentModifier, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, dirty & 0x70, 0, 130040);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateBlock = new BannerOrDialogInvoker(message, currentModifier, changed, defaults, 1);
      }
   }

   /**
    * Restart body for Body: calls it again with the force bit added and the same defaults.
    */
   private static final Unit bodyUpdate(ErrorMessage message, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      Body(message, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Draws one full-height action button. Slots hold text (bits 1 to 3), color (bits 4 to 6),
    * onClick (bits 7 to 9) and modifier (bits 10 to 12); bit 8 of defaults marks the modifier as
    * omitted.
    */
   private static final void Button_sW7UJKQ(int text, long color, Function0 onClick, Modifier modifier, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(-86314557);
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
      }

      if((changed & 0x30) == 0) {
         // color is a primitive long, so changedLong compares it without boxing.
         dirty |= composerImpl.changedLong(color) ? 32 : 16;
      }

      if((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
      }

      int modifierDefault = defaults & 8;
      Modifier currentModifier;
      if(modifierDefault != 0) {
         dirty |= 0xc00;
         currentModifier = modifier;
      } else if((changed & 0xc00) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      // Four slots are tested: the body runs unless bit 0 is clear and each of bits 1, 4, 7 and 10
      // is set (1170).
      if(composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if(modifierDefault != 0) {
            currentModifier = IdentityModifier.INSTANCE;
         }

         // The height is fixed at 48.0F whatever the caller's modifier sets, and the label is
         // looked up from text on every run.
         Modifier buttonModifier = Empty.height(currentModifier, 48.0F);
         String label = FocusStateChecks.stringResource(composerImpl, text);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         // Slot mapping into RoundedTextButton: onClick stays at bits 7 to 9; color's slot shifts
         // left by 15 and by 18 into the two color slots (bits 19 to 21 and 22 to 24), since the
         // same color is passed as both.
         ButtonsKt.RoundedTextButton_3ngB9kw(buttonModifier, false, onClick, null, 0.0F, null, color, color, label, null, null, null, null, theme.getTypography(composerImpl, 6).getH4Left(), theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), false, false, 0.0F, composerImpl, dirty & 0x380 | dirty << 15 & 0x380000 | dirty << 18 & 0x1c00000, 0, 237114);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         Modifier finalModifier = currentModifier;
         // The restart block captures the original changed and defaults, with the resolved
         // modifier.
         scope.updateBlock = (composerArg, changedArg) -> invokeButtonUpdate(text, color, onClick, finalModifier, changed, defaults, (Composer)composerArg, (Integer)changedArg);
      }
   }

   /**
    * Restart body for Button: calls it again with the force bit added to changed.
    */
   private static final Unit buttonUpdateInner(int text, long color, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      Button_sW7UJKQ(text, color, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Draws the header title from the text value, using stringResource; it follows the same
    * two-slot scheme as Body but compares text with changed.
    */
   private static final void Title(int text, Modifier modifier, Composer composer, int changed, int defaults) {
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(2031177898);
      int dirty;
      if((changed & 6) == 0) {
         dirty = changed | (composerImpl.changed(text) ? 4 : 2);
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      Modifier currentModifier;
      if(modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }

      // Same test as Body: with both slots reported unchanged and no force bit, dirty & 0x13
      // equals 18 and the text is skipped.
      if(composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if(modifierDefault != 0) {
            currentModifier = IdentityModifier.INSTANCE;
         }

         String label = FocusStateChecks.stringResource(composerImpl, text);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         SurfaceState h4Left = theme.getTypography(composerImpl, 6).getH4Left();
         // Uses the h4Left style and the BeelineBlack color; as in Body, only the modifier slot is
         // forwarded to the text call.
         SurfaceOverlay.text(label, currentModifier, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, null, h4Left, composerImpl, dirty & 0x70, 0, 130040);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RecomposeScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateBlock = new RestartBlock(text, changed, currentModifier, defaults, 2);
      }
   }

   /**
    * Restart body for Title: calls it again with the force bit added to changed.
    */
   private static final Unit titleUpdate(int text, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      Title(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
      return Unit.INSTANCE;
   }

   /**
    * Public forwarder to bodyUpdate, passing every argument through unchanged.
    */
   public static Unit invokeBodyUpdate(ErrorMessage message, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return bodyUpdate(message, modifier, changed, defaults, composer, force);
   }

   /**
    * Target of the dialog's restart block; it forwards to BeelineAlertDialog$lambda$3, which adds
    * the force bit.
    */
   public static Unit invokeDialogUpdate(Function0 onDismissRequest, Modifier modifier, NoOpCallback properties, int title, ErrorMessage body, Integer confirmText, int cancelText, Integer icon, Function0 onConfirm, Function0 onCancel, Function0 onClose, int changed, int changed1, int defaults, Composer composer, int force) {
      return BeelineAlertDialog$lambda$3(onDismissRequest, modifier, properties, title, body, confirmText, cancelText, icon, onConfirm, onCancel, onClose, changed, changed1, defaults, composer, force);
   }

   /**
    * Forwards to one of the private bodies that only return Unit.INSTANCE, with no other effect.
    */
   public static Unit invokeDialogDefaultCancel() {
      return BeelineAlertDialog$lambda$1$0();
   }

   public static Unit invokeCardDefaultConfirm() {
      return BeelineAlertCard$lambda$0$0();
   }

   /**
    * Public forwarder to the dialog content body, which draws the card with defaults 0.
    */
   public static Unit invokeDialogContent(Modifier modifier, int title, ErrorMessage body, Integer confirmText, int cancelText, Integer icon, Function0 onConfirm, Function0 onCancel, Function0 onClose, Composer composer, int changed) {
      return BeelineAlertDialog$lambda$2(modifier, title, body, confirmText, cancelText, icon, onConfirm, onCancel, onClose, composer, changed);
   }

   /**
    * Public forwarder to cardPreviewUpdate, passing the preview's changed word through.
    */
   public static Unit invokeCardPreviewUpdate(int changed, Composer composer, int force) {
      return cardPreviewUpdate(changed, composer, force);
   }

   public static Unit invokeDialogDefaultConfirm() {
      return BeelineAlertDialog$lambda$0$0();
   }

   public static Unit invokeCardDefaultCancel() {
      return BeelineAlertCard$lambda$1$0();
   }

   /**
    * Target of the card's restart block; it forwards to BeelineAlertCard$lambda$3, which adds the
    * force bit and keeps the defaults mask.
    */
   public static Unit invokeCardUpdate(Modifier modifier, int title, ErrorMessage body, Integer confirmText, int cancelText, Integer icon, Function0 onConfirm, Function0 onCancel, Function0 onClose, int changed, int defaults, Composer composer, int force) {
      return BeelineAlertCard$lambda$3(modifier, title, body, confirmText, cancelText, icon, onConfirm, onCancel, onClose, changed, defaults, composer, force);
   }

   /**
    * Public forwarder to titleUpdate, passing every argument through unchanged.
    */
   public static Unit invokeTitleUpdate(int text, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return titleUpdate(text, modifier, changed, defaults, composer, force);
   }

   /**
    * Target of Button's restart block; it forwards to buttonUpdateInner, which adds the force bit.
    */
   public static Unit invokeButtonUpdate(int text, long color, Function0 onClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
      return buttonUpdateInner(text, color, onClick, modifier, changed, defaults, composer, force);
   }
}
