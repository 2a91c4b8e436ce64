/*
 * Renders a dialog for picking how an imported GPX file's content is navigated: a header with a
 * title and close button, a scrollable list of radio-button rows, and a confirm button.
 * GpxImportModeDialog resolves defaults for its six parameters and builds nested layout nodes. It
 * calls ModeOption once for each mode that the content types passed in allow. Clicking a row only
 * reports that row's NavigationMode through onModeSelected, so the caller holds the selection and
 * passes it back as selectedMode. Both composables record per-parameter change bits in a dirty
 * mask, skip their body when nothing changed, and register a restart block that runs them again.
 * The public static methods at the end forward to the private lambda bodies.
 */
package co.brivarix.ui.route.gpximport;

import co.brivarix.ui.common.views.SharedComposablesKt;
import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function0;

import unnamed.ActionLambda;
import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import unnamed.Arrangement;
import unnamed.Callback3;
import androidx.compose.ui.Modifier;
import unnamed.Changed;
import unnamed.ColorValue;
import unnamed.ColumnMeasure;
import unnamed.ComposableRouteLambda;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.ComposerUpdater;
import unnamed.DataSource2;
import unnamed.Empty;
import unnamed.EmptyMarker2;
import unnamed.ErrorColor;
import unnamed.FocusStateChecks;
import unnamed.FocusUtils;
import unnamed.FontCallback;
import unnamed.GpxContentType;
import unnamed.IdentityModifier;
import unnamed.MeasurePolicy;
import unnamed.ModeCallback;
import unnamed.ModeSelectLambda;
import unnamed.ModifierHelper;
import unnamed.ModifierUpdater;
import unnamed.NavigationMode;
import unnamed.NodeFactory;
import unnamed.NodeKeyHash;
import unnamed.NodeUpdater;
import unnamed.PersistentList;
import unnamed.PersistentListBuilder;
import unnamed.PersistentListImpl;
import unnamed.PreviewHelper;
import unnamed.ResultKt;
import unnamed.RetryUtils;
import unnamed.RowLayoutMeasure;
import unnamed.ScopeUpdate;
import unnamed.SizeModifier;
import unnamed.SurfaceOverlay;
import unnamed.UnitObject;
import unnamed.WorkResults;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class GpxImportModeDialogKt {
   /**
    * Bits 1, 2, 4, 8, 0x10 and 0x20 of defaults mark modifier, contentTypes, selectedMode,
    * onModeSelected, onConfirm and onClose as omitted. In dirty, each parameter has a three-bit
    * slot starting at bit 1 (modifier bits 1–3, contentTypes 4–6, up to onClose 16–18). In a slot,
    * 2 means same, 4 means changed, and a defaulted parameter gets both (6). A slot the caller
    * already filled in changed is copied as is, not compared.
    */
   public static final void GpxImportModeDialog(Modifier modifier, PersistentList contentTypes, NavigationMode selectedMode, Callback3 onModeSelected, Function0 onConfirm, Function0 onClose, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Every path, the skip path included, reaches endRestartGroup below, which keeps this group
      // balanced.
      composerImpl.startRestartGroup(-1172617256);
      int modifierDefault = defaults & 1;
      int dirty;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
         dirty = changed;
      }

      int contentTypesDefault = defaults & 2;
      PersistentList types;
      if (contentTypesDefault != 0) {
         dirty |= 0x30;
         types = contentTypes;
      } else if ((changed & 0x30) == 0) {
         types = contentTypes;
         dirty |= composerImpl.changed(contentTypes) ? 32 : 16;
      } else {
         types = contentTypes;
      }

      int selectedModeDefault = defaults & 4;
      if (selectedModeDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         // The mode is compared as an int, its ordinal or -1 for null, so null and each constant
         // give distinct values.
         dirty |= composerImpl.changed(selectedMode == null ? -1 : selectedMode.ordinal()) ? 256 : 128;
      }

      int onModeSelectedDefault = defaults & 8;
      Callback3 currentOnModeSelected;
      if (onModeSelectedDefault != 0) {
         dirty |= 0xc00;
         currentOnModeSelected = onModeSelected;
      } else if ((changed & 0xc00) == 0) {
         currentOnModeSelected = onModeSelected;
         // Callbacks are compared by instance, so a lambda rebuilt on each call counts as changed
         // even if it does the same thing.
         dirty |= composerImpl.changedInstance(onModeSelected) ? 2048 : 1024;
      } else {
         currentOnModeSelected = onModeSelected;
      }

      int onConfirmDefault = defaults & 0x10;
      Function0 currentOnConfirm;
      if (onConfirmDefault != 0) {
         dirty |= 0x6000;
         currentOnConfirm = onConfirm;
      } else if ((changed & 0x6000) == 0) {
         currentOnConfirm = onConfirm;
         dirty |= composerImpl.changedInstance(onConfirm) ? 16384 : 8192;
      } else {
         currentOnConfirm = onConfirm;
      }

      int onCloseDefault = defaults & 0x20;
      Function0 currentOnClose;
      if (onCloseDefault != 0) {
         dirty |= 0x30000;
         currentOnClose = onClose;
      } else {
         currentOnClose = onClose;
         if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 131072 : 65536;
         }
      }

      NavigationMode currentMode;
      // The mask 0x12493 selects bit 0 (force) and the "same" bit of all six slots. The body is
      // skipped only when the second argument is false, that is when all six slots read same or
      // defaulted and bit 0 is clear, which gives exactly 0x12492 (74898).
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
         IdentityModifier identity = IdentityModifier.INSTANCE;
         if (modifierDefault != 0) {
            currentModifier = identity;
         }

         // An omitted list becomes the empty list, which hides the Breadcrumb and Compass rows and
         // leaves only Route.
         types = contentTypesDefault != 0 ? PersistentListImpl.EMPTY : types;
         if (selectedModeDefault != 0) {
            // Only an omitted selectedMode becomes ROUTE. An explicit null stays null, and then
            // none of the three rows below compares equal, so no row shows as selected.
            currentMode = NavigationMode.ROUTE;
         } else {
            currentMode = selectedMode;
         }

         EmptyMarker2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (onModeSelectedDefault != 0) {
            // A default callback is created only when its remembered slot is still empty. After
            // that the same instance is reused, so it does not read as a new instance on later
            // passes.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
               remembered = new ModeCallback(5);
               composerImpl.updateRememberedValue(remembered);
            }

            currentOnModeSelected = (Callback3)remembered;
         }

         if (onConfirmDefault != 0) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
               remembered = new ActionLambda(2);
               composerImpl.updateRememberedValue(remembered);
            }

            currentOnConfirm = (Function0)remembered;
         }

         if (onCloseDefault != 0) {
            Object remembered = composerImpl.rememberedValue();
            if (remembered == empty) {
               remembered = new ActionLambda(3);
               composerImpl.updateRememberedValue(remembered);
            }

            currentOnClose = (Function0)remembered;
         }

         BeelineTheme theme = BeelineTheme.INSTANCE;
         // The outer surface gets the theme's white colour and medium shape behind the caller's
         // modifier.
         Modifier backgroundModifier = WorkResults.background(currentModifier, theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), theme.getShapes(composerImpl, 6).getMedium());
         Arrangement top = ResultKt.TOP;
         ColorValue start = Alignment.Companion.getStart();
         // The outer column stacks the header, divider, option list and button from the top,
         // aligned to the start.
         ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy localMap = composerImpl.currentCompositionLocalMap();
         Modifier columnModifier = RetryUtils.materialize(composerImpl, backgroundModifier);
         // This opens the outer column's layout node: created when first inserted, reused
         // otherwise. Its measure policy, composition locals, key hash and modifier are then set.
         // The matching end(true) is the last call of the body.
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerUpdater.set(composerImpl, setMeasurePolicy, columnMeasure);
         NodeUpdater setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerUpdater.set(composerImpl, setLocalMap, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerUpdater.set(composerImpl, setKeyHash, keyHashValue);
         ComposerUpdater.applyKeyHash(composerImpl);
         ModifierUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposerUpdater.set(composerImpl, setModifier, columnModifier);

         // Header row: title and close button
         ErrorColor fillWidth = Empty.FILL_MAX_WIDTH;
         // The header spans the full width, with medium spacing on all sides.
         Modifier headerPadding = FontCallback.padding(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
         DataSource2 centerVertically = Alignment.Companion.getCenterVertically();
         // The title and close button are placed by SPACE_BETWEEN and centred vertically.
         RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(ResultKt.SPACE_BETWEEN, centerVertically, composerImpl, 54);
         int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy headerLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier headerModifier = RetryUtils.materialize(composerImpl, headerPadding);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, setMeasurePolicy, rowMeasure);
         ComposerUpdater.set(composerImpl, setLocalMap, headerLocalMap);
         NodeKeyHash.update(headerKeyHash, composerImpl, setKeyHash, composerImpl);
         ComposerUpdater.set(composerImpl, setModifier, headerModifier);
         SurfaceOverlay.text(FocusStateChecks.stringResource(composerImpl, 2132017546), null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composerImpl, 6).getH4Left(), composerImpl, 0, 0, 131066);
         // dirty >> 15 & 0xe moves onClose's slot (bits 16–18) into bits 1–3, the first-parameter
         // slot of CrossButton. This passes on whether the close callback changed.
         ButtonsKt.CrossButton_FNF3uiM(currentOnClose, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), composerImpl, dirty >> 15 & 0xe, 2);
         // This closes the header row node.
         composerImpl.end(true);
         // A thin divider in the light steel colour separates the header from the options.
         FocusUtils.divider(null, 1.0F, theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), composerImpl, 48, 1);

         // Scrollable list of mode options
         Modifier scrollModifier = ModifierHelper.verticalScroll(new SizeModifier(1.0F, false), ModifierHelper.rememberScrollState(composerImpl), true);
         ColumnMeasure optionsMeasure = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
         int optionsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy optionsLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier optionsModifier = RetryUtils.materialize(composerImpl, scrollModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, setMeasurePolicy, optionsMeasure);
         ComposerUpdater.set(composerImpl, setLocalMap, optionsLocalMap);
         NodeKeyHash.update(optionsKeyHash, composerImpl, setKeyHash, composerImpl);
         ComposerUpdater.set(composerImpl, setModifier, optionsModifier);
         Analytics.spacer(composerImpl, Empty.height(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()));
         Modifier routePadding = FontCallback.paddingSymmetric(identity, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
         // Route is offered whatever the content types are.
         boolean routeSelected = currentMode == NavigationMode.ROUTE;
         // This is onModeSelected's slot, bits 10–12. It equals 2048 only when that callback was
         // reported changed. In that case every row's remembered click action is rebuilt around
         // the new callback, instead of keeping one that calls the old one.
         int onModeSelectedChanged = dirty & 0x1c00;
         boolean routeInvalid = onModeSelectedChanged == 2048;
         Object routeAction = composerImpl.rememberedValue();
         if (routeInvalid || routeAction == empty) {
            routeAction = new ModeSelectLambda(currentOnModeSelected, 15);
            composerImpl.updateRememberedValue(routeAction);
         }

         ModeOption(routePadding, 2132017562, 2132017561, 2132017560, routeSelected, (Function0)routeAction, composerImpl, 0, 0);
         Analytics.spacer(composerImpl, Empty.height(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()));
         // Breadcrumb mode is offered only when the file has routes or tracks
         if (!types.contains(GpxContentType.ROUTE) && !types.contains(GpxContentType.TRACK)) {
            // Each branch opens a replace group with its own key, so the composer can tell shown
            // from hidden when the list changes. For example, [WAYPOINT] alone takes this empty
            // branch.
            composerImpl.startReplaceGroup(1313330774);
            composerImpl.end(false);
         } else {
            // With [TRACK], or [ROUTE] without waypoints, this branch adds the Breadcrumb row and
            // its spacer.
            composerImpl.startReplaceGroup(1312634049);
            Modifier breadcrumbPadding = FontCallback.paddingSymmetric(identity, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            boolean breadcrumbSelected = currentMode == NavigationMode.BREADCRUMB;
            boolean breadcrumbInvalid = onModeSelectedChanged == 2048;
            Object breadcrumbAction = composerImpl.rememberedValue();
            if (breadcrumbInvalid || breadcrumbAction == empty) {
               breadcrumbAction = new ModeSelectLambda(currentOnModeSelected, 16);
               composerImpl.updateRememberedValue(breadcrumbAction);
            }

            ModeOption(breadcrumbPadding, 2132017545, 2132017544, 2132017543, breadcrumbSelected, (Function0)breadcrumbAction, composerImpl, 0, 0);
            Analytics.spacer(composerImpl, Empty.height(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()));
            composerImpl.end(false);
         }

         // Compass mode is offered only when the file has waypoints
         if (types.contains(GpxContentType.WAYPOINT)) {
            // [ROUTE, TRACK, WAYPOINT] gives all three rows. The empty default list takes the else
            // branch and adds nothing here.
            composerImpl.startReplaceGroup(1313421325);
            Modifier compassPadding = FontCallback.paddingSymmetric(identity, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            boolean compassSelected = currentMode == NavigationMode.COMPASS;
            boolean compassInvalid = onModeSelectedChanged == 2048;
            Object compassAction = composerImpl.rememberedValue();
            if (compassInvalid || compassAction == empty) {
               compassAction = new ModeSelectLambda(currentOnModeSelected, 17);
               composerImpl.updateRememberedValue(compassAction);
            }

            ModeOption(compassPadding, 2132017565, 2132017564, 2132017563, compassSelected, (Function0)compassAction, composerImpl, 0, 0);
            Analytics.spacer(composerImpl, Empty.height(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()));
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(1314106518);
            composerImpl.end(false);
         }

         // This closes the scrolling options column, so the confirm button stays outside the
         // scroll area.
         composerImpl.end(true);
         // The confirm button is 48 high, full width and padded on both sides, with yellow fill
         // and dark navy text. dirty >> 6 & 0x380 moves onConfirm's slot (bits 13–15) into bits
         // 7–9, the button's third-parameter slot, where currentOnConfirm is passed.
         ButtonsKt.RoundedTextButton_3ngB9kw(FontCallback.paddingSymmetric(Empty.height(fillWidth, 48.0F), theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2), false, currentOnConfirm, null, 0.0F, null, theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU(), theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), FocusStateChecks.stringResource(composerImpl, 2132017551), null, null, null, null, theme.getTypography(composerImpl, 6).getH4Left(), 0L, false, false, 0.0F, composerImpl, dirty >> 6 & 0x380, 0, 253498);
         Analytics.spacer(composerImpl, Empty.height(fillWidth, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()));
         composerImpl.end(true);
      } else {
         // Nothing is emitted again. The locals keep the values passed in and currentMode takes
         // selectedMode directly, so the restart block below captures the caller's raw arguments
         // together with the unchanged defaults flags.
         composerImpl.skipToGroupEnd();
         currentMode = selectedMode;
      }

      // When the composer returns a scope, it gets a ComposableRouteLambda holding the current
      // arguments and the original changed and defaults values, used to run the dialog again
      // later.
      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposableRouteLambda(currentModifier, types, currentMode, currentOnModeSelected, currentOnConfirm, currentOnClose, changed, defaults, 5);
      }
   }

   /**
    * The default handlers do nothing: they ignore any input and return the unit instance.
    */
   private static final UnitObject GpxImportModeDialog$lambda$0$0(NavigationMode mode) {
      return UnitObject.INSTANCE;
   }

   private static final UnitObject GpxImportModeDialog$lambda$1$0() {
      return UnitObject.INSTANCE;
   }

   private static final UnitObject GpxImportModeDialog$lambda$2$0() {
      return UnitObject.INSTANCE;
   }

   /**
    * Each row's click handler passes its own fixed mode to onModeSelected: ROUTE here, then
    * BREADCRUMB and COMPASS below.
    */
   private static final UnitObject GpxImportModeDialog$lambda$3$1$0$0(Callback3 onModeSelected) {
      onModeSelected.invoke(NavigationMode.ROUTE);
      return UnitObject.INSTANCE;
   }

   private static final UnitObject GpxImportModeDialog$lambda$3$1$1$0(Callback3 onModeSelected) {
      onModeSelected.invoke(NavigationMode.BREADCRUMB);
      return UnitObject.INSTANCE;
   }

   private static final UnitObject GpxImportModeDialog$lambda$3$1$2$0(Callback3 onModeSelected) {
      onModeSelected.invoke(NavigationMode.COMPASS);
      return UnitObject.INSTANCE;
   }

   /**
    * This restart body calls the dialog again with bit 0 of changed set before Changed.updateFlags
    * adjusts it. The same defaults are passed, so omitted parameters resolve the same way.
    */
   private static final UnitObject GpxImportModeDialog$lambda$4(Modifier modifier, PersistentList contentTypes, NavigationMode selectedMode, Callback3 onModeSelected, Function0 onConfirm, Function0 onClose, int changed, int defaults, Composer composer, int force) {
      GpxImportModeDialog(modifier, contentTypes, selectedMode, onModeSelected, onConfirm, onClose, composer, Changed.updateFlags(changed | 1), defaults);
      return UnitObject.INSTANCE;
   }

   /**
    * The preview shows the dialog with all three content types, so every option row appears.
    */
   private static final void GpxImportModeDialogPreview(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1948564779);
      // The body runs when a force flag is passed or when changed is nonzero.
      if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
         GpxContentType[] contentTypes = new GpxContentType[]{GpxContentType.ROUTE, GpxContentType.TRACK, GpxContentType.WAYPOINT};
         PersistentListImpl types = PersistentListImpl.EMPTY;
         Collection collection = Arrays.asList(contentTypes);
         // An empty array would leave the shared EMPTY list as is, without building a copy.
         if (!collection.isEmpty()) {
            PersistentListBuilder builder = new PersistentListBuilder(types);
            builder.addAll(collection);
            types = builder.build();
         }

         // defaults 61 (binary 111101) omits every parameter except contentTypes. changed 48
         // (0x30) fills the contentTypes slot with both bits, so it is neither compared nor
         // treated as changed.
         GpxImportModeDialog(null, types, null, null, null, null, composerImpl, 48, 61);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new PreviewHelper(changed, 27);
      }
   }

   private static final UnitObject GpxImportModeDialogPreview$lambda$0(int changed, Composer composer, int force) {
      GpxImportModeDialogPreview(composer, Changed.updateFlags(changed | 1));
      return UnitObject.INSTANCE;
   }

   /**
    * This draws one clickable option row: a radio button, then the title, description and caption
    * stacked beside it, with a divider under the text. Omitted resource ids fall back to the same
    * three ids as the Route row, and an omitted selected falls back to false. The slots in dirty
    * match the dialog's layout, from modifier at bits 1–3 to onClick at bits 16–18.
    */
   private static final void ModeOption(Modifier modifier, int titleRes, int descriptionRes, int captionRes, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
      int dirty = changed;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(1627398620);
      int modifierDefault = defaults & 1;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty = changed | 6;
         currentModifier = modifier;
      } else if ((changed & 6) == 0) {
         currentModifier = modifier;
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         currentModifier = modifier;
      }

      if ((changed & 0x30) == 0) {
         // A defaulted resource id is reported as same (16) without comparing, because its real
         // value is only chosen in the defaults block.
         dirty |= (defaults & 2) == 0 && composerImpl.changed(titleRes) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= (defaults & 4) == 0 && composerImpl.changed(descriptionRes) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= (defaults & 8) == 0 && composerImpl.changed(captionRes) ? 2048 : 1024;
      }

      int selectedDefault = defaults & 0x10;
      if (selectedDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(selected) ? 16384 : 8192;
      }

      int onClickDefault = defaults & 0x20;
      Function0 currentOnClick;
      if (onClickDefault != 0) {
         dirty |= 0x30000;
         currentOnClick = onClick;
      } else if ((0x30000 & changed) == 0) {
         currentOnClick = onClick;
         dirty |= composerImpl.changedInstance(onClick) ? 131072 : 65536;
      } else {
         currentOnClick = onClick;
      }

      if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         // Default resolution runs inside its own defaults group, closed by endDefaults before any
         // layout is emitted.
         composerImpl.startDefaults();
         Modifier identity = IdentityModifier.INSTANCE;
         // A forced restart with valid defaults gets its values already resolved from the restart
         // lambda, so the group is skipped. Only the defaulted id slots are cleared in dirty, the
         // same as when defaults are applied.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               dirty &= ~0x70;
            }

            if ((defaults & 4) != 0) {
               dirty &= ~0x380;
            }

            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
            }
         } else {
            if (modifierDefault != 0) {
               currentModifier = identity;
            }

            if ((defaults & 2) != 0) {
               // Clearing the slot drops the same mark set above for a defaulted id.
               dirty &= ~0x70;
               titleRes = 2132017562;
            }

            if ((defaults & 4) != 0) {
               dirty &= ~0x380;
               descriptionRes = 2132017561;
            }

            if ((defaults & 8) != 0) {
               dirty &= ~0x1c00;
               captionRes = 2132017560;
            }

            if (selectedDefault != 0) {
               selected = false;
            }

            // The default click action is remembered the same way as the dialog's defaults, so its
            // instance stays the same across passes.
            if (onClickDefault != 0) {
               Object remembered = composerImpl.rememberedValue();
               if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                  remembered = new ActionLambda(4);
                  composerImpl.updateRememberedValue(remembered);
               }

               currentOnClick = (Function0)remembered;
            }
         }

         composerImpl.endDefaults();
         // The clickable modifier wraps the whole row, so a tap on the text or the radio button
         // runs currentOnClick.
         Modifier clickableModifier = WorkResults.clickable(currentModifier, currentOnClick, false, composerImpl, 6);
         RowLayoutMeasure rowMeasure = RowKt.rowMeasurePolicy(ResultKt.START, Alignment.Companion.getTop(), composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy localMap = composerImpl.currentCompositionLocalMap();
         Modifier rowModifier = RetryUtils.materialize(composerImpl, clickableModifier);
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         ComposerUpdater.set(composerImpl, setMeasurePolicy, rowMeasure);
         NodeUpdater setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         ComposerUpdater.set(composerImpl, setLocalMap, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         ComposerUpdater.set(composerImpl, setKeyHash, keyHashValue);
         ComposerUpdater.applyKeyHash(composerImpl);
         ModifierUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
         ComposerUpdater.set(composerImpl, setModifier, rowModifier);
         BeelineTheme theme = BeelineTheme.INSTANCE;
         // dirty >> 9 & 0x70 moves selected's slot (bits 13–15) into bits 4–6, the slot of
         // RadioButton's second parameter, selected.
         SharedComposablesKt.RadioButton(FontCallback.paddingSides(identity, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM(), 0.0F, 0.0F, 13), selected, composerImpl, dirty >> 9 & 0x70, 0);
         // The text column fills the remaining width, with medium spacing between it and the radio
         // button.
         Modifier textPadding = FontCallback.paddingSides(Empty.FILL_MAX_WIDTH, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 0.0F, 14);
         ColumnMeasure columnMeasure = ColumnKt.columnMeasurePolicy(ResultKt.TOP, Alignment.Companion.getStart(), composerImpl, 0);
         int textKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         MeasurePolicy textLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier textModifier = RetryUtils.materialize(composerImpl, textPadding);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, setMeasurePolicy, columnMeasure);
         ComposerUpdater.set(composerImpl, setLocalMap, textLocalMap);
         NodeKeyHash.update(textKeyHash, composerImpl, setKeyHash, composerImpl);
         ComposerUpdater.set(composerImpl, setModifier, textModifier);
         SurfaceOverlay.text(FocusStateChecks.stringResource(composerImpl, titleRes), null, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composerImpl, 6).getBodySubheadLeft(), composerImpl, 0, 0, 131066);
         SurfaceOverlay.text(FocusStateChecks.stringResource(composerImpl, descriptionRes), null, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composerImpl, 6).getBodyLeft(), composerImpl, 0, 0, 131066);
         Modifier captionPadding = FontCallback.paddingSides(identity, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM(), 0.0F, 0.0F, 13);
         // The caption alone gets extra padding from captionPadding and uses the caption style.
         // The other two texts use the subhead and body styles.
         SurfaceOverlay.text(FocusStateChecks.stringResource(composerImpl, captionRes), captionPadding, theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composerImpl, 6).getCaptionLeft(), composerImpl, 0, 0, 131064);
         FocusUtils.divider(FontCallback.paddingSides(identity, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM(), 0.0F, 0.0F, 13), 1.0F, theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU(), composerImpl, 48, 0);
         // The first end closes the text column and the second closes the row node.
         composerImpl.end(true);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The lambda needs effectively final variables, and titleRes, descriptionRes, captionRes,
         // selected and currentModifier may have been reassigned during default resolution.
         // Copying them here also means the restart receives the resolved values.
         Modifier scopeModifier = currentModifier;
         int scopeTitleRes = titleRes;
         int scopeDescriptionRes = descriptionRes;
         int scopeCaptionRes = captionRes;
         boolean scopeSelected = selected;
         Function0 scopeOnClick = currentOnClick;
         scope.updateBlock = (scopeComposer, scopeChanged) -> recomposeModeOption(scopeModifier, scopeTitleRes, scopeDescriptionRes, scopeCaptionRes, scopeSelected, scopeOnClick, changed, defaults, (Composer)scopeComposer, (Integer)scopeChanged);
      }
   }

   private static final UnitObject ModeOption$lambda$0$0() {
      return UnitObject.INSTANCE;
   }

   /**
    * The ModeOption restart body runs the row again with bit 0 of changed set before the update,
    * keeping the original defaults.
    */
   private static final UnitObject ModeOption$lambda$2(Modifier modifier, int titleRes, int descriptionRes, int captionRes, boolean selected, Function0 onClick, int changed, int defaults, Composer composer, int force) {
      ModeOption(modifier, titleRes, descriptionRes, captionRes, selected, onClick, composer, Changed.updateFlags(changed | 1), defaults);
      return UnitObject.INSTANCE;
   }

   /**
    * The public methods below forward to the private lambdas, so code outside this class can use
    * the default handlers, the row selectors and the restart bodies.
    */
   public static UnitObject defaultOnConfirm() {
      return GpxImportModeDialog$lambda$1$0();
   }

   public static UnitObject recomposeModeOption(Modifier modifier, int titleRes, int descriptionRes, int captionRes, boolean selected, Function0 onClick, int changed, int defaults, Composer composer, int force) {
      return ModeOption$lambda$2(modifier, titleRes, descriptionRes, captionRes, selected, onClick, changed, defaults, composer, force);
   }

   /**
    * This reports BREADCRUMB to the given callback, the same as clicking that row.
    */
   public static UnitObject selectBreadcrumb(Callback3 onModeSelected) {
      return GpxImportModeDialog$lambda$3$1$1$0(onModeSelected);
   }

   public static UnitObject recomposePreview(int changed, Composer composer, int force) {
      return GpxImportModeDialogPreview$lambda$0(changed, composer, force);
   }

   public static UnitObject defaultOnOptionClick() {
      return ModeOption$lambda$0$0();
   }

   public static UnitObject defaultOnModeSelected(NavigationMode mode) {
      return GpxImportModeDialog$lambda$0$0(mode);
   }

   /**
    * This reports ROUTE to the given callback.
    */
   public static UnitObject selectRoute(Callback3 onModeSelected) {
      return GpxImportModeDialog$lambda$3$1$0$0(onModeSelected);
   }

   /**
    * This runs the dialog again with the stored arguments, for use from a restart scope.
    */
   public static UnitObject recomposeDialog(Modifier modifier, PersistentList contentTypes, NavigationMode selectedMode, Callback3 onModeSelected, Function0 onConfirm, Function0 onClose, int changed, int defaults, Composer composer, int force) {
      return GpxImportModeDialog$lambda$4(modifier, contentTypes, selectedMode, onModeSelected, onConfirm, onClose, changed, defaults, composer, force);
   }

   public static UnitObject defaultOnClose() {
      return GpxImportModeDialog$lambda$2$0();
   }

   /**
    * This reports COMPASS to the given callback.
    */
   public static UnitObject selectCompass(Callback3 onModeSelected) {
      return GpxImportModeDialog$lambda$3$1$2$0(onModeSelected);
   }
}
