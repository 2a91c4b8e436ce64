/*
 * ValueAdapter with two variants chosen by kind. Kind 0 builds a PeriodValue from a
 * MutableStateHolder surrogate through PeriodFormat. Any other kind builds a YearMonthValue from
 * YearMonthFields through YearMonthFormat. Both variants share the same stored serializer.
 */
package unnamed;

public final
class SerializerAdapter extends ValueAdapter {
    public final ElementSerializer serializer;
    public final int kind;

    public
    SerializerAdapter(ElementSerializer serializer, int kind) {
        this.kind = kind;
        this.serializer = serializer;
    }

    @Override
    public final
    ElementSerializer getSerializer() {
        // Both branches return the same serializer; only the format and the value that is built
        // depend on kind.
        switch (this.kind) {
            default:
                return this.serializer;
            case 0:
                return this.serializer;
        }
    }

    @Override
    public final
    SurrogateModel getFormat() {
        switch (this.kind) {
            case 0:
                return PeriodFormat.INSTANCE;
            default:
                return YearMonthFormat.INSTANCE;
        }
    }

    @Override
    public final
    Object createValue(SurrogateModel v) {
        switch (this.kind) {
            case 0: {
                MutableStateHolder holder = (MutableStateHolder) v;
                holder.getClass();
                return new PeriodValue(holder);
            }
            default: {
                YearMonthFields fields = (YearMonthFields) v;
                fields.getClass();
                Number year = fields.year;
                // Each field goes through requireField before it is unboxed, year first and then
                // monthNumber.
                YearMonthFormat.requireField(year, "year");
                int yearValue = year.intValue();
                Number month = fields.monthNumber;
                YearMonthFormat.requireField(month, "monthNumber");
                int monthValue = month.intValue();
                return new YearMonthValue(yearValue, monthValue);
            }
        }
    }
}
