/*
 * Fills a table at class load that maps DiagnosticSeverity ordinals to case numbers 1 and 2; every
 * other constant keeps 0.
 */
package unnamed;

// Ordinal lookup table used by switches over DiagnosticSeverity
public abstract class DiagnosticSeverityMapping {
    public static final int[] $SwitchMap$unnamed$DiagnosticSeverity = new int[DiagnosticSeverity.values().length];

    static {
        // A constant missing at run time raises NoSuchFieldError, which is swallowed so the rest
        // of the table still fills.
        try {
            $SwitchMap$unnamed$DiagnosticSeverity[DiagnosticSeverity.CT_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DiagnosticSeverity[DiagnosticSeverity.CT_WARNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
