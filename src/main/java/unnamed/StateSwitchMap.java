/*
 * Maps each share command's ordinal to a fixed position used by switch statements: START 1, STOP
 * 2, STOP_AND_RESET_REPLAY_CACHE 3.
 */
package unnamed;

public abstract class StateSwitchMap {
	public static final int[] $SwitchMap$unnamed$ShareCommand;

	static {
		int[] ordinals = new int[ShareCommand.values().length];
		// A constant missing at run time is skipped, which leaves its slot at 0.
		try {
			ordinals[ShareCommand.START.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ShareCommand.STOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ShareCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$ShareCommand = ordinals;
	}
}
