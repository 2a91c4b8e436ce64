/*
 * Shows a confirmation dialog whose content is drawn with Compose inside a dialog fragment. The
 * constructor takes string and drawable resource ids plus up to three callbacks. onCreateView
 * builds a ComposeView whose content applies BeelineTheme and then calls AlertDialog with those
 * ids and three remembered button callbacks. Each callback first dismisses the fragment and then
 * runs the matching function, skipping the negative and cancel ones when they are null. onCreate
 * makes the fragment non-cancelable, and onStart centres its window and stretches it to full
 * width.
 */
package co.brivarix.ui.common.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ComposableLambda;
import unnamed.ComposableLambdas;
import androidx.compose.runtime.Composer;
import unnamed.Composers;
import unnamed.DialogButtonLambda;
import unnamed.DialogContentLambda;
import java.lang.Object;
import unnamed.ErrorMessage;
import unnamed.IntResource;
import unnamed.ViewDisposeStrategy;

public final class AlertDialogFragment extends BeelineDialogFragment {
   public static final int $stable = 8;
   private final int titleId;
   /**
    * Optional body text: when null, AlertDialog receives a null body instead of an IntResource.
    */
   private final Integer bodyId;
   private final int onPositiveTextId;
   private final int onNegativeTextId;
   private final Integer startIconDrawable;
   /**
    * Required. It is invoked without a null check when the positive button fires, unlike
    * onNegative and onCancelled.
    */
   private final Function0 onPositive;
   private final Function0 onNegative;
   private final Function0 onCancelled;

   /**
    * These static methods expose the private handlers below one to one, so code outside this class
    * can reach them without touching the private methods.
    */
   public static Unit positiveAction(AlertDialogFragment fragment) {
      return onCreateView$lambda$0$0$0$1$0(fragment);
   }

   public static Unit negativeAction(AlertDialogFragment fragment) {
      return onCreateView$lambda$0$0$0$2$0(fragment);
   }

   public static Unit cancelAction(AlertDialogFragment fragment) {
      return onCreateView$lambda$0$0$0$3$0(fragment);
   }

   public static Unit dialogContent(AlertDialogFragment fragment, Composer composer, int changed) {
      return onCreateView$lambda$0$0$0(fragment, composer, changed);
   }

   public static Unit themedContent(AlertDialogFragment fragment, Composer composer, int changed) {
      return onCreateView$lambda$0$0(fragment, composer, changed);
   }

   private static final Unit onCreateView$lambda$0$0(AlertDialogFragment fragment, Composer composer, int changed) {
      // The low two bits of changed and its lowest bit are given to shouldExecute; when it says
      // no, the group is skipped and the previous output is kept.
      boolean shouldCompose = (changed & 3) != 2;
      int flags = changed & 1;
      Composer composerImpl = (Composer) composer;
      if (composerImpl.shouldExecute(flags, shouldCompose)) {
         // Passes null for the theme's first five parameters and wraps the dialog body in a
         // remembered composable lambda, so the inner content is built with the theme applied.
         BeelineThemeKt.BeelineTheme(null, null, null, null, null,
               ComposableLambdas.remember(1008894367, new DialogContentLambda(fragment, 1), composerImpl), composerImpl,
               196608, 31);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   private static final Unit onCreateView$lambda$0$0$0(AlertDialogFragment fragment, Composer composer, int changed) {
      boolean shouldCompose = (changed & 3) != 2;
      int flags = changed & 1;
      Composer composerImpl = (Composer) composer;
      if (composerImpl.shouldExecute(flags, shouldCompose)) {
         int titleId = fragment.titleId;
         Integer bodyId = fragment.bodyId;
         ErrorMessage bodyText;
         // Wrapping the id in an IntResource lets AlertDialog take the body as an ErrorMessage; a
         // missing id gives a null body.
         if (bodyId != null) {
            bodyText = new IntResource(bodyId.intValue());
         } else {
            bodyText = null;
         }
         int onPositiveTextId = fragment.onPositiveTextId;
         int onNegativeTextId = fragment.onNegativeTextId;
         Integer startIconDrawable = fragment.startIconDrawable;
         // Each callback is remembered and only recreated when the fragment changes.
         boolean positiveChanged = composerImpl.changed(fragment);
         Object positiveCallback = composerImpl.rememberedValue();
         // EMPTY is what rememberedValue returns when nothing has been stored in that slot yet, so
         // each first composition creates the callback.
         Object empty = Composers.EMPTY;
         if (positiveChanged || positiveCallback == empty) {
            positiveCallback = new DialogButtonLambda(fragment, 0);
            composerImpl.updateRememberedValue(positiveCallback);
         }
         Function0 onPositive = (Function0) positiveCallback;
         // Every changed and rememberedValue call uses the next slot in order, so these three
         // blocks must stay in this order or the stored callbacks would be read back into the
         // wrong slots.
         boolean negativeChanged = composerImpl.changed(fragment);
         Object negativeCallback = composerImpl.rememberedValue();
         if (negativeChanged || negativeCallback == empty) {
            negativeCallback = new DialogButtonLambda(fragment, 1);
            composerImpl.updateRememberedValue(negativeCallback);
         }
         Function0 onNegative = (Function0) negativeCallback;
         boolean cancelChanged = composerImpl.changed(fragment);
         Object cancelCallback = composerImpl.rememberedValue();
         if (cancelChanged || cancelCallback == empty) {
            cancelCallback = new DialogButtonLambda(fragment, 2);
            composerImpl.updateRememberedValue(cancelCallback);
         }
         AlertDialogKt.AlertDialog(null, titleId, bodyText, onPositiveTextId, onNegativeTextId, startIconDrawable,
               onPositive, onNegative, (Function0) cancelCallback, composerImpl, 0, 1);
      } else {
         composerImpl.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Dismisses before running the callback, so the dialog is already closing even if the callback
    * throws or opens another screen.
    */
   private static final Unit onCreateView$lambda$0$0$0$1$0(AlertDialogFragment fragment) {
      fragment.dismiss();
      fragment.onPositive.invoke();
      return Unit.INSTANCE;
   }

   private static final Unit onCreateView$lambda$0$0$0$2$0(AlertDialogFragment fragment) {
      fragment.dismiss();
      Function0 onNegative = fragment.onNegative;
      // Null when the caller left out the negative action, in which case tapping it only dismisses
      // the dialog.
      if (onNegative != null) {
         onNegative.invoke();
      }
      return Unit.INSTANCE;
   }

   private static final Unit onCreateView$lambda$0$0$0$3$0(AlertDialogFragment fragment) {
      fragment.dismiss();
      Function0 onCancelled = fragment.onCancelled;
      if (onCancelled != null) {
         onCancelled.invoke();
      }
      return Unit.INSTANCE;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // With cancel turned off, back presses and outside touches do not close the dialog, so it
      // closes only through the three callbacks, each of which calls dismiss itself.
      setCancelable(false);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // requireContext throws IllegalStateException if the fragment is not attached, so this must
      // only run during the normal view lifecycle.
      ComposeView view = new ComposeView(Objects.requireNonNull(requireContext()));
      view.setViewCompositionStrategy(ViewDisposeStrategy.INSTANCE);
      DialogContentLambda content = new DialogContentLambda(this, 0);
      // The content lambda built with index 0 is the entry that leads into themedContent, which
      // sets up the theme and then the dialog body.
      view.setContent(new ComposableLambda(content, true, -1968557350));
      return view;
   }

   @Override
   public void onStart() {
      super.onStart();
      Dialog dialog = getDialog();
      // Done in onStart because the dialog and its window exist by then; getDialog is null when
      // the fragment is not shown as a dialog.
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // 17 is Gravity.CENTER, and -1 by -2 is MATCH_PARENT width by WRAP_CONTENT height.
            window.setGravity(17);
            window.setLayout(-1, -2);
         }
      }
   }

   public AlertDialogFragment(int titleId, Integer bodyId, int onPositiveTextId, int onNegativeTextId, Integer startIconDrawable, Function0 onPositive, Function0 onNegative, Function0 onCancelled) {
      super();
      this.titleId = titleId;
      this.bodyId = bodyId;
      this.onPositiveTextId = onPositiveTextId;
      this.onNegativeTextId = onNegativeTextId;
      this.startIconDrawable = startIconDrawable;
      this.onPositive = onPositive;
      this.onNegative = onNegative;
      this.onCancelled = onCancelled;
   }

   // Default-arguments constructor: set bits in the mask make the matching optional argument null.
   public AlertDialogFragment(int titleId, Integer bodyId, int onPositiveTextId, int onNegativeTextId, Integer startIconDrawable, Function0 onPositive, Function0 onNegative, Function0 onCancelled, int defaultsMask, DefaultConstructorMarker marker) {
      // Bit 0x2 clears bodyId, 0x10 startIconDrawable, 0x40 onNegative and 0x80 onCancelled; the
      // other bits are ignored. For example, a mask of 0xC2 keeps startIconDrawable but passes
      // null for bodyId, onNegative and onCancelled.
      this(titleId, (defaultsMask & 2) != 0 ? null : bodyId, onPositiveTextId, onNegativeTextId,
            (defaultsMask & 0x10) != 0 ? null : startIconDrawable, onPositive,
            (defaultsMask & 0x40) != 0 ? null : onNegative, (defaultsMask & 0x80) != 0 ? null : onCancelled);
   }
}
