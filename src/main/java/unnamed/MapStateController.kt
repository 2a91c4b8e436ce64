/*
 * Keeps six untyped slots whose contents depend on which of the nine constructors ran, and each
 * method casts the slots to the types it expects. Calling a method on an instance built by a
 * constructor that filled those slots differently fails with ClassCastException or
 * NullPointerException. The methods cover several jobs: choosing color state lists by int value,
 * disconnecting a media browser, observing BLE characteristics, running a reflective builder
 * chain, subscribing to camera events and driving selection state flows. Companion helpers build
 * state lists, progress layer drawables and tint filters.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log

import androidx.media.MediaBrowserServiceCompat

import com.mapbox.common.Cancelable
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap

import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

public open class MapStateController : EventSubscriber, ResourceHooks {
    /**
     * Assigned by every constructor, with whatever that constructor passes as its primary object
     * (an int array, scope, host, device, class, runner, list or callback).
     */
    @JvmField
    public val first: Any?

    @JvmField
    public var second: Any? = null

    /**
     * In the scope constructor this is a state flow that updateSelection resets to null on each
     * change.
     */
    @JvmField
    public var third: Any? = null

    /**
     * subscribe casts this to MapboxMap, and invokeMethod casts it to the type-setter Method.
     */
    @JvmField
    public val fourth: Any?

    @JvmField
    public var fifth: Any? = null

    /**
     * updateSelection keeps its running selection job here. disconnect casts it to
     * MediaBrowserHolder, and observeCharacteristics locks on it.
     */
    @JvmField
    public var sixth: Any? = null

    /**
     * Fills every slot with an int array. getColorStateList only reads second, fifth and sixth,
     * through containsId.
     */
    public constructor() {
        first = intArrayOf(2131230842, 2131230840, 2131230766)
        second = intArrayOf(2131230790, 2131230825, 2131230797, 2131230792, 2131230793, 2131230796, 2131230795)
        third = intArrayOf(2131230839, 2131230841, 2131230783, 2131230835, 2131230836, 2131230837, 2131230838)
        fourth = intArrayOf(2131230815, 2131230781, 2131230814)
        fifth = intArrayOf(2131230833, 2131230843)
        sixth = intArrayOf(2131230769, 2131230775, 2131230770, 2131230776)
    }

    /**
     * second starts as NoSelection and third and fourth as null, while fifth and sixth stay null
     * until set elsewhere.
     */
    public constructor(scope: TaskScope, updates: UpdateSource, values: ValueFlow) {
        first = scope
        second = StateFlows.create(NoSelection)
        third = StateFlows.create(null)
        fourth = StateFlows.create(null)
        // Both launched blocks receive this, so the flows above are assigned before launching.
        Launcher.launch(scope, null, LaunchedBlock(21, null, updates, this))
        Launcher.launch(scope, null, LaunchedBlock(22, null, values, this))
    }

    /**
     * Shifts source.third, fourth and fifth down one slot and moves source.second to fifth, each
     * through CollectionsCompat.copyOf. first and sixth are taken as given.
     */
    public constructor(source: SnapshotSource) {
        first = source.first
        second = CollectionsCompat.copyOf(source.third)
        third = CollectionsCompat.copyOf(source.fourth)
        fourth = CollectionsCompat.copyOf(source.fifth)
        fifth = CollectionsCompat.copyOf(source.second)
        sixth = source.sixth
    }

    /**
     * fourth holds the MapboxMap that subscribe reads its camera state from.
     */
    public constructor(mapContext: MapViewContext, host: GestureHost) {
        val binding = MapViewBinding(mapContext)
        first = host
        second = binding
        third = Helpers.wrapValue(mapContext.options)
        fourth = mapContext.mapboxMap
    }

    /**
     * fifth is the map whose values observeCharacteristics calls. sixth is a fresh Object used as
     * that method's lock.
     */
    public constructor(device: BleDevice, client: GattClient, config: ConnectionConfig) {
        first = device
        second = client
        third = config
        fourth = SharedFlows.create(0, Int.MAX_VALUE, null, 5)
        fifth = LinkedHashMap<Any?, Any?>()
        sixth = Any()
    }

    /**
     * invokeMethod calls factoryMethod on targetClass, then typeSetter, listSetter and buildMethod
     * on builderClass, in that order.
     */
    public constructor(
        targetClass: Class<*>,
        builderClass: Class<*>,
        factoryMethod: Method,
        typeSetter: Method,
        listSetter: Method,
        buildMethod: Method
    ) {
        first = targetClass
        second = builderClass
        third = factoryMethod
        fourth = typeSetter
        fifth = listSetter
        sixth = buildMethod
    }

    public constructor(runner: TaskRunner, settings: SettingsSource, mapper: ResultMapper, action: ActionHandler) {
        first = runner
        second = settings
        third = mapper
        fourth = action
    }

    /**
     * Puts the same compat object in fourth, fifth and sixth. second and third stay null.
     */
    public constructor(compat: MediaBrowserServiceCompat) {
        sixth = compat
        fifth = compat
        fourth = compat
        first = ArrayList<Any?>()
    }

    /**
     * The bridge gets this before any slot is assigned. second and sixth are left null.
     */
    public constructor(context: Context, intent: Intent, pendingResult: BroadcastReceiver.PendingResult) {
        val bridge = ConnectionCallbackBridge(this, 0)
        first = ConnectionCallback(bridge)
        third = context
        fourth = intent
        fifth = pendingResult
    }

    /**
     * Checks fixed values first, then membership in second, fifth and sixth, and returns null when
     * nothing matches. Because the checks run in order, a value caught earlier never reaches the
     * array lookups.
     */
    public fun getColorStateList(context: Context, i: Int): ColorStateList? {
        if (i == 2131230786) {
            return ResourceCompat.colorStateList(context, 2131099669)
        } else if (i != 2131230832) {
            // Builds a three-entry list covering the disabled, checked and default states.
            if (i == 2131230831) {
                val colors = arrayOfNulls<IntArray>(3)
                val ints = IntArray(3)
                val list = ThemeColors.attrColorStateList(context, 2130968895)
                // A stateful theme list supplies its own disabled color and default color.
                // Otherwise disabledAttrColor and attrColor of that same attribute are used.
                if (list != null && list.isStateful) {
                    colors[0] = ThemeColors.DISABLED
                    ints[0] = list.getColorForState(colors[0], 0)
                    colors[1] = ThemeColors.CHECKED
                    val c2 = ThemeColors.attrColor(context, 2130968843)
                    ints[1] = c2
                    colors[2] = ThemeColors.EMPTY
                    val defaultColor = list.defaultColor
                    ints[2] = defaultColor
                } else {
                    colors[0] = ThemeColors.DISABLED
                    val b2 = ThemeColors.disabledAttrColor(context, 2130968895)
                    ints[0] = b2
                    colors[1] = ThemeColors.CHECKED
                    val c = ThemeColors.attrColor(context, 2130968843)
                    ints[1] = c
                    colors[2] = ThemeColors.EMPTY
                    ints[2] = ThemeColors.attrColor(context, 2130968895)
                }
                // ColorStateList uses the first state set that matches, so the EMPTY set placed
                // last acts as the fallback.
                return ColorStateList(colors, ints)
            } else if (i == 2131230774) {
                return createStateList(context, ThemeColors.attrColor(context, 2130968841))
            } else if (i == 2131230768) {
                return createStateList(context, 0)
            } else if (i == 2131230773) {
                return createStateList(context, ThemeColors.attrColor(context, 2130968839))
            } else if (i != 2131230827 && i != 2131230828) {
                // Arrays are tried in the order second, fifth, sixth, so a value present in more
                // than one gets the first array's list.
                if (containsId(this.second as IntArray, i)) {
                    return ThemeColors.attrColorStateList(context, 2130968845)
                } else if (containsId(this.fifth as IntArray, i)) {
                    return ResourceCompat.colorStateList(context, 2131099668)
                } else if (containsId(this.sixth as IntArray, i)) {
                    return ResourceCompat.colorStateList(context, 2131099667)
                } else if (i == 2131230824) {
                    return ResourceCompat.colorStateList(context, 2131099670)
                } else {
                    return null
                }
            } else {
                return ResourceCompat.colorStateList(context, 2131099671)
            }
        } else {
            return ResourceCompat.colorStateList(context, 2131099672)
        }
    }

    /**
     * Sends the unregister message only when both the binder wrapper and the callbacks messenger
     * exist. The browser disconnect and the pending-result finish run in every case.
     */
    public fun disconnect() {
        val impl = (this.sixth as MediaBrowserHolder).impl
        val binderWrapper = impl.serviceBinderWrapper
        if (binderWrapper != null) {
            val callbacksMessenger = impl.callbacksMessenger
            if (callbacksMessenger != null) {
                try {
                    // 7: unregister the client callback messenger
                    val message = Message.obtain()
                    message.what = 7
                    message.arg1 = 1
                    message.data = null
                    message.replyTo = callbacksMessenger
                    (binderWrapper.messenger as Messenger).send(message)
                } catch (e: RemoteException) {
                    // The RemoteException is logged and not rethrown, so disconnect and finish
                    // below still run.
                    Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.")
                }
            }
        }
        impl.browser.disconnect()
        (this.fifth as BroadcastReceiver.PendingResult).finish()
    }

    /**
     * Takes the entries while holding sixth's monitor, then calls observe on each value after the
     * lock is released.
     */
    public suspend fun observeCharacteristics() {
        val entries: Set<Any?>
        synchronized(this.sixth!!) {
            entries = CollectionsCompat.toSet((this.fifth as LinkedHashMap<*, *>).entries)
        }
        for (entry in entries) {
            val value = (entry as Map.Entry<*, *>).value as CharacteristicObserver
            try {
                value.observe()
            } catch (exception: Exception) {
                // Runs before wrapping, so an exception thrown by ensureActive replaces the
                // IOException. Observers after the failing one are not called.
                JobChecks.ensureActive(coroutineContext)
                throw IOException("Failed to observe characteristic during connection attempt", exception)
            }
        }
    }

    /**
     * Returns null when this is listed in CrashShield.crashingObjects or any step returns null.
     * For example, factory gives B, the type setter on B gives B1, the list setter on B1 gives B2,
     * and the build result on B2 is returned.
     */
    public fun invokeMethod(ku: BillingProductType, list: ArrayList<*>): Any? {
        val builderClass = this.second as Class<*>
        val isCrashing = CrashShield.crashingObjects.contains(this)
        try {
            if (!isCrashing) {
                // third is invoked with null as the receiver argument and no other arguments.
                val builder = Helpers.invokeMethod(this.first as Class<*>, this.third as Method, null)
                if (builder != null) {
                    val typed = Helpers.invokeMethod(builderClass, this.fourth as Method, builder, ku.type)
                    if (typed != null) {
                        val withList = Helpers.invokeMethod(builderClass, this.fifth as Method, typed, list)
                        if (withList != null) {
                            return Helpers.invokeMethod(builderClass, this.sixth as Method, withList)
                        }
                    }
                }
            }
            return null
        } catch (e: Throwable) {
            CrashShield.handleThrowable(this, e)
            return null
        }
    }

    public suspend fun searchStops(type: StopCategory, list: List<*>): Any? {
        var stops: Collection<Any?> = NoItems
        val found: Iterable<Any?> = try {
            stops
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AppLogger.logger.error("Failed to search for $type stops", e)
            stops
        }
        // Only null entries are accepted; any other entry ends the search without a result
        for (item in found) {
            if (item == null) {
                if (!stops.isEmpty()) {
                    val iterator = stops.iterator()
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            Preconditions.requireNotNull(null, null)
                            throw NullPointerException()
                        }
                        Unreachable.fail()
                        return null
                    }
                }
                // Appends the null entry with CollectionsCompat.plus, and the loop continues with
                // the next item.
                stops = CollectionsCompat.plus(stops, null)
                continue
            }
            Unreachable.fail()
            return null
        }
        return stops
    }

    /**
     * Creates per-subscription state that the observer and the returned cancelable share: a
     * cancelled flag, a last-value holder, a seen set and a first-event flag that starts true.
     */
    public override fun subscribe(source: EventSource, callback: EventCallback): Cancelable {
        val cancelled = FlagHolder()
        val lastValue = ValueHolder()
        // The camera state is read once here, at subscription time, and passed to the observer.
        val cameraState: CameraState = (this.fourth as MapboxMap).cameraState
        val seen = LinkedHashSet<Any?>()
        val firstEvent = FlagHolder()
        firstEvent.value = true
        val cancelable = source.observe(CameraEventObserver(lastValue, this, seen, cameraState, firstEvent, source, cancelled, callback))
        return CameraSubscriptionCancelable(cancelled, firstEvent, this, cancelable)
    }

    /**
     * Does nothing when set equals the current value. Otherwise it publishes set, cancels and
     * clears the previous job, and resets third and fourth.
     */
    public fun updateSelection(set: Set<*>) {
        val state = this.second as StateHolder
        if (set != state.value) {
            state.updateState(null, set)
            val job: JobHandle? = this.sixth as LaunchedJob?
            job?.cancel(null)
            // Cleared at once, so an empty set or a missing handler leaves no stale job behind.
            this.sixth = null
            (this.third as StateHolder).updateValue(null)
            (this.fourth as StateHolder).updateValue(null)
            // A new SelectionJob starts only for a non-empty set and when fifth holds a handler.
            if (!set.isEmpty()) {
                val handler = this.fifth as SelectionHandler?
                if (handler != null) {
                    // Passes the state's value read after updateState rather than the argument
                    // itself.
                    val value = state.value as Set<*>
                    this.sixth = Launcher.launch(this.first as TaskScope, null, SelectionJob(handler, value, this, null, 2))
                }
            }
        }
    }

    public companion object {
        @JvmField
        public var sharedInstance: MapStateController? = null

        @JvmField
        public val cache: SizedCache = SizedCache(16)

        /**
         * Linear scan that returns true on the first equal element and false for an empty array.
         */
        @JvmStatic
        public fun containsId(ids: IntArray, id: Int): Boolean {
            for (i in ids) {
                if (i == id) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        public fun createStateList(context: Context, i: Int): ColorStateList {
            val ints = IntArray(4)
            val c = ThemeColors.attrColor(context, 2130968844)
            ints[0] = ThemeColors.disabledAttrColor(context, 2130968841)
            val colors = arrayOfNulls<IntArray>(4)
            colors[0] = ThemeColors.DISABLED
            colors[1] = ThemeColors.PRESSED
            val c2 = ColorMath.composite(c, i)
            colors[2] = ThemeColors.FOCUSED
            val c3 = ColorMath.composite(c, i)
            colors[3] = ThemeColors.EMPTY
            ints[1] = c2
            ints[2] = c3
            ints[3] = i
            return ColorStateList(colors, ints)
        }

        @JvmStatic
        public fun createProgressDrawable(manager: DrawableManager, context: Context, i: Int): LayerDrawable {
            val dimensionPixelSize = context.resources.getDimensionPixelSize(i)
            val drawable = manager.getDrawable(context, 2131230829)
            val drawable2 = manager.getDrawable(context, 2131230830)
            val drawable3: BitmapDrawable
            val drawable4: BitmapDrawable
            if (drawable is BitmapDrawable && drawable.intrinsicWidth == dimensionPixelSize && drawable.intrinsicHeight == dimensionPixelSize) {
                drawable3 = drawable
                // The progress layer gets its own BitmapDrawable over the same bitmap, so its
                // horizontal tiling leaves the background layer untouched.
                drawable4 = BitmapDrawable(drawable3.bitmap)
            } else {
                val createBitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(createBitmap)
                drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                drawable.draw(canvas)
                drawable3 = BitmapDrawable(createBitmap)
                drawable4 = BitmapDrawable(createBitmap)
            }
            // Only the progress layer repeats along X; the secondary progress layer is not tiled.
            drawable4.setTileModeX(Shader.TileMode.REPEAT)
            val drawable5: BitmapDrawable
            if (drawable2 is BitmapDrawable && drawable2.intrinsicWidth == dimensionPixelSize && drawable2.intrinsicHeight == dimensionPixelSize) {
                drawable5 = drawable2
            } else {
                val createBitmap2 = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888)
                val canvas2 = Canvas(createBitmap2)
                drawable2.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize)
                drawable2.draw(canvas2)
                drawable5 = BitmapDrawable(createBitmap2)
            }
            // Layer order matches the ids below: background from the first drawable, secondary
            // progress from the second, and the tiled progress last.
            val layerDrawable = LayerDrawable(arrayOf<Drawable>(drawable3, drawable5, drawable4))
            layerDrawable.setId(0, android.R.id.background)
            layerDrawable.setId(1, android.R.id.secondaryProgress)
            layerDrawable.setId(2, android.R.id.progress)
            return layerDrawable
        }

        @JvmStatic
        public fun tintDrawable(drawable: Drawable, i: Int, mode: PorterDuff.Mode?) {
            var mode = mode
            // A null mode falls back to TintFilters.DEFAULT_MODE.
            if (mode == null) {
                mode = TintFilters.DEFAULT_MODE
            }
            // mutate keeps the color filter from reaching other drawables that share this one's
            // constant state.
            drawable.mutate().colorFilter = TintFilters.createFilter(i, mode)
        }
    }
}
