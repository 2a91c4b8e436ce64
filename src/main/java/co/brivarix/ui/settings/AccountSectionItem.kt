/*
 * Binds the signed-in user row: a fixed title, a detail text derived from the optional Firebase
 * user, and a sign-out button that asks for confirmation before it signs out.
 */
package co.brivarix.ui.settings

import android.content.Context
import co.brivarix.R
import co.brivarix.ui.settings.viewholders.SettingItemViewHolder
import com.google.firebase.auth.FirebaseUser

internal class AccountSectionItem(private val provider: SettingsAdapterProvider,
                                  private val context: Context) : (SettingItemViewHolder, FirebaseUser?) -> Unit {
    override fun invoke(holder: SettingItemViewHolder, user: FirebaseUser?) {
        holder.titleTextView.setText(R.string.user)
        // user may be null, and it is passed on unchanged to produce the detail text.
        holder.detailTextView.setText(provider.authorizedUser.a(user))
        holder.bindButton(R.string.sign_out) {
            // signOut runs only inside the callback given to confirmSignOut, so nothing is signed
            // out unless that callback is invoked.
            provider.confirmSignOut(context) {
                provider.signOut()
            }
        }
    }
}
