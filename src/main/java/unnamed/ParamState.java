/*
 * Mutable holder for a text direction, toolbar parameters, a font repository, a surface state and
 * an extra object, plus an observable changed flag that starts TRUE. update merges new values into
 * a holder and sets that flag to TRUE whenever it writes fields.
 */
package unnamed;

public final class ParamState {

    public TextDirection direction;
    public ToolbarParams toolbarParams;
    public FontRepository fontRepository;
    public SurfaceState surfaceState;
    public Object extra;
    public final ObservableState changed = androidx.compose.runtime.e.e(Boolean.TRUE);
    public long generation = 0;

    public ParamState(TextDirection direction, ToolbarParams toolbarParams, FontRepository fontRepository, SurfaceState surfaceState, Object extra) {
        this.direction = direction;
        this.toolbarParams = toolbarParams;
        this.fontRepository = fontRepository;
        this.surfaceState = surfaceState;
        this.extra = extra;
    }

    // Bits 1, 2 and 8 of the mask make the matching argument fall back to the current value.
    public static void update(ParamState paramState, TextDirection direction, ToolbarParams toolbarParams, SurfaceState surfaceState, int i) {
        if ((i & 1) != 0) {
            direction = paramState.direction;
        }
        if ((i & 2) != 0) {
            toolbarParams = paramState.toolbarParams;
        }
        // The font repository always comes from the holder itself, because this method takes no
        // argument for it.
        FontRepository fontRepository = paramState.fontRepository;
        if ((i & 8) != 0) {
            surfaceState = paramState.surfaceState;
        }
        Object obj = paramState.extra;
        TextDirection currentDirection = paramState.direction;
        ObservableState mutableState = paramState.changed;
        // Direction is compared by reference and the other three values through
        // EqualityUtil.equal. Any difference writes all four fields at once and raises changed,
        // then returns without looking at extra.
        if (direction != currentDirection || !EqualityUtil.equal(toolbarParams, paramState.toolbarParams) || !EqualityUtil.equal(fontRepository, paramState.fontRepository) || !EqualityUtil.equal(surfaceState, paramState.surfaceState)) {
            paramState.direction = direction;
            paramState.toolbarParams = toolbarParams;
            paramState.fontRepository = fontRepository;
            paramState.surfaceState = surfaceState;
            ((MutableFlag) mutableState).setValue(Boolean.TRUE);
            return;
        }
        if (EqualityUtil.equal(obj, paramState.extra)) {
            return;
        }
        paramState.extra = obj;
        ((MutableFlag) mutableState).setValue(Boolean.TRUE);
    }
}
