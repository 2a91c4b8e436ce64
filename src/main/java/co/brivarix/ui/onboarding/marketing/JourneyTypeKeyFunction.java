package co.brivarix.ui.onboarding.marketing;

import kotlin.jvm.functions.Function1;

// Uses the route's string form as the entry key.
public final class JourneyTypeKeyFunction implements Function1 {
   public static final JourneyTypeKeyFunction INSTANCE = new JourneyTypeKeyFunction();

   @Override
   public final Object invoke(Object it) {
      return it.toString();
   }
}
