package unnamed;

public final class ScopedResource implements AutoCloseable, ComponentProvider4 {
   public final CoroutineContext2 context;

   /**
    * A null context is rejected right away, so close and getComponent never see null.
    */
   public ScopedResource(CoroutineContext2 context) {
      if(context == null) {
         throw new NullPointerException();
      } else {
         this.context = context;
      }
   }

   @Override
   public final void close() {
      // Closing cancels the whole context with no cause.
      ContentRenderer.cancel(this.context, null);
   }

   @Override
   public final CoroutineContext2 getComponent() {
      return this.context;
   }
}
