/*
 * Runs an action on the holder's text classifier within 200 ms, first getting the classifier under
 * the holder's mutex: the current one if it exists and is not destroyed, otherwise the result of
 * ClassifierLoadBlock, which must arrive within 300 ms.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds

class ClassifierTimeoutAction(
    private val owner: ClassifierHolder,
    private val action: Function2<Any?, Any?, Any?>,
) {
    suspend fun runTimeout(): Any? {
        val classifier: TextClassifier =
            owner.mutex.withLock {
                val current = owner.classifier
                if (current != null && !current.isDestroyed) {
                    current
                } else {
                    // No usable classifier yet: wait a short time for one
                    withTimeout(300L.milliseconds, ClassifierLoadBlock(owner, null, 10))
                }
            }
        // This runs after the lock is released, so the action does not hold the mutex.
        return withTimeout(200L.milliseconds, ClassifierCallBlock(13, null, classifier, action))
    }
}
