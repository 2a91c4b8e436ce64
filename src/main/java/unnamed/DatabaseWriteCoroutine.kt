/*
 * Writes a map to a Firebase Realtime Database location built from a path string, as a suspend
 * lambda whose kind picks the write. pathSegments turns the path into child names, which are
 * appended one by one to CodedSizes.rootReference(). Kind 0 sets the value at that node, kind 1
 * sets it at a new push() child, and kind 2 updates children there. The path arrives as the first
 * invoke argument and stays in argument until the write starts; label 1 marks a suspended write,
 * and resuming there only checks the result.
 */
package unnamed

import com.google.firebase.database.DatabaseReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Function1
import kotlin.Unit

/**
 * The second invoke argument is the continuation; each invoke builds a fresh instance through
 * create, so the instance invoke is called on only supplies the fields.
 */
class DatabaseWriteCoroutine(
    @JvmField val dataSource: FirebaseDataSource,
    @JvmField val pathSegments: Function1<String, Array<String>>,
    @JvmField val data: Map<*, *>,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Resume point of this coroutine
    @JvmField var label = 0
    @JvmField var argument: Any? = null

    /**
     * Copies the fields with the same kind and stores the incoming path in argument.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (kind) {
            0 -> {
                val coroutine = DatabaseWriteCoroutine(dataSource, pathSegments, data, completion, 0)
                coroutine.argument = value
                return coroutine
            }
            1 -> {
                val coroutine = DatabaseWriteCoroutine(dataSource, pathSegments, data, completion, 1)
                coroutine.argument = value
                return coroutine
            }
            else -> {
                val coroutine = DatabaseWriteCoroutine(dataSource, pathSegments, data, completion, 2)
                coroutine.argument = value
                return coroutine
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val path = p1 as String?
        val completion = p2 as Continuation<Any?>
        return when (kind) {
            0 -> (create(path, completion) as DatabaseWriteCoroutine).invokeSuspend(Unit)
            1 -> (create(path, completion) as DatabaseWriteCoroutine).invokeSuspend(Unit)
            else -> (create(path, completion) as DatabaseWriteCoroutine).invokeSuspend(Unit)
        }
    }

    /**
     * outcome starts as Unit, so a write that finishes without suspending, or a resume at label 1,
     * returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        when (kind) {
            0 -> {
                val path = argument as String?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        // Segments are appended in the order pathSegments returns them, and an
                        // empty array leaves the write at the root reference; a null path throws
                        // at the !!.
                        var ref: DatabaseReference = CodedSizes.rootReference()

                        // Navigate to the specific path
                        for (segment in pathSegments.invoke(path!!)) {
                            ref = ref.child(segment)
                        }
                        // argument is cleared before the write so that a suspended coroutine no
                        // longer holds the path.
                        argument = null
                        label = 1
                        // label 1 is set before the call so that a resume after a suspended write
                        // only rethrows a failure.
                        if (ArgChecks.setValue(ref, data, this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        // An unexpected label fails; outcome becomes null only if illegalState
                        // returns.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
            1 -> {
                val path = argument as String?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        var ref: DatabaseReference = CodedSizes.rootReference()
                        for (segment in pathSegments.invoke(path!!)) {
                            ref = ref.child(segment)
                        }
                        // push() adds a child with a generated key, so repeated calls add separate
                        // entries rather than overwriting one node.
                        val pushed = ref.push()
                        argument = null
                        label = 1
                        if (ArgChecks.setValue(pushed, data, this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
            else -> {
                val path = argument as String?
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        var ref: DatabaseReference = CodedSizes.rootReference()
                        for (segment in pathSegments.invoke(path!!)) {
                            ref = ref.child(segment)
                        }
                        argument = null
                        label = 1
                        // Kind 2 passes data to updateChildren at the node instead of setValue.
                        if (ArgChecks.updateChildren(ref, data, this) === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
            }
        }
        return outcome
    }
}
