package unnamed;

public enum ShapeType {
    STAR(1),
    POLYGON(2);

    private final int value;

    ShapeType(int i) {
        this.value = i;
    }

    /**
     * Linear scan over the two constants; returns null for any unknown code.
     */
    public static ShapeType forValue(int i) {
        for (ShapeType shapeType : values()) {
            if (shapeType.value == i) {
                return shapeType;
            }
        }
        return null;
    }
}
