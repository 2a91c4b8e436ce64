/*
 * Runs block as one coroutine while the object is remembered. onRemembered cancels any job still
 * running and launches a fresh one, while onForgotten and onAbandoned cancel the job with
 * ScopeLeftException and clear it. The object also serves as the scope's exception handler: when
 * the failing context holds a DiagnosticElement it attaches a task to the exception, then passes
 * the exception to the handler from the original context, or rethrows it.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.CoroutineContext;

public final class JobScope implements RememberCallbacks, ExceptionHandlerElement {
   public final CoroutineContext context;
   public final Function2 block;
   public final SettingsStore scope;
   /**
    * Null until onRemembered runs, and null again after the job is forgotten or abandoned.
    */
   public AbstractJob job;

    public JobScope(CoroutineContext context, Function2 block) {
      super();
      this.context = context;
      this.block = block;
      // Because getKey returns ExceptionHandlerKey, adding this object replaces any handler that
      // context held for the scope.
      this.scope = CoroutineScopeFactory.create(context.plus(this));
   }

   @Override
   public final void onAbandoned() {
      ChannelHandle job = this.job;
      if (job != null) {
         job.cancelJob(new ScopeLeftException(1));
      }

      this.job = null;
   }

   @Override
   public final void onForgotten() {
      ChannelHandle job = this.job;
      if (job != null) {
         job.cancelJob(new ScopeLeftException(1));
      }

      this.job = null;
   }

   @Override
   public final void onRemembered() {
      ChannelHandle job = this.job;
      if (job != null) {
         job.cancel(FocusUtils.cancellationException("Old job was still running!", null));
      }

      this.job = Coroutines.launch(this.scope, null, null, this.block, 3);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
      return ExceptionMapper.elementGet(this, key);
   }

    @Override
    public final CoroutineContextKey getKey() {
      return ExceptionHandlerKey.INSTANCE;
   }

    @Override
    public final void handleException(CoroutineContext callContext, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      try {
         DiagnosticElement diagnostics = (DiagnosticElement) callContext.get(DiagnosticElement.KEY);
         if (diagnostics != null) {
            CoroutineUtils.applyToThrowable(exception, new CancelByNameTask(19, diagnostics, this));
         }

         // The lookup uses the original context, so it reaches the handler this object displaced
         // in the scope.
         ExceptionHandlerElement handler = (ExceptionHandlerElement) this.context.get(ExceptionHandlerKey.INSTANCE);
         if (handler == null) {
            // With no handler, the exception goes back to the caller, unchecked by way of
            // sneakyThrow.
            throw exception;
         }
         handler.handleException(callContext, exception);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
      return ExceptionMapper.elementMinusKey(this, key);
   }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
      return ExceptionMapper.contextPlus(this, other);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
