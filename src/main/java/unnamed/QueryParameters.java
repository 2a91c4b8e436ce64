/*
 * Parameter map handed to the base with its case-insensitivity flag; its text form is "Parameters
 * " followed by its entries.
 */
package unnamed;

import java.util.Map;

public final class QueryParameters extends ParametersBase implements ParameterValues {
    @Override
    public final String toString() {
        return "Parameters " + this.entries();
    }

    public QueryParameters(Map values, boolean caseInsensitive) {
        super(values, caseInsensitive);
    }
}
