package unnamed;

/**
 * The constant initializer runs begin() once, when the interface is first initialized.
 */
public interface StartGate {

boolean begin = begin();

public static boolean begin() {
	// Reading the field loads the probe class.
	StartProbe probe = StartProbe.INSTANCE;
	// Always returns true, so the constant's value carries no information.
	return true;
}
}
