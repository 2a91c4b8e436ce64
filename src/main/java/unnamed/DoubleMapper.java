package unnamed;

/**
 * Maps a double to a double.
 */
public interface DoubleMapper {
    /**
     * Applies this mapper to the given {@code double} operand.
     *
     * @param value the operand
     * @return the mapped result
     */
    double apply2(double value);
}
