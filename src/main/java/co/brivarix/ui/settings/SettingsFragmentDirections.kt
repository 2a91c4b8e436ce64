/*
 * Builds the navigation directions that the settings screen can follow. Each companion factory
 * returns a NavDirections tied to one R.id action, and all of them except showSetting carry only
 * that id. showSetting returns a ShowSetting value whose arguments getter packs the chosen
 * Preference into a Bundle under the key "preference", which is the key
 * SelectPreferenceFragmentArgs reads back.
 */
package co.brivarix.ui.settings

import android.os.Bundle
import android.os.Parcelable
import co.brivarix.R
import co.brivarix.settings.Preference
import unnamed.ActionOnlyNavDirections
import unnamed.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class SettingsFragmentDirections private constructor() {
  companion object {
    fun changeEmail(): NavDirections = ActionOnlyNavDirections(R.id.changeEmail)

    fun deleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.deleteAccount)

    fun plusSignUp(): NavDirections = ActionOnlyNavDirections(R.id.plusSignUp)

    fun showDeviceFirmwareVersionsSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.showDeviceFirmwareVersionsSettings)

    fun showDeviceSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.showDeviceSettings)

    fun showDeviceTestTool(): NavDirections = ActionOnlyNavDirections(R.id.showDeviceTestTool)

    fun showSetting(preference: Preference): NavDirections = ShowSetting(preference)

    fun signUp(): NavDirections = ActionOnlyNavDirections(R.id.signUp)

    fun connectStrava(): NavDirections = ActionOnlyNavDirections(R.id.connectStrava)

    fun connectKomoot(): NavDirections = ActionOnlyNavDirections(R.id.connectKomoot)

    fun pair(): NavDirections = ActionOnlyNavDirections(R.id.pair)
  }

  data class ShowSetting(
    val preference: Preference
  ) : NavDirections {
    /**
     * The action id is the same for every preference; only the bundled argument differs.
     */
    override val actionId: Int = R.id.showSetting

    /**
     * A new Bundle is built on each read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the declared Preference class, not on the runtime value, so every
        // call takes the same path. Parcelable is tested first, so a type that implements both
        // interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Preference::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putParcelable("preference", this.preference as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Preference::class.java)) {
          result.putSerializable("preference", this.preference as Serializable)
        } else {
          // This throws when the arguments are read, not when ShowSetting is created.
          throw UnsupportedOperationException(Preference::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
