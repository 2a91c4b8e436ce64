/*
 * One class implements many small interfaces: HTTP body description, gzip compression and
 * decompression, SHA-512 digests, JSON point parsing, asset descriptors for media extractors and
 * retrievers, snake-case naming and flag values. kind is read only by toString and get; every
 * other method behaves the same for all instances. The companion holds prebuilt instances for
 * particular kinds. The only state shared between calls is the lazily created SharedComponent held
 * by sharedComponent.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.graphics.PointF
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import com.google.android.gms.internal.measurement.zzags
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.serialization.descriptors.SerialDescriptor

// Serves several small roles; kind selects the behaviour where roles share a member.
open class SharedHandler(@JvmField val kind: Int) : ContentCodec, IndexedLookup, FileEncoder, SignatureEngine,
    PointValueParser, MediaDataSource, PipelineInstaller, ContentDecompressor, ContentCompressor, FailureHandler,
    LoaderFactory, RetrieverDataSource, FlagSupplier {

    /**
     * Instances built from a token always get kind 22.
     */
    constructor(token: InitToken) : this(22)

    /**
     * Rethrows the received error unchanged, so this handler never recovers from a failure.
     */
    override fun handle(error: RaisedError): Any? {
        throw error
    }

    /**
     * Chooses how a body is shown: encoded bodies are omitted, text-like types are read whole as
     * text, and anything else is judged from its first 1024 bytes. Example: no content type and
     * bytes that decode cleanly in the fallback charset give a TextBody; a decode failure or an
     * interior U+FFFD gives an OmittedBody with reason binary.
     */
    suspend fun describeBody(length: Long?, contentType: ContentKind?, flags: BodyFlags, channel: Awaitable): Any {
        if (flags.isEncoded()) {
            return OmittedBody("encoded", length)
        }
        if (contentType != null) {
            val knownSubtypes = CharsetLookup.textSubtypes
            val type = contentType.type
            if (TextMatch.matches(type, "text") || (TextMatch.matches(type, "application") &&
                    CharsetLookup.textSubtypes.contains(contentType.subtype.lowercase(Locale.ROOT)))
            ) {
                val content = ChannelReads.readRemaining(channel)
                val charset = CharsetLookup.charsetOf(contentType) ?: DefaultCharsets.fallback
                return TextBody(content, charset)
            }
        }
        val charset = if (contentType != null) {
            CharsetLookup.charsetOf(contentType) ?: DefaultCharsets.fallback
        } else {
            DefaultCharsets.fallback
        }
        // Reads a sample of at most 1024 bytes; if nothing is available the body is reported as
        // empty without looking further.
        val bytes = ByteArray(1024)
        val count = ChannelReads.readAvailable(channel, bytes, 1024)
        if (count < 1) {
            return EmptyBody.instance
        }
        // Decoding works on its own queue; the array is written again into content below, so the
        // body still starts with the sampled bytes.
        val probe = ChannelQueue()
        probe.write(bytes, count)
        var text = ""
        var binary = false
        try {
            val decoder = charset.newDecoder()
            text = TextDecoding.decode(decoder, probe)
        } catch (e: DecodeFailure) {
            binary = true
        }
        if (!binary) {
            // A replacement character is tolerated only at the end, where a multi-byte sequence may be cut off.
            val lastIndex = text.lastIndex
            for (i in 0 until text.length) {
                // Example: in a 5-character sample, U+FFFD at index 4 is accepted, while one at
                // index 2 marks the body binary.
                if (text[i] == '\ufffd' && i != lastIndex) {
                    binary = true
                    break
                }
            }
        }
        if (binary) {
            return OmittedBody("binary", length)
        }
        // The body is the sampled bytes followed by everything still in the channel, so nothing
        // read for the sample is lost.
        val content = ChannelQueue()
        content.write(bytes, count)
        content.transferFrom(ChannelReads.readRemaining(channel) as ByteSource)
        val bodyCharset = contentType?.let { CharsetLookup.charsetOf(it) } ?: DefaultCharsets.fallback
        return TextBody(content, bodyCharset)
    }

    /**
     * holder.store must be a LongStore; any other store fails the cast with ClassCastException.
     */
    override fun valueAt(index: Int, holder: IndexedHolder): Long {
        return (holder.store as LongStore).get(index)
    }

    /**
     * True only when the runtime object is a MarkedKind subtype, whatever its kind.
     */
    fun isMarked(): Boolean {
        return this is MarkedKind
    }

    /**
     * Draws a straight line from the path's current point to (length, 0).
     */
    fun edgePath(length: Float, center: Float, interpolation: Float, path: PathOutline) {
        path.lineTo(length, 0.0f)
    }

    /**
     * Names gzip, the format that compress writes and decompress reads.
     */
    override fun messageEncoding(): String {
        return "gzip"
    }

    /**
     * Lazily creates the shared instance: an unlocked read returns an existing one, otherwise the
     * null check is repeated inside synchronized(this) before building it from the app context
     * with DefaultAction(0).
     */
    fun sharedComponent(): SharedComponent {
        val current = SharedComponent.instance
        if (current == null) {
            return synchronized(this) {
                var created = SharedComponent.instance
                if (created == null) {
                    val source = ContextSource.from(AppContext.get())
                    val action = DefaultAction(0)
                    created = SharedComponent(source, action)
                    SharedComponent.instance = created
                }
                created
            }
        }
        return current
    }

    /**
     * GZIPInputStream reads the gzip header when constructed, so a missing or bad header throws
     * IOException here.
     */
    @Throws(IOException::class)
    override fun decompress(input: SourceInputStream): InputStream {
        return GZIPInputStream(input)
    }

    /**
     * data must be an AssetFileDescriptor; the extractor reads only the startOffset and length
     * range of its file descriptor.
     */
    @Throws(IOException::class)
    override fun setExtractorSource(extractor: MediaExtractor, data: Any) {
        val descriptor = data as AssetFileDescriptor
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * Sets rect to the full display size in pixels with origin 0,0, not to the view's own bounds.
     */
    fun fillWithDisplay(rect: Rect, view: View) {
        val displayMetrics: DisplayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    /**
     * Converts camel case to lower snake case: an underscore goes before each run of capitals, and
     * a run longer than one that is followed by a letter is split before its last capital. Each
     * capital waits in pending so that split can be decided when the next character arrives.
     * Examples: userID gives user_id, HTTPServer gives http_server, a1B gives a1_b.
     */
    fun toSnakeCase(name: String, descriptor: SerialDescriptor): String {
        val builder = StringBuilder(name.length * 2)
        var pending: Char? = null
        var upperRun = 0
        for (i in 0 until name.length) {
            val ch = name[i]
            if (Character.isUpperCase(ch)) {
                // No underscore at the very start, inside a run of capitals, or right after an
                // existing underscore.
                if (upperRun == 0 && builder.length > 0 && builder.last() != '_') {
                    builder.append('_')
                }
                if (pending != null) {
                    builder.append(pending)
                }
                upperRun++
                pending = Character.toLowerCase(ch)
            } else {
                if (pending != null) {
                    if (upperRun > 1 && Character.isLetter(ch)) {
                        builder.append('_')
                    }
                    builder.append(pending)
                    pending = null
                    upperRun = 0
                }
                builder.append(ch)
            }
        }
        if (pending != null) {
            builder.append(pending)
        }
        return builder.toString()
    }

    /**
     * data must be a ByteBuffer; a write failure returns false instead of throwing and is logged
     * at debug level only when that tag is loggable.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val buffer = data as ByteBuffer
        try {
            ByteBufferFiles.write(buffer, file)
            return true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e)
            }
            return false
        }
    }

    /**
     * GZIPOutputStream writes the gzip header at once; callers must finish or close it so the
     * trailer is written.
     */
    @Throws(IOException::class)
    override fun compress(output: SinkOutputStream): OutputStream {
        return GZIPOutputStream(output)
    }

    /**
     * Without a provider the default SHA-512 implementation is used; with one, that provider must
     * supply SHA-512 or NoSuchAlgorithmException is thrown.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun newEngine(provider: Provider?): Any {
        if (provider == null) {
            return MessageDigest.getInstance("SHA-512")
        }
        return MessageDigest.getInstance("SHA-512", provider)
    }

    override fun build(registry: LoaderRegistry): ResourceLoader {
        // Delegates to the registry's loader from Uri to AssetFileDescriptor, wrapped in
        // AssetLoaderWrapper.
        return AssetLoaderWrapper(registry.loaderFor(Uri::class.java, AssetFileDescriptor::class.java), 0)
    }

    /**
     * As with the extractor, data must be an AssetFileDescriptor and only its startOffset and
     * length range is used.
     */
    override fun setRetrieverSource(retriever: MediaMetadataRetriever, data: Any) {
        val descriptor = data as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    fun onRange(target: RangeTarget, from: Int, to: Int) {}

    /**
     * Only kind 16 reports the JSON snake-case naming strategy name; every other kind uses the
     * default Object.toString.
     */
    override fun toString(): String {
        return when (kind) {
            16 -> "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase"
            else -> super.toString()
        }
    }

    /**
     * block must be a HookHandler; it is registered at HookPoints.primary inside a HookTask.
     */
    override fun installHook(builder: PluginBuilder, block: SuspendBlock) {
        val handler = block as HookHandler
        builder.hooks.register(HookPoints.primary, HookTask(handler, null))
    }

    /**
     * Arrays and objects go to JsonPoints.readPoint; a bare number pair is read as x then y, each
     * multiplied by scale, and further values at that level are skipped. Example: numbers 1.5 and
     * 4 with scale 2 give PointF(3, 8). Any other token is passed with the message to
     * Failures.throwWith.
     */
    @Throws(ParseError::class)
    override fun parse(reader: JsonTokenReader, scale: Float): Any? {
        val token = reader.peek()
        if (token == TokenKind.BEGIN_ARRAY) {
            return JsonPoints.readPoint(reader, scale)
        }
        if (token == TokenKind.BEGIN_OBJECT) {
            return JsonPoints.readPoint(reader, scale)
        }
        if (token == TokenKind.NUMBER) {
            val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
            while (reader.hasNext()) {
                reader.skipValue()
            }
            return point
        }
        Failures.throwWith(token, "Cannot convert json to point. Next token is ")
        return null
    }

    /**
     * Each of kinds 25 to 28 calls a different zzags getter, with 25, 27 and 28 narrowing the
     * result to Int; every other kind falls through to zzad.
     */
    override fun get(): Any? {
        when (this.kind) {
            25 -> {
                val defaults: List<*> = FlagDefaults.list
                return zzags.zzam().toInt()
            }
            26 -> {
                val defaults: List<*> = FlagDefaults.list
                return zzags.zzT()
            }
            27 -> {
                val defaults: List<*> = FlagDefaults.list
                return zzags.zzau().toInt()
            }
            28 -> {
                val defaults: List<*> = FlagDefaults.list
                return zzags.zzw().toInt()
            }
            else -> {
                val defaults: List<*> = FlagDefaults.list
                return zzags.zzad()
            }
        }
    }

    /**
     * Prebuilt instances for kinds 1 to 6 and 25 to 29 plus one EmptyEntry, created once when the
     * companion is initialised.
     */
    companion object {
        @JvmField
        val INSTANCE_1 = SharedHandler(1)

        @JvmField
        val EMPTY_ENTRY = EmptyEntry(null)

        @JvmField
        val INSTANCE_2 = SharedHandler(2)

        @JvmField
        val INSTANCE_3 = SharedHandler(3)

        @JvmField
        val INSTANCE_4 = SharedHandler(4)

        @JvmField
        val INSTANCE_5 = SharedHandler(5)

        @JvmField
        val INSTANCE_6 = SharedHandler(6)

        @JvmField
        val INSTANCE_25 = SharedHandler(25)

        @JvmField
        val INSTANCE_26 = SharedHandler(26)

        @JvmField
        val INSTANCE_27 = SharedHandler(27)

        @JvmField
        val INSTANCE_28 = SharedHandler(28)

        @JvmField
        val INSTANCE_29 = SharedHandler(29)

        @JvmStatic
        fun isMainThread(): Boolean {
            // True only on the thread whose Looper is the main looper; a thread without a Looper
            // gets null from myLooper and so false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }
}
