/*
 * Builds a table from InstructionLanguage ordinals to case numbers once, when the class loads, so
 * that a switch over the enum can read its case from the table.
 */
package unnamed;

public abstract class LanguageSwitchMap {
	/**
	 * Maps an InstructionLanguage ordinal to a case number from 1 to 9; constants left out stay 0.
	 */
	public static final int[] $SwitchMap$unnamed$InstructionLanguage;

	static {
		// Sized from the enum as it is at run time, so the ordinal of every constant it has is a
		// valid index.
		int[] ordinals = new int[InstructionLanguage.values().length];
		// Each store has its own try block: a constant that no longer exists at run time raises
		// NoSuchFieldError, which is swallowed so that its slot stays 0 and the remaining
		// constants are still filled in.
		try {
			ordinals[InstructionLanguage.BrazilianPortuguese.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[InstructionLanguage.Czech.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[InstructionLanguage.Dutch.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[InstructionLanguage.English.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[InstructionLanguage.French.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[InstructionLanguage.German.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[InstructionLanguage.Italian.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[InstructionLanguage.Japanese.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[InstructionLanguage.Spanish.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$unnamed$InstructionLanguage = ordinals;
	}
}
