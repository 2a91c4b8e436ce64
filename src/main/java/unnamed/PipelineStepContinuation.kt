/*
 * A two-argument suspend handler whose step, fixed by the constructor, selects one pipeline
 * action. Step 0 passes the receiver's target to the stored dispatcher. Steps 1 and 2 swap request
 * and response bodies through proceedWith. Step 3 turns a throwable into a disconnected state, and
 * step 4 notifies failure handlers and then rethrows. Step 5 and the default call the stored
 * function.
 */
package unnamed

import java.io.InputStream
import kotlin.Unit

class PipelineStepContinuation : suspend (Any?, Any?) -> Unit {
  private val step: Int
  private var receiver: Any? = null
  private var argument: Any? = null

  constructor(receiver: ChainCallbacks, argument: RequestDispatcher) {
    this.step = 0
    this.receiver = receiver
    this.argument = argument
  }

  constructor(step: Int) {
    this.step = step
  }

  constructor(argument: Any?, step: Int) {
    this.step = step
    this.argument = argument
  }

  override suspend fun invoke(context: Any?, subject: Any?) {
     when (step) {
       0 -> {
        val target = (receiver as ChainCallbacks).target as PluginTarget
        (argument as RequestDispatcher).invoke(target)
      }
      1 -> {
        val c = context as ClientConfig<*>
        val d = subject
        val request = c.context as RequestBuilder2

        // An Accept header that is already set is kept; only a missing one gets the wildcard.
        if (request.headers.get("Accept") == null) {
          request.headers.append("Accept", "*/*")
        }
        val contentType = ContentTypeSupport.contentTypeOf(request)

        // Wrap known subject types into a request body
        val body =
          if (d is String) {
            // Only text falls back to a default content type; the other body types take
            // contentType as it is, which may be null.
            TextBody(d, contentType ?: DefaultContentTypes.FALLBACK)
          } else if (d is ByteArray) {
            ByteArrayBody(contentType, d)
          } else if (d is DecodeOptions) {
            ChannelBody(c, contentType, d)
          } else if (d is StreamBody) {
            d
          } else if (d is InputStream) {
            ChannelBody(request, contentType, d)
          } else {
            null
          }

        // With no matching body, or a body without a content type, the subject is left as it was;
        // otherwise the explicit Content-Type header is removed so that the body's own type takes
        // its place.
        if (body?.contentType() != null) {
          (request.headers.values as MutableMap<String, Any?>).remove("Content-Type")
          TransformLogger.LOGGER.log("Transformed with default transformers request body for ${request.url} from ${d!!::class}")
          c.proceedWith(body)
        }
      }
      2 -> {
        val c = context as ClientConfig<*>
        val d = subject as BodyHolder
        val typeInfo = d.typeInfo
        val body = d.body
        // Only a DecodeOptions body requested as an InputStream is rewrapped; any other
        // combination passes through unchanged.
        if (body is DecodeOptions && typeInfo.type == InputStream::class) {
          (c.context as HttpCall).coroutineContext().get(ContextKeys.JOB)
          val stream = StreamAdapter(StreamAdapter(body, 0), 2)
          c.proceedWith(BodyHolder(typeInfo, stream))
        }
      }
      3 -> {
        val c = context as FlowCollector4
        val d = subject as Throwable
        // A FlowException keeps its own reason, and any other throwable is wrapped in
        // UnknownFailure.
        val reason = if (d is FlowException) d.reason else UnknownFailure(d)
        c.emit(DisconnectedState(reason))
      }
      4 -> {
        val c = context as ClientConfig<*>
        try {
          // On success the result is dropped and nothing else happens; only the failure path does
          // work.
          c.proceed() as BodyHolder
        } catch (e: Throwable) {
          // Notify the registered handlers before rethrowing
          val monitor = (argument as ClientInstance).monitor
          val event = CoroutineScopeFactory.FAILURE_EVENT
          (c.context as HttpCall).response()
          HandlerSupport.invokeAll((monitor.handlers as HandlerMap).lookup(event))
          throw e
        }
      }
      5 -> {
        val c = context as ClientConfig<*>
        val d = argument as suspend (Any?) -> Any?
        val a = c.context
        d.invoke(a)
      }
      else -> {
        val c = context as ClientConfig<*>
        val d = argument as suspend (RequestScope, Any?, Any?, BodyTypeInfo?) -> Any?
        val kga = RequestScope()
        val a = c.context
        val o = c.subject()
        val typeInfo = (c.context as RequestBuilder2).attributes.lookup(RequestKeys.BODY_TYPE) as BodyTypeInfo?
        val result = d.invoke(kga, a, o, typeInfo)
        // A null result ends the step without proceeding.
        val body = result as StreamBody? ?: return
        c.proceedWith(body)
      }
    }
  }
}
