package unnamed

import kotlin.Unit

// Coroutine body that drains the request queue: kind 0 serves default requests, any other kind serves user input.
internal fun priorityRequestJob(kind: Int, queue: InputGate): suspend TaskScope.() -> Unit =
    if (kind == 0) {
        { (queue as InputGateImpl).collect(InputPolicy.Default) }
    } else {
        { (queue as InputGateImpl).collect(InputPolicy.UserInput) }
    }
