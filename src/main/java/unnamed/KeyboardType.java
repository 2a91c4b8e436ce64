/*
 * Lists the keyboard input kinds: AUTO, TEXT, BYTE and NUMERIC.
 */
package unnamed;

public enum KeyboardType {
  AUTO,
  TEXT,
  BYTE,
  NUMERIC
}
