package unnamed;

/**
 * Hilt entry point that the singleton AppComponent implements.
 */
public interface RideEntryPoint {
}
