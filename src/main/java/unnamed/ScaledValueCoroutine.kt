/*
 * Animates one of the source's two animatables toward scale, using the fallback spec when the
 * source asks for it. Kind 0 drives secondAnimatable and every other kind drives firstAnimatable.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.Unit

class ScaledValueCoroutine(
    val source: ImageSizeModifierNode,
    val scale: Float,
    continuation: Continuation<Unit>?,
    val kind: Int,
) : suspend (CoroutineScope2) -> Unit {

    override suspend fun invoke(scope: CoroutineScope2) {
        when (kind) {
            0 -> {
                // With no animatable yet, the call returns at once and does not animate.
                val animatable = source.secondAnimatable ?: return
                val spec = if (source.useFallbackSpec) AnimationSpecs.fallbackSpec else source.animationSpec
                animatable.animateTo(scale, spec)
            }
            else -> {
                val animatable = source.firstAnimatable ?: return
                val spec = if (source.useFallbackSpec) AnimationSpecs.fallbackSpec else source.animationSpec
                animatable.animateTo(scale, spec)
            }
        }
    }
}
