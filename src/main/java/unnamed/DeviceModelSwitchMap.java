/*
 * Builds a lookup array indexed by DeviceModel ordinal, mapping MOTO2 to 1 and all other models to
 * 0.
 */
package unnamed;

public abstract class DeviceModelSwitchMap {
    public static final int[] $SwitchMap$unnamed$DeviceModel;

    static {
        int[] map = new int[DeviceModel.values().length];
        try {
            map[DeviceModel.MOTO2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$DeviceModel = map;
    }
}
