package co.brivarix.ui.onboarding.marketing;

import java.util.Map;

import unnamed.Function12;

// Returns the same metadata map for every route instance.
public final class JourneyTypeMetadataFunction implements Function12 {
   final Map $metadata;

   public JourneyTypeMetadataFunction(Map metadata) {
      this.$metadata = metadata;
   }

   @Override
   public final Map invoke(Object it) {
      return this.$metadata;
   }
}
