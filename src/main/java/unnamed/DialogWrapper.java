/*
 * Shows a compose view's content in a dialog with a transparent, full-size window. The constructor
 * prepares the window and sets a DialogLayout as its content, tagged with owners looked up from
 * the host view. It then applies parameters through updateParameters, sets the system bar
 * appearance from the scrim color and registers a back callback. updateParameters can be called
 * again later to store new values and reapply the secure flag, layout direction, window size and
 * soft input mode. Because cancel() does nothing, touches that the superclass handles are passed
 * to onDismissRequest instead.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DialogWrapper extends ComponentDialog {
   public final View composeView;

   public final DialogLayout dialogLayout;
   public Function0 onDismissRequest;
   public DialogProperties securePolicy;
   public long scrimColor;

   public DialogWrapper(Function0 onDismissRequest, DialogProperties properties, long scrimColor, View composeView, TextDirection layoutDirection, ToolbarParams density, UUID dialogId, AnimatableState animatableState, ComponentProvider4 componentProvider) {
      super(new ContextThemeWrapper(composeView.getContext(), 2132082990), 0);
      this.onDismissRequest = onDismissRequest;
      this.securePolicy = properties;
      this.scrimColor = scrimColor;
      this.composeView = composeView;
      Window window = this.getWindow();
      // Window features must be requested before setContentView runs below.
      if (window != null) {
         // 1 is Window.FEATURE_NO_TITLE
         window.requestFeature(1);
         window.setBackgroundDrawableResource(android.R.color.transparent);
         MapUtils.setLightStatusBar(window, false);
         Context context = this.getContext();
         DialogLayout layout = new DialogLayout(context);
         layout.setTag(2131427532, "Dialog:" + dialogId);
         layout.setClipChildren(false);
         layout.setElevation(density.dpToPx(8.0F));
         layout.setOutlineProvider(new OutlineProvider(1));
         this.dialogLayout = layout;
         this.setContentView((View)this.dialogLayout);
         // The owners found from the host view are set as tags on the dialog's own layout, because
         // that layout lives in a separate window outside the host's view hierarchy.
         layout.setTag(2131428169, ContentRenderer.findLifecycleOwner(composeView));
         layout.setTag(2131428173, Coroutines.findViewModelStoreOwner(composeView));
         layout.setTag(2131428172, StateFlowFactory2.findSavedStateRegistryOwner(composeView));
         // This runs only after dialogLayout is assigned, because updateParameters sets its layout
         // direction.
         this.updateParameters(this.onDismissRequest, properties, scrimColor, layoutDirection);
         View decorView = window.getDecorView();
         Delegate viewDelegate = new Delegate(decorView);
         ContinuationUtils controller;
         // The bar appearance controller depends on the API level: one class for 35 and up,
         // another for 30 to 34, and a base class below 30.
         if (Build.VERSION.SDK_INT >= 35) {
            controller = (ContinuationUtils)(new SystemBarsAppearanceApi30(window, viewDelegate));
         } else if (Build.VERSION.SDK_INT >= 30) {
            controller = (ContinuationUtils)(new SystemBarsController(window, viewDelegate));
         } else {
            controller = (ContinuationUtils)(new WindowInsetsControllerBase(window, viewDelegate));
         }

         properties.getClass();
         long color = this.scrimColor;
         boolean light = false;
         // Light bars are chosen only when the scrim color is specified and its luminance is at
         // most 0.5. A luminance of 0.2 gives true, and an unspecified scrim gives false. The
         // status bars below repeat the same test.
         if (!LongComparator.equalValues(color, ColorConstants.unspecified) && ColorConverter.luminance(color) <= 0.5) {
            light = true;
         }

         controller.setLightNavigationBars(light);
         this.securePolicy.getClass();
         color = this.scrimColor;
         light = false;
         if (!LongComparator.equalValues(color, ColorConstants.unspecified) && ColorConverter.luminance(color) <= 0.5) {
            light = true;
         }

         controller.setLightStatusBars(light);
         BackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
         this.securePolicy.getClass();
         SwitchFunction0 backAction = new SwitchFunction0(this, 24);
         BackPressedCallback callback = new BackPressedCallback(componentProvider, animatableState, backAction);
         dispatcher.addCallback(this, callback);
      } else {
         Logger3.fail("Dialog has no window");
         throw null;
      }
   }

   /**
    * Left empty, so cancel() does not close the dialog.
    */
   @Override
   public final void cancel() {
   }

   /**
    * Stores the new values, then reapplies the window settings. The constructor calls it once, and
    * it can be called again with changed values.
    */
   public final void updateParameters(Function0 onDismissRequest, DialogProperties properties, long scrimColor, TextDirection layoutDirection) {
      this.onDismissRequest = onDismissRequest;
      this.securePolicy = properties;
      this.scrimColor = scrimColor;
      SecureMode secureMode = properties.secureMode;
      // The host's FLAG_SECURE is inherited as the starting value only when its root view carries
      // WindowManager.LayoutParams; otherwise the starting value is false.
      ViewGroup.LayoutParams rootParams = this.composeView.getRootView().getLayoutParams();
      WindowManager.LayoutParams windowParams;
      if (rootParams instanceof WindowManager.LayoutParams) {
         windowParams = (WindowManager.LayoutParams)rootParams;
      } else {
         windowParams = null;
      }

      // 8192 is WindowManager.LayoutParams.FLAG_SECURE
      boolean secure = false;
      if (windowParams != null && (windowParams.flags & 8192) != 0) {
         secure = true;
      }

      // SecureOff forces false, SecureOn forces true and falls through to the shared break, and
      // Inherit keeps the host's value. For example, a secure host with Inherit gives true.
      switch (secureMode) {
         case SecureOff:
            secure = false;
            break;
         case SecureOn:
            secure = true;
         case Inherit:
            break;
         default:
            SwitchingCallback.throwNoSuchElement();
            return;
      }

      Window window = this.getWindow();
      window.getClass();
      int flags;
      if (secure) {
         flags = 8192;
      } else {
         // Because the mask is 8192, setFlags changes only FLAG_SECURE, and -8193 has that bit
         // clear, so this clears it.
         flags = -8193;
      }

      window.setFlags(flags, 8192);
      int direction;
      switch (layoutDirection) {
         case Ltr:
            direction = 0;
            break;
         case Rtl:
            direction = 1;
            break;
         default:
            SwitchingCallback.throwNoSuchElement();
            return;
      }

      this.dialogLayout.setLayoutDirection(direction);
      window = this.getWindow();
      if (window != null) {
         // -1 is MATCH_PARENT for both width and height.
         window.setLayout(-1, -1);
      }

      window = this.getWindow();
      if (window == null) {
         return;
      }

      // 48 is SOFT_INPUT_ADJUST_NOTHING, 16 is SOFT_INPUT_ADJUST_RESIZE
      int softInputMode = 16;
      if (Build.VERSION.SDK_INT >= 30) {
         softInputMode = 48;
      }

      window.setSoftInputMode(softInputMode);
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      // The dialog does not close itself on a touch the superclass handles; it passes the request
      // to onDismissRequest.
      boolean handled = super.onTouchEvent(event);
      if (handled) {
         this.onDismissRequest.invoke();
      }

      return handled;
   }
}
