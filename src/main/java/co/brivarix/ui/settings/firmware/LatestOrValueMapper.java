package co.brivarix.ui.settings.firmware;

import co.brivarix.e.f_2;

import p.e_2;
import p.o.p_2;

/**
 * Switches to the connection's hardware version stream, or to the fallback stream while the
 * connection is null.
 */
public final class LatestOrValueMapper<T, R> implements p_2<f_2, e_2<T>> {

  final e_2 observable;

  public LatestOrValueMapper(e_2 observable) {
    this.observable = observable;
  }

  // Falls back to the given observable while there is no connection
  public final e_2<T> call(f_2 connection) {
    return connection == null ? this.observable : (e_2<T>) connection.l();
  }
}
