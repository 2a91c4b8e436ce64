/*
 * Runs one of two actions on a ClickHandlerNode, chosen by index. Index 0 re-reads the indication
 * factory from the composition local and swaps it into the node, rebuilding the delegated
 * indication node when needed. Any other index performs the click and returns TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class IndicationUpdater implements Function0 {
    public final int index;
    public final ClickHandlerNode node;

    public IndicationUpdater(ClickHandlerNode indicationUpdater, int index) {
        this.index = index;
        this.node = indicationUpdater;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                IndicationFactory indication = (IndicationFactory) CompositionLocalReader.currentValueOf(this.node, IndicationSupport.indicationKey);
                // A null value read from the local stops here through Errors.illegalArgument.
                if (indication == null) {
                    String message =  ("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indication);
                    Errors.illegalArgument(message);
                }
                // The old factory is read before the overwrite so the comparison below sees it; on
                // the first read previous is null and the factory is only stored.
                IndicationFactory previous = this.node.indication;
                this.node.indication = indication;
                // Rebuild the indication node only when a different factory replaces an existing one
                if (previous != null && !ObjectChecks.areEqual(indication, previous)) {
                    DelegatedNode current = node.indicationNode;
                    if (current != null || !this.node.deferIndication) {
                        if (current != null) {
                            // The stale node is undelegated before initIndication creates its
                            // replacement.
                            this.node.undelegate(current);
                        }
                        this.node.indicationNode = null;
                        this.node.initIndication();
                    }
                }
                return Unit.INSTANCE;
            default:
                this.node.handleClick();
                return Boolean.TRUE;
        }
    }
}
