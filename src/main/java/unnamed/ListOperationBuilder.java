/*
 * Builder for a ListOperation message that appends a whole list of items to it.
 */
package unnamed;

import java.util.ArrayList;

public final class ListOperationBuilder extends MessageBuilder implements MessageView {

    public ListOperationBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }

    public final void addAllItems(ArrayList items) {
        // Must run before the mutation of this.instance below.
        copyOnWrite();
        ((ListOperation) this.instance).addAllItems(items);
    }
}
