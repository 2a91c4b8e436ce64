/*
 * Runs one of its owner's animation steps, chosen by phase. Phase 0 animates alpha, phase 1
 * animates size, and any other phase runs the owner's own animation.
 */
package unnamed

internal class RequestSuspendLambda(private val phase: Int, private val owner: RequestOwner) {
    suspend fun invokeSuspend() {
        when (phase) {
            0 -> {
                val animatable = owner.alphaAnimator ?: return
                // If there is no custom alphaUpdater, a default one is built from the palette and
                // tones locals.
                val target = (owner.alphaUpdater ?: defaultAlphaUpdater(readLocal(owner, LocalPalette), readLocal(owner, LocalTones)))
                    .targetFor(owner.isActive, false, owner.isFast)
                // Active owners animate with a spring spec taken from the content colors local.
                // Inactive ones use the immediate spec.
                val spec = if (owner.isActive) {
                    AngleUtils.specFor(readLocal(owner, ContentOverlay.ContentColors) as SpringSpecs, SpringKind.FastEffects)
                } else {
                    immediateSpec()
                }
                animatable.animateTo(target, spec)
            }
            1 -> {
                val animatable = owner.stiffnessUpdater
                // Size goes to activeSize only when the owner is both fast and active. Otherwise
                // it goes to restingSize.
                val target = if (owner.isFast && owner.isActive) owner.activeSize else owner.restingSize
                val spec = if (owner.isActive) {
                    AngleUtils.specFor(readLocal(owner, ContentOverlay.ContentColors) as SpringSpecs, SpringKind.FastSpatial)
                } else {
                    immediateSpec()
                }
                animatable.animateTo(target, spec)
            }
            2 -> owner.runAnimation()
            else -> owner.runAnimation()
        }
    }
}
