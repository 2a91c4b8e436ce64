package unnamed

import java.nio.charset.Charset
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.flow.Flow

/**
 * Encodes a flow into the outgoing request body using given Json converter and specified serializer as a strategy.
 */
class ResponseDecoder(val converter: o65) {
    /**
     * [cache] holds cached encoders per [Charset]
     */
    val cache = mutableMapOf<Charset, CharsetDelimiters>()

    suspend fun decodeBody(charset: Charset, decoding: Decoding, input: ReadChannel): Any? {
        // Only UTF-8 bodies of the SequenceIterable type are decoded here; everything else returns
        // null.
        if (charset == Charsets.UTF_8 && decoding.type == SequenceIterable::class) {
            try {
                return Coroutines.switchContext(IoDispatcher2.dispatcher) {
                    return@switchContext converter.decodeFromStream(decoding.typeInfo!!, input)
                }
            } catch (cause: Throwable) {
                // Any decoding failure, including IO errors, is rethrown wrapped with an "Illegal
                // input" message.
                throw WrappedException2("Illegal input: ${cause.message}", cause)
            }

        }
        return null
    }
    /**
     * Encodes [flow] into a byte array and writes in to [output] stream.
     */
    suspend fun decodeStream(
            flow: Flow<*>,
            serializer: KSerializer<*>,
            charset: Charset,
            output: OutputChannel
    ) {
        // Delimiter bytes are built once per charset and reused on later calls.
        val encoder = cache.getOrPut(charset) { CharsetDelimiters(charset) }
        // The prefix is written before any element and the suffix only after the flow completes,
        // so a failing flow leaves the output without its suffix.
        JobFactory2.writeBytes(output, encoder.prefix, encoder.prefix.size)
        flow.collect(StreamElementCollector(output, encoder, this, serializer, charset))
        JobFactory2.writeBytes(output, encoder.suffix, encoder.suffix.size)
    }

}
