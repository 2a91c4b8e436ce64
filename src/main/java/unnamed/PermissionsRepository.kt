package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The runtime permissions the app last learned about (permission name to granted), from the
 * permission request screens. The app component hands out its settings observer (id 20) as this
 * repository.
 */
open class PermissionsRepository {
    private val grants = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    /** The latest known grant of each permission seen so far. */
    val permissions: StateFlow<Map<String, Boolean>> = grants.asStateFlow()

    /** Records the given grants at once, so a read right after sees them. */
    fun updatePermissions(result: Map<String, Boolean>) {
        grants.update { it + result }
    }

    /** Records the result of a permission request. */
    fun onPermissionsResult(result: Map<String, Boolean>) {
        updatePermissions(result)
    }
}
