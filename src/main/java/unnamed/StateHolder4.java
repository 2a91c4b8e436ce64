package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class StateHolder4 {
  public final FirebaseDataSource source;
  public Object value;
  public final FlowSource17 inputState;
  public final ConfigValues output;
  public final Function1 fallbackMapper;
  public final Function1 mapper;

  public StateHolder4(FirebaseDataSource dataSource, Function1 fallbackMapper, Function1 mapper, Function1 selector) {
    Dispatcher coroutineDispatcher = DispatcherHolder.DEFAULT;
    SettingsStore lifecycleCoroutineScopeImpl = CoroutineScopeFactory.createScope(IoDispatcher2.INSTANCE);

    this.source = dataSource;
    this.fallbackMapper = fallbackMapper;
    this.mapper = mapper;
    this.inputState = ExceptionMapper.stateOf(null);
    // Remote values are reloaded for every new session, and only the latest session's query keeps
    // running.
    PreloadCoroutine preloadCoroutine = FlowBuildersKt.transformLatest(FlowBuildersKt.transformLatest(((AuthSession) dataSource.authProvider).sessionFlow, new RemoteQueryFlow(5, null, dataSource, fallbackMapper)), new MapEventLambda(3, null, 4));
    Flow distinctFlow = FlowBuilder.distinct(new SwitchingFlow(19, preloadCoroutine, selector));
    SuspendStepRunner suspendStepRunner = new SuspendStepRunner(this, null, 7);
    // The combined state stays shared for 5 seconds after the last subscriber leaves, then stops
    // upstream work.
    this.output = StateFlowFactory2.stateIn(FlowBuildersKt.combine(inputState, new TransformingFlow3(distinctFlow, 2, suspendStepRunner)), lifecycleCoroutineScopeImpl, new SharingPolicy(5000L, Long.MAX_VALUE), 1);
  }

  public final void publish(Object obj) {
    this.value = obj;
    this.inputState.setValue(obj);
    // A null value clears the destinations by passing a null map to the source.
    Map destinationsMap = obj != null ? (Map) this.mapper.invoke(obj) : null;
    Function1 fallback = this.fallbackMapper;
    this.source.setValues(destinationsMap, fallback);
  }
}
