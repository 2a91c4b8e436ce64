/*
 * Builds navigation actions for the routes screen. showDestination puts a nullable destination id
 * into its arguments Bundle, while showPlanRoute and signUp pass only an action id to x6.
 */
package co.brivarix.ui.home.routes

import android.os.Bundle
import co.brivarix.R
import unnamed.x6
import unnamed.x96

class AllRoutesFragmentDirections private constructor() {
    data class ShowDestination(val destinationId: String?) : x96 {

        override val actionId: Int = R.id.show_destination

        /**
         * A new Bundle is built on each read, and a null destinationId is still stored under
         * "destination_id".
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("destination_id", this.destinationId)
                return result
            }
    }

    companion object {
        fun showDestination(destinationId: String?): x96 = ShowDestination(destinationId)

        fun showPlanRoute(): x96 = x6(R.id.show_plan_route)

        fun signUp(): x96 = x6(R.id.sign_up)
    }
}
