/*
 * Attaches composable content to a compose view. On the first call in the process it starts a
 * background coroutine and registers a dispatcher on a shared channel. It then finds or adds a
 * NodeOwner child and reuses or creates the composition cached on that owner. Finally it sets the
 * content and installs a frame scheduler backed by the context's recomposer.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeViewHelper {
   /**
    * Both -2 values are WRAP_CONTENT, so the owner view is added sized to its content.
    */
   public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

   public static final ViewComposition setContent(AbstractComposeView view, ViewCompositionContext context, ComposableLambda content) {
      // compareAndSet lets exactly one caller run this global setup; later calls, and concurrent
      // ones that lose the race, go straight to attaching content.
      if (ComposeInitState.initialized.compareAndSet(false, true)) {
         SignalChannel channel = ContentRenderer.createChannel(1, 6, null);
         Coroutines.launch$default(CoroutineScopeFactory.createScope((CoroutineContext)GlobalDefaults.defaultContext.getValue()), null, null, new BackgroundTaskCoroutine(channel, null, 15), 3);
         CallbackDispatcher dispatcher = new CallbackDispatcher(channel, 19);
         // The callback list is replaced by a new list under the lock rather than mutated, and
         // pending work is dispatched only after the lock is released.
         synchronized(GlobalRegistry.lock) {
            GlobalRegistry.callbacks = CollectionsKt.plus(GlobalRegistry.callbacks, dispatcher);
         }

         GlobalRegistry.dispatchPending();
      }

      NodeOwner owner;
      if (view.getChildCount() > 0) {
         View child = view.getChildAt(0);
         if (child instanceof NodeOwner) {
            owner = (NodeOwner)child;
         } else {
            owner = null;
         }

         if (owner != null) {
            owner.setComposeViewContext(context);
         }
      } else {
         view.removeAllViews();
         owner = null;
      }

      if (owner == null) {
         owner = new NodeOwner(view.getContext(), context);
         view.addView(owner.getView(), DEFAULT_LAYOUT_PARAMS);
      }

      owner.setComposeViewContext(context);
      // When the view already carries a context, the init count is bumped and the owner is flagged
      // so it knows it took part in that increment.
      if (view.getComposeViewContext$ui() != null) {
         context.incrementInit();
         owner.setComposeViewContextIncrementedDuringInit$ui(true);
      }

      // Reuse the composition cached in the view tag, or create and cache a new one.
      ViewComposition composition = null;
      Object tag = owner.getTag(2131428192);
      if (tag instanceof ViewComposition) {
         composition = (ViewComposition)tag;
      }

      if (composition == null) {
         ComposeUiNode root = owner.getRoot();
         ComposeNodeApplier applier = new ComposeNodeApplier(root);
         ActionCallback recomposer = context.getRecomposer();
         RecomposableComposition original = new RecomposableComposition(recomposer, applier);
         composition = new ViewComposition(owner, original);
         owner.setTag(2131428192, composition);
      }

      composition.setComposition(content);
      ActionCallback recomposer = context.getRecomposer();
      owner.setFrameEndScheduler$ui(new RecomposerFrameScheduler(recomposer));
      return composition;
   }
}
