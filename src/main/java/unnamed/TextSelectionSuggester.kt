/*
 * Asks an Android TextClassifier for a selection suggestion around a given range and returns the
 * suggested range wrapped in DurationValue, as a resumable suspend state machine. create stores
 * the TextClassifier in state, and label 0 builds the request from text, the bounds unpacked from
 * initialRange and the classifier's locales. If the platform result carries a TextClassification,
 * the derived result is written to classificationState under the valueState lock, resuming in
 * label 1 if locking suspends; otherwise classifier.classify is awaited, resuming in label 2.
 * Fields carry range, lock and result across suspension.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.CoroutineContext
import kotlin.ResultKt
import kotlin.coroutines.Continuation

class TextSelectionSuggester(val initialRange: Long, completion: Continuation<Unit>?, val classifier: SelectionClassifier, val text: CharSequence) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var mutex: Mutex2? = null

    var lockedClassifier: SelectionClassifier? = null

    var suggestedRange: Long = 0

    var label: Int = 0

    /**
     * Holds the TextClassifier until label 0 reads it, then the classification result that branch
     * 1 writes once the lock is held.
     */
    var state: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val suggester = TextSelectionSuggester(initialRange, completion as Continuation<Unit>, classifier, text)
        suggester.state = value
        return suggester
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as TextClassifier, p2 as Continuation<Unit>) as TextSelectionSuggester).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val range: Long
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)

                val textClassifier = state as TextClassifier

                val start = DurationValue.start(initialRange)
                val end = DurationValue.end(initialRange)
                var builder = TextSelection.Request.Builder(text, start, end)
                builder = builder.setDefaultLocales(classifier.locales())

                if (Build.VERSION.SDK_INT >= 31)
                    // The classification inside a selection result exists only from API 31, so
                    // older devices always take the separate classify call below.
                    builder.setIncludeTextClassification(true)

                val selection = textClassifier.suggestSelection(builder.build())
                // For example, a suggestion from index 4 to 11 is packed into one Long here, and
                // that Long is what every successful path returns.
                range = CoroutineContext.pack(selection.selectionStartIndex, selection.selectionEndIndex)

                if (Build.VERSION.SDK_INT < 31 || selection.textClassification == null) {
                    this.suggestedRange = range
                    label = 2

                    if (classifier.classify(text, range, textClassifier, this) == suspended) return suspended
                } else {
                    val textClassification: TextClassification = selection.textClassification!!

                    val classificationResult = classifier.buildResult(text, range, textClassification)

                    val lock = classifier.valueState

                    // Result, lock, owner and range are stored before lock may suspend, because
                    // branch 1 rebuilds its locals only from these fields.
                    this.state = classificationResult
                    mutex = lock
                    lockedClassifier = classifier
                    this.suggestedRange = range
                    label = 1

                    if (lock.lock(this) == suspended) return suspended

                    try {
                        (classifier.classificationState as MutableFlag<TextClassificationResult<CharSequence?>>).value = classificationResult
                    } finally {
                        // The finally releases the lock even when the write throws.
                        lock.unlock(null)
                    }
                }
            }

            // Resumed after acquiring the lock.
            1 -> {
                range = this.suggestedRange
                val owner = lockedClassifier

                val lock = mutex!!
                val classificationResult = state as TextClassificationResult<CharSequence?>

                ResultKt.throwOnFailure(result)
                try {
                    (owner!!.classificationState as MutableFlag<TextClassificationResult<CharSequence?>>).value = classificationResult
                } finally {
                    lock.unlock(null)
                }
            }

            2 -> {
                range = this.suggestedRange
                ResultKt.throwOnFailure(result)
            }

            else -> {
                Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        return DurationValue(range)
    }
}
