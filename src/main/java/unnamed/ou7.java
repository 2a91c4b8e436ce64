/*
 * Four levels declared from IMMEDIATE to LOW, so IMMEDIATE has ordinal 0 and LOW ordinal 3.
 */
package unnamed;

public enum ou7 {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
