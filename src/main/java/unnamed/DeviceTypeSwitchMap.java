/*
 * Maps each DeviceType ordinal to a switch case number: Moto2Anniversary gets 1 and
 * Device3MonthsFree gets 2. Every other ordinal stays 0, as does either entry whose constant
 * lookup fails with NoSuchFieldError.
 */
package unnamed;

public abstract class DeviceTypeSwitchMap {
	public static final int[] $SwitchMap$unnamed$DeviceType = new int[ DeviceType.values().length ];

	static {
		try {
			$SwitchMap$unnamed$DeviceType[ DeviceType.Moto2Anniversary.ordinal() ] = 1;
		} catch ( NoSuchFieldError ignored ) {
		}

		try {
			$SwitchMap$unnamed$DeviceType[ DeviceType.Device3MonthsFree.ordinal() ] = 2;
		} catch ( NoSuchFieldError ignored ) {
		}

	}
}
