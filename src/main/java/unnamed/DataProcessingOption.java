/*
 * Lists three data-processing option keys, each carrying the raw string for that key, which
 * getRawValue returns.
 */
package unnamed;

public enum DataProcessingOption {
    OPTIONS("data_processing_options"),
    COUNTRY("data_processing_options_country"),
    STATE("data_processing_options_state");
    
    public final static DataProcessingOptionCompanion Companion = new DataProcessingOptionCompanion();
    private final String rawValue;

    private DataProcessingOption(String str) {
        this.rawValue = str;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
