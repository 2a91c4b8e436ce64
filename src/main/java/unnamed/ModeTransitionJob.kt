/*
 * Moves a ModeController to a new state in one of two ways. Transition 0 sets the target and
 * broadcasts, leaving the controller to animate. Any other transition stops the animations, resets
 * the frame time and fraction, and makes the new state both active and target at once. It then
 * broadcasts with a code saying how the new state relates to the old one. Only when the new state
 * was neither the previous target nor the active state does it wait for the modes before
 * completing.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

/// Runs a change of the target (transition 0) or a snap to [newState] (any other transition).
    class ModeTransitionJob(
        private val transition: Int,
        private val controller: ModeController,
        private val newState: Any?,
        private val broadcastState: BroadcastDevice<Any?>
    ) {

        suspend fun run() {
            when (transition) {
                0x0 -> {
                    coroutineScope {
                        controller.willSetTarget(newState)
                        broadcastState.broadcast()
                    }
                }
                else -> {
                    controller.stopAnimations()
                    // Resets the frame time, together with fraction 0, so that no earlier frame
                    // timing carries into the snap.
                    controller.lastFrameTime = Long.MIN_VALUE
                    controller.setFraction(0.0f)

                    // -4: already the target state, -5: already the active state, -3: any other state
                    val wasLastDirectionPositive = if (newState == controller.targetActiveState.value) {
                        -4.0f
                    } else if (newState == controller.activeState.value) {
                        -5.0f
                    } else {
                        -3.0f
                    }

                    broadcastState.updateTarget(newState)
                    broadcastState.setPlayTime(0L)
                    controller.activeState.value = newState
                    controller.setFraction(0.0f)
                    controller.setTarget(newState)

                    broadcastState.broadcastWithDirection(wasLastDirectionPositive)

                    // Only the -3 case waits for the modes, because the other two codes mean the
                    // controller was already in or heading to this state.
                    if (wasLastDirectionPositive == -3.0f) {
                        controller.waitForModes()
                    }

                    broadcastState.completeTransition()
                }
            }
        }
    }
