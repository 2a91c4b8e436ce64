/*
 * A single-method contract that turns one DataStream into another.
 */
package unnamed;

public interface Transformer {
   DataStream transform(DataStream inputStream);
}
