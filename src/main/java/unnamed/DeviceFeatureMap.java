package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class DeviceFeatureMap implements FeatureRegistry {
  public final StateFlowImpl settings;

  /**
   * Each device context starts with its own FeatureStates; VELO and BOSCH have a single state and
   * null for the other two.
   */
  public DeviceFeatureMap() {
    Pair[] entries = new Pair[8];
    DeviceState veloState = ByteBoolean.VELO_STATE;
    entries[0] = new Pair(CommandContext.VELO, new FeatureStates(veloState, null, null));
    DeviceState motoState = ByteBoolean.MOTO_STATE;
    entries[1] = new Pair(CommandContext.MOTO, new FeatureStates(motoState, veloState, motoState));
    entries[2] = new Pair(CommandContext.MOTO_METAL, new FeatureStates(motoState, veloState, motoState));
    entries[3] = new Pair(CommandContext.MOTO_TRIUMPH, new FeatureStates(motoState, veloState, motoState));
    entries[4] = new Pair(CommandContext.MOTO_LOUIS, new FeatureStates(motoState, veloState, motoState));
    DeviceState velo2State = ByteBoolean.VELO2_STATE;
    entries[5] = new Pair(CommandContext.VELO2, new FeatureStates(motoState, velo2State, motoState));
    entries[6] = new Pair(CommandContext.MOTO2, new FeatureStates(motoState, velo2State, motoState));
    entries[7] = new Pair(CommandContext.BOSCH, new FeatureStates(velo2State, null, null));
    this.settings = StateFlows.create(Maps.mapOf(entries));
  }

  /**
   * Replaces every context's entry with the given status and nulls, keeping the same set of keys.
   */
  public final void updateAll(DeviceState status) {
    StateFlowImpl flow = this.settings;
    Map value = (Map) flow.getValue();
    // Copies into a new map, since the current flow value is not changed in place.
    Map destination = new LinkedHashMap<>(Maps.mapCapacity(value.size()));
    for (Map.Entry entry : (Set<Map.Entry>) value.entrySet()) {
      destination.put(entry.getKey(), new FeatureStates(status, null, null));
    }

    // Publishes the new map as the whole flow value.
    flow.updateState(null, destination);
  }
}
