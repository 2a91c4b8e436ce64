/*
 * Maps DataType ordinals to switch case numbers 1 to 3. Any constant not listed stays 0 and so
 * matches no case.
 */
package unnamed;

public abstract class DataTypeMapping {
    public static final int[] $SwitchMap$unnamed$DataType;

    static {
        int[] dataTypes = new int[DataType.values().length];
        // If a constant is missing at run time, its slot stays 0 instead of the class failing to
        // initialise.
        try {
            dataTypes[DataType.CustomData.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[DataType.OperationalData.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            dataTypes[DataType.CustomAndOperationalData.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$DataType = dataTypes;
    }
}
