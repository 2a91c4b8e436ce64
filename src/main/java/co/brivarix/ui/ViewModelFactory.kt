/*
 * Builds ViewModels from an injected map of class to provider. If the exact class is not a key, it
 * uses the first entry whose key is a subtype of it. Provider failures are rethrown as
 * RuntimeException, and a class with no match raises IllegalArgumentException.
 */
package co.brivarix.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
        private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // In the fallback, the entry picked depends on the map's iteration order.
        val providers = viewModelsMap[modelClass] ?:
            viewModelsMap.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value

        providers?.let {
            try {
                return it.get() as T
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        throw IllegalArgumentException("unknown model class " + modelClass)
    }
}
