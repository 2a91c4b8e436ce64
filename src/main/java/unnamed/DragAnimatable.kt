/*
 * Holds a draggable float in Compose state. Reads come from valueState, writes through setValue
 * clamp against the bounds in targetOffsetState, and animateTo runs an AnimateToBlock for this
 * instance inside DragMutex.runLocked on dragMutex, so animations go through one lock per
 * instance.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class DragAnimatable constructor(
    coroutineScope: DragHost,
    boundsProvider: BoundsProvider,
    initialValue: Float,
    isDraggable: Boolean
) {
    val coroutineScope: DragHost
    val boundsProvider: BoundsProvider
    var tweenSpec: AnimationSpec2? = null
    var flingSpec: FlingConfig? = null
    var dragController: DragState? = null
    val valueState: MutableFloatState
    /**
     * Bounds start as FloatBounds(0f, 0f) and stay so until something replaces this state.
     */
    val targetOffsetState: MutableState<FloatBounds> = mutableStateOf<FloatBounds>(FloatBounds(0f, 0f))
    val dragEvents: MutableSharedFlow<Any> = MutableSharedFlow<Any>()
    val dragEventFlow = dragEvents.asSharedFlow()
    /**
     * Declared false here, then overwritten in init with the constructor argument.
     */
    var isDraggable = false
    val dragMutex = DragMutex()

    init {
        this.coroutineScope = coroutineScope
        this.boundsProvider = boundsProvider
        // The initial value is stored as given, without the clamp that setValue applies, so it may
        // lie outside targetOffsetState.
        valueState = mutableFloatStateOf(initialValue)
        this.isDraggable = isDraggable
    }

    fun getValue(): Float {
        return valueState.floatValue
    }

    suspend fun animateTo(target: Float, velocity: Float, dragCallback: DragCallback?) {
        DragMutex.runLocked(
            dragMutex,
            AnimateToBlock(
                this,
                target,
                velocity,
                dragCallback,
                null
            )
        )
    }

    fun setValue(value: Float) {
        // keeps the value inside the current bounds
        val clampedValue =
            (Await.clamp(value, targetOffsetState.value) as Number).toFloat()
        valueState.floatValue = clampedValue
    }


}
