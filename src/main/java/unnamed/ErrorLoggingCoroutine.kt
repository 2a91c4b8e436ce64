/*
 * Logs HTTP traffic through ErrorLogger. collectItems formats the stored lines at the configured
 * level, writes them out as one newline-joined message and, when formatting yields a different
 * response object, hands that object on down the pipeline. reportFailure runs the rest of the call
 * and, if it throws, logs the request and exception through the call's own logger or a newly begun
 * one, finishes that logger and rethrows.
 */
package unnamed

import java.util.ArrayList

internal class ErrorLoggingCoroutine(
    private val enabled: Boolean,
    private val level: LogMode,
    private val logger: ErrorLogger,
    private val lines: ArrayList<Any?>,
) {

    suspend fun collectItems(sink: ResponseSink, decorator: HttpResponseWrapper) {
        if (!enabled) return

        val messageLines = ArrayList<String>()
        val openLines = writeLines(lines, level, bodyLogFormat, decorator, messageLines)

        // An empty result writes no log entry at all.
        if (messageLines.size > 0) {
            val error = messageLines.joinToString("\n")
            logger.log(error)
        }

        // Proceeds only when writeLines returned a replacement; an identical object lets the
        // pipeline continue unchanged.
        if (openLines != decorator) {
            sink.target.proceedWith(openLines)
        }

    }


    suspend fun reportFailure(holder: NonNullHolder2, call: HttpCall) {
        if (enabled || level == LogMode.NONE || call.attributes.contains(disableLoggingKey)) return

        try {
            holder.source.proceed()
        } catch (exception: Throwable) {
            val builder = StringBuilder()
            // Reuse the logger attached to the call, or start a new one
            val callLogger = call.attributes.getOrNull(callLoggerKey)
                ?: CallLogger(logger).also { it.begin() }
            appendFailure(level, builder, call.request, exception)
            callLogger.logFailure(builder.toString())
            callLogger.finish()
            // The rethrow keeps logging from swallowing the failure.
            throw exception
        }

    }
}
