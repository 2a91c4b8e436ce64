/*
 * Wraps one of two focus searches as a Function1 over a FocusSearchState, chosen by lambdaId. Id 0
 * runs FocusUtils.searchFocusTarget toward a FocusModifier payload; any other id runs
 * FocusSearch.findActiveFocusNode within a SearchRegion payload. Both first compare focusTarget
 * with the active node of node's owner and return TRUE at once if they differ. Otherwise the
 * search result is returned when it is true or when the state is unavailable, and null is returned
 * in the remaining case.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusSearchLambda
implements Function1 {
    public final int lambdaId;
    public final FocusModifier focusTarget;
    public final FocusModifier node;
    public final Object payload;
    public final int flags;
    public final ComposeLambdaDispatcher config;

    /**
     * Argument order differs from field order: the two FocusModifiers come first, then payload,
     * flags and config, with lambdaId last.
     */
    public FocusSearchLambda(FocusModifier focusModifier, FocusModifier focusModifier2, Object object, int n2, ComposeLambdaDispatcher composeLambdaDispatcher, int n3) {
        this.lambdaId = n3;
        this.focusTarget = focusModifier;
        this.node = focusModifier2;
        this.payload = object;
        this.flags = n2;
        this.config = composeLambdaDispatcher;
    }

    @Override
    public final Object invoke(Object object) {
        int n2 = this.lambdaId;
        Boolean bl2 = null;
        ComposeLambdaDispatcher config = this.config;
        int flags = this.flags;
        Object payload = this.payload;
        FocusModifier node = this.node;
        FocusModifier focusModifier = this.focusTarget;
        switch (n2) {
            case 0: {
                FocusModifier target = (FocusModifier)payload;
                FocusSearchState state = (FocusSearchState)object;
                // another node became active meanwhile
                if (focusModifier != ((FocusOwnerState)((NodeOwner)FocusUtils.ownerOf(node)).getFocusOwner()).getActiveNode()) {
                    bl2 = Boolean.TRUE;
                } else {
                    boolean found = FocusUtils.searchFocusTarget(node, target, flags, config);
                    Boolean result = found;
                    // A false result is kept only when state.isAvailable() is false. With an
                    // available state and no match, bl2 stays null.
                    if (found || !state.isAvailable()) {
                        bl2 = result;
                    }
                }
                return bl2;
            }
            default: {
                SearchRegion region = (SearchRegion)payload;
                FocusSearchState state = (FocusSearchState)object;
                // another node became active meanwhile
                if (focusModifier != ((FocusOwnerState)((NodeOwner)FocusUtils.ownerOf(node)).getFocusOwner()).getActiveNode()) {
                    bl2 = Boolean.TRUE;
                } else {
                    boolean found = FocusSearch.findActiveFocusNode(flags, config, node, region);
                    Boolean result = found;
                    if (found || !state.isAvailable()) {
                        bl2 = result;
                    }
                }
                return bl2;
            }
        }
    }
}
