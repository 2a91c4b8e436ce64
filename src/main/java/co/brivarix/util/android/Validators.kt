package co.brivarix.util.android

import android.util.Patterns

/** Checks of what the user types into the account forms, before anything is sent. */
object Validators {
    /** The shortest password accepted (the sign-up form's caption: "at least 6 characters"). */
    const val MIN_PASSWORD_LENGTH = 6

    /** Whether [email] has the form of an e-mail address (Android's own pattern). */
    @JvmStatic
    fun isValidEmail(email: CharSequence): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** Whether [password] is long enough to be accepted at sign-up. */
    @JvmStatic
    fun isStrongPassword(password: CharSequence): Boolean = password.length >= MIN_PASSWORD_LENGTH
}

/** [Validators.isValidEmail] as the account forms call it. */
fun CharSequence.isValidEmail(): Boolean = Validators.isValidEmail(this)
