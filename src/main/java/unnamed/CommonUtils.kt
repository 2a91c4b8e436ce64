/*
 * Gathers unrelated top-level helpers: typed lookups in option maps plus duration parsing, Parcel
 * writers that emit field headers and length-prefixed blocks, reflective lookup of serializers and
 * service providers, 4×4 float matrix math, rectangle and text-selection geometry, buffer-capacity
 * bucketing and navigation instruction building. Every Parcel writer goes through either
 * writeHeader for fixed-size values or the beginWriteSizedBlock/finishWriteSizedBlock pair, which
 * must be called in that order around each variable-size payload. The option-map getters share one
 * rule: an absent key gives null, a present but wrongly typed value fails. The Analytics3
 * extensions coordinate through stateMutex, stateJob and the ToggleState entry in the services
 * store, and findSerializer relies on invokeSerializerMethod for its companion lookups.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.work.impl.WorkDatabase
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.text.ParseException
import java.util.Collections
import java.util.Locale
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlin.Unit

/**
 * A shared zero-length array; having no elements it cannot be changed, so callers can return it
 * instead of allocating a new empty one.
 */
@JvmField
public val EMPTY_CHARS: CharArray = CharArray(0)
@JvmField
public val LOCK: Any = Any()
@JvmField
public val COMPLETING_ALREADY_SYMBOL: Orientation2 = Orientation2("COMPLETING_ALREADY", 3)
@JvmField
public val COMPLETING_WAITING_CHILDREN_SYMBOL: Orientation2 = Orientation2("COMPLETING_WAITING_CHILDREN", 3)
@JvmField
public val COMPLETING_RETRY_SYMBOL: Orientation2 = Orientation2("COMPLETING_RETRY", 3)
@JvmField
public val TOO_LATE_TO_CANCEL_SYMBOL: Orientation2 = Orientation2("TOO_LATE_TO_CANCEL", 3)
@JvmField
public val SEALED_SYMBOL: Orientation2 = Orientation2("SEALED", 3)
/**
 * Shared EmptyState instances for false and true that callers can reuse instead of constructing
 * new ones.
 */
@JvmField
public val FALSE_BOX: EmptyState = EmptyState(false)
@JvmField
public val TRUE_BOX: EmptyState = EmptyState(true)
@JvmField
public val INT_BOX_11: SelectorLambda = SelectorLambda(11)
@JvmField
public val INT_BOX_2: SelectorAction = SelectorAction(2)
@JvmField
public val STATE_PAIR_10_27: Request2 = Request2(StateMapper(10), StateMapper(27))
@JvmField
public val STATE_PAIR_11_12: Request2 = Request2(StateMapper(11), StateMapper(12))
@JvmField
public val STATE_PAIR_13_14: Request2 = Request2(StateMapper(13), StateMapper(14))
@JvmField
public val STATE_PAIR_15_16: Request2 = Request2(StateMapper(15), StateMapper(16))
@JvmField
public val STATE_PAIR_17_18: Request2 = Request2(StateMapper(17), StateMapper(18))
@JvmField
public val STATE_PAIR_19_20: Request2 = Request2(StateMapper(19), StateMapper(20))
@JvmField
public val STATE_PAIR_21_22: Request2 = Request2(StateMapper(21), StateMapper(22))
@JvmField
public val STATE_PAIR_23_24: Request2 = Request2(StateMapper(23), StateMapper(24))
@JvmField
public val STATE_PAIR_25_26: Request2 = Request2(StateMapper(25), StateMapper(26))

/**
 * Returns null only when the key is absent; a present value that is not a String throws
 * ClassCastException naming the value, the key and the whole map. getBoolean, getList and getMap
 * keep the same absent-versus-wrong-type rule.
 */
public fun getString(key: String, options: Map<String, Any>): String? {
    if (!options.containsKey(key)) return null
    val value = options[key]
    if (value is String) return value as String
    throw ClassCastException(String.format("value '%s' for key '%s' in '%s' is not String", value, key, options))
}

/**
 * An absent key gives null, and text that parseDuration rejects with ParseException is logged
 * through ErrorLogger and also gives null, while a non-String value still throws from getString.
 * The result is in nanoseconds, so "1.5s" gives 1500000000.
 */
public fun getDuration(key: String, options: Map<String, Any>): Long? {
    val value = getString(key, options) ?: return null
    try {
        return parseDuration(value)
    } catch (e: ParseException) {
        ErrorLogger.log(e)
        return null
    }
}

/**
 * Returns the text from the selection's larger bound up to offset characters further, cut at the
 * end of the text: with end 5, offset 3 and a 6-character text, the sum 8 is capped to 6 and the
 * result spans 5 until 6.
 */
public inline fun ScreenEvent2.substringFromSelection(offset: Int): Input {
    val end = SelectionRange.max(selection)
    val sum = end + offset
    // An overflowing sum clamps to the end of the text
    val limit = if (((offset xor sum) and (end xor sum)) < 0) charSequence.text.length else sum
    return charSequence.subSequence(
        end,
        min(limit, charSequence.text.length)
    )
}

/**
 * Returns up to offset characters just before the selection's smaller bound. With start 2 and
 * offset 5 the difference is -3, which max clamps to 0, so the result spans 0 until 2; the xor
 * test catches a wrapped difference, such as from an offset near Int.MIN_VALUE, and uses 0 as
 * well.
 */
public inline fun ScreenEvent2.substringBeforeSelection(offset: Int): Input {
    val start = SelectionRange.min(selection)
    val diff = start - offset
    // An overflowing difference clamps to the start of the text
    return charSequence.subSequence(
        max(0, if (((start xor diff) and (offset xor start)) < 0) 0 else diff), SelectionRange.min(selection)
    )
}

public fun createIntervalFlow(reloadInterval: Long): FlowOperator {
    return FlowOperator(IntervalTicker(reloadInterval, null), 17)
}

/**
 * Looks up a method named serializer declared on the receiver's runtime class, taking exactly one
 * KSerializer per passed argument, and invokes it on the receiver. It returns null when no such
 * method exists or the result is not a KSerializer; findSerializer calls this on companion objects
 * with the type-argument serializers.
 */
public fun Any.invokeSerializerMethod(vararg serializers: KSerializer<*>?): KSerializer<*>? {
    try {
        // The parameter types are built from the argument count alone, so two serializers only
        // match serializer(KSerializer, KSerializer); getDeclaredMethod does not see inherited
        // methods.
        val method = javaClass.getDeclaredMethod("serializer", *Array(serializers.size) { KSerializer::class.java })
        val serializer = method.invoke(this, *serializers)
        return serializer as? KSerializer<*>
    } catch (exception: NoSuchMethodException) {
        // Ignore it, the serializer is null
    } catch (exception: InvocationTargetException) {
        // An exception thrown inside serializer() is re-wrapped carrying the cause's own message,
        // or the wrapper's when the cause has none, so callers see the underlying failure text; a
        // wrapper without a cause is rethrown as is.
        val cause = exception.cause ?: throw exception
        throw InvocationTargetException(cause, cause.message ?: exception.message)
    }
    return null
}

// Each range is {start, end, step}; small keys use a linear scan, larger keys a binary search.
public fun isInStepRange(arr: Array<IntArray>, key: Int): Boolean {
    // Keys up to 0xff scan the ranges in order and decide at the first range whose end is not
    // below the key, which relies on the ranges being sorted ascending. With ranges {{10, 20, 5}},
    // 15 gives true since (15 - 10) % 5 == 0, while 12 and 21 give false.
    if (key <= 0xff) {
        for (i in arr.indices) {
            val range = arr[i]
            if (key > range[1]) {
                continue
            }
            return if (key < range[0]) false else (key - range[0]) % range[2] == 0
        }
        return false
    }

    // Binary search
    if (arr.isNotEmpty() && key >= arr[0][0]) {
        // Binary search over sorted, non-overlapping ranges, reached only when the key is not
        // below the first range's start. With {{0x100, 0x10F, 2}, {0x200, 0x2FF, 1}}, key 0x104
        // lands in the first range and 4 % 2 == 0 gives true; key 0x150 falls between the ranges
        // and the loop ends false.
        var lo = 0
        var hi = arr.size
        while (lo < hi) {
            val mid = (lo + hi) / 2
            val range = arr[mid]
            val key0 = range[0]
            if (key < key0) {
                hi = mid
            } else if (key > range[1]) {
                lo = mid + 1
            } else {
                return (key - key0) % range[2] == 0
            }
        }
        return false
    }
    return false
}

/**
 * t 0 gives a and t 1 gives b; t 0.25 between 2 and 6 gives 3, and t outside 0..1 extrapolates.
 */
public fun lerpFloat(a: Float, b: Float, t: Float): Float {
    return a * (1.0f - t) + b * t
}

/**
 * Moves a toward t by the fraction b and rounds the step half up: a 10, t 20 and b 0.25 give 10 +
 * round(2.5) = 13.
 */
public fun lerpInt(a: Int, b: Float, t: Int): Int {
    return a + Math.round((t - a).toDouble() * b).toInt()
}

public fun buildStateFlow(
    transform: Transform, handler: (Any?) -> Any?
): MappedFlow {
    return MappedFlow(BoundFunction(8, transform), handler)
}

/**
 * Collects providers of service, keeps those the predicate accepts, and returns them as an
 * unmodifiable list. On Android each class in children is instantiated directly; elsewhere
 * ServiceLoader discovers the providers and children is not read.
 */
public fun loadServices(
    service: Class<*>,
    children: Iterable<Class<*>>,
    classLoader: ClassLoader,
    predicate: ProviderFilter
): List<Any?> {
    // Android is detected by whether android.app.Application loads from classLoader; initialize
    // false loads it without running static initializers, and any failure means not Android.
    val isAndroid = try {
        Class.forName("android.app.Application", false, classLoader)
        true
    } catch (e: Exception) {
        false
    }
    val foundProviders: Iterable<*> = if (isAndroid) {
        ArrayList<Any>().apply {
            for (provider in children) {
                try {
                    // asSubclass throws ClassCastException for a class that does not extend
                    // service, and that class is silently skipped; any other failure, such as a
                    // missing public no-argument constructor, aborts the whole load as
                    // ServiceConfigurationError.
                    add(provider.asSubclass(service).getConstructor().newInstance())
                } catch (e: ClassCastException) {
                } catch (e: Throwable) {
                    throw ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", provider.name, e), e)
                }
            }
        }
    } else {
        val foundFromJar = ServiceLoader.load(service, classLoader)
        // When the given class loader finds no providers, the lookup is repeated with the
        // one-argument ServiceLoader.load, which uses the thread's context class loader.
        if (!foundFromJar.iterator().hasNext()) ServiceLoader.load(service) else foundFromJar
    }
    val newList = ArrayList<Any?>()
    for (instance in foundProviders) {
        if (predicate.accepts(instance)) {
            newList.add(instance)
        }
    }
    // reverseOrder puts the element ProviderComparator ranks highest first.
    Collections.sort(newList, Collections.reverseOrder(ProviderComparator(predicate, 7)))
    return Collections.unmodifiableList(newList)
}

/**
 * Maps the four adapter state codes to their names; 12 is the state ensureBluetoothEnabled
 * requires. Any other code throws UnexpectedStateException, so formatting an arbitrary state can
 * itself throw.
 */
public fun bluetoothStateName(state: Int): String = when (state) {
    10 -> "STATE_OFF"
    11 -> "STATE_TURNING_ON"
    12 -> "STATE_ON"
    13 -> "STATE_TURNING_OFF"
    else -> throw UnexpectedStateException("Unsupported bluetooth state: $state, please report issue to https://github.com/JuulLabs/kable/issues and provide logs", null)
}

/**
 * Parses a seconds string such as "1.5s" or "-0.25s" into a total count of nanoseconds. An empty
 * string or one not ending in 's' fails with ParseException. A leading '-' is removed, the
 * magnitude is parsed, and then the sign is applied to both the seconds and the nanos so they
 * match.
 */
public fun parseDuration(rawString: String): Long {
    if (rawString.isEmpty() || rawString[rawString.length - 1] != 's') {
        throw ParseException("Invalid duration string: $rawString", 0)
    }
    var unsigned = rawString
    var negative = false
    if (rawString[0] == '-') {
        negative = true
        unsigned = rawString.substring(1)
    }
    var s = MiscUtils2.substringTrimmed(1, 0, unsigned)
    var durationSeconds: Long
    var durationNanos: Int
    var decimalPointIdx = s.indexOf('.')
    var nanoString = ""
    if (decimalPointIdx != -1) {
        nanoString = s.substring(decimalPointIdx + 1)
        s = s.substring(0, decimalPointIdx)
    }
    durationSeconds = java.lang.Long.parseLong(s)
    if (nanoString.isEmpty()) {
        durationNanos = 0
    } else {
        durationNanos = 0
        // Each of the nine passes multiplies by ten and adds a digit while one remains, so a short
        // fraction is padded with zeros ("5" becomes 500000000, "05" becomes 50000000) and digits
        // past the ninth are ignored. A non-digit among the first nine places fails with
        // ParseException.
        for (i in 0 until 9) {
            durationNanos *= 10
            if (i < nanoString.length) {
                if (nanoString[i] < '0' || nanoString[i] > '9') {
                    throw ParseException("Invalid nanoseconds.", 0)
                }
                durationNanos += (nanoString[i] - '0')
            }
        }
    }
    // With the sign already removed, the seconds can only be negative when the text held a second
    // sign, as in "--1s", which is rejected here.
    if (durationSeconds < 0) {
        throw ParseException("Invalid duration string: $unsigned", 0)
    }
    if (negative) {
        durationSeconds = -durationSeconds
        durationNanos = -durationNanos
    }
    val nanos: Long = durationNanos.toLong()
    try {
        // The sign fixes below move one second across whenever the two parts disagree in sign,
        // e.g. 2 s and -300000000 ns become 1 s and 700000000 ns.
        var s1 = durationSeconds
        // Normalize nanos into the seconds and give both the same sign
        if (nanos <= -1000000000L || nanos >= 1000000000L) {
            s1 = WorkResults.checkedAdd(s1, (nanos / 1000000000L))
            durationNanos = (nanos % 1000000000L).toInt()
        } else {
            durationNanos = nanos.toInt()
        }
        if (s1 > 0 && durationNanos < 0) {
            s1 -= 1
            durationNanos += 1000000000
        }
        if (s1 < 0 && durationNanos > 0) {
            s1 += 1
            durationNanos -= 1000000000
        }
        // Seconds must stay within ±315,576,000,000 and nanos under one billion in magnitude, with
        // the same sign as the seconds; a violation is passed to ExceptionUtils.invalidDuration
        // with the offending values.
        if (s1 < -315576000000L || s1 > 315576000000L ||
            durationNanos <= -1000000000 || durationNanos >= 1000000000 || (s1 < 0 && durationNanos > 0) || (s1 > 0 && durationNanos < 0)
        ) {
            ExceptionUtils.invalidDuration(
                "Duration is not valid. See proto definition for valid values." +
                        " Seconds (",
                s1,
                ") must be in range [-315,576,000,000, +315,576,000,000]." +
                        " Nanos (",
                durationNanos,
                ") must be in range [-999,999,999, +999,999,999]." +
                        " Nanos must have the same sign as seconds"
            )
            return 0L
        }
        // TimeUnit.toNanos saturates at Long.MAX_VALUE or Long.MIN_VALUE for second counts beyond
        // what a Long of nanoseconds can hold, which the allowed range reaches.
        val secondsNanos = TimeUnit.SECONDS.toNanos(s1)
        // For example 1 s and 500000000 ns give 1500000000. On return, different signs of nanos
        // and seconds cannot overflow, and neither can a sum that keeps the seconds' sign.
        // Otherwise total ushr 63 is 1 for a sum that wrapped negative, so (1 xor 1) + MAX gives
        // MAX, and a sum that wrapped positive gives (0 xor 1) + MAX, which wraps to MIN.
        val total = secondsNanos + durationNanos
        // Saturates at Long.MIN_VALUE / Long.MAX_VALUE instead of overflowing
        return if ((durationNanos.toLong() xor secondsNanos) < 0 || (secondsNanos xor total) >= 0) total
        else (total ushr 63 xor 1L) + Long.MAX_VALUE
    } catch (e: IllegalArgumentException) {
        // Any IllegalArgumentException raised inside this block surfaces as ParseException.
        throw ParseException("Duration value is out of range.", 0)
    }
}

/**
 * Starts the delayed job only when there is no job or the last one is no longer active: it first
 * writes ToggleUpdate(false) to the store, then launches a KeyedRequest carrying delay and this
 * receiver and keeps the job in stateJob. stateMutex is held across the check and the launch, and
 * awaitConnectionState cancels stateJob under the same mutex, so the two do not interleave; the
 * finally releases the mutex even if the write or launch throws.
 */
public suspend fun Analytics3.awaitDelayedCall(delay: Long) {
    stateMutex.lock()
    try {
        if (stateJob == null || !stateJob!!.isActive()) {
            (services.store as StateStore).write(ToggleUpdate(false), ToggleState::class)
            val stage = services
            stateJob = Coroutines.launchTask(
                stage.scope as TaskScope, stage.context as TaskContext, null,
                KeyedRequest(delay, this, null),
                2
            )
        }
    } finally {
        stateMutex.unlock(null)
    }
}

/**
 * Treating both arrays as row-major 4×4 matrices, replaces a with b × a: entry i*4+j becomes row i
 * of b dotted with column j of the old a. All sixteen products go into locals before any write,
 * because each entry reads a whole column of the old a, and writing in place would corrupt later
 * entries. b is only read.
 */
public fun multiplyMatrices(a: FloatArray, b: FloatArray) {
    val r1 = dotProduct4(b, 0, a, 0)
    val r2 = dotProduct4(b, 0, a, 1)
    val r3 = dotProduct4(b, 0, a, 2)
    val r4 = dotProduct4(b, 0, a, 3)
    val r5 = dotProduct4(b, 1, a, 0)
    val r6 = dotProduct4(b, 1, a, 1)
    val r7 = dotProduct4(b, 1, a, 2)
    val r8 = dotProduct4(b, 1, a, 3)
    val r9 = dotProduct4(b, 2, a, 0)
    val r10 = dotProduct4(b, 2, a, 1)
    val r11 = dotProduct4(b, 2, a, 2)
    val r12 = dotProduct4(b, 2, a, 3)
    val r13 = dotProduct4(b, 3, a, 0)
    val r14 = dotProduct4(b, 3, a, 1)
    val r15 = dotProduct4(b, 3, a, 2)
    val r16 = dotProduct4(b, 3, a, 3)

    a[0] = r1
    a[1] = r2
    a[2] = r3
    a[3] = r4
    a[4] = r5
    a[5] = r6
    a[6] = r7
    a[7] = r8
    a[8] = r9
    a[9] = r10
    a[10] = r11
    a[11] = r12
    a[12] = r13
    a[13] = r14
    a[14] = r15
    a[15] = r16
}

/**
 * Resets temp through ClassRef.resetToIdentity and ClassRef.translate, then replaces mat with temp
 * × mat in multiplyMatrices's row-major terms. temp is scratch space; its previous contents are
 * lost and it must hold at least 16 floats.
 */
public fun multiplyTranslation(
    mat: FloatArray, tx: Float, ty: Float, temp: FloatArray
) {
    ClassRef.resetToIdentity(temp)
    ClassRef.translate(temp, tx, ty)

    multiplyMatrices(mat, temp)
}

/**
 * Returns early when the stored ToggleState is already set. Otherwise, if a ToggleState exists, a
 * pending job from awaitDelayedCall is cancelled and cleared under stateMutex before
 * ToggleUpdate(true) is written; when no ToggleState is stored at all, the write happens without
 * touching stateJob.
 */
public suspend fun Analytics3.awaitConnectionState() {
    if (isActiveSuspend()) return
    val state = (services.store as StateStore).read(ToggleState::class) as ToggleState?
    if (state != null) {
        // Cancel and clear a pending state job.
        stateMutex.lock()
        try {
            stateJob?.cancel(null)
            stateJob = null
        } finally {
            stateMutex.unlock(null)
        }
    }

    (services.store as StateStore).write(ToggleUpdate(true), ToggleState::class)
}

// Gets the bounding box of a rectangle rotated around its center by the provided angle, in degrees.
public fun rotateRect(input: BoundingBox2, degrees: Float): BoundingBox2 {
    val left = input.left
    val right = input.right
    val top = input.top
    val bottom = input.bottom

    // The % checks also cover negative angles, since -180 % 180 is -0.0, which equals 0F.
    if (degrees % 180 == 0F) return input  // Width and height do not change when rotating by multiples of 180.
    // The center is packed as two float bit patterns: x in the high word, y in the low word.
    val centerX = Float.fromBits((input.center() shr 32).toInt())
    val centerY = Float.fromBits((input.center() and 0xffffffffL).toInt())
    // Quarter turns keep the center and swap width and height: a 100 by 50 box centered at (50,
    // 25) becomes left 25, top -25, right 75, bottom 75. A square is returned unchanged.
    if (degrees % 90 == 0F) {
        if ((right - left) != (bottom - top)) {
            // Width and height are swapped when rotating by multiples of 90.
            val rot = BoundingBox2(
                centerX - (bottom - top) / 2, centerY - (right - left) / 2,
                centerX + (bottom - top) / 2, centerY + (right - left) / 2
            )
            return rot
        }
        return input
    }
    // Other angles take the axis-aligned box around the rotated corners, with width |w·cos| +
    // |h·sin| and height |w·sin| + |h·cos|; a 100 by 50 box at 45 degrees grows to about 106.07 by
    // 106.07 around the same center.
    val radians = degrees * Math.PI / 180.0
    val sin = sin(radians)
    val cos = cos(radians)
    val newWidth = abs((right - left) * cos) + abs((bottom - top) * sin)
    val newHeight = abs((right - left) * sin) + abs((bottom - top) * cos)
    return BoundingBox2(
        centerX - newWidth.toFloat() / 2, centerY - newHeight.toFloat() / 2,
        centerX + newWidth.toFloat() / 2, centerY + newHeight.toFloat() / 2
    )
}

/**
 * A missing ToggleState entry counts as not set.
 */
public suspend fun Analytics3.isActiveSuspend(): Boolean {
    return ((services.store as StateStore).read(ToggleState::class) as ToggleState?)?.isSet ?: false
}

/**
 * Returns the case counterpart of a code point. A non-zero entry in CaseFolding.EMPTY_CHARS_TABLE
 * overrides everything; otherwise the lowercase form is used when it differs, else the uppercase
 * form, so without a table entry 'A' gives 'a' and 'a' gives 'A'. A code point with no case
 * mapping comes back unchanged, and code points past the table's size skip the lookup.
 */
public fun foldCase(codePoint: Int): Int {
    var props = 0
    if (CaseFolding.EMPTY_CHARS_TABLE.size > codePoint && CaseFolding.EMPTY_CHARS_TABLE[codePoint] != 0.toChar()) {
        return CaseFolding.EMPTY_CHARS_TABLE[codePoint].code
    }
    val lowerCase = Character.toLowerCase(codePoint)
    if (lowerCase != codePoint) {
        props = lowerCase
    } else {
        props = Character.toUpperCase(codePoint)
    }
    return props
}

public fun createCallbackFlow(issuer: Flow4, block: Transform): FlowOperator {
    return FlowOperator(CallbackBlock(22, null, issuer, block), 17)
}

/**
 * Computes years × 12 + months in Long, so the multiplication itself cannot overflow; 2 years and
 * 5 months give 29. The value goes to ArithmeticFailures.overflow when the whole-year count it
 * implies does not fit an Int, e.g. Int.MAX_VALUE years plus 12 months.
 */
public fun monthsFromYearsAndMonths(years: Int, months: Int): Long {
    val result = years * 12L + months
    if (result / 12 < Int.MIN_VALUE || result / 12 > Int.MAX_VALUE) {
        ArithmeticFailures.overflow("The total number of years in $years years and $months months overflows an Int")
        return 0L
    }
    return result
}

/**
 * Unwraps a WrappedValue to its value; anything else, null included, passes through.
 */
public fun Any?.unwrapValue(): Any? {
    return if (this is WrappedValue) value else this
}

/**
 * When the input has the RemoteListenableWorker package and class-name arguments but no
 * remote-listenable worker name, returns a copy of workSpec whose input also holds
 * workSpec.workerClassName under that name key; otherwise workSpec comes back as is. The old input
 * entries go into the builder before the new key, so they survive, and a second call on the result
 * returns it unchanged because the key is then present.
 */
public fun withRemoteWorkerArgs(delegateWorkerPkg: List<*>, workSpec: WorkSpecModel): WorkSpecModel {
    val hasRemoteListenableWorkerName = workSpec.input.hasKey("androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME")
    val hasPackageName = workSpec.input.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME")
    val hasClassName = workSpec.input.hasKey("androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME")

    if (!hasRemoteListenableWorkerName && hasPackageName && hasClassName) {
        val delegateClassName = workSpec.workerClassName
        val builder = DataBuilder(0)
        builder.putAll(workSpec.input.values)
        builder.values.put(
            "androidx.work.multiprocess.RemoteListenableDelegatingWorker.ARGUMENT_REMOTE_LISTENABLE_WORKER_NAME",
            delegateClassName
        )
        return WorkSpecModel.copyDefault(workSpec, null, null, builder.build(), 0, 0L, 0, 0, 0L, 0, 33554411)
    }

    return workSpec
}

/**
 * Null writes nothing; otherwise a header for field with size 4 is followed by 1 or 0.
 */
public fun Parcel.writeNullableBoolean(field: Int, value: Boolean?) {
    if (value == null) return
    writeHeader(field, 4)
    writeInt(if (value!!) 1 else 0)
}

/**
 * Pairs the display density with the configuration's font scale; a scale with no converter from
 * FontScaleConverters falls back to a linear converter for that scale.
 */
public fun Context.resolveDensity(): DensityWithScale {
    val fontScale = resources.configuration.fontScale
    val converter = FontScaleConverters.forScale(fontScale) ?: LinearFontScaleConverter(fontScale)
    return DensityWithScale(resources.displayMetrics.density, fontScale, converter)
}

/**
 * Null writes nothing or, when mayBeEmpty is true, a header declaring a zero-size field; otherwise
 * the bundle is written inside a length-prefixed block opened by beginWriteSizedBlock and closed
 * by finishWriteSizedBlock. The other mayBeEmpty writers follow the same pattern.
 */
public fun Parcel.writeNullableBundle(field: Int, value: Bundle?, mayBeEmpty: Boolean) {
    if (value == null) {
        if (mayBeEmpty) writeHeader(field, 0)
        return
    }
    val start = beginWriteSizedBlock(field, this)
    writeBundle(value)
    finishWriteSizedBlock(start, this)
}

/**
 * Throws ClosedException with BluetoothState.BluetoothDisabled unless the default adapter's state
 * is 12, naming both states, e.g. "Bluetooth was STATE_OFF, but STATE_ON was required". A state
 * outside 10 to 13 makes bluetoothStateName throw UnexpectedStateException while the message is
 * being built.
 */
public fun ensureBluetoothEnabled() {
    val state = BluetoothAdapters.defaultAdapter().state
    if (state != 12) {
        throw ClosedException(
            BluetoothState.BluetoothDisabled,
            "Bluetooth was ${bluetoothStateName(state)}, but ${bluetoothStateName(
                12
            )} was required"
        )
    }
}

public fun Parcel.writeNullableByteArray(field: Int, value: ByteArray?, mayBeEmpty: Boolean) {
    if (value == null) {
        if (mayBeEmpty) writeHeader(field, 0)
        return
    }
    val start = beginWriteSizedBlock(field, this)
    writeByteArray(value)
    finishWriteSizedBlock(start, this)
}

/**
 * Counts the work items in the chain whose constraints have content URI triggers and, if there are
 * any, checks them together with the count from a blocking database query against the configured
 * limit. Example: limit 8, 6 already enqueued and 3 new gives 9 > 8, so Preconditions.fail gets a
 * message listing all three numbers. With no triggered items the database is not queried.
 */
public fun checkContentUriWorkerLimit(
    workDatabase: WorkDatabase,
    configuration: WorkConfiguration,
    work: WorkChain
) {
    var count = 0
    val queue = mutableListOf(work)
    while (queue.isNotEmpty()) {
        val prerequisites = queue.removeLast().work
        count += prerequisites.count { child ->
            child.workSpec.constraints.contentUriTriggers.isNotEmpty()
        }
    }
    if (count == 0) return

    val lastLimit = (DbQueries.performBlocking(workDatabase.x().a, true, false, QueryLambda(12)) as Number).toInt()
    val limit = configuration.contentUriTriggerWorkersLimit

    if (lastLimit + count > limit) {
        Preconditions.fail(
            "Too many workers with contentUriTriggers are enqueued:\n" +
                "contentUriTrigger workers limit: $limit;\n" +
                "already enqueued count: $lastLimit;\n" +
                "current enqueue operation count: $count.\n" +
                "To address this issue you can: \n" +
                "1. enqueue less workers or batch some of workers with content uri triggers together;\n" +
                "2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\n" +
                "Please beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
        )
        return
    }
}

/**
 * Null writes nothing; otherwise a sized block holds the element count followed by each array
 * through writeByteArray.
 */
public fun Parcel.writeByteArrayArray(field: Int, value: Array<ByteArray>?) {
    if (value == null) return
    val start = beginWriteSizedBlock(field, this)
    val n = value!!.size
    writeInt(n)
    for (i in 0 until n) {
        writeByteArray(value!![i])
    }
    finishWriteSizedBlock(start, this)
}

/**
 * Throws ClassCastException, formatted with Locale.US, at the first element that is not a Map,
 * null included; an empty list passes.
 */
public fun checkListOfMaps(obj: List<*>) {
    for (i in obj.indices) {
        if (obj[i] !is Map<*, *>) {
            throw ClassCastException(
                java.lang.String.format(
                    Locale.US,
                    "value %s for idx %d in %s is not object",
                    obj[i],
                    i,
                    obj
                )
            )
        }
    }
}

/**
 * Null writes nothing; otherwise a header declaring 8 bytes precedes the double. writeNullableLong
 * uses the same 8-byte header, and the Int and Float writers a 4-byte one.
 */
public fun Parcel.writeNullableDouble(field: Int, value: Double?) {
    if (value == null) return
    writeHeader(field, 8)
    writeDouble(value!!)
}

/**
 * Tries, in order: a built-in enum serializer, serializer(...) on the Companion field, a Kotlin
 * object's INSTANCE with a no-argument serializer(), a static field whose type carries
 * CompanionMarker, and a nested class named $serializer, and the first match wins. If all of them
 * fail, a PolymorphicTypeSerializer is returned when the class carries PolymorphicMarker or
 * Serializable2 names PolymorphicTypeSerializer, and null otherwise.
 */
public fun KClass<*>.findSerializer(vararg typeArguments: KSerializer<*>?): KSerializer<*>? {
    val type = this.java

    // Built-in serializers for enums
    if (type.isEnum && type.getAnnotation(Serializable2::class.java) == null &&
        type.getAnnotation(PolymorphicMarker::class.java) == null
    ) {
        // An enum gets EnumSerializer only when neither annotation is present; an annotated enum
        // goes through the lookups below like any other class.
        @Suppress("UNCHECKED_CAST")
        return EnumSerializer(type.canonicalName, type.enumConstants as Array<Enum<*>>)
    }

    // search for the serializer in a companion object of the class
    val companionObjectInstance = try {
        // Any failure reading the Companion field, including its absence, just means there is no
        // companion; isAccessible lets a non-public field be read.
        type.getDeclaredField("Companion").apply {
            isAccessible = true
        }.get(null)
    } catch (e: Throwable) {
        null
    }

    var serializer: KSerializer<*>? = companionObjectInstance?.invokeSerializerMethod(*typeArguments)

    if (serializer == null) {
        // search for the serializer in an object instance
        serializer = run {
            // java. and kotlin. classes and classes without a canonical name, such as local or
            // anonymous ones, skip this step. INSTANCE must be static and of the class's own type,
            // and there must be exactly one public no-argument serializer() returning KSerializer,
            // otherwise this step yields null.
            val canonicalName = type.canonicalName
            if (canonicalName == null || canonicalName.startsWith("java.") || canonicalName.startsWith("kotlin.")) {
                return@run null
            }
            val instanceField = type.declaredFields.singleOrNull {
                it.name == "INSTANCE" && it.type == type && Modifier.isStatic(it.modifiers)
            } ?: return@run null
            val objectInstance = instanceField.get(null)
            val serializerMethod = type.methods.singleOrNull {
                it.name == "serializer" && it.parameterTypes.isEmpty() && it.returnType == KSerializer::class.java
            } ?: return@run null
            serializerMethod.invoke(objectInstance) as? KSerializer<*>
        }

        if (serializer == null) {
            // search for a static field whose type is marked as a companion
            val companionField = type.declaredFields.firstOrNull {
                // Only the first matching static field is tried, and failing to read it counts as
                // having none.
                Modifier.isStatic(it.modifiers) && it.type.getAnnotation(CompanionMarker::class.java) != null
            }
            val namedCompanion = if (companionField != null) {
                try {
                    companionField.isAccessible = true
                    companionField.get(null)
                } catch (e: Throwable) {
                    null
                }
            } else {
                null
            }
            if (namedCompanion != null) {
                serializer = namedCompanion.invokeSerializerMethod(*typeArguments)
            }

            //search in nested classes
            if (serializer == null) {
                // getField needs a public INSTANCE on the nested class; NoSuchFieldException means
                // no serializer from this step.
                serializer = try {
                    type.declaredClasses.singleOrNull { it.simpleName == "\$serializer" }
                        ?.getField("INSTANCE")?.get(null) as? KSerializer<*>
                } catch (e: NoSuchFieldException) {
                    null
                }
            }

            if (serializer != null) {
                return serializer
            }

            // Built-in serializers for polymorphic types
            if (type.getAnnotation(PolymorphicMarker::class.java) == null) {
                // Without PolymorphicMarker, the class counts as polymorphic only when
                // Serializable2's with argument is PolymorphicTypeSerializer.
                val serializableWithAnnotation = type.getAnnotation(Serializable2::class.java)
                if (serializableWithAnnotation == null || serializableWithAnnotation.with != PolymorphicTypeSerializer::class) {
                    // if no registered serializer found
                    return null
                }
            }
            return PolymorphicTypeSerializer(type.kotlin)
        }
    }
    return serializer
}

public fun Parcel.writeNullableFloat(field: Int, value: Float?) {
    if (value == null) return
    writeHeader(field, 4)
    writeFloat(value!!)
}

/**
 * Each read builds a fresh MutableState holding Unit under FactoryConfig.policy, so callers never
 * share one state object.
 */
public val createCompositionLocal: MutableState<Unit>
  get() = mutableStateOf(Unit, FactoryConfig.policy)

/**
 * Null writes nothing; otherwise the binder is written inside a sized block.
 */
public fun Parcel.writeNullableBinder(field: Int, value: IBinder?) {
    if (value == null) return
    val start = beginWriteSizedBlock(field, this)
    writeStrongBinder(value)
    finishWriteSizedBlock(start, this)
}

/**
 * True only when this view appears in view's parent chain; a view is not its own ancestor, and the
 * walk stops at the first null parent.
 */
public fun View.isViewAncestor(view: View): Boolean {
    if (view != this) {
        var ancestor = view.getParent()
        while (ancestor != null) {
            if (ancestor === this) {
                return true
            }
            ancestor = ancestor.getParent()
        }
    }
    return false
}

public fun Parcel.writeNullableIntArray(field: Int, value: IntArray?, mayBeEmpty: Boolean) {
    if (value == null) {
        if (mayBeEmpty) writeHeader(field, 0)
        return
    }
    val start = beginWriteSizedBlock(field, this)
    writeIntArray(value)
    finishWriteSizedBlock(start, this)
}

/**
 * A missing or non-numeric Content-Length, such as "12a", gives null rather than an exception.
 */
public fun HeaderSource.getContentLength(): Long? {
    return headers().get("Content-Length")?.toLongOrNull()
}

public fun Parcel.writeNullableInt(field: Int, value: Int?) {
    if (value == null) return
    writeHeader(field, 4)
    writeInt(value!!)
}

/**
 * Content-Type is parsed only when present, and absence gives null; getContentTypeHeaderLazy does
 * the same through valueFor on a HeaderProvider.
 */
public fun HeaderSource.getContentTypeHeader(): ContentTypeValue? {
    return headers().get("Content-Type")?.let { ContentTypeValue.parse(it) }
}

public fun Parcel.writeNullableLong(field: Int, value: Long?) {
    if (value == null) return
    writeHeader(field, 8)
    writeLong(value!!)
}

public fun HeaderProvider.getContentTypeHeaderLazy(): ContentTypeValue? {
    return headers().valueFor("Content-Type")?.let { ContentTypeValue.parse(it) }
}

/**
 * Same null rule as the other mayBeEmpty writers; the parcelable writes itself with flags inside
 * the sized block.
 */
public fun Parcel.writeNullableParcelable(field: Int, value: Parcelable?, flags: Int, mayBeEmpty: Boolean) {
    if (value == null) {
        if (mayBeEmpty) writeHeader(field, 0)
        return
    }
    val start = beginWriteSizedBlock(field, this)
    value!!.writeToParcel(this, flags)
    finishWriteSizedBlock(start, this)
}

/**
 * Dots row idx1 of mat1 with column idx2 of mat2, both read as row-major 4×4: idx1 1 and idx2 2
 * pair mat1[4..7] with mat2[2], mat2[6], mat2[10] and mat2[14].
 */
public fun dotProduct4(mat1: FloatArray, idx1: Int, mat2: FloatArray, idx2: Int): Float {
    return mat1[(idx1 * 4)] * mat2[idx2] +
            mat1[(idx1 * 4) + 1] * mat2[4 + idx2] +
            mat1[(idx1 * 4) + 2] * mat2[8 + idx2] +
            mat1[(idx1 * 4) + 3] * mat2[12 + idx2]
}

public fun Parcel.writeNullableString(field: Int, value: String?, mayBeEmpty: Boolean) {
    if (value == null) {
        if (mayBeEmpty) writeHeader(field, 0)
        return
    }
    val start = beginWriteSizedBlock(field, this)
    writeString(value)
    finishWriteSizedBlock(start, this)
}

// Approximate cube root: a bit-level initial estimate refined by two Newton iterations
public fun Float.cubeRoot(): Float {
    // The starting guess divides the input's raw bit pattern by three and adds a fixed constant,
    // working on the float's bits as a rough logarithm.
    var y = Float.fromBits(
        ((java.lang.Float.floatToRawIntBits(this).toLong() and 0x1FFFFFFFFL) / 3L).toInt() + 709952852
    )
    // Each of these lines is one Newton step for y³ = x, rewriting y − (y³ − x)/(3y²) as y − (y −
    // x/y²)/3 so that y³ is never formed.
    y -= (y - this / (y * y)) * 0.33333334f
    y -= (y - this / (y * y)) * 0.33333334f
    return y
}

public fun Parcel.writeNullableStringArray(field: Int, value: Array<String>?, mayBeEmpty: Boolean) {
    if (value == null) {
        if (mayBeEmpty) writeHeader(field, 0)
        return
    }
    val start = beginWriteSizedBlock(field, this)
    writeStringArray(value)
    finishWriteSizedBlock(start, this)
}

/**
 * Returns the index of the first '\n' at or after startIndex, or length: "ab\ncd" gives 2 from 0
 * and 5 from 3, and a startIndex at or past length returns length.
 */
public fun CharSequence.findNextLineBreak(startIndex: Int): Int {
    for (i in startIndex until length) {
        if (this[i] == '\n') {
            return i
        }
    }
    return length
}

public fun Parcel.writeNullableStringList(field: Int, value: List<String>?) {
    if (value == null) return
    val start = beginWriteSizedBlock(field, this)
    writeStringList(value)
    finishWriteSizedBlock(start, this)
}

/**
 * Returns the start of the line containing startIndex, that is, the index just after the nearest
 * '\n' before it, or 0: "ab\ncd" gives 3 from 4 and 0 from 2. startIndex must not exceed length,
 * since this[startIndex - 1] is read.
 */
public fun CharSequence.findPreviousLineBreak(startIndex: Int): Int {
    for (i in startIndex downTo 1) {
        if (this[i - 1] == '\n') {
            return i
        }
    }
    return 0
}

/**
 * Writes the element count, then for each element either 0 for null or a length word followed by
 * the parcelable's bytes. The 1 written first is only a placeholder: after writeToParcel the
 * position rewinds, overwrites it with the element's byte count and jumps back to the end.
 */
public fun Parcel.writeNullableParcelableArray(field: Int, value: Array<Parcelable?>?, flags: Int) {
    if (value == null) return
    val start = beginWriteSizedBlock(field, this)
    val n = value!!.size
    writeInt(n)
    for (i in 0 until n) {
        val parcelable = value!![i]
        if (parcelable == null) {
            writeInt(0)
        } else {
            val position = dataPosition()
            writeInt(1)
            val calcSize = dataPosition()
            parcelable!!.writeToParcel(this, flags)
            val calcSecondSize = dataPosition()
            setDataPosition(position)
            writeInt(calcSecondSize - calcSize)
            setDataPosition(calcSecondSize)
        }
    }
    finishWriteSizedBlock(start, this)
}

/**
 * Picks a read-ahead cap from one size and passes four values to ConstraintPacker.computeCapacity.
 * The size is the content capacity, or the header capacity when content is Int.MAX_VALUE, both
 * first capped at 262142. Below 8191 the cap stays 262142, below 32767 it is 65534, below 65535 it
 * is 32766, otherwise 8190. For example content 40000 gives 32766, so the first argument is
 * min(32766, chunkBufferPool) and a user factor of 50000 is cut to 32766.
 */
public fun computeBufferCapacity(
    chunkBufferPool: Int, userReadAheadFactor: Int,
    headerReadAheadFactor: Int, contentReadAheadFactor: Int
): Long {
    var readAhead = 262142
    val headerCapacity = min(headerReadAheadFactor, 262142)
    val contentCapacity = if (contentReadAheadFactor == Int.MAX_VALUE) Int.MAX_VALUE else min(contentReadAheadFactor, 262142)
    val size = if (contentCapacity == Int.MAX_VALUE) headerCapacity else contentCapacity
    if (size >= 8191) {
        if (size < 32767) {
            readAhead = 65534
        } else if (size < 65535) {
            readAhead = 32766
        } else {
            if (size >= 262143) {
                ConstraintPacker.invalidSize(size)
                Unreachable.raise()
                return 0L
            }
            readAhead = 8190
        }
    }

    // A user factor of Int.MAX_VALUE counts as unbounded and is passed on unchanged rather than
    // capped.
    val limit = if (userReadAheadFactor != Int.MAX_VALUE) min(readAhead, userReadAheadFactor) else Int.MAX_VALUE

    return ConstraintPacker.computeCapacity(min(readAhead, chunkBufferPool), limit, headerCapacity, contentCapacity)
}

/**
 * Same element layout as writeNullableParcelableArray, but null follows the mayBeEmpty rule and
 * each element is written with flags 0.
 */
public fun Parcel.writeNullableParcelableList(
    field: Int,
    value: List<Parcelable?>?,
    mayBeEmpty: Boolean
) {
    if (value == null) {
        if (mayBeEmpty) writeHeader(field, 0)
        return
    }
    val start = beginWriteSizedBlock(field, this)
    val n = value!!.size
    writeInt(n)
    for (i in 0 until n) {
        val parcelable = value!![i]
        if (parcelable == null) {
            writeInt(0)
        } else {
            val position = dataPosition()
            writeInt(1)
            val calcSize = dataPosition()
            parcelable!!.writeToParcel(this, 0)
            val calcSecondSize = dataPosition()
            setDataPosition(position)
            writeInt(calcSecondSize - calcSize)
            setDataPosition(calcSecondSize)
        }
    }
    finishWriteSizedBlock(start, this)
}

/**
 * Mirrors computeBufferCapacity with the roles shifted: chunkBufferPool and userReadAheadFactor
 * choose the size, and the chosen cap limits headerReadAheadFactor and contentReadAheadFactor. For
 * example pool 10000 with the user factor unbounded gives size 10000 and cap 65534, so the third
 * argument is min(65534, headerReadAheadFactor).
 */
public fun computeBufferCapacityReversed(chunkBufferPool: Int, userReadAheadFactor: Int, headerReadAheadFactor: Int, contentReadAheadFactor: Int): Long {
    var adjustedHeader = 262142
    val headerCapacity = min(chunkBufferPool, 262142)
    val userCapacity = if (userReadAheadFactor == Int.MAX_VALUE) Int.MAX_VALUE else min(userReadAheadFactor, 262142)
    val size = if (userCapacity == Int.MAX_VALUE) headerCapacity else userCapacity
    if (size >= 8191) {
        if (size < 32767) {
            adjustedHeader = 65534
        } else if (size < 65535) {
            adjustedHeader = 32766
        } else {
            if (size >= 262143) {
                ConstraintPacker.invalidSize(size)
                Unreachable.raise()
                return 0L
            }
            adjustedHeader = 8190
        }
    }

    val contentLimit = if (contentReadAheadFactor != Int.MAX_VALUE) min(adjustedHeader, contentReadAheadFactor) else Int.MAX_VALUE

    return ConstraintPacker.computeCapacity(headerCapacity, userCapacity, min(adjustedHeader, headerReadAheadFactor), contentLimit)
}

/**
 * Packs the field number into the low 16 bits and the size into the high 16: field 3 with size 4
 * gives 0x00040003. A size of 0xFFFF would match the marker beginWriteSizedBlock writes.
 */
public fun Parcel.writeHeader(field: Int, maxFieldSize: Int) {
    writeInt(field or (maxFieldSize shl 16))
}

// Creates an appropriate [Instruction] initialized with the provided data
public fun createManeuverInstruction(
    thisRouteSection: RouteEvent, nextRouteSection: RouteSection, previousRouteSection: RouteSection?
): Instruction? {
    // With no previous section the result is an ArrivalInstruction: this section's distance, the
    // next section's street name only when showsStreetName allows it, and the recalculation flag
    // when this section is a RerouteEvent.
    if (previousRouteSection == null) {  // No previous section.
        val instruction = RouteSectionUtils.distanceOf(thisRouteSection)
        val streetName = nextRouteSection.streetName()
        val street = if (RouteSectionUtils.showsStreetName(thisRouteSection)) streetName else null
        val recalc = thisRouteSection is RerouteEvent

        return ArrivalInstruction(instruction, street, recalc)
    }

    // Otherwise the previous section's maneuver picks the instruction type and supplies the street
    // name; a previous section without a maneuver yields null.
    val maneuver = previousRouteSection.maneuver ?: return null
    val streetName = previousRouteSection.streetName()
    val streetAfter = if (RouteSectionUtils.showsStreetName(thisRouteSection)) streetName else null

    return when (maneuver) {
        is ArriveManeuver -> {
            val instruction = RouteSectionUtils.distanceOf(thisRouteSection)
            val recalc = thisRouteSection is RerouteEvent

            WaypointInstruction(instruction, streetAfter, recalc)
        }

        is RoundaboutManeuver -> {
            RoundaboutInstruction(RouteSectionUtils.distanceOf(thisRouteSection), maneuver.exitNumber)
        }

        is RotaryManeuver -> {
            // A rotary yields an exit instruction only when the next section's distance exceeds
            // 200 and this section is a RerouteEvent, so a distance of 150 gives null.
            if (nextRouteSection.distance() > 200 && thisRouteSection is RerouteEvent) {
                ExitRoundaboutInstruction(RouteSectionUtils.distanceOf(thisRouteSection))
            } else {
                null
            }
        }

        is OnRampManeuver, is OffRampManeuver -> {
            val distance = RouteSectionUtils.distanceOf(thisRouteSection)
            // Ramps take resolveDirection and collapse it to left, right or straight; slight and
            // sharp variants count as plain left or right.
            val direction: ForkDirection = when (maneuver.resolveDirection()) {
                ManeuverModifier.LEFT, ManeuverModifier.SLIGHT_LEFT, ManeuverModifier.SHARP_LEFT -> LeftTurn
                ManeuverModifier.RIGHT, ManeuverModifier.SLIGHT_RIGHT, ManeuverModifier.SHARP_RIGHT -> RightTurn
                else -> Straight
            }

            RampInstruction(distance, direction, streetAfter)
        }

        is ForkManeuver -> {
            val distance = RouteSectionUtils.distanceOf(thisRouteSection)
            // Forks read maneuver.direction directly and keep sharp turns distinct while slight
            // turns count as plain ones; since this when has no else, a new ManeuverModifier value
            // needs its own branch.
            val direction: BranchDirection = when (maneuver.direction) {
                ManeuverModifier.LEFT, ManeuverModifier.SLIGHT_LEFT -> LeftTurn
                ManeuverModifier.SHARP_LEFT -> SharpLeftTurn
                ManeuverModifier.RIGHT, ManeuverModifier.SLIGHT_RIGHT -> RightTurn
                ManeuverModifier.SHARP_RIGHT -> SharpRightTurn
                ManeuverModifier.STRAIGHT, ManeuverModifier.NONE -> Straight
            }

            RoadFork(distance, direction, streetAfter)
        }

        is KeepManeuver -> {
            KeepInstruction(RouteSectionUtils.distanceOf(thisRouteSection), KeepDirection.from(maneuver.direction), streetAfter)
        }

        is ContinueManeuver -> {
            ContinueInstruction(RouteSectionUtils.distanceOf(thisRouteSection), KeepDirection.from(maneuver.direction), streetAfter)
        }

        is MergeManeuver -> {
            val distance = RouteSectionUtils.distanceOf(thisRouteSection)
            val direction: ForkDirection = when (maneuver.direction) {
                ManeuverModifier.LEFT, ManeuverModifier.SLIGHT_LEFT, ManeuverModifier.SHARP_LEFT -> LeftTurn
                ManeuverModifier.RIGHT, ManeuverModifier.SLIGHT_RIGHT, ManeuverModifier.SHARP_RIGHT -> RightTurn
                else -> Straight
            }
            RouteMerge(distance, direction, streetAfter)
        }

        is UTurnManeuver -> {
            UTurnInstruction(RouteSectionUtils.distanceOf(thisRouteSection))
        }

        is TurnManeuver, is NewNameManeuver, is EndOfRoadManeuver -> {
            // Plain, slight and sharp left or right become turns; any other direction falls back
            // to a ContinueInstruction with the same distance and street.
            val turnDirection: TurnDirection? =
                when (maneuver.resolveDirection()) {
                    ManeuverModifier.LEFT -> LeftTurn
                    ManeuverModifier.SLIGHT_LEFT -> SlightLeftTurn
                    ManeuverModifier.SHARP_LEFT -> SharpLeftTurn
                    ManeuverModifier.RIGHT -> RightTurn
                    ManeuverModifier.SLIGHT_RIGHT -> SlightRightTurn
                    ManeuverModifier.SHARP_RIGHT -> SharpRightTurn
                    else -> null
                }

            if (turnDirection == null) {
                ContinueInstruction(
                    RouteSectionUtils.distanceOf(thisRouteSection),
                    KeepDirection.from(maneuver.resolveDirection()),
                    streetAfter
                )
            } else {
                // Only an end-of-road turn reached from a PositionEvent or ProgressEvent sets the
                // recalculation flag.
                val allowRecalc = maneuver is EndOfRoadManeuver &&
                    (thisRouteSection is PositionEvent || thisRouteSection is ProgressEvent)
                TurnInstruction(RouteSectionUtils.distanceOf(thisRouteSection), turnDirection, streetAfter, allowRecalc)
            }
        }

        is DepartManeuver -> {
            // No instruction is created for this maneuver
            null
        }
    }
}

/**
 * The returned position is where the payload starts; it must be passed to finishWriteSizedBlock
 * once the payload is written.
 */
public fun beginWriteSizedBlock(field: Int, parcel: Parcel): Int {
    parcel.writeInt(field or -65536)  // Header marking that a 4 byte block size follows
    parcel.writeInt(0)  // Placeholder 4 byte block size to be written later
    return parcel.dataPosition()
}

/**
 * An absent key gives null, and anything not a Boolean, such as the string "true", throws
 * ClassCastException.
 */
public fun getBoolean(key: String, options: Map<String, Any>): Boolean? {
    if (!options.containsKey(key)) return null
    val value = options[key]
    if (value is Boolean) return value as Boolean
    throw ClassCastException(java.lang.String.format("value '%s' for key '%s' in '%s' is not Boolean", value, key, options))
}

/**
 * Seeks back to the placeholder four bytes before start, writes the payload length and restores
 * the position: with start 8 and the position at 28 after the payload, 20 is written at offset 4
 * and writing resumes at 28.
 */
public fun finishWriteSizedBlock(start: Int, parcel: Parcel) {
    val currentPosition = parcel.dataPosition()
    parcel.setDataPosition(start - 4)
    parcel.writeInt(currentPosition - start)
    parcel.setDataPosition(currentPosition)
}

/**
 * An absent key gives null, and a value that is not a List throws ClassCastException.
 */
public fun getList(key: String, options: Map<String, Any>): List<*>? {
    if (!options.containsKey(key)) return null
    val `object` = options[key]
    return if (`object` is List<*>) `object` as List<*> else throw ClassCastException(
        java.lang.String.format("value '%s' for key '%s' in '%s' is not List", `object`, key, options)
    )
}

/**
 * Checks each element and throws with its index at the first one that is not a String, null
 * included; the same list object is then returned under the List<String> type.
 */
@Suppress("UNCHECKED_CAST")
public fun getStringList(key: String, options: Map<String, Any>): List<String>? {
    val list = getList(key, options) ?: return null
    for (i in list!!.indices) {
        if (list!![i] !is String) {
            throw ClassCastException(
                java.lang.String.format(
                    Locale.US,
                    "value '%s' for idx %d in '%s' is not string",
                    list!![i],
                    i,
                    list
                )
            )
        }
    }
    return list as List<String>
}

/**
 * A Double is returned as is and a String is parsed, so "2.5" gives 2.5; an unparsable string or
 * any other type, Integer and Long included, goes to ExceptionUtils.invalidValue and then yields
 * null if that call returns.
 */
public fun getDouble(key: String, options: Map<String, Any>): Double? {
    if (!options.containsKey(key)) return null
    val value = options[key]
    if (value is Double) return value as Double
    if (value is String) {
        try {
            return (value as String).toDouble()
        } catch (e: NumberFormatException) {
            ExceptionUtils.invalidValue("value '%s' for key '%s' is not a double", arrayOf<Any?>(value, key))
        }
        return null
    }
    ExceptionUtils.invalidValue("value '%s' for key '%s' in '%s' is not a number", arrayOf<Any?>(value, key, options))
    return null
}

/**
 * A Double counts only when it is a whole number within Int range: 3.0 gives 3, while 3.5 or 1e10
 * (whose toInt clamps to Int.MAX_VALUE and no longer equals it) throw ClassCastException. Strings
 * are parsed as decimal integers; other types, Integer included, go to ExceptionUtils.invalidValue
 * and then yield null.
 */
public fun getInteger(key: String, options: Map<String, Any>): Int? {
    if (!options.containsKey(key)) return null
    val value = options[key]
    if (value is Double) {
        val d = value as Double
        val i = d.toInt()
        if (i.toDouble() != d) throw ClassCastException("Number expected to be integer: $d")
        return i
    }
    if (value is String) {
        try {
            return Integer.parseInt(value as String)
        } catch (e: NumberFormatException) {
            ExceptionUtils.invalidValue("value '%s' for key '%s' is not an integer", arrayOf<Any?>(value, key))
        }
        return null
    }
    ExceptionUtils.invalidValue("value '%s' for key '%s' is not an integer", arrayOf<Any?>(value, key))
    return null
}

/**
 * An absent key gives null, and a value that is not a Map throws ClassCastException.
 */
public fun getMap(key: String, options: Map<String, Any>): Map<*, *>? {
    if (!options.containsKey(key)) return null
    val `object` = options[key]
    return if (`object` is Map<*, *>) `object` as Map<*, *> else throw ClassCastException(
        java.lang.String.format("value '%s' for key '%s' in '%s' is not object", `object`, key, options)
    )
}

/**
 * From API level 34 the lookup goes to AndroidCompat; below it the untyped getParcelable is used,
 * and a value that is not an instance of T gives null instead of the wrong type.
 */
public fun Bundle.getParcelableCompat(key: String, `T`: Class<*>): Any? {
    if (Build.VERSION.SDK_INT >= 34) {
        return AndroidCompat.getParcelableCompat(this, key, `T`)
    }
    var input = getParcelable<Parcelable>(key)
    return if (`T`.isInstance(input)) input else null
}

/**
 * min and max of the selection make a backward selection give the same text as a forward one.
 */
public fun ScreenEvent2.getSelectedText(): Input {
    return charSequence.subSequence(SelectionRange.min(selection), SelectionRange.max(selection))
}

/**
 * Runs block up to retries + 1 times, sleeping delayMillis after each failure and returning the
 * first result; the last failure is rethrown, and every Throwable counts as a failure. With
 * retries 2, a block that fails twice and then succeeds returns on the third call after two
 * sleeps.
 */
public suspend fun retryWithDelay(retries: Int, delayMillis: Long, block: RetryBlock): Any? {
    val attempts = retries + 1
    var attempt = 0
    while (attempt < attempts) {
        try {
            return block()
        } catch (e: Throwable) {
            if (attempt >= retries) {
                throw e
            }
            Delays.sleep(delayMillis)
        }
        attempt++
    }
    // Reached only when retries is negative, because the loop then never runs.
    error("retryWithDelay did not complete or throw error")
}

/**
 * reverse picks the left edge, otherwise the right.
 */
public fun getHorizontalEdge(input: BoundingBox2, reverse: Boolean): Float {
    return if (reverse) input.left else input.right
}
