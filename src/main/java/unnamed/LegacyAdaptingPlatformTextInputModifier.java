/*
 * A node element that creates a TextFieldModifierNode from a service adapter, a text field state
 * and a selection manager. On update it rebinds an existing node to this element's three values.
 * While a node is attached, it is registered as the adapter's textInputModifierNode, so switching
 * adapters moves that registration.
 */
package unnamed;

final class LegacyAdaptingPlatformTextInputModifier extends NodeElement {
    public final ChainHost serviceAdapter;
    public final MapViewState legacyTextFieldState;
    public final ChannelState textFieldSelectionManager;

    public LegacyAdaptingPlatformTextInputModifier(ChainHost chainHost, MapViewState mapViewState, ChannelState channelState) {
        this.serviceAdapter = chainHost;
        this.legacyTextFieldState = mapViewState;
        this.textFieldSelectionManager = channelState;
    }

    @Override
    public final NodeBase create() {
        MapViewState mapViewState = this.legacyTextFieldState;
        ChannelState channelState = this.textFieldSelectionManager;
        return new TextFieldModifierNode(this.serviceAdapter, mapViewState, channelState);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LegacyAdaptingPlatformTextInputModifier legacyAdaptingPlatformTextInputModifier)) return false;
        // The adapter is compared with EqualityUtil.areEqual and the two state objects by
        // identity, so a different instance with the same contents counts as a change.
        return EqualityUtil.areEqual(this.serviceAdapter, legacyAdaptingPlatformTextInputModifier.serviceAdapter) && this.legacyTextFieldState == legacyAdaptingPlatformTextInputModifier.legacyTextFieldState && this.textFieldSelectionManager == legacyAdaptingPlatformTextInputModifier.textFieldSelectionManager;
    }

    @Override
    public final void update(NodeBase object) {
        TextFieldModifierNode textFieldModifierNode = (TextFieldModifierNode) object;
        // Detach the node from the previous adapter before switching to the new one.
        if (textFieldModifierNode.isAttached) {
            textFieldModifierNode.serviceAdapter.stopInput();
            textFieldModifierNode.serviceAdapter.unregisterModifier(textFieldModifierNode);
        }
        textFieldModifierNode.serviceAdapter = this.serviceAdapter;
        // After switching, an attached node is registered with the new adapter, whose slot is
        // expected to be empty; a non-null slot is passed to StateErrors.illegalState first.
        if (textFieldModifierNode.isAttached) {
            if (this.serviceAdapter.textInputModifierNode != null) {
                StateErrors.illegalState("Expected textInputModifierNode to be null");
            }
            this.serviceAdapter.textInputModifierNode = textFieldModifierNode;
        }
        // The state and selection manager are swapped in whether or not the node is attached.
        MapViewState mapViewState = this.legacyTextFieldState;
        textFieldModifierNode.legacyTextFieldState = mapViewState;
        ChannelState channelState = this.textFieldSelectionManager;
        textFieldModifierNode.textFieldSelectionManager = channelState;
    }

    @Override
    public final int hashCode() {
        return (this.serviceAdapter.hashCode() * 31 + this.legacyTextFieldState.hashCode()) * 31 + this.textFieldSelectionManager.hashCode();
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ")";
    }
}
