/*
 * Runs the tween animation for the given fling velocity, then settles the controller when its
 * position rests just off an index: it scrolls exactly onto that index and, if the gate is open,
 * launches a snap task. It returns the value the animation produced.
 */
package unnamed

import kotlin.math.abs

class RangeSliderCollector(
  @JvmField val flow: TweenAnimation,
  @JvmField val controller: SliderController,
)
  : FlingBehavior2
{

  override suspend fun fling(scope: CoroutineScopeLike, velocity: Float): Float {
    val closeHandler = CloseHandler(17, this, scope)
    val floatValue = ((flow as TweenAnimationImpl).animate(scope, velocity, closeHandler) as Number).toFloat()

    with(controller)
    {
      // A position left barely off its index is settled onto that index
      if (position.offsetFraction() == 0F || !(abs(position.offsetFraction()) < 0.001)) {
        position.offsetFraction()
      } else {
        val index = position.index()
        if (gate.isOpen())
        {
          LaunchHelper.launch(
            ((layoutInfo as StateHolder).value as LayoutSnapshot).scope,
            null,
            null,
            SnapTask(2, null, controller),
            3
          )
        }
        scrollTo(index, 0F, false)
      }
    }
    return floatValue
  }
}
