/*
 * Holds the observable slot contents for a route planner sheet and renders them in Compose. Eight
 * state holders keep the content for each slot; all start as null except isVisible, which starts
 * false. RenderSheet reads header, footer, the toolbar trio, bottomBar and sheetContent inside one
 * group. It passes each one to a ResultKt render helper along with a ListAddingLambda tagged 0 to
 * 4. After the group ends, the restart scope is given an update block that captures the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.ResultKt;

public final class RoutePlannerScreenState {
    public final ScreenBackHandler backHandler = new ScreenBackHandler(this, 0);
    public final ScreenClickHandler clickHandler = new ScreenClickHandler(this, 0);
    public final CacheHolder cache = new CacheHolder(19);
    public final CompatUtils listState = new CompatUtils(19);
    public final AnnotationDragListener scrollCallback = new AnnotationDragListener(this, 0);
    public final ValueSettable header = androidx.compose.runtime.e.e(null);
    public final ValueSettable footer = androidx.compose.runtime.e.e(null);
    public final ValueSettable toolbar = androidx.compose.runtime.e.e(null);
    public final ValueSettable leadingContent = androidx.compose.runtime.e.e(null);
    public final ValueSettable trailingContent = androidx.compose.runtime.e.e(null);
    public final ValueSettable bottomBar = androidx.compose.runtime.e.e(null);
    public final ValueSettable sheetContent = androidx.compose.runtime.e.e(null);
    public final ValueSettable isVisible = androidx.compose.runtime.e.e(Boolean.FALSE);

    public final void RenderSheet(final ScopeHolder scopeHolder, Composer composer, final int i) {
        Composer composerImpl = (Composer) composer;
        // group key of this composable
        composerImpl.startGroup(1065984880);
        ResultKt.renderSlot((ContentBlock) ((ObservableState) this.header).getValue(), new ListAddingLambda(0, this, scopeHolder), composerImpl);
        ResultKt.renderSlot((ContentBlock) ((ObservableState) this.footer).getValue(), new ListAddingLambda(1, this, scopeHolder), composerImpl);
        // Toolbar, leading and trailing content go through one call with tag 2 instead of three
        // separate slots.
        ResultKt.renderSlots((ContentBlock) ((ObservableState) this.toolbar).getValue(), (ContentBlock) ((ObservableState) this.leadingContent).getValue(), (ContentBlock) ((ObservableState) this.trailingContent).getValue(), new ListAddingLambda(2, this, scopeHolder), composerImpl);
        ResultKt.renderSlot((ContentBlock) ((ObservableState) this.bottomBar).getValue(), new ListAddingLambda(3, this, scopeHolder), composerImpl);
        ResultKt.renderSlot((ContentBlock) ((ObservableState) this.sheetContent).getValue(), new ListAddingLambda(4, this, scopeHolder), composerImpl);
        // endGroup returns null when there is no scope to restart, and then no update block is
        // stored.
        ScopeUpdateScope restartScope = composerImpl.endGroup();
        if (restartScope == null) {
            return;
        }
        // Stores a LambdaUpdater holding this, scopeHolder and the original flags i as the scope's
        // update block.
        restartScope.updateBlock = new LambdaUpdater(this, scopeHolder, i, 4);
    }
}
