/*
 * Builds the show and hide animation of an extended floating action button and tracks per-key
 * boolean state for downloads and transitions. The first constructor stores a feedback source, a
 * CSV downloader, two string-to-boolean state flows and a coroutine scope. The second stores the
 * button itself. Fields are typed Any and cast at each use, so a method only works when the
 * constructor that ran stored the type it casts to. createAnimator picks a MotionSpec and
 * createAnimatorSet turns each property it defines into animators that play together.
 * checkCachedFile and startTransition write into the state maps, which observeState and
 * fetchLabelFlow join with flows observed from _fab.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow

abstract class ExtendedFabAnimator {
    @JvmField val context: Context
    @JvmField val _fab: Any
    @JvmField val cacheStore: Any
    @JvmField val visibilityState: Any
    @JvmField var labelState: Any? = null
    @JvmField var scope: Any? = null

    constructor(
        context: Context,
        _fab: FeedbackSource,
        cacheStore: CsvDownloader,
        _scope: TableWriterFactory
    ) {
        this.context = context
        this._fab = _fab
        this.cacheStore = cacheStore
        // One empty map seeds both flows, so both start with no keys; updateLabelState never
        // mutates it, because it copies the map before each change.
        val empty = emptyMap<String, Boolean>()
        this.visibilityState = MutableStateFlow(empty)
        this.labelState = MutableStateFlow(empty)
        this.scope = CoroutineScopeFactory.create(_scope)
    }

    constructor(
        fab: ExtendedFloatingActionButton,
        context: DeviceSyncer
    ) {
        this.cacheStore = ArrayList<Any>()
        this._fab = fab
        this.context = fab.context
        // This constructor leaves labelState and scope null, so createAnimator loads its spec from
        // resources; clearState later casts visibilityState back to DeviceSyncer.
        this.visibilityState = context
    }

    abstract fun isRunning(): Boolean

    abstract fun onStart()

    abstract fun onAnimatorEnd(animation: Animator)

    abstract fun onCancel()

    abstract fun getSizeMode(): Int

    abstract fun isReady(task: ResultValue?): Boolean

    abstract fun isSuccessful(task: ResultValue?): Boolean

    abstract fun createError(): Exception

    abstract fun getError(task: ResultValue?): Exception?

    abstract fun createTransition(
        transitionRes: ResultValue?,
        isAnimated: Boolean
    ): Transition

    abstract fun canTransition(target: String?): Boolean

    abstract fun setTarget(target: String?)

    open fun createAnimator(): AnimatorSet {
        // Prefer the explicit spec, then the cached default, loading the default once if needed
        val spec = if (scope != null) scope as MotionSpec
        else if (labelState != null) labelState as MotionSpec
        else {
            // Loaded at most once: the spec is stored in labelState, so later calls find it there
            // and skip loading.
            MotionSpec.createFromResource(context, getSizeMode())
                .also { labelState = it }!!
        }
        return createAnimatorSet(spec)
    }

    open fun createAnimatorSet(spec: MotionSpec): AnimatorSet
    {
        val extendedFab = this._fab as ExtendedFloatingActionButton

      // Only properties present in the spec get animators; for example a spec defining opacity and
      // width yields two animators, and scale yields two, one for Y and one for X.
      val animators =  buildList<Animator> {
        if (spec.hasPropertyValues("opacity"))
        {
          add(spec.getAnimator("opacity", extendedFab, View.ALPHA))
        }
        if (spec.hasPropertyValues("scale"))
        {
          add(spec.getAnimator("scale", extendedFab, View.SCALE_Y))
          add(spec.getAnimator("scale", extendedFab, View.SCALE_X))
        }
        if (spec.hasPropertyValues("width"))
        {
          add(spec.getAnimator("width", extendedFab, ExtendedFloatingActionButton.WIDTH))
        }
        if (spec.hasPropertyValues("height"))
        {
          add(spec.getAnimator("height", extendedFab, ExtendedFloatingActionButton.HEIGHT))
        }
        if (spec.hasPropertyValues("paddingStart"))
        {
          add(spec.getAnimator("paddingStart", extendedFab, ExtendedFloatingActionButton.PADDING_START))
        }
        if (spec.hasPropertyValues("paddingEnd"))
        {
          add(spec.getAnimator("paddingEnd", extendedFab, ExtendedFloatingActionButton.PADDING_END))
        }
        if (spec.hasPropertyValues("labelOpacity"))
        {
          // Label opacity is not a View property, so it animates through a MultiTargetProperty
          // bound to this animator.
          add(spec.getAnimator("labelOpacity", extendedFab, MultiTargetProperty(this@ExtendedFabAnimator)))
        }
      }
       // Every animator starts at the same time; a spec defining none of these properties gives an
       // empty set.
       val result = AnimatorSet().also { AnimatorSetUtils.playTogether(it, animators) }
       return  result
    }

    open suspend fun checkCachedFile(path: String) {

        with(cacheStore as CsvDownloader) {
            // Whether the fetch counts as successful is decided by the subclass through
            // isSuccessful.
            val response = (_fab as FeedbackHelper).fetch(path) as ResultValue
            val isSuccessful = isSuccessful(response)
            // Not successful: record the state and stop
            if (!isSuccessful) return updateLabelState(path, false)

            // A file already stored locally for this path is handed to the downloader first
            val cachedPath = fileStorage.findCachedFile(path)
            // The file's existence is checked, so a recorded path whose file is gone skips
            // downloadCsv; performAction still runs in both cases.
            if (if (cachedPath != null) File(cachedPath).exists() else false) downloadCsv(path)

            performAction(path)
        }
        // Reached only on the success path, since a failed fetch returned early; the default does
        // nothing.
        checkName(path)
    }

    abstract suspend fun performAction(path: String)

    open fun checkName(path: String) {
    }

    open fun clearState(){
        (visibilityState as DeviceSyncer).current = null
    }

    open fun updateLabelState(timestamp: String, isLabeled: Boolean) {
        // Assigning a new map is what makes the StateFlow emit; for example {a=true} plus ("b",
        // false) emits {a=true, b=false}, while re-setting an equal value emits nothing.
        val state = visibilityState as MutableStateFlow<Map<String, Boolean>>
        val map = state.value.toMutableMap()
        map[timestamp] = isLabeled
        state.value = map
    }

    /**
     * Two chains, one over labelState and one over _fab.observe, are mapped the same way and
     * merged, so values from either side arrive interleaved.
     */
    open fun observeState(target: String): RouteResult {
        val _labelState_ = labelState as MutableStateFlow<Map<String, Boolean>>
        val mappedFlow = StateSource(_labelState_, target, 0)
        val mappedFlow1 = MapFlow(mappedFlow, 29)
        val flowOperator2 = MappedFlow(mappedFlow1, this, 0)

        val mapFlow = (this._fab as FeedbackHelper).observe(target, null)
        val mapFlow2 = MapFlow(mapFlow, 29)
        val flowOperator4 = MappedFlow(mapFlow2, this@ExtendedFabAnimator, 1)

        return FlowBuildersKt.merge(flowOperator2, flowOperator4)
    }

    open fun startTransition(transitionRes: String) {
        val _scope = this.scope as TaskScope
        // When canTransition refuses, nothing is recorded and no task starts.
        if (!canTransition(transitionRes)) return
        // Mark the target as in progress before both tasks start
        updateLabelState(transitionRes, true)
        // Two tasks for the same target run in the same scope, told apart by their last argument,
        // 0 or 1.
        AnnotationPredicate.launchTask(_scope, null, TransitionTask(this, transitionRes, null, 0))
        AnnotationPredicate.launchTask(_scope, null, TransitionTask(this, transitionRes, null, 1))
    }

    /**
     * Pairs the observed flow for this key with its entry in visibilityState and combines them
     * through LabelCombiner.
     */
    open fun fetchLabelFlow(timestamp: String, task: ResultValue?): FlowOperator3 {
        val flow = (_fab as FeedbackHelper).observe(timestamp, task)
        val mapped = MapFlow(flow, 29)
        val states = visibilityState as MutableStateFlow<Map<String, Boolean>>
        val source = StateSource(states, timestamp, 1)
        val combiner = LabelCombiner(this, null, 0)
        return FlowOperator3(mapped, source, combiner, 4)
    }
}
