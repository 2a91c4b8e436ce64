/*
 * Modifier node that registers itself as the text field state's input node on attach and hands
 * itself to the state's release on detach. Each position callback stores the reported route in an
 * observable holder created empty.
 */
package unnamed;

public final class TextFieldModifierNode extends NodeBase implements PositionObserverNode, InputSessionNode {
  public ChainHost textFieldState;
  public MapViewState textFieldLayoutState;
  public ChannelState offsetMapping;
  public final ValueSettable focusedState;

  public TextFieldModifierNode(ChainHost textFieldState, MapViewState textFieldLayoutState,
                               ChannelState offsetMapping) {
    this.textFieldState = textFieldState;
    this.textFieldLayoutState = textFieldLayoutState;
    this.offsetMapping = offsetMapping;
    this.focusedState = androidx.compose.runtime.e.e(null);
  }

  @Override
  public final void onAttach() {
    ChainHost textFieldState = this.textFieldState;
    // A state may hold only one input node; finding one already set is reported as an illegal
    // state before this node takes the slot.
    if (textFieldState.inputNode != null) {
      String message = "Expected textInputModifierNode to be null";
      InlineErrors.illegalState(message);
    }
    textFieldState.inputNode = this;
  }

  @Override
  public final void onDetach() {
    this.textFieldState.release(this);
  }

  @Override
  public final void onPositioned(Route route) {
    ((SnapshotValue) this.focusedState).setValue(route);
  }
}
