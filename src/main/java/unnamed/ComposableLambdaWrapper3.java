/*
 * Stores every argument of a FlowKt.render call and replays that call when invoked with a
 * Composer, as a restartable composable block. On each replay the stored change flags are passed
 * through SessionHelper.updateChangedFlags before use.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final int $changed;
    public final Function0 $content;
    public final Modifier $name;
    public final Function2 $title;
    public final Function2 $useVerticalText;
    public final RouteDetailsState $showElevation;
    public final long $startTime;
    public final long $endTime;
    public final NoOpCallback $numVisibleTabs;

    public ComposableLambdaWrapper3(Function0 content, Modifier name, Function2 title, Function2 useVerticalText, RouteDetailsState showElevation, long startTime, long endTime, NoOpCallback numVisibleTabs, int changed) {
        ComposableLambda policy = PresetOptions.defaultPolicy;
        this.$content = content;
        this.$name = name;
        this.$title = title;
        this.$useVerticalText = useVerticalText;
        this.$showElevation = showElevation;
        this.$startTime = startTime;
        this.$endTime = endTime;
        this.$numVisibleTabs = numVisibleTabs;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ComposableLambda policy = PresetOptions.defaultPolicy;
        ((Integer) changedFlags).intValue();
        // Bit 0 is forced on each time before updating: a stored value of 4 is sent as 5, and 5
        // stays 5.
        int $changed = SessionHelper.updateChangedFlags(this.$changed | 1);
        FlowKt.render(this.$content, this.$name, this.$title, this.$useVerticalText, this.$showElevation, this.$startTime, this.$endTime, this.$numVisibleTabs, (Composer) composer, $changed);
        return Unit.INSTANCE;
    }
}
