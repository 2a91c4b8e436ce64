/*
 * Extension functions set up an e_2 binding as an email or password field (label, hint, input
 * type, autofill hint) and switch its colors and border for an error state; each acts only on the
 * binding it is called on.
 */
package co.brivarix.ui.account

import H2.e_2

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.a_2

import c5.g

import s2.m_2
import s2.t_2

fun e_2.setAsEmail() {
    f.setText(t_2.R1)
    c.setHint(t_2.e)
    c.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    c.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
    b.g()
}

fun e_2.setAsPassword() {
    f.setText(t_2.x)
    c.setHint(t_2.v)
    c.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    c.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
    c.transformationMethod = PasswordTransformationMethod()
    b.g()
}

fun e_2.setError(isError: Boolean) {
    @ColorInt val labelColor =
        a_2.getColor(b().context, if (isError) m_2.k else m_2.f)
    f.setTextColor(labelColor)
    e.setTextColor(labelColor)
    // The width is in dp times screen density, giving pixels: 1 dp in error, 0.5 dp otherwise, so
    // 2 px or 1 px at density 2.
    d.borderWidth =
        (if (isError) 1f else 0.5f) * b().context.resources.displayMetrics.density
    d.borderColor =
        a_2.getColor(b().context, if (isError) m_2.k else m_2.h)
}
