/*
 * A supplier whose get() depends on type. For 0 it treats wrapped as another ContextSupplier,
 * takes that one's Context and builds a new ContextComponent on each call. Any other type returns
 * wrapped unchanged.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements Provider2 {

  public final int type;
  public final Object wrapped;

  public ContextSupplier(final Object wrapped, final int type) {
    this.type = type;
    this.wrapped = wrapped;
  }

  @Override
  public final Object get() {
    switch (this.type) {
      case 0:
        final ContextSupplier contextSupplier1 = (ContextSupplier)this.wrapped;
        return new ContextComponent((Context)contextSupplier1.wrapped, new FactoryConfig(24), new ResultFactory(23));
      default:
        return this.wrapped;
    }
  }
}
