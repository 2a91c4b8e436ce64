/*
 * Moves an anchored state toward a key. When start and end values differ, it animates to the start
 * value. When they match, it queues a mode transition job on the state's mutator, but only if
 * anchors exist and the current or target value is not the key.
 */
package unnamed

internal class AnimateValueChange(
    private val startValue: Float,
    private val endValue: Float,
    private val animatedState: AnchoredState,
    private val key: AnchorValue
) {
    suspend operator fun invoke() {
        val state = animatedState
        val modeKey = key
        
        if (startValue != endValue) {
            val currentVal = (state.targetState as ObservableState<AnchorValue>).value
            // The animation is handed the present target value, not the key.
            state.animateTo(startValue, currentVal)
        }
        
        if (startValue == endValue) {
            val currentPhase = state.anchors
            // With no anchors nothing is queued and the call returns without effect.
            if (currentPhase != null) {
                val currentMode = (state.currentState as ObservableState<AnchorValue>).value
                if (currentMode != modeKey || (state.targetState as ObservableState<AnchorValue>).value != modeKey) {
                    MutationRunner.mutate(state.mutator, ModeTransitionJob(state, modeKey, currentPhase, null, 1))
                }
            }
        }
    }
}
