package unnamed;

public final class ScopeHolder3 extends Changed {
   public final PhaseToken source;

   public ScopeHolder3(PhaseToken source) {
      // A null source throws here, at construction time.
      source.getClass();
      this.source = source;
   }
}
