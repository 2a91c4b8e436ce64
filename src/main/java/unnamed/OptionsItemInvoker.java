/*
 * A zero-argument callback that binds one OptionsItem to a click handler. When called, it passes
 * both to one of three OptionsItemsListKt helpers and returns that helper's result. variant picks
 * the helper: 0 for a plain item, 1 for an action item, and any other value for a tutorial item.
 */
package unnamed;

import co.brivarix.ui.common.dialogs.options.OptionsItem;
import co.brivarix.ui.common.dialogs.options.composables.OptionsItemsListKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionsItemInvoker implements Function0 {
    public final int variant;
    public final OptionsItem $item;
    public final Function1 $this_setItemOnClick;

    public OptionsItemInvoker(Function1 onClick, OptionsItem optionsItem, int variant) {
        this.variant = variant;
        this.$this_setItemOnClick = onClick;
        this.$item = optionsItem;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Any variant other than 0 or 1 falls to the tutorial callback.
        switch (this.variant) {
            case 0:
                result = OptionsItemsListKt.invokeItemCallback(this.$this_setItemOnClick, this.$item);
                break;
            case 1:
                result = OptionsItemsListKt.invokeActionItemCallback(this.$this_setItemOnClick, this.$item);
                break;
            default:
                result = OptionsItemsListKt.invokeTutorialItemCallback(this.$this_setItemOnClick, this.$item);
                break;
        }
        return result;
    }
}
