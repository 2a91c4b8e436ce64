/*
 * Holds the optional email passed to the email sign-up screen and converts it to and from a Bundle
 * or a SavedStateHandle under the key "email". Both readers require that key to be present but
 * accept a null value behind it.
 */
package co.brivarix.ui.account.signup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class EmailSignUpFragmentArgs(
    val email: String?
) {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // putString stores the key even when email is null, so fromBundle later sees "email" as
        // present and rebuilds args with a null email instead of throwing.
        __outBundle.putString("email", this.email)
        return __outBundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("email", this.email)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): EmailSignUpFragmentArgs {
            __bundle.setClassLoader(EmailSignUpFragmentArgs::class.java.classLoader)
            val __arg_email : String?
            if (__bundle.containsKey("email")) {
                __arg_email = __bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return EmailSignUpFragmentArgs(__arg_email)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): EmailSignUpFragmentArgs {
            val __arg_email : String?
            if (__savedStateHandle.contains("email")) {
                // Same rule as fromBundle: presence of the key is checked with contains, and a
                // stored null passes through as a null email.
                __arg_email = __savedStateHandle["email"]
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return EmailSignUpFragmentArgs(__arg_email)
        }
    }
}
