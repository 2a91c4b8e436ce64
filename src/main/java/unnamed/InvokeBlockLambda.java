/*
 * Wraps an Invokable block as a two-argument suspend lambda. The variant field picks which
 * receiver type is expected and what is returned. invoke first calls create, which builds a fresh
 * instance with the same variant and block and stores the argument as the receiver. It then runs
 * invokeSuspend on that copy, which reads the receiver back and calls the block. Variants 0 and 1
 * unwrap a ScopeHandle and return the block's result; every other variant passes a ReceiverScope
 * directly and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class InvokeBlockLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object receiver;
  /**
   * Values 0 and 1 select the ScopeHandle path; any other value selects the ReceiverScope path.
   * The second constructor fixes it at 2.
   */
  public final int variant;
  public final Invokable block;

  public InvokeBlockLambda(int variant, Continuation continuation, Invokable block) {
    super(2, continuation);
    this.variant = variant;
    this.block = block;
  }

  public InvokeBlockLambda(Invokable block, Continuation continuation) {
    super(2, continuation);
    this.variant = 2;
    this.block = block;
  }

  /**
   * Each call returns a new instance, so the receiver is never shared between invocations.
   */
  @Override
  public final Continuation create(Object value, Continuation completion) {
    int variant = this.variant;
    Invokable block = this.block;
    switch (variant) {
      case 0: {
        InvokeBlockLambda lambda = new InvokeBlockLambda(0, completion, block);
        lambda.receiver = value;
        return lambda;
      }
      case 1: {
        InvokeBlockLambda lambda = new InvokeBlockLambda(1, completion, block);
        lambda.receiver = value;
        return lambda;
      }
      default: {
        InvokeBlockLambda lambda = new InvokeBlockLambda(block, completion);
        lambda.receiver = value;
        return lambda;
      }
    }
  }

  @Override
  public final Object invoke(Object arg, Object completion) {
    int variant = this.variant;
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0:
        // The arg must be a ScopeHandle here; a different type fails the cast.
        return ((InvokeBlockLambda)create((ScopeHandle) arg, (Continuation) completion)).invokeSuspend(unit);
      case 1:
        return ((InvokeBlockLambda)create((ScopeHandle) arg, (Continuation) completion)).invokeSuspend(unit);
      default: {
        ((InvokeBlockLambda)create((ReceiverScope) arg, (Continuation) completion)).invokeSuspend(unit);
        // The block's result is discarded, and callers of this variant get Unit.
        return unit;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    int variant = this.variant;
    Invokable block = this.block;
    switch (variant) {
      case 0: {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result throws before the block runs.
        ResultKt.throwOnFailure(result);
        ScopeHandle handle = (ScopeHandle) this.receiver;
        // The handle is cast to ScopeHandleImpl, and its value, not the handle itself, is passed
        // to the block.
        return block.invoke(((ScopeHandleImpl) handle).value());
      }
      case 1: {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ScopeHandle handle = (ScopeHandle) this.receiver;
        return block.invoke(((ScopeHandleImpl) handle).value());
      }
      default: {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        block.invoke((ReceiverScope) this.receiver);
        return Unit.INSTANCE;
      }
    }
  }
}
