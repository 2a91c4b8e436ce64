/*
 * Declares a boolean selection query and a setter, each taking a SelectionState.
 */
package unnamed;

public interface Selectable {
    boolean isSelected(SelectionState selectionState);

    void setSelected(SelectionState selectionState, boolean selected);
}
