/*
 * Turns each list of missing OAuth scopes into an error message, or null when the list is empty,
 * reading both strings from the view model's context on every emission.
 */
package co.brivarix.ui.settings

import co.brivarix.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpecialInlinedMap5(private val source: Flow<List<OAuthMissingScope?>>, private val viewModel: SettingsViewModel) : Flow<ErrorText?> {
    override suspend fun collect(collector: FlowCollector<ErrorText?>) {
        source.collect { scopes ->
            collector.emit(
                if (scopes.isEmpty()) null
                else {
                    val missing = viewModel.context.getString(R.string.permission_missing)
                    val retry = viewModel.context.getString(R.string.authorise)
                    // Scopes are joined one per line: [BLE, null] gives "missing: retry\n", with
                    // the null giving an empty trailing line, as any non-BLE scope would.
                    ErrorText(scopes.joinToString("\n") { scope ->
                        when (scope) {
                            OAuthMissingScope.BLE -> missing + ": " + retry
                            else -> ""
                        } })
                }
            )
        }
    }
}
