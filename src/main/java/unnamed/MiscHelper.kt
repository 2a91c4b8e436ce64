/*
 * Implements many unrelated callback and policy interfaces in one class, and the integer tag given
 * at construction chooses the behaviour where it varies. The companion object holds instances
 * built in advance for fixed tags, alongside static helpers that load a billing bridge by
 * reflection, build a route snapshot and parse a source string. The instance methods cover a
 * thread-pool executor and its shutdown, percent-encoding and decoding of URL bytes, window bounds
 * for a context, a persistence cache policy that never prunes, and view padding from window
 * insets. Several layout and release callbacks are empty.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.view.View
import android.view.WindowManager
import com.google.android.gms.internal.measurement.zzags
import com.google.firebase.database.core.persistence.CachePolicy
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.Function3

@Suppress("UNCHECKED_CAST")
open class MiscHelper(@JvmField val tag: Int) :
    ListenerAttacher,
    EventHandler,
    ElementProvider,
    TextLayoutCallbacks,
    ValueCodec,
    BoundsLayout,
    ParserCallback,
    CoroutineContextKey,
    WindowMetricsCalculator,
    CachePolicy,
    ExecutorFactory,
    ResourceReleaser,
    WindowInsetsApplier
{
    // Ignores both arguments and always builds a tag-21 instance, which toString and
    // getConstantList treat like any unlisted tag.
    constructor(config: HookConfig?, handler: Function3<Any?, Any?, Any?, Any?>?) : this(21)

    // Each call returns a new cached thread pool, which creates threads on demand and reuses idle
    // ones; ThreadNameFactory names them from the given pattern.
    override fun createExecutor(): Any = Executors.newCachedThreadPool(ThreadNameFactory.create("grpc-default-executor-%d"))

    // Expects an ExecutorService such as the one createExecutor returns; shutdown refuses new
    // tasks but lets tasks already submitted finish.
    override fun shutdownExecutor(executor: Any) {
        (executor as ExecutorService).shutdown()
    }

    // Percent-encodes every byte outside printable ASCII, and '%' itself.
    override fun encodeUrlBytes(uri: Any): ByteArray {
        // Scans first and returns the UTF-8 bytes unchanged when nothing needs escaping. Kotlin
        // bytes are signed, so every non-ASCII UTF-8 byte is negative and is caught by the b < 32
        // test.
        val bytes = (uri as String).toByteArray(Charsets.UTF_8)
        var i = 0
        while (i < bytes.size) {
            val b = bytes[i]
            if (b < 32 || b >= 126 || b == 37.toByte()) {
                // Sized for the worst case, where every remaining byte becomes three; the first i
                // bytes were already found to need no escaping and are copied unchanged.
                val encoded = ByteArray((bytes.size - i) * 3 + i)
                if (i != 0) {
                    System.arraycopy(bytes, 0, encoded, 0, i)
                }
                var j = i
                while (i < bytes.size) {
                    val byte = bytes[i]
                    if (byte < 32 || byte >= 126 || byte == 37.toByte()) {
                        encoded[j] = 37.toByte()
                        // The high and low four bits index HEX_DIGITS, and the mask keeps the
                        // index in 0..15 even after sign extension of a negative byte. Example:
                        // input a, newline, b allocates (3-1)*3+1 = 7 slots, the newline becomes
                        // 37, HEX_DIGITS[0], HEX_DIGITS[10], and j ends at 5.
                        encoded[j + 1] = HEX_DIGITS[byte.toInt() shr 4 and 15]
                        encoded[j + 2] = HEX_DIGITS[byte.toInt() and 15]
                        j += 3
                    } else {
                        encoded[j] = byte
                        j++
                    }
                    i++
                }
                // Trims the worst-case buffer to the j bytes actually written.
                return encoded.copyOf(j)
            }
            i++
        }
        return bytes
    }

    override fun computeActivityBounds(
        activity: Activity,
        densityProvider: DensityProvider
    ): WindowBounds {
        // Takes the activity's current window bounds and pairs them with the density the provider
        // reports for the same activity.
        val computedWindowMetrics =
            WindowMetricsProvider.get().currentWindowBounds(activity)
        val bounds = WindowBoundsRect(computedWindowMetrics)
        val density = densityProvider.density(activity)
        return WindowBounds(bounds, density)
    }

    // Does nothing for any tag.
    override fun onLayoutEvent(target: PriorityTarget, i: Int) {
    }

    override fun computeContextBounds(
        uiContext: Context,
        densityProvider: DensityProvider
    ): WindowBounds? {
        var context = uiContext
        // Unwraps ContextWrapper layers until it reaches an Activity or InputMethodService; a
        // wrapper whose base is null stops the walk at that wrapper. Example: a theme wrapper
        // around an Activity unwraps to the Activity.
        while (context !is Activity && context !is InputMethodService && context is ContextWrapper) {
            val baseContext = (context as ContextWrapper).baseContext
            context = if (baseContext != null) baseContext else break
        }
        // A chain that ends outside a ContextWrapper falls back to the given context.
        if (context !is ContextWrapper) {
            context = uiContext
        }
        if (context is Activity) {
            return computeActivityBounds(context, densityProvider)
        }
        // Other usable contexts get the full real display size from the window manager of the
        // original context, anchored at 0,0. Any other context logs a warning and yields null.
        return if (context is InputMethodService || context is Application) {
            val display =
                (uiContext.getSystemService("window") as WindowManager).defaultDisplay
            val screenSize = Point()
            display.getRealSize(screenSize)
            val bounds = Rect(0, 0, screenSize.x, screenSize.y)
            val density = densityProvider.density(uiContext)
            WindowBounds(bounds, density)
        } else {
            Logger3.warn("Must provide a UiContext or Application Context")
            null
        }
    }

    // Only tags 11, 15 and 17 have their own labels; every other tag uses the default Object
    // string.
    override fun toString() = when (tag) {
        11 -> "CompositionErrorContext"
        15 -> "grpc-default-executor"
        17 -> "internal:health-check-consumer-listener"
        else -> super.toString()
    }

    // Does nothing with the resource.
    override fun releaseResource(resource: Any) { }

    override fun onLayoutBounds(holder: GenericHolder, result: LazyMeasureResult?) {
    }

    override fun onLayoutScaled(
        holder: GenericHolder,
        scale: Float,
        result: LazyMeasureResult
    ) {
    }

    override fun attachListener(
        client: HttpClient,
        handler: SuspendLambda
    ) {
        // Wraps the handler in a ListenerCallback and registers it at the listener stage of the
        // client's pipeline; the cast fails at runtime if the handler is not a three-argument
        // function.
        client.pipeline.register(StageKind.listenerStage, ListenerCallback(handler as Function3<Any?, Any?, Any?, Any?>, null, 3))
    }

    override fun getConstantList(): Any? {
        // Tags 25 to 28 each select their own zzags method; any other tag, including 29, takes the
        // final branch.
        return when (tag) {
            25 -> {
                val items = ConstantsHolder.items
                zzags.zzn()
            }
            26 -> {
                val items = ConstantsHolder.items
                zzags.zzW()
            }
            27 -> {
                val items = ConstantsHolder.items
                zzags.zzB()
            }
            28 -> {
                val items = ConstantsHolder.items
                zzags.zzg()
            }
            else -> {
                val items = ConstantsHolder.items
                zzags.zzae()
            }
        }
    }

    // Together with the three other prune overrides (a zero prune percentage and both checks
    // returning false), an unlimited query count means the persistence cache is never size-checked
    // or pruned.
    override fun getMaxNumberOfQueriesToKeep() = Long.MAX_VALUE

    override fun getPercentOfQueriesToPruneAtOnce() = 0.0f

    override fun shouldPrune(cacheSize: Long, prunableCount: Long) = false

    // Reverses the percent-encoding; malformed escapes are kept as they are.
    override fun decodeUrlBytes(bytes: ByteArray): Any {
        // Scans first like encodeUrlBytes; when no byte triggers decoding, the input becomes a
        // String one byte per character as ISO-8859-1.
        var i = 0
        while (i < bytes.size) {
            val b = bytes[i]
            if (b < 32 || b >= 126 || b == 37.toByte() && i + 2 < bytes.size) {
                // Each escape turns three bytes into one, so the output never exceeds the input
                // length and bytes.size is enough.
                val decoded = ByteBuffer.allocate(bytes.size)
                var j = 0
                while (j < bytes.size) {
                    // An escape needs two bytes after the percent byte, so a percent byte in
                    // either of the last two positions is copied literally; when parseInt rejects
                    // the pair, only the percent byte is copied and the next two are then handled
                    // one at a time.
                    if (bytes[j] == 37.toByte() && j + 2 < bytes.size) {
                        try {
                            decoded.put(Integer.parseInt(String(bytes, j + 1, 2, Charsets.US_ASCII), 16).toByte())
                            j += 3
                            continue
                        } catch (e: NumberFormatException) { }
                    }
                    decoded.put(bytes[j])
                    j++
                }
                // Decodes only the position bytes written as UTF-8, so multi-byte sequences
                // restored from escapes become single characters.
                return String(decoded.array(), 0, decoded.position(), Charsets.UTF_8)
            }
            i++
        }
        return String(bytes, 0, bytes.size, StandardCharsets.ISO_8859_1)
    }

    override fun shouldCheckCacheSize(updatesSinceLastCheck: Long) = false

    companion object
    {
        // Instances built once, one per listed tag, when the companion is initialised.
        @JvmField
        val TAG_0 = MiscHelper(0)
        @JvmField
        val TAG_1 = MiscHelper(1)
        @JvmField
        val TAG_2 = MiscHelper(2)
        @JvmField
        val TAG_3 = MiscHelper(3)
        @JvmField
        val TAG_4 = MiscHelper(4)
        @JvmField
        val TAG_5 = MiscHelper(5)
        // encodeUrlBytes indexes this table with a 4-bit value, so it must keep exactly 16
        // entries.
        @JvmField
        val HEX_DIGITS = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70)
        @JvmField
        val TAG_7 = MiscHelper(7)
        @JvmField
        val TAG_25 = MiscHelper(25)
        @JvmField
        val TAG_26 = MiscHelper(26)
        @JvmField
        val TAG_27 = MiscHelper(27)
        @JvmField
        val TAG_28 = MiscHelper(28)
        @JvmField
        val TAG_29 = MiscHelper(29)


        @JvmStatic
        fun loadBillingBridge(): MapStateController?
        {
            // If either class or any of the four methods comes back null, the method returns null
            // without building a controller.
            val skuDetailsParamsClass =
                Checks.loadClass("com.android.billingclient.api.SkuDetailsParams")
            val skuDetailsParamsBuilderClass =
                Checks.loadClass("com.android.billingclient.api.SkuDetailsParams\$Builder")

            if (skuDetailsParamsClass != null && skuDetailsParamsBuilderClass != null)
            {
                val newSkuDetailsParamsBuilderMethod = Checks.findMethod(skuDetailsParamsClass, "newBuilder")
                val setTypeMethod = Checks.findMethod(skuDetailsParamsBuilderClass, "setType", String::class.java)
                val setSkusListMethod =
                    Checks.findMethod(skuDetailsParamsBuilderClass, "setSkusList", MutableList::class.java)
                val buildMethod = Checks.findMethod(skuDetailsParamsBuilderClass, "build")
                if (newSkuDetailsParamsBuilderMethod != null && setTypeMethod != null && setSkusListMethod != null && buildMethod != null)
                {
                    val controller = MapStateController(
                        skuDetailsParamsClass,
                        skuDetailsParamsBuilderClass,
                        newSkuDetailsParamsBuilderMethod,
                        setTypeMethod,
                        setSkusListMethod,
                        buildMethod
                    )

                    // Skips storing the controller once its class has been recorded as failed; a
                    // Throwable while storing is recorded instead of thrown.
                    if (!AnalyticsReporter.failedClasses.contains(MapStateController::class.java))
                    {
                        try
                        {
                            MapStateController.sharedInstance = controller
                        }
                        catch (t: Throwable)
                        {
                            AnalyticsReporter.recordFailure(MapStateController::class.java, t)
                        }
                    }

                    // Checked again after the store, so a failure recorded just above also leads
                    // to null; otherwise the shared instance is read back, and any Throwable is
                    // recorded and turned into null.
                    return if (AnalyticsReporter.failedClasses.contains(MapStateController::class.java))
                    {
                        null
                    }
                    else
                    {
                        try
                        {
                            MapStateController.sharedInstance
                        }
                        catch (t: Throwable)
                        {
                            AnalyticsReporter.recordFailure(MapStateController::class.java, t)
                            null
                        }
                    }
                }
                else
                {
                    return null
                }
            }
            else
            {
                return null
            }
        }

        @JvmStatic
        fun buildQuoteSnapshot(
            ownerId: String,
            route: Route2,
            name: String?,
            isFavourite: Boolean,
            score: Double?,
            createdAt: Long,
            lastUsed: Long
        ): Labelled
        {
            val legs = listOf(route)
            // Averages only the non-null values of each field; takeIf turns an all-null field into
            // null instead of averaging an empty list, which would give NaN. With the single
            // route, a distance of 1200.0 stays 1200.0 and a null distance stays null.
            val summary = when {
                legs.isEmpty() -> TripSummary(
                    totalDistance = null,
                    totalElevationGain = null,
                    totalElevationLoss = null,
                    activityType = null,
                    mode = null,
                    startWaypoint = null,
                    destinationWaypoint = null,
                )
                else -> {
                    val firstLeg = legs.first()
                    val lastLeg = legs.last()

                    TripSummary(
                        totalDistance = legs.mapNotNull { it.distance }.takeIf { it.isNotEmpty() }?.average(),
                        totalElevationGain = legs.mapNotNull { it.totalElevationGain }.takeIf { it.isNotEmpty() }?.average(),
                        totalElevationLoss = legs.mapNotNull { it.totalElevationLoss }.takeIf { it.isNotEmpty() }?.average(),
                        activityType = firstLeg.activityType,
                        mode = firstLeg.mode,
                        startWaypoint = firstLeg.start,
                        destinationWaypoint = lastLeg.waypoints.lastOrNull()
                    )
                }
            }

            // Copies the summary fields into the snapshot; legIds holds only this route's id,
            // which matches routeId.
            return with(summary) {
                Labelled(
                    routeId = route.id,
                    ownerId = ownerId,
                    name = name,
                    isFavourite = isFavourite,
                    score = score,
                    createdAt = createdAt,
                    lastUsedAt = lastUsed,
                    legIds = listOf(route.id),
                    totalDistance = totalDistance,
                    totalElevationGain = totalElevationGain,
                    totalElevationLoss = totalElevationLoss,
                    activityType = activityType,
                    mode = mode,
                    startWaypoint = startWaypoint,
                    destinationWaypoint = destinationWaypoint
                )
            }
        }

        @JvmField
        var enabled = false

        @JvmStatic
        fun parseSource(s: String): CacheDirectory {
            val parser = DocumentParser.separator
            val underlyingBuffer = ByteBuffer2()
            underlyingBuffer.append(s)
            return DocumentParser.parse(underlyingBuffer, false)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(packageManager: PackageManager, packageName: String): Array<Signature>?
    {
        // Reads the signing certificates with the GET_SIGNATURES flag; the platform throws
        // NameNotFoundException when the package is not installed, and the returned array may be
        // null.
        val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return packageInfo.signatures
    }

    suspend fun fetchFileAsync(file: File, source: String): Any?
    {
        val sharedDispatcher = DispatcherHolder.shared
        val dispatcher = IoDispatcher.instance
        val transform = FileCopyTask(source, file, null, 0)
        // Switches to the IO dispatcher, runs the copy task from source to file there and suspends
        // until it finishes, then returns the task's result.
        return Coroutines.withContext(dispatcher, transform)
    }

    override fun applyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat2,
        paddingItem: PaddingValues
    ): WindowInsetsCompat2
    {
        // Adds the insets to the existing padding values in place, so each call grows paddingItem
        // further; the top padding is left unchanged.
        paddingItem.bottom += windowInsets.bottomInset()

        val tagMap = ViewTagCache.tagMap
        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

        val leftInset = windowInsets.leftInset()
        val rightInset = windowInsets.rightInset()

        // setPaddingRelative takes start and end, and in right-to-left layouts start is the right
        // edge. With a left inset of 10 and a right inset of 30, start grows by 30 and end by 10.
        paddingItem.left += if (isRtl) rightInset else leftInset
        paddingItem.right += if (isRtl) leftInset else rightInset

        view.setPaddingRelative(
            paddingItem.left,
            paddingItem.top,
            paddingItem.right,
            paddingItem.bottom
        )

        // Returns the same insets object it received.
        return windowInsets
    }
}
