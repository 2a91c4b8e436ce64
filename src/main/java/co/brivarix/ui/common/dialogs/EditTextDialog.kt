package co.brivarix.ui.common.dialogs

import android.content.Context
import android.text.InputType
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog

import co.brivarix.R
import co.brivarix.r.q.subscribeNext

import com.jakewharton.rxbinding.widget.RxTextView
import r.a.b.dpToPx
import rx.Emitter
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * Show an alert dialog with an EditText for getting string input
 */

fun Context.showEditTextDialog(initialText: String?,
                       titleId: Int,
                       hint: Observable<String>,
                       positiveId: Int,
                       isEmptyValid: Boolean): Observable<String> {
    // Emits at most one value: the entered text on confirm, or completes empty on cancel; the
    // dialog shows once per subscription.
    return Observable.create<String>({ subscriber ->

        showEditTextDialog(
            initialText = initialText,
            titleId = titleId,
            hint = hint,
            positiveId = positiveId,
            isEmptyValid = isEmptyValid,
            onSuccess = { success ->
                subscriber.onNext(success)
                subscriber.onCompleted()
            },
            onCancel = {
                subscriber.onCompleted()
            }
        )


    }, Emitter.BackpressureMode.NONE)
}
/**
 * Show an alert dialog with an EditText for getting string input
 *
 * @receiver the context for the dialog
 * @param initialText the text to prefill the EditText with
 * @param titleId the Dialog title
 * @param hintId the hint for the EditText
 * @param positiveId the positive text button
 * @param isEmptyValid whether an empty string is valid as a return
 * @param onSuccess called when the positive button is tapped
 * @param onCancel called when Cancel is tapped or an empty input is not valid
 */
fun Context.showEditTextDialog(
        initialText: String?,
        titleId: Int,
        hintId: Int,
        positiveId: Int,
        isEmptyValid: Boolean,
        onSuccess: (String?) -> Unit,
        onCancel: (() -> Unit)? = null) =

    showEditTextDialog(
        initialText,
        titleId,
        Observable.just(getString(hintId)),
        positiveId,
        isEmptyValid,
        onSuccess,
        onCancel)

fun Context.showEditTextDialog(
        initialText: String?,
        titleId: Int,
        hint: Observable<String>,
        positiveId: Int,
        isEmptyValid: Boolean,
        onSuccess: (String?) -> Unit,
        onCancel: (() -> Unit)? = null) {

    val ctw = ContextThemeWrapper(this, R.style.DialogAlert)

    val input = EditText(ctw).apply {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        setText(initialText)
        // Places the cursor after the prefilled text, or at 0 when there is none.
        setSelection(initialText?.length ?: 0)
    }

    // Horizontal padding is given in dp and converted to pixels for this context.
    val padding = dpToPx(20, this)

    val container = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(padding, 0, padding, 0)
        addView(input)
    }



    // Hint updates must be applied on the main thread since they touch the view.
    val subscription = hint
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeNext(RxTextView.hint(input))

    val alert = AlertDialog.Builder(ctw).apply {
        setTitle(titleId)
        setView(container)
        // Input is trimmed; when empty input is allowed it is reported as null rather than an
        // empty string, otherwise it counts as cancel.
        setPositiveButton(positiveId, { _, _ ->
            input.text.toString().trim().let {

                if (isEmptyValid || !it.isEmpty()) {
                    onSuccess(if (it.isEmpty()) null else it)
                } else {
                    onCancel?.invoke()
                }
            }
        })
        // Cancel reports through onCancel after closing the dialog.
        setNegativeButton(R.string.cancel, { dialog, _ ->
            dialog.cancel()
        })
        setOnCancelListener { onCancel?.invoke() }
        // Stops hint updates once the dialog goes away, whichever button closed it.
        setOnDismissListener { subscription.unsubscribe() }
    }.create()

    // Keeps the soft keyboard shown as soon as the dialog opens.
    alert.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
    )

    alert.show()
}
