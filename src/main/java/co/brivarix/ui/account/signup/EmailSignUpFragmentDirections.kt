/*
 * Builds the navigation actions that leave the email sign-up screen: one to marketing with no
 * arguments, and one to login that carries the email.
 */
package co.brivarix.ui.account.signup

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.brivarix.R

public class EmailSignUpFragmentDirections private constructor() {
    public data class Login(
        public val email: String?
    ) : NavDirections {
        override public val actionId: Int = R.id.login

        /**
         * Rebuilt on every read from the current email; a null email is still written under
         * "email".
         */
        override public val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    public companion object {
        public fun marketing(): NavDirections = ActionOnlyNavDirections(R.id.marketing)

        public fun login(email: String?): NavDirections = Login(email)
    }
}
