package co.brivarix.ui.onboarding.marketing;

import java.util.Map;

import kotlin.jvm.functions.Function1;

// Returns the same metadata map for every route instance.
public final class JourneyTypeMetadataFunction implements Function1 {
   final Map $metadata;

   public JourneyTypeMetadataFunction(Map metadata) {
      this.$metadata = metadata;
   }

   @Override
   public final Map invoke(Object it) {
      return this.$metadata;
   }
}
