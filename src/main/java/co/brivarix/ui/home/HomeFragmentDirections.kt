/*
 * Defines the navigation actions available from the home screen as NavDirections objects for the
 * AndroidX Navigation component. The companion object's factory functions are the entry points.
 * Actions without arguments return ActionOnlyNavDirections, which carries only an action id. The
 * two data classes instead build a Bundle on each getArguments call, putting their single argument
 * under a fixed key that the destination must read with the same name.
 */
package co.brivarix.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.brivarix.R
import co.brivarix.ui.home.routes.AllRoutes
import java.io.Serializable

/**
 * The constructor is private, so the class is never instantiated and serves only as a namespace
 * for the nested classes and the companion factories.
 */
class HomeFragmentDirections private constructor() {
  data class ShowAllRoutes(val allRoutes: AllRoutes) : NavDirections {
    override fun getActionId(): Int = R.id.show_all_routes

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This checks the type at runtime and prefers Parcelable over Serializable. If AllRoutes
      // implements neither, the exception is thrown only when getArguments is called, not when the
      // object is created.
      if (Parcelable::class.java.isAssignableFrom(AllRoutes::class.java)) {
        result.putParcelable("allRoutes", this.allRoutes as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(AllRoutes::class.java)) {
        result.putSerializable("allRoutes", this.allRoutes as Serializable)
      } else {
        throw UnsupportedOperationException(AllRoutes::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class ShowDestination(val destinationId: String?) : NavDirections {
    override fun getActionId(): Int = R.id.show_destination

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null destinationId is still stored under "destination_id", as a null string value.
      result.putString("destination_id", this.destinationId)
      return result
    }
  }

  companion object {
    fun showDestination(destinationId: String?): NavDirections = ShowDestination(destinationId)

    /**
     * This carries the action id with no arguments, so the target receives an empty argument
     * bundle.
     */
    fun signUp(): NavDirections = ActionOnlyNavDirections(R.id.sign_up)

    fun plusSignUp(): NavDirections = ActionOnlyNavDirections(R.id.plus_sign_up)

    fun showMarketing(): NavDirections = ActionOnlyNavDirections(R.id.showMarketing)

    fun showBackgroundRestricted(): NavDirections =
        ActionOnlyNavDirections(R.id.show_background_restricted)

    fun showAllRoutes(allRoutes: AllRoutes): NavDirections = ShowAllRoutes(allRoutes)

    fun showFreeRide(): NavDirections = ActionOnlyNavDirections(R.id.show_free_ride)

    fun showPlanRoute(): NavDirections = ActionOnlyNavDirections(R.id.show_plan_route)

    fun pair(): NavDirections = ActionOnlyNavDirections(R.id.pair)

    fun connectKomoot(): NavDirections = ActionOnlyNavDirections(R.id.connect_komoot)

    fun connectStrava(): NavDirections = ActionOnlyNavDirections(R.id.connect_strava)
  }
}
