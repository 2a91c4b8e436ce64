/*
 * Lets a one-argument b_2 function, such as FeatureFirmwareListReference, serve where a p_2 is
 * required, passing the argument and result straight through.
 */
package co.brivarix.ui.settings.firmware;

import j.x.c.b_2;

import p.o.p_2;

final class Function1ToFunc1Adapter<T, R> implements p_2 {
  private final b_2 function;

  Function1ToFunc1Adapter(b_2 function) {
    this.function = function;
  }

  public final Object call(Object obj) {
    return function.invoke(obj);
  }
}
