/*
 * Wraps one payload object whose runtime type is set by the constructor and tagged by kind, and
 * serves many unrelated interfaces by casting that payload to whatever type each method needs. The
 * kind-only constructor builds a regex program: it seeds a BondHolder with 10 instruction slots
 * and emits instruction 0. compileNode then walks a RegexNode tree, using newInstruction,
 * concatFragments, repeatFragment and the other fragment helpers to append instructions and return
 * MutableRange fragments. Other kinds route window insets into a status bar guard view, widen
 * chart ranges, write protobuf fields to a CodedOutputStream, send navigation overlay commands
 * over a DeviceConnection, and pick a cipher provider. A method called on a holder built for a
 * different kind fails at its cast, so callers must pair each method with the matching
 * constructor.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.content.res.AssetManager
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.mapbox.search.internal.bindgen.SearchEngineInterface
import kotlinx.coroutines.delay
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BundleHolder : Selectable, InsetsCallback, ServiceFactory, ChildListener, SuspendActionHandler, ChangeListener, Marker, ThrowingSupplier, DataFetcherFactory, ViewTarget {
    /**
     * Every method reads this through a cast, so its runtime type must match what the called
     * method expects; it stays null after the (kind, flag) constructor.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Fixed by the constructor. toString checks it for 20 and 2, and the kind-only constructor
     * uses 10, 20 and 21 to pick the payload type; several constructors share a tag, such as 28
     * for both Context forms.
     */
    @JvmField
    val kind: Int
    /**
     * The fb.gg host with a bare /dialog/<type> path is used only when dialogType equals the
     * rawValue of some DialogType. Any other type goes to DialogDefaults.dialogAuthority() with
     * the API version prefixed to the path. A null bundle is replaced by an empty one, so buildUri
     * always gets a parameter bundle.
     */
    constructor(bundle: Bundle?, dialogType: String) {
        kind = 18
        val b = bundle ?: Bundle()
        val dialog = "fb.gg"

        val valueStrings = DialogType.values().map { it.rawValue }
        payload = when {
            // Formatting with a lone %s returns dialog unchanged.
            valueStrings.contains(dialogType) ->
                ParcelReader.buildUri("${String.format("%s", dialog)}", "/dialog/$dialogType", b)
            else ->
                ParcelReader.buildUri(DialogDefaults.dialogAuthority(), "${GraphSettings.apiVersion()}/dialog/$dialogType", b)
        }
    }
    constructor(context: Context) {
        kind = 28
        val a = ContextHolder(context, null)
        payload = a
    }
    constructor(output: CodedOutputStream) {
        kind = 15
        // requireNonNull rejects a null stream before payload or fieldWriter are touched.
        output.let { Checks.requireNonNull(it, "output") }
        payload = output
        // writeGroup later hands fieldWriter to the schema, so nested group fields are written
        // back through this holder's write methods.
        output.fieldWriter = this
    }
    constructor(context: Context?, name: String?) {
        kind = 28
        val a = ContextHolder(context, name)

        payload = a
    }
    constructor(observer: PendingRunnables) {
        kind = 4
        // Only a weak reference is kept, so this holder does not keep the observer alive;
        // forActivity builds holders this way.
        payload = WeakReference(observer)
    }
    constructor(settings: MiscHelper2, engine: SearchEngineInterface?, eventHelper: EventHelper?, params: Params) {
        kind = 3
        // Only the engine is stored; settings, eventHelper and params are dropped, and a null
        // engine leaves payload null.
        payload = engine
    }
    constructor(classLoader: ClassLoader) {
        kind = 17
        payload = classLoader
    }
    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 10, 20 and 21 get an empty AtomicReference, a depth-ordered NodeSortedSet or an
        // ArrayDeque; every other kind, including 0, gets a fresh regex program.
        if (kind == 10) {
            payload = AtomicReference<Any?>(null)
        } else if (kind == 20) {
            payload = NodeSortedSet(KeyedPresets.depthComparator)
        } else if (kind == 21) {
            payload = ArrayDeque<Any?>()
        } else {

            val bt = BondHolder(7)
            bt.instructions = arrayOfNulls<RegexInstruction>(10)
            bt.count = 0
            // maxGroup starts at 2 and is only ever raised, by captureStart.
            bt.maxGroup = 2
            payload = bt

            // Emitting an instruction at index 0 right away means every real fragment starts at 1
            // or higher, so start 0 can mark a fragment that never matches, which concatFragments
            // and the ALTERNATE case test for.
            newInstruction(5)
        }
    }

    constructor(kind: Int, flag: Boolean) {
        // payload stays null; getInstance builds its shared holder this way with kind 0.
        this.kind = kind
    }

    /**
     * Places anchorView below the system insets and keeps a guard view of the same height at the
     * top of the container. The insets are then passed on, with the top inset zeroed when the
     * guard is shown and drawBehindStatusBar is false.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat2): WindowInsetsCompat2 {
        // The original top is kept so that, at the end, insets are replaced only when newTop
        // differs from it.
        val top = insets.top()
        val insetsHolder = payload as InsetsHolder
        val context = insetsHolder.context
        var newTop = insets.top()
        val anchorView = insetsHolder.anchorView
        var showInsets = false

        // Without an anchor that uses margin layout params, nothing is moved and the guard is
        // hidden, because showInsets stays false.
        if (anchorView != null && anchorView.layoutParams is ViewGroup.MarginLayoutParams) {
            val mlp = anchorView.layoutParams as ViewGroup.MarginLayoutParams
            var needsInvalidation = false
            if (anchorView.isShown) {
                // The two rects are allocated on first use and reused on later passes.
                if (insetsHolder.inRect == null) {
                    insetsHolder.inRect = Rect()
                    insetsHolder.outRect = Rect()
                }
                val inRect = insetsHolder.inRect
                val outRect = insetsHolder.outRect
                inRect!!.set(insets.left(), insets.top(), insets.right(), insets.bottom())
                val container = insetsHolder.container
                // API 29 and above use the helper; older releases call
                // View.computeFitSystemWindows through reflection.
                if (Build.VERSION.SDK_INT >= 29) {
                    WindowInsetsHelper3.applySystemInsets(container, inRect, outRect)
                } else {
                    // The reflective lookup runs once per process. lookedUp is set before the try,
                    // so a missing method is never looked up again and computeFitMethod stays
                    // null.
                    if (!FitSystemWindowsCompat.lookedUp) {
                        FitSystemWindowsCompat.lookedUp = true

                        try {
                            val method = View::class.java.getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                            FitSystemWindowsCompat.computeFitMethod = method
                            if (!method.isAccessible) {
                                method.isAccessible = true
                            }
                        } catch (ex: NoSuchMethodException) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                        }
                    }
                    val computeFitMethod = FitSystemWindowsCompat.computeFitMethod
                    // If the method was not found or the call throws, inRect keeps the raw insets
                    // set above.
                    if (computeFitMethod != null) {
                        try {
                            computeFitMethod.invoke(container, inRect, outRect)
                        } catch (ex: Exception) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", ex)
                        }
                    }
                }

                // These are read after the platform computation, which may have changed inRect.
                val rectTop = inRect.top
                val rectLeft = inRect.left
                val rectRight = inRect.right
                val windowInsetsCompat = RootWindowInsets.of(insetsHolder.container)
                var rootPaddingLeft = 0
                var rootPaddingRight = 0
                // The guard's side margins follow the root window insets and stay 0 when those are
                // unavailable.
                if (windowInsetsCompat != null) {
                    rootPaddingLeft = windowInsetsCompat.left()
                    rootPaddingRight = windowInsetsCompat.right()
                }
                // Margins are written only when they change. needsInvalidation then makes the
                // params be reassigned once at the end, which requests a new layout.
                if (mlp.topMargin != rectTop || mlp.leftMargin != rectLeft || mlp.rightMargin != rectRight) {
                    needsInvalidation = true
                    mlp.topMargin = rectTop
                    mlp.leftMargin = rectLeft
                    mlp.rightMargin = rectRight
                }
                // The guard is created once, and only when the top inset is positive. Its height
                // is the new topMargin; for example, a 63 px inset gives a 63 px guard pinned to
                // the top-left of the container. It starts GONE and is shown at the end.
                if (rectTop > 0 && insetsHolder.insetView == null) {
                    val statusGuard = View(context)
                    insetsHolder.insetView = statusGuard
                    statusGuard.visibility = View.GONE
                    val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mlp.topMargin, Gravity.TOP or Gravity.LEFT)
                    lp.leftMargin = rootPaddingLeft
                    lp.rightMargin = rootPaddingRight
                    insetsHolder.container.addView(insetsHolder.insetView, -1, lp)

                } else {
                    // Otherwise an existing guard is resized to the current top margin, and its
                    // params are reassigned only when a value actually changed.
                    val existingView = insetsHolder.insetView
                    if (existingView != null) {
                        val lp = existingView.layoutParams as ViewGroup.MarginLayoutParams
                        if (lp.height != mlp.topMargin || lp.leftMargin != rootPaddingLeft || lp.rightMargin != rootPaddingRight) {
                            lp.height = mlp.topMargin
                            lp.leftMargin = rootPaddingLeft
                            lp.rightMargin = rootPaddingRight
                            existingView.layoutParams = lp
                        }
                    }
                }
                val insetView = insetsHolder.insetView
                // Once a guard exists it counts as shown, even when the current top inset is 0.
                showInsets = insetView != null
                // Recolor the guard while it is not yet visible
                if (insetView != null && insetView.visibility != View.VISIBLE) {
                    insetView.setBackgroundColor(
                        if ((insetView.windowSystemUiVisibility and 0x2000) != 0) context.getColor(2131099654) else context.getColor(2131099653))
                }
                // A shown guard already covers the top inset, so unless drawBehindStatusBar is set
                // that inset is removed from what is passed on; for example, top 63 becomes 0.
                if (!insetsHolder.drawBehindStatusBar && showInsets) {
                    newTop = 0
                }
            } else {
                // We don't want any special insets, feel free to invalidate if we previously were
                if (mlp.topMargin != 0) {
                    mlp.topMargin = 0
                    needsInvalidation = true
                }
            }

            if (needsInvalidation) {
                anchorView.layoutParams = mlp
            }
        }
        // Runs on every call, so the guard is hidden whenever the anchor is missing or not shown.
        insetsHolder.insetView?.visibility = if (showInsets) View.VISIBLE else View.GONE
        return ViewInsets.onApplyWindowInsets(
            v,
            if (top != newTop) insets.replace(insets.left(), newTop, insets.right(), insets.bottom()) else insets
        )
    }

    /**
     * Requires payload to be a View.
     */
    override fun setVisibility(visibility: Int) {
        (payload as View).visibility = visibility
    }

    override fun setSelected(menu: MenuEntry?, closeAll: Boolean) {
        // A MenuItemImpl entry first has its enabled flag cleared through its holder's controller;
        // the call is then forwarded to e when e is non-null.
        val item = menu as? MenuItemImpl
        item?.let { it.holder.controller().setEnabledFlag(false) }
        (payload as androidx.appcompat.widget.b).e?.setSelected(menu, closeAll)
    }

    /**
     * Returns false when menu is the same instance as c or when e is null. Otherwise it stores the
     * entry's menuData value in L before delegating, so an entry other than c must be a
     * MenuItemImpl or the cast throws.
     */
    override fun isSelected(menu: MenuEntry?): Boolean {
        val state = payload as androidx.appcompat.widget.b
        if (menu !== state.c) {
            state.L = (menu as MenuItemImpl).menuData.value
            val callback = state.e
            if (callback != null) {
                return callback.isSelected(menu)
            }
        }
        return false
    }

    /**
     * Widens the stored chart ranges so they cover chartData; a null chartData returns before
     * anything changes.
     */
    override fun onChange(chartData: ChartData?, worker: SuspendWorker) {
        val calculator = worker.calculator
        val ranges = payload as MutableCartesianChartRanges
        if (chartData == null) {
            return
        }
        val labels = chartData.labels
        val transform = chartData.transform

        var min = chartData.min
        var max = chartData.max

        chartData.series.forEachIndexed { index, targetSeries ->
            val label = labels[index]

            val resolver = worker.resolver
            val transformLabel = resolver.resolve(label, index, transform).value

            // Each series contributes its smallest and largest value, and min and max only move
            // outward across series, starting from chartData.min and chartData.max.
            val minY = targetSeries.map { it.value }.min()
            val maxY = targetSeries.map { it.value }.max()

            min = minOf(min, minY)
            max = maxOf(max, maxY)
        }
        // X bounds come from the input bounds alone, not from series values.
        val lowerX = calculator.lowerBound(chartData.lowerInput, transform)
        val upperX = calculator.upperBound(chartData.upperInput, transform)
        val minY = calculator.rangeMin(min, max, chartData.transform)
        val maxY = calculator.rangeMax(min, max, chartData.transform)
        // Merge with the bounds already stored in the ranges
        ranges.minX = ranges.minX?.coerceAtMost(lowerX) ?: lowerX
        ranges.maxX = ranges.maxX?.coerceAtLeast(upperX) ?: upperX

        // The y range under the null key is widened in place if present, otherwise created; for
        // example, stored 0..10 with new 5..20 becomes 0..20. X merges the same way: a stored minX
        // of 2 with lowerX 5 stays 2.
        val yRange: YRange? = ranges.yRanges[null]
        if (yRange != null) {
            yRange.min = minOf(yRange.min, minY)
            yRange.max = maxOf(yRange.max, maxY)
            return
        }
        ranges.yRanges[null] = YRange().also {
            it.min = minY
            it.max = maxY
        }
    }

    /**
     * Compiles one node recursively, appending instructions to the program. The result's start is
     * the entry instruction index, and its end holds the encoded open exits for a later concat,
     * patch or link. NO_MATCH returns start 0, the never-matching marker, and an unhandled op
     * throws.
     */
    fun compileNode(node: RegexNode): MutableRange? {
        val t = payload as BondHolder
        return when (node.op) {
            RegexOp.NO_MATCH -> MutableRange(0, 0, 1)
            RegexOp.EMPTY_MATCH -> emptyFragment()
            RegexOp.LITERAL -> {
                if (node.ranges.isEmpty()) {
                    emptyFragment()
                } else {
                    var frag: MutableRange? = null
                    for (ch in node.ranges) {

                        // Each literal code point becomes its own one-element character class,
                        // chained in order; for example, ab yields two instructions joined by
                        // concatFragments.
                        val f2 = charClassFragment(intArrayOf(ch), node.flags)
                        frag = if (frag == null) f2 else concatFragments(frag, f2)
                    }
                    frag
                }
            }
            RegexOp.ANY_CHAR_NOT_NL -> charClassFragment(NOT_NEWLINE_RANGES, 0)
            RegexOp.CHAR_CLASS -> charClassFragment(node.ranges, node.flags)
            RegexOp.ANY_CHAR -> charClassFragment(ANY_CHAR_RANGES, 0)
            // Each assertion stores a distinct bit as its instruction's target.
            RegexOp.BEGIN_LINE -> assertionFragment(1)
            RegexOp.END_LINE -> assertionFragment(2)
            RegexOp.BEGIN_TEXT -> assertionFragment(4)
            RegexOp.END_TEXT -> assertionFragment(8)
            RegexOp.WORD_BOUNDARY -> assertionFragment(16)
            RegexOp.NO_WORD_BOUNDARY -> assertionFragment(32)
            RegexOp.CAPTURE -> {
                // Capture n uses slots 2n and 2n+1; for example, capture 1 uses slots 2 and 3 and
                // raises maxGroup to 4. The opening capture is emitted before the child is
                // compiled, so it gets the lower index.
                val `in` = captureStart(node.captureIndex * 2)

                val d = compileNode(node.children[0])
                val out = captureStart(node.captureIndex * 2 + 1)
                concatFragments(concatFragments(`in`, d!!), out)
            }
            RegexOp.STAR -> {
                val child = compileNode(node.children[0])
                // Bit 0x20 of flags selects the non-greedy form here and in PLUS and QUEST.
                repeatFragment(child!!, (node.flags and 0x20) != 0)
            }
            RegexOp.PLUS -> {
                val child = compileNode(node.children[0])
                val nonGreedy = (node.flags and 0x20) != 0
                val star = repeatFragment(child!!, nonGreedy)

                // Plus is the child followed by a star loop. Entry is the child itself, so the
                // child must match at least once; the exits come from the loop's split.
                MutableRange(child.start, star.end, 1)
            }
            RegexOp.QUEST -> {
                val child = compileNode(node.children[0])
                val nonGreedy = (node.flags and 0x20) != 0
                // The split points one successor at the child. end is the split index shifted
                // left, with the low bit set only in the greedy case, so the open exit names the
                // field not holding the child.
                val alt = newInstruction(1)
                val inst = (t.instructions as Array<RegexInstruction>)[alt.start]
                if (nonGreedy) {
                    inst.target = child!!.start
                    alt.end = alt.start shl 1
                } else {
                    inst.alt = child!!.start
                    alt.end = (alt.start shl 1) or 1
                }
                // The returned end is what t.link builds from the split's open exit and the
                // child's end, so both paths leave through one exit list.
                val ealt: Int = t.link(alt.end, child.end)
                alt.apply { end = ealt }
            }
            RegexOp.CONCAT -> {
                val children = node.children
                // An empty concatenation compiles to an empty-match instruction, not a dead
                // fragment; ALTERNATE does the same.
                if (children.isEmpty()) {
                    emptyFragment()
                } else {
                    var frag: MutableRange? = null
                    // Children are compiled left to right and folded, so instructions appear in
                    // source order; a dead child makes the whole result dead through
                    // concatFragments.
                    for (child in children) {
                        var next = compileNode(child)!!
                        if (frag != null) {
                            next = concatFragments(frag, next)
                        }
                        frag = next
                    }
                    frag
                }
            }
            RegexOp.ALTERNATE -> {
                val children = node.children
                if (children.isEmpty()) {
                    emptyFragment()
                } else {
                    var frag: MutableRange? = null
                    for (child in children) {
                        val frag2 = compileNode(child)!!
                        val current = frag
                        // A dead accumulated branch is replaced by the next one, and a dead later
                        // branch is skipped, so only live branches get a split. For example, a|b
                        // compiles a, then b, then one split with alt to a and target to b.
                        if (current == null || current.start == 0) {
                            frag = frag2
                        } else if (frag2.start != 0) {
                            val alt = newInstruction(1)
                            val inst = (t.instructions as Array<RegexInstruction>)[alt.start]
                            inst.alt = current.start
                            inst.target = frag2.start
                            val ealt = t.link(current.end, frag2.end)
                            frag = alt.apply { end = ealt }
                        }
                    }
                    frag
                }
            }
            else -> error("regexp: unhandled case in compile")
        }
    }

    /**
     * This handler and the other overlay handlers below send one overlay command through the
     * DeviceConnection payload and return the result of sendMessage.
     */
    override suspend fun cacheResult(): Any? {
        return (payload as DeviceConnection).sendMessage(OverlayCommand(OverlayType.END_RIDE_CONFIRMATION))
    }

    override suspend fun awaitCompletion(): Any? {
        return (payload as DeviceConnection).sendMessage(OverlayCommand(OverlayType.NAVIGATION_ALIGNMENT))
    }

    /**
     * Sends nothing and returns Unit at once, as decodeBody does.
     */
    override suspend fun parseHeader(): Any? {
        return Unit
    }

    /**
     * Both waypoint handlers go through waitForNavigation, which suspends the caller for three
     * seconds.
     */
    override suspend fun mapResponse(): Any? {
        return waitForNavigation(RouteEvent.PREVIOUS_WAYPOINT)
    }

    override suspend fun serializeRequest(): Any? {
        return waitForNavigation(RouteEvent.NEXT_WAYPOINT)
    }

    /**
     * Sends the distance screen only when a device is present and reports support for
     * DISTANCE_SCREEN; with no device or no support it returns Unit without sending.
     */
    override suspend fun buildRequest(): Any? {
        val device = (payload as DeviceConnection).device
        val b = device?.let { it.supports(ByteBoolean.DISTANCE_SCREEN) }
        return when {
            b ?: false -> {
                (payload as DeviceConnection).sendMessage(ShowNavigationScreenV2Command(RouteEvent.DISTANCE))
            }
            else -> {
                Unit
            }
        }
    }

    override fun createFetcher(manager: AssetManager, path: String): DataFetcher {
        // The manager comes from the caller, not from payload.
        return AssetDataFetcher(manager, path, 1)
    }

    override fun build(registry: LoaderRegistry): Loader {
        // Requires an AssetManager payload and passes this holder, which also implements
        // createFetcher, to the loader.
        return AssetLoader(0, payload as AssetManager, this)
    }

    /**
     * Tries the named providers in the listed order, skipping any that are not installed, and
     * returns the first cipher that createCipher builds without throwing. The first failure, not
     * the last, becomes the cause of the final exception. If no listed provider is installed, the
     * loop never runs and the cause is null.
     */
    @Throws(GeneralSecurityException::class)
    override fun get2(): Any? {
        val providerNames = arrayOf<String>("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in providerNames.indices) {
            val providerName = providerNames[i]
            val p = Security.getProvider(providerName)
            if (p != null) {
                providers.add(p)
            }
        }
        var t: Exception? = null
        for (provider in providers) {
            try {
                return (payload as CipherProvider).createCipher(provider)
            } catch (e: Exception) {
                if (t == null) {
                    t = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", t)
    }

    override suspend fun decodeBody(): Any? {
        return Unit
    }

    /**
     * Shows the requested screen, waits three seconds, then sends the distance screen only if the
     * connection's current status equals the NAVIGATION overlay; a null or different status
     * returns Unit. delay suspends rather than blocks, so cancellation during the wait skips the
     * follow-up.
     */
    suspend fun waitForNavigation(event: RouteEvent): Any? {
        val state = payload as DeviceConnection
        state.sendMessage(ShowNavigationScreenV2Command(event))
        delay(3.toDuration(DurationUnit.SECONDS))
        val maybeState = state.statusState.value as NavigationState?
        if (maybeState == null || !maybeState.isEqualTo(OverlayType.NAVIGATION)) {
            return Unit
        }
        return state.sendMessage(ShowNavigationScreenV2Command(RouteEvent.DISTANCE))
    }

    override suspend fun handleEvent(overlayKind: OverlayKind): Any? {

        val conn = payload as DeviceConnection
        // Arrow and Polyline each send a different overlay command, and TrackingOnly sends
        // nothing. The when has no else branch, so a new OverlayKind value must be handled here.
        return when (overlayKind) {
            OverlayKind.Arrow -> { conn.sendMessage(OverlayCommand(OverlayType.NAVIGATION)) }
            OverlayKind.Polyline -> { conn.sendMessage(OverlayCommand(OverlayType.NAVIGATION_MAP)) }
            OverlayKind.TrackingOnly -> { Unit }
        }
    }

    override suspend fun awaitResult(): Any? {
        return (payload as DeviceConnection).sendMessage(OverlayCommand(OverlayType.WHERE_TO))
    }

    fun addNode(node: ComposeApplierTarget) {
        // An unattached node only triggers a warning and is still added; removeNode behaves the
        // same way. Order in the set follows depthComparator from the kind 20 constructor.
        if (!node.isAttached()) {
            Diagnostics.warn("DepthSortedSet.add called on an unattached node")
        }
        (payload as NodeSortedSet).add(node)
    }

    fun removeNode(node: ComposeApplierTarget): Boolean {
        if (!node.isAttached()) {
            Diagnostics.warn("DepthSortedSet.remove called on an unattached node")
        }

        return (payload as NodeSortedSet).remove(node)
    }

    /**
     * payload must be a Class naming a service of appContext's package. The method reads that
     * service's manifest metadata and returns registrar class names. A missing PackageManager,
     * missing service info or unknown component all end in an empty list, never an exception.
     */
    fun retrieveRegistrarNames(context: Any): List<*> {
        val appContext = context as Context
        val service = payload as Class<*>
        var metadata: BaseBundle? = null
        try {
            val packageManager = appContext.packageManager
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.")
            } else {
                val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(ComponentName(appContext, service), PackageManager.GET_META_DATA)
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", "$service has no service info.")
                } else {
                    metadata = serviceInfo.metaData
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("ComponentDiscovery", "Application info not found.")
        }
        if (metadata == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.")
            return Collections.EMPTY_LIST
        }
        val names = ArrayList<String>()
        // A key counts only when its value equals the registrar marker and it has the prefix.
        // substring(31) drops the 31-character prefix, so com.google.firebase.components:x.Y
        // yields x.Y.
        for (key in metadata.keySet()) {
            if ("com.google.firebase.components.ComponentRegistrar" == metadata.get(key)
                && key.startsWith("com.google.firebase.components:")) {
                names.add(key.substring(31))
            }
        }
        return names
    }

    /**
     * This and the other write methods forward the field number and value unchanged to the payload
     * stream.
     */
    @Throws(IOException::class)
    fun writeBytes(fieldNumber: Int, value: ByteChunk) {
        (payload as CodedOutputStream).writeBytes(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeInt32(fieldNumber: Int, value: Int) {
        (payload as CodedOutputStream).writeInt32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeFixed64(fieldNumber: Int, value: Long) {
        (payload as CodedOutputStream).writeFixed64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: MessageSchema) {
        val output = payload as CodedOutputStream
        val message = value as ProtoMessage
        // Wire types 3 and 4 open and close the group
        output.writeTag(fieldNumber, 3)
        // output.fieldWriter is this holder, set by the stream constructor, so the group's own
        // fields are written through these methods between the two tags.
        schema.writeTo(message, output.fieldWriter)
        output.writeTag(fieldNumber, 4)
    }

    @Throws(IOException::class)
    fun writeFixed32(fieldNumber: Int, value: Int) {
        (payload as CodedOutputStream).writeFixed32(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeUInt64(fieldNumber: Int, value: Long) {
        (payload as CodedOutputStream).writeUInt64(fieldNumber, value)
    }

    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: MessageSchema) {
        (payload as CodedOutputStream).writeMessage(fieldNumber, value as ProtoMessage, schema)
    }

    /**
     * Returns constant true when EmojiSupport already reports load state 1. Otherwise it returns a
     * mutable value starting at false, which is handed with this holder to a callback registered
     * on EmojiSupport.
     */
    fun emojiLoadedState(): ObservableValue {
        val emoji = EmojiSupport.get()
        if (emoji.loadState() == 1) {
            return ConstantValue(true)
        }
        val state: MutableObservableValue = androidx.compose.runtime.e.e(java.lang.Boolean.FALSE)
        emoji.registerInitCallback(LoadStateCallback(state, this))
        return state
    }

    fun concatFragments(f1: MutableRange, f2: MutableRange): MutableRange {
        // If either side already failed, the result is dead
        if (f1.start == 0 || f2.start == 0) {
            return MutableRange(0, 0, 1)
        }
        // t.patch gets f1's open exits and f2's entry; the combined fragment runs from f1's start
        // to f2's end.
        val t = payload as BondHolder
        t.patch(f1.end, f2.start)
        return MutableRange(f1.start, f2.end, 1)
    }

    /**
     * Builds a loop: a split pointing into inner, with inner's exits patched back to the split.
     * The fragment therefore enters and leaves at the split and can match zero times. The low bit
     * of end is set only in the greedy case.
     */
    fun repeatFragment(inner: MutableRange, nonGreedy: Boolean): MutableRange {
        val t = payload as BondHolder
        val star = newInstruction(1)
        val inst = (t.instructions as Array<RegexInstruction>)[star.start]
        if (nonGreedy) {
            inst.target = inner.start
            star.end = star.start shl 1
        } else {
            inst.alt = inner.start
            star.end = (star.start shl 1) or 1
        }
        t.patch(inner.end, star.start)
        return star
    }

    /**
     * Emits opcode 3 recording slot cap in target and raises maxGroup to cap+1 when needed, so
     * maxGroup always exceeds the highest slot used.
     */
    fun captureStart(cap: Int): MutableRange {
        val t = payload as BondHolder
        val inst = newInstruction(3)
        inst.end = inst.start shl 1
        val i = (t.instructions as Array<RegexInstruction>)[inst.start]
        i.target = cap
        if (t.maxGroup < cap + 1) {
            t.maxGroup = cap + 1
        }
        return inst
    }

    /**
     * Appends one instruction and returns a fragment with start at its index and end 0; count is
     * always the next free index. A full array doubles, so the 11th instruction grows 10 slots to
     * 20.
     */
    fun newInstruction(opcode: Int): MutableRange {
        val t = payload as BondHolder
        var instructions = t.instructions as Array<RegexInstruction?>
        if (t.count >= instructions.size) {
            instructions = instructions.copyOf(instructions.size * 2)
            t.instructions = instructions
        }
        val rc = t.count
        val inst = RegexInstruction()
        inst.opcode = opcode
        instructions[rc] = inst
        t.count = rc + 1
        return MutableRange(rc, 0, 1)
    }

    /**
     * Opcode 7 with its exit left open; used for EMPTY_MATCH and for empty literal, concatenation
     * and alternation nodes.
     */
    fun emptyFragment(): MutableRange {
        val inst = newInstruction(7)
        inst.end = inst.start shl 1
        return inst

    }

    /**
     * Stores the assertion bit in target; end is the shifted index with low bit 0.
     */
    fun assertionFragment(flags: Int): MutableRange {
        val inst = newInstruction(4)
        val t = payload as BondHolder
        val instruction = (t.instructions as Array<RegexInstruction>)[inst.start]
        instruction.target = flags
        inst.end = inst.start shl 1
        return inst
    }

    /**
     * The opcode starts at 8 and is narrowed to 9 for a single value without the fold bit or a
     * pair with equal bounds, 10 for exactly ANY_CHAR_RANGES, and 11 for exactly
     * NOT_NEWLINE_RANGES. Because && binds tighter than ||, ranges [5,5] get 9 even with the fold
     * bit set, while a single case-changing code point with the fold bit keeps 8 and target 1.
     */
    fun charClassFragment(ranges: IntArray, flags: Int): MutableRange {
        val inst = newInstruction(8)
        // A single code point that changes under case folding keeps the case-insensitive bit
        var target =
        when {
            (flags and 1) != 0

                 && ranges.size == 1
                 && CaseFolding.foldCase(ranges[0]) != ranges[0] ->
            1

            else ->            0
        }

        val t = payload as BondHolder


            val instruction = (t.instructions as Array<RegexInstruction>)[inst.start]
            instruction.ranges = ranges
            instruction.target = target
            inst.end = inst.start shl 1

            if ((target and 1) == 0 && ranges.size == 1
            || ranges.size == 2 && ranges[0] == ranges[1]) {
                instruction.opcode = 9
                return inst
            }

            // ANY_CHAR compiles to 10 here, and ANY_CHAR_NOT_NL reaches 11 below.
            if (ranges.size == 2 && ranges[0] == 0 && ranges[1] == 0x10FFFF) {
                instruction.opcode = 10
                return inst
            }

             if (ranges.size == 4 && ranges[0] == 0 && ranges[1] == 9
                && ranges[2] == 11 && ranges[3] == 0x10FFFF)  {
                 instruction.opcode = 11
            }
            return inst


    }

    override fun onChildAttached(parent: ViewGroup?, view: View?) {
    }

    override fun toString(): String {
        // Kind 20 shows the node set, and kind 2 returns the stored string, as for FOLD and HINGE;
        // other kinds use the default Object form.
        return when(kind) {
            20 ->  (payload as NodeSortedSet).toString()
            2 -> payload as String
            else -> super.toString()

        }
    }

    override fun apply() : ReplacementTarget? {
        // Returns payload unchanged, and null passes through; any other type throws at the cast.
        return payload as ReplacementTarget?
    }

    /**
     * Builds a java.util.function.Consumer proxy from the payload class loader that hands calls to
     * ProxyHandler with clazz and function1, then registers it on the target for activity through
     * reflection. It returns a MethodEntry holding the remove method, the target and that proxy,
     * so the same proxy can be unregistered later. Lookup and invocation errors are not caught and
     * reach the caller.
     */
    fun addWindowLayoutListener(
        windowLayoutInfoListener: Any,
        clazz: KClass<*>,
        activity: Activity,
        function1: ConsumerCallback
    ): MethodEntry {
        val consumerClass = this.payload as ClassLoader
        val consumerInterface = consumerClass.loadClass("java.util.function.Consumer")

        val consumer: Any = Proxy.newProxyInstance(
            consumerClass,
            arrayOf(consumerInterface),
            ProxyHandler(clazz, function1)
        )


        val method: Method = windowLayoutInfoListener.javaClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            consumerInterface
        )



        method.invoke(windowLayoutInfoListener, activity, consumer)
        // The remove method is looked up only after registration has returned.
        val removeMethod: Method = windowLayoutInfoListener.javaClass.getMethod(
            "removeWindowLayoutInfoListener",
            consumerInterface
        )

       return  MethodEntry(removeMethod, windowLayoutInfoListener, consumer)
    }

    companion object {
        @JvmField
        var instance: BundleHolder? = null

        /**
         * Locks on the activity so concurrent calls find or create a single PendingRunnables
         * stored under LifecycleObserverOnStop in its lifecycle fragment. Later calls reuse that
         * observer, but each call wraps it in a new holder.
         */
        @JvmStatic
        fun forActivity(activity: Activity): BundleHolder {
            val observer = synchronized(activity) {
                val fragment = LifecycleHelper.getFragment(activity)
                var found = fragment[PendingRunnables::class.java, "LifecycleObserverOnStop"] as PendingRunnables?
                if (found == null) {
                    found = PendingRunnables(fragment)
                    // When needed, we automatically register a new observer...
                    found.pending = ArrayList()
                    found.mLifecycleFragment.put("LifecycleObserverOnStop", found)
                }
                found
            }
            return BundleHolder(observer)
        }

        /**
         * Kind 2 holders whose toString returns FOLD or HINGE.
         */
        @JvmField
        val FOLD: BundleHolder = BundleHolder("FOLD", 2)
        @JvmField
        val HINGE: BundleHolder = BundleHolder("HINGE", 2)

        @JvmField
        var ghostViewClass: Class<*>? = null
        /**
         * Marks that loadGhostViewClass has already tried the lookup, whether or not it succeeded.
         */
        @JvmField
        var ghostViewLoaded = false
        @JvmField
        var ghostViewMethod: Method? = null
        @JvmField
        var ghostViewMethodsFetched = false
        @JvmField
        var ghostViewRemoveMethod: Method? = null
        @JvmField
        var ghostViewRemoveLoaded = false
        @JvmField
        val DEFAULT_TELEMETRY_CONFIG = RootTelemetryConfiguration(0, false, false, 0, 0)

        /**
         * Looks up GhostView at most once. The flag is set even after ClassNotFoundException, so
         * later calls do nothing and ghostViewClass stays null.
         */
        @JvmStatic
        fun loadGhostViewClass() {
            if (!ghostViewLoaded) {
                try {
                    ghostViewClass = Class.forName("android.view.GhostView")
                } catch (e: ClassNotFoundException) {
                    android.util.Log.i("GhostViewApi21", "Failed to retrieve GhostView class", e)
                }
                ghostViewLoaded = true
            }
        }

        /**
         * Creates one shared holder with kind 0 and null payload on first use. The lock on the
         * companion means concurrent first calls through this method create only one.
         */
        @JvmStatic
        @Synchronized
        fun getInstance() = instance ?: BundleHolder(0, false).also { instance = it }

        /**
         * Pairs of inclusive code point bounds: every code point except 10, and the whole range
         * from 0 to 0x10FFFF.
         */
        @JvmField
        val NOT_NEWLINE_RANGES: IntArray = intArrayOf(0, 9, 11, 0x10FFFF)
        @JvmField
        val ANY_CHAR_RANGES: IntArray = intArrayOf(0, 0x10FFFF)

    }
}
