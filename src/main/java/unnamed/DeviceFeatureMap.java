/*
 * Publishes a table from each bike type to its product firmware states through a MutableStateFlow,
 * so collectors see every replacement of the whole map. The constructor seeds eight fixed entries.
 * updateAll replaces every entry at once.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DeviceFeatureMap implements FeatureRegistry {
  public final MutableStateFlow<Map<BikeType, ProductFirmwares>> settings;

  public DeviceFeatureMap() {
    // There is one slot for each bike type listed below, and mapOf keeps this order.
    Pair[] entries = new Pair[8];
    DeviceState veloState = ByteBoolean.VELO_STATE;
    // VELO and the last entry (BOSCH) have only a first state, with null in the other two slots.
    // The moto types share the triple (moto, velo, moto), and VELO2 and MOTO2 use velo2 in the
    // middle.
    entries[0] = new Pair(BikeType.VELO, new ProductFirmwares(veloState, null, null));
    DeviceState motoState = ByteBoolean.MOTO_STATE;
    entries[1] = new Pair(BikeType.MOTO, new ProductFirmwares(motoState, veloState, motoState));
    entries[2] = new Pair(BikeType.MOTO_METAL, new ProductFirmwares(motoState, veloState, motoState));
    entries[3] = new Pair(BikeType.MOTO_TRIUMPH, new ProductFirmwares(motoState, veloState, motoState));
    entries[4] = new Pair(BikeType.MOTO_LOUIS, new ProductFirmwares(motoState, veloState, motoState));
    DeviceState velo2State = ByteBoolean.VELO2_STATE;
    entries[5] = new Pair(BikeType.VELO2, new ProductFirmwares(motoState, velo2State, motoState));
    entries[6] = new Pair(BikeType.MOTO2, new ProductFirmwares(motoState, velo2State, motoState));
    entries[7] = new Pair(BikeType.BOSCH, new ProductFirmwares(velo2State, null, null));
    this.settings = StateFlowKt.MutableStateFlow(MapsKt.mapOf(entries));
  }

  /**
   * Keeps the current keys and gives each one a ProductFirmwares holding status and two nulls. For
   * example, eight keys give eight identical values.
   */
  public final void updateAll(DeviceState status) {
    MutableStateFlow flow = this.settings;
    Map value = (Map) flow.getValue();
    // The map is sized from the current entry count so it does not grow while being filled.
    Map destination = new LinkedHashMap<>(MapsKt.mapCapacity(value.size()));
    for (Map.Entry entry : (Set<Map.Entry>) value.entrySet()) {
      destination.put(entry.getKey(), new ProductFirmwares(status, null, null));
    }

    // A single setValue publishes the new map, so collectors never see a half-updated table.
    flow.setValue(destination);
  }
}
