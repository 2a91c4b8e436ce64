/*
 * A month-name field built from a MonthValue's names under FieldType.month and the label
 * "monthName"; equality and hash use only those names.
 */
package unnamed;

public final class MonthNameField
extends AbstractField {
    public final MonthValue month;

    public MonthNameField(MonthValue monthValue) {
        super(FieldType.month, monthValue.names, "monthName");
        this.month = monthValue;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof MonthNameField && this.month.names.equals(((MonthNameField)object).month.names);
    }

    @Override
    public final int hashCode() {
        return this.month.names.hashCode();
    }
}
