/*
 * Deferred builder of a layout node: it captures a context, a content function, compositionRef, a
 * density holder, a depth and a host view, and each invoke builds a fresh ViewFactoryHost from
 * them and returns that host's layout node.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNodeFactory implements Function0 {
   public final Context context;
   public final Function1 content;
   public final androidx.compose.runtime.a compositionRef;
   public final DensityHolder densityHolder;
   public final int depth;
   public final View hostView;

   public LayoutNodeFactory(Context context, Function1 content, androidx.compose.runtime.a compositionRef, DensityHolder densityHolder, int depth, View hostView) {
      this.context = context;
      this.content = content;
      this.compositionRef = compositionRef;
      this.densityHolder = densityHolder;
      this.depth = depth;
      this.hostView = hostView;
   }

   @Override
   public final Object invoke() {
      View hostView = this.hostView;
      // The host view must also be a ViewHolderNode; otherwise this cast throws ClassCastException
      // at invoke time, not at construction.
      ViewHolderNode owner = (ViewHolderNode)hostView;
      Context context = this.context;
      Function1 content = this.content;
      androidx.compose.runtime.a compositionRef = this.compositionRef;
      DensityHolder densityHolder = this.densityHolder;
      int depth = this.depth;
      return (new ViewFactoryHost(context, content, compositionRef, densityHolder, depth, owner)).getLayoutNode();
   }
}
