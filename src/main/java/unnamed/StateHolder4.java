/*
 * Keeps a locally published value in step with a data source and exposes the combined state as a
 * StateFlow. publish records the value, pushes it into the input flow and writes its mapped form
 * back to the source. The output flow merges that input with source values read through the
 * fallback mapper and selector, using a scope on the IO dispatcher.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder4 {
  public final FirebaseDataSource source;
  public Object value;
  public final MutableStateFlow inputState;
  public final StateFlow output;
  public final Function1 fallbackMapper;
  public final Function1 mapper;

  public StateHolder4(FirebaseDataSource dataSource, Function1 fallbackMapper, Function1 mapper, Function1 selector) {
    CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

    this.source = dataSource;
    this.fallbackMapper = fallbackMapper;
    this.mapper = mapper;
    // Starts at null, meaning nothing has been published yet.
    this.inputState = StateFlowKt.MutableStateFlow(null);
    Flow distinctFlow = UserStoreFlows.remoteValues(dataSource, fallbackMapper, selector);
    this.output = UserStoreFlows.stateOf(this, inputState, distinctFlow, scope);
  }

  public final void publish(Object value) {
    this.value = value;
    this.inputState.setValue(value);
    // A null value is written to the source as a null map.
    Map destinationsMap = value != null ? (Map) this.mapper.invoke(value) : null;
    Function1 fallback = this.fallbackMapper;
    this.source.setValues(destinationsMap, fallback);
  }
}
