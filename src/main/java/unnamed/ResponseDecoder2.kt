/*
 * Decodes response bodies and builds request envelopes, giving each handler a turn first and
 * falling back to the Json format only when every handler returns null.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class ResponseDecoder2(
    val json: Json,
) {

    /**
     * One ResponseDecoder per provider entry, all sharing the same json; the provider values
     * themselves are not read.
     */
    val handlers = ConverterExtensions.providers.map { ResponseDecoder(json) }

    suspend fun decodeBody(charset: Charset, decoding: Decoding, options: DecodeOptions): Any? {
        val source = options.readBody()

        // The first handler with a non-null result wins; otherwise fall back to the format itself.
        for (handler in handlers) {
            // Each handler gets its own wrapper over the single body read above.
            val wrappedSource = SourceWrapper(source)
            val result = handler.decodeBody(charset, decoding, wrappedSource)
            if (result != null) return result
        }

        val serializer = json.serializersModule.serializerFor(decoding)
        // Any Throwable from reading or parsing surfaces as WrappedException2 with the original as
        // cause.
        return try {
            val text = source.readAllString(charset = charset)
            json.decodeFromString(text, serializer)
        }
        catch (e: Throwable) {
            throw WrappedException2("Illegal input: ${e.message}", e)
        }
    }

    suspend fun decodeEnvelope(contentType: MimeType, charset: Charset, decoding: Decoding, value: Any?): Any? {
        val module = json.serializersModule
        // The flow is lazy, so handlers after the first non-null result are never asked to
        // serialize.
        val envelope = handlers.asFlow()
            .map { it.serialize(contentType, charset, decoding, value) }
            .firstOrNull { it != null }

        if (envelope != null) return envelope

        // When decoding has no registered serializer, one is derived from the runtime value
        // instead.
        val serializer = try {
            module.serializerFor(decoding)
        } catch (e: SerializerNotFoundException) {
            serializerForValue(value, module)
        }

        val text = json.encode(serializer, value)
        return TextContent(text, contentType.withCharset(charset))
    }
}
