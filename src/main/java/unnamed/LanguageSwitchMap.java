package unnamed;

public abstract class LanguageSwitchMap {
	/**
	 * Maps a Language ordinal to a case number from 1 to 9; constants left out stay 0.
	 */
	public static final int[] $SwitchMap$unnamed$Language;

	static {
		int[] ordinals = new int[Language2.values().length];
		// Each entry is guarded separately, so a constant missing at run time leaves only its own
		// slot at 0.
		try {
			ordinals[Language2.BrazilianPortuguese.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language2.Czech.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language2.Dutch.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language2.English.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language2.French.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language2.German.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language2.Italian.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language2.Japanese.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language2.Spanish.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$Language = ordinals;
	}
}
