/*
 * A dialog asks for one line of text, prefilled with initialText, and passes the trimmed result to
 * onSuccess, or null when it is empty. onCreateView inflates the binding, onViewCreated wires the
 * text changes, the positive button and two cancel clicks, and onDestroy disposes the
 * subscriptions held in disposables. When an event is given, it goes to a_2.a on show, on success
 * and on cancel.
 */
package co.brivarix.ui.common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import H2.l_2

import c5.d
import c5.m_2

import h5.s

import pb.a

import t2.a_2
import t2.b_2

class EditTextDialogFragment(
    private val initialText: String? = null,
    private val titleId: Int,
    private val hintId: Int,
    private val positiveId: Int,
    private val isEmptyValid: Boolean,
    private val event: b_2.K_2? = null,
    private val onSuccess: (String?) -> Unit,
    private val onCancelled: (() -> Unit)? = null,
) : BeelineDialogFragment() {

    private lateinit var binding: l_2
    private val disposables = Ta.b_2()

    private fun cancel() {
        event?.let { a_2.a.e(it) }
        onCancelled?.invoke()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = l_2.c(inflater)
        return binding.b()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        event?.let { a_2.a.g(it) }

        binding.h.setText(titleId)
        binding.g.setHint(hintId)
        val textChanges = m_2(binding.g)
        textChanges
            .d()
            .a(disposables)

        // When empty text is not valid, the positive button is disabled and dimmed to 30% opacity
        // until the text is non-empty.
        if (!isEmptyValid)
            textChanges
                .h()
                .B0 { it.isNotEmpty() }
                .s { hasText ->
                    binding.b.isEnabled = hasText
                    binding.b.alpha = if (hasText) 1f else .3f
                }
                .a(disposables)

        binding.g.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        binding.g.setText(initialText)
        binding.g.setSelection(initialText?.length ?: 0)
        binding.g.d()

        binding.b.apply {
            setText(positiveId)
            setOnClickListener {
                val name = binding.g.text.toString().trim()
                // The button is enabled by untrimmed text, so whitespace alone enables it, but
                // this check on the trimmed text ignores that click. dismiss runs before
                // onSuccess, and "  " becomes null when empty text is valid.
                if (isEmptyValid || name.isNotEmpty()) {
                    event?.let { a_2.a.f(it) }
                    dismiss()
                    onSuccess(name.ifEmpty { null })
                }
            }
        }
        binding.f.setOnClickListener { cancel() }
        binding.e.setOnClickListener { cancel() }
    }
}
