package co.brivarix.ui.onboarding.marketing;

import kotlin.jvm.functions.Function1;

// Uses the route's string form as the entry key.
public final class MarketingPreferenceKeyFunction implements Function1 {
   public static final MarketingPreferenceKeyFunction INSTANCE = new MarketingPreferenceKeyFunction();

   @Override
   public final Object invoke(Object it) {
      return it.toString();
   }
}
