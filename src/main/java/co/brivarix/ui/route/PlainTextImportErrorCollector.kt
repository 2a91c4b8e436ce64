/*
 * Collects nullable error text and passes each value, null included, with the held MutableState to
 * setPlainTextImportError.
 */
package co.brivarix.ui.route

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class PlainTextImportErrorCollector(
    private val errorTextDelegate: MutableState<String?>,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        setPlainTextImportError(errorTextDelegate, value)
    }
}
