package unnamed;

import co.brivarix.ui.home.components.content.HomeContentListKt;
import co.brivarix.ui.onboarding.marketing.JourneyTypeScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Zero-argument action tied to a boolean toggle. Kind 0 and any unknown kind call the callback
 * with the flag negated, so a true flag sends false. Kinds 1 and 2 hand the callback and flag to
 * the home-list and journey-type handlers.
 */
public final class ToggleAction implements Function0 {
   public final int kind;
   public final Function1 callback;
   public final boolean flag;

   public ToggleAction(Function1 callback, boolean flag, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.callback.invoke(!this.flag);
         return Unit.INSTANCE;
      case 1:
         return HomeContentListKt.onToggleClicked(this.callback, this.flag);
      case 2:
         return JourneyTypeScreenKt.onToggleClicked(this.callback, this.flag);
      default:
         this.callback.invoke(!this.flag);
         return Unit.INSTANCE;
      }
   }
}
