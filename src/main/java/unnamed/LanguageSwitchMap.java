package unnamed;

public abstract class LanguageSwitchMap {
	/**
	 * Maps a Language ordinal to a case number from 1 to 9; constants left out stay 0.
	 */
	public static final int[] $SwitchMap$unnamed$Language;

	static {
		int[] ordinals = new int[Language.values().length];
		// Each entry is guarded separately, so a constant missing at run time leaves only its own
		// slot at 0.
		try {
			ordinals[Language.BrazilianPortuguese.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language.Czech.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language.Dutch.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language.English.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language.French.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language.German.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language.Italian.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language.Japanese.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[Language.Spanish.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$Language = ordinals;
	}
}
