/*
 * Maps numeric codes to two shape kinds.
 */
package unnamed;

public enum ShapeType {
    STAR(1),
    POLYGON(2);

    private final int value;

    ShapeType(int value) {
        this.value = value;
    }

    /**
     * Searches every constant in order, and an unknown code returns null rather than throwing.
     */
    public static ShapeType forValue(int code) {
        for (ShapeType shapeType : values()) {
            if (shapeType.value == code) {
                return shapeType;
            }
        }
        return null;
    }
}
