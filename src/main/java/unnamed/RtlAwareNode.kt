/*
 * A drag node whose fling behaviour is built from toolbar params read through FocusUtils. onSetup
 * builds it, and onParamsChanged rebuilds it only when the params differ from the cached ones.
 * Drags and fling settling both run through the controller. When a drag ends, a ReconnectObserver
 * is launched in the node scope, but only while the node is attached.
 */
package unnamed

import kotlin.Function1

class RtlAwareNode(
    filter: Function1<HorizontalScroll2, SecureKeychainConfig?>,
    enabled: Boolean,
    source: ActionSource2,
    style: BorderStyle,
) : DragHandlerNode(
    filter,
    enabled,
    source,
    style
) {

    var tweenAnimation: TweenAnimation? = null
    lateinit var flingBehavior: FlingBehavior2
    var toolbarParams: ToolbarParams? = null

    lateinit var controller: SecondaryController

    override fun onDragBegin(value: Long) {}

    override fun onParamsChanged() {
        resetInput()
        if (!attached) return
        val params = FocusUtils.requireNode(this).toolbarParams
        // A null cache always forces a rebuild, while equal params skip it.
        if (toolbarParams == null || toolbarParams!! != params) {
            toolbarParams = params
            updateDelegate(tweenAnimation)
        }
    }

    override suspend fun drag(onDelta: StateCollector) {
        controller.runDrag(BackgroundSuspendTask(onDelta, this, null))
    }

    override fun onSetup() = updateDelegate(tweenAnimation)

    /**
     * True while the controller holds an active value.
     */
    override fun startsImmediately(): Boolean = controller.activeValue.value != null

    override fun onDragEnd(flag: DelayedFlag) {
        if (!attached) return
        Coroutines.launch(nodeScope(), block = ReconnectObserver(4, null, this, flag))
    }

    /**
     * The holder starts at velocity, and whatever the settle task leaves in it is returned.
     */
    suspend fun settle(velocity: Float): Float {
        val re = FloatHolder()
        re.value = velocity
        controller.runDrag(SuspendFlingSettle(this, re, velocity, null))
        return re.value
    }

    fun isRtlHorizontal(): Boolean {
        return FocusUtils.requireNode(this).textDirection == TextDirection.Rtl && borderStyle == BorderStyle.Horizontal
    }

    fun updateDelegate(delegate: TweenAnimation?) {
        // With no tween given, a DelegateTween is built from the controller, the fling defaults
        // and freshly read params, and those params are also cached.
        val delegate2 = delegate ?: run {
            val newScope = FlingDefaults.animationSpec
            val newDispatcher = FlingDefaults.threshold
            val params = FocusUtils.requireNode(this).toolbarParams
            toolbarParams = params
            DelegateTween(
                SearchDataRegistry(
                    controller,
                    newDispatcher,
                    DispatchFunction3(params, 2),
                    3,
                ), DecayDefaults.decay, newScope
            )
        }
        flingBehavior = delegate2
    }

}
