/*
 * One class serves many unrelated single-method interfaces, with kind selecting the behaviour
 * where a method depends on it and the companion holding shared instances per kind. Several
 * overrides give fixed answers: identity offset mappings, an always-empty state, no-op reset and
 * accept, and progress bounds of 0 and 1. The more involved paths are codeless event logging,
 * where logEvent builds a Bundle, normalises _valueToSum through updateParameters and hands it to
 * the SDK executor; client pipeline hooks added by install; a JSON colour parser; and get, which
 * reads settings from zzahb and zzags by kind.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.google.android.gms.internal.measurement.zzags
import com.google.android.gms.internal.measurement.zzahb
import com.google.firebase.database.core.persistence.TrackedQuery
import com.google.firebase.database.core.utilities.Predicate
import com.google.firebase.database.core.view.QueryParams

import java.text.NumberFormat
import java.text.ParseException
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern

class EventHelper(@JvmField val kind: Int) : Predicate<Any>, CreationKey, ClientHook, IndexMapper,
    OpenHelperFactory, LayoutAdjuster, KeyframeSource, BufferResolver, Resettable,
    IndexedConsumer, OffsetMapper,
    ByteRangeCopier, JsonValueParser, FlagSupplier {

    /**
     * The secondary constructor ignores both arguments and uses kind 17.
     */
    constructor(owner: FragmentOwner?, fragment: androidx.fragment.app.s?) : this(17)

    /**
     * length counts from offset, so the end index is offset + length; for example, offset 2 and
     * length 3 copy bytes 2 to 4.
     */
    override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }

    /**
     * Builds the helper directly from the config fields; each cast allows null but throws for a
     * value of another type.
     */
    override fun create(config: OpenHelperConfig): OpenHelper {
        return FrameworkOpenHelper(
            config.context as Context?,
            config.name as String?,
            config.callback as OpenHelperCallback?,
            config.noBackupDirectory,
            config.allowDataLoss
        )
    }

    override fun isValueCached(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun currentKeyframe(): KeyframeValue {
        throw IllegalStateException("not implemented")
    }

    override fun isValueChanged(progress: Float): Boolean {
        return false
    }

    /**
     * True only when the map holds an active TrackedQuery under QueryParams.DEFAULT_PARAMS; a
     * missing entry gives false.
     */
    override fun evaluate(logEntry: Any): Boolean {
        val logger =
            (logEntry as Map<*, *>)[QueryParams.DEFAULT_PARAMS] as TrackedQuery?
        return logger != null && logger.active
    }

    override fun reset() {}

    override fun endProgress(): Float {
        return 1.0f
    }

    override fun accept(index: Int, item: Any?) {}

    override fun startDelayProgress(): Float {
        return 0.0f
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun mapForward(offset: Int): Int {
        return offset
    }

    // Runs every collected task, then rethrows the first failure with the later ones suppressed
    suspend fun runTasks(sources: List<*>, runner: TaskRunner): Any? {
        val tasks = ArrayList<Any?>()
        // The runner fills tasks through CollectTasksCoroutine, and the loop starts only after run
        // returns.
        runner.run(CollectTasksCoroutine(1, null, sources, tasks))
        var failure: Throwable? = null
        // Failures do not stop the loop: if tasks 1 and 3 throw A and B, task 2 still runs, and A
        // is thrown carrying B as suppressed.
        for (item in tasks) {
            @Suppress("UNCHECKED_CAST")
            val task = item as suspend () -> Any?
            try {
                task()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
        return Unit
    }

    fun updateParameters(
        bundle: Bundle
    ) {
        // Does nothing once this instance is listed in TypedHelper.crashingObjects; any throwable
        // below goes to handleThrowable instead of the caller.
        if (TypedHelper.crashingObjects.contains(
                this
            )
        ) {
            return
        }
        try {
            val valueToSum: String? = bundle.getString("_valueToSum")
            if (valueToSum != null) {
                var valueToSum2 = 0.0
                // Takes the first number-like run of optional signs, digits and groups split by .
                // or ,; for example, "USD 1,234.50" matches "1,234.50".
                val matcher =
                    Pattern.compile(
                        "[-+]*\\d+([.,]\\d+)*([.,]\\d+)?",
                        8
                    )
                        .matcher(
                            valueToSum
                        )
                if (matcher.find()) {
                    val num: String? =
                        matcher.group(0)
                    var locale: Locale? = null
                    try {
                        // The number is read with the app's configured locale, so separators
                        // follow it; under a German locale "1,5" parses as 1.5, and if the locale
                        // lookup fails the default locale is used.
                        locale = SdkEnvironment.applicationContext().resources.configuration.locale
                    } catch (e: Exception) {
                        // falls back to the default locale below
                    }
                    try {
                        if (locale == null) {
                            locale = Locale.getDefault()
                        }
                        val numberFormat: NumberFormat =
                            NumberFormat.getNumberInstance(locale)
                        valueToSum2 = numberFormat.parse(num)
                            .toDouble()
                    } catch (e: ParseException) {
                        // An unparsable match stores 0.0, and so does a value with no match at
                        // all, since valueToSum2 starts at 0.0.
                        valueToSum2 = 0.0
                    }
                }
                // Replaces the original string under the same key with a Double.
                bundle.putDouble(
                    "_valueToSum",
                    valueToSum2
                )
            }
            // Set on every bundle that gets this far, whether or not it had _valueToSum.
            bundle.putString("_is_fb_codeless", "1")
        } catch (th: Throwable) {
            TypedHelper.handleThrowable(this, th)
        }
    }

    override fun adjust(target: LayoutTarget, info: LayoutInfo): LayoutTarget {
        return target
    }

    override fun resolve(buffer: SourceBuffer, index: Int, value: Any?, flags: Int): Int {
        return buffer.position()
    }

    override fun mapBackward(offset: Int): Int {
        return offset
    }

    /**
     * Kinds 21 and 24 print as CreationExtras keys tagged with a class name and the hash code in
     * hex; other kinds use the default toString.
     */
    override fun toString(): String {
        when (kind) {
            21 -> {
                val hex = hashCode().toString(16)
                return "CreationExtras.Key@" + hex + "<" + KotlinClasses.of(CreationOwner::class.java).name() + ">"
            }
            24 -> {
                val hex = hashCode().toString(16)
                return "CreationExtras.Key@" + hex + "<" + KotlinClasses.of(Application::class.java).name() + ">"
            }
            else -> return super.toString()
        }
    }

    /**
     * Kind 1 intercepts the request pipeline at its request phase; every other kind hooks the
     * receive pipeline through a BeforeReceive phase.
     */
    override fun install(client: ClientHandle, handler: SuspendLambda) {
        when (kind) {
            1 -> {
                val hook = handler as HookHandler
                client.requestPipeline.intercept(PipelinePhases.requestPhase, HookInterceptor(hook, null, 0))
            }
            else -> {
                val hook = handler as HookHandler
                val beforeReceive = PhaseName("BeforeReceive", 5)
                val pipeline = client.receivePipeline
                val receivePhase = PipelinePhases.receivePhase
                // Registers the new phase right before the receive phase
                if (!pipeline.hasPhase(beforeReceive)) {
                    // A pipeline without receivePhase throws PipelineException, and the hasPhase
                    // check keeps repeated installs from adding the phase twice.
                    val index = pipeline.indexOf(receivePhase)
                    if (index == -1) {
                        throw PipelineException("Phase " + receivePhase + " was not registered for this pipeline", 3)
                    }
                    pipeline.phases.add(index, PhaseEntry(beforeReceive, PhaseOrder()))
                }
                pipeline.intercept(beforeReceive, HookInterceptor(hook, null, 1))
            }
        }
    }

    @Throws(ReaderException::class)
    override fun parse(
        jsonReader: JsonTokenReader,
        scale: Float
    ): Any {
        // Accepts either bare numbers or numbers wrapped in an array; alpha is optional and
        // defaults to 1.0.
        val isArray = jsonReader.peek() == TokenType.BEGIN_ARRAY
        if (isArray) {
            jsonReader.beginArray()
        }
        var red = jsonReader.nextDouble()
        var green = jsonReader.nextDouble()
        var blue = jsonReader.nextDouble()
        var alpha =
            if (jsonReader.peek() == TokenType.NUMBER) jsonReader.nextDouble() else 1.0
        if (isArray) {
            jsonReader.endArray()
        }
        // Components given in the 0..1 range are scaled to 0..255
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0
            green *= 255.0
            blue *= 255.0
            // Alpha is scaled only together with the colour: [1, 0.5, 0, 0.5] gives argb(127, 255,
            // 127, 0), while [200, 100, 0, 0.5] keeps alpha 0 after truncation.
            if (alpha <= 1.0) {
                alpha *= 255.0
            }
        }
        // toInt truncates toward zero before the components reach Color.argb.
        return Color.argb(
            alpha.toInt(),
            red.toInt(),
            green.toInt(),
            blue.toInt()
        )
    }

    override fun get(): Any? {
        // Kind 25 returns zzahb.zza(), kind 28 converts zzags.zzv() to Int, and kinds 26, 27 and
        // all others return other zzags calls as they are.
        when (kind) {
            25 -> {
                val enabled = zzahb.zza()
                return enabled
            }
            26 -> return zzags.zzp()
            27 -> return zzags.zzah()
            28 -> return zzags.zzv().toInt()
            else -> return zzags.zzaf()
        }
    }

    companion object {
        @JvmField
        var cached: CachedValue? = null

        @JvmField
        val CODELESS = EventHelper(0)

        @JvmField
        val REQUEST_HOOK = EventHelper(1)

        @JvmField
        val RECEIVE_HOOK = EventHelper(2)

        @JvmField
        val UNSPECIFIED_BOUNDS = Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val EMPTY_KEYFRAMES = EventHelper(4)

        @JvmField
        val IDENTITY_MAPPING = EventHelper(5)

        @JvmField
        val COLOR_PARSER = EventHelper(7)

        @JvmField
        val BOOLEAN_FLAG = EventHelper(25)

        @JvmField
        val FIRST_SETTING = EventHelper(26)

        @JvmField
        val SECOND_SETTING = EventHelper(27)

        @JvmField
        val INT_SETTING = EventHelper(28)

        @JvmField
        val THIRD_SETTING = EventHelper(29)

        @JvmStatic
        fun logEvent(binding: EventBinding, rootView: View, hostView: View) {
            // Disabled once the class itself is listed in crashingObjects; failures are reported
            // through handleThrowable rather than thrown.
            if (TypedHelper.crashingObjects.contains(EventHelper::class.java)) {
                return
            }
            try {
                val eventName = binding.eventName
                val bundle = CodelessParameters.fromBinding(binding, rootView, hostView)
                CODELESS.updateParameters(bundle)
                // Parameters are normalised on the calling thread, then a TaskRunnable built with
                // 27, the event name and the bundle runs on the SDK executor.
                SdkEnvironment.executor().execute(TaskRunnable(27, eventName, bundle))
            } catch (e: Throwable) {
                TypedHelper.handleThrowable(EventHelper::class.java, e)
            }
        }
    }
}
