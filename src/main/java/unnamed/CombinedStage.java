/*
 * Joins the input and output stage contracts into one type and adds no members of its own.
 */
package unnamed;

public interface CombinedStage extends InputStage, OutputStage {
}
