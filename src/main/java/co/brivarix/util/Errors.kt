/*
 * Builds error handlers that report to analytics with the stack trace of the place where the
 * handler was made, not where the error later arrives. Each factory saves the current thread's
 * stack trace when called. When an error arrives, wrapWithStackTrace makes it the cause of a
 * RuntimeException whose trace is replaced by the saved one. The toast handler also shows the
 * error's text.
 */
package co.brivarix.util

import android.app.Activity
import android.content.Context
import android.widget.Toast
import co.brivarix.analytics.Analytics
import io.reactivex.functions.Consumer

object Errors {
    // Wraps the error so it carries the stack trace captured where the handler was created
    fun wrapWithStackTrace(
            error: Throwable,
            stackTrace: Array<StackTraceElement>,
            message: String? = null
    ): Throwable {
        return if (message != null) {
            // Both branches keep the original error as the cause, and only the wrapper's stack
            // trace is replaced.
            RuntimeException(message, error).also { it.stackTrace = stackTrace }
        } else {
            RuntimeException(error).also { it.stackTrace = stackTrace }
        }
    }

    fun showToast(context: Context, message: String) {
        // No toast is shown for an activity that is already finishing.
        if (context is Activity && context.isFinishing) {
            return
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    fun createLogConsumer(): Consumer<Throwable> {
        val stackTrace = Thread.currentThread().stackTrace
        return StackTraceConsumer(stackTrace)
    }

    fun describeError(error: Throwable): String {
        val message = error.message
        // A null or empty message falls back to toString(), for example the exception's class
        // name.
        return if (message.isNullOrEmpty()) error.toString() else message
    }

    fun createLogHandler(): (Throwable) -> Unit {
        val stackTrace = Thread.currentThread().stackTrace
        return { error ->
            Analytics.instance.logError(wrapWithStackTrace(error, stackTrace))
            describeError(error)
        }
    }

    fun createToastHandler(context: Context): (Throwable) -> Unit {
        val stackTrace = Thread.currentThread().stackTrace
        return { error ->
            Analytics.instance.logError(wrapWithStackTrace(error, stackTrace))
            showToast(context, describeError(error))
        }
    }

    private class StackTraceConsumer(
            private val stackTrace: Array<StackTraceElement>
    ) : Consumer<Throwable> {
        override fun accept(error: Throwable) {
            Analytics.instance.logError(wrapWithStackTrace(error, stackTrace))
        }
    }
}
