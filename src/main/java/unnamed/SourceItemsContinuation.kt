/*
 * Runs one of three actions picked by caseId: cases 0 and 1 send the items as raw messages over
 * the source's channel, and any other value collects the device language flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SourceItemsContinuation(
    private val caseId: Int,
    private val source: DataSource4,
    private val items: List<Any?>
) {
    suspend operator fun invoke() {
        when (caseId) {
            // The cast throws ClassCastException if the channel is not a ConnectionState2.
            0 -> (source.channel as ConnectionState2).sendRawMessages(items)
            1 -> (source.channel as ConnectionState2).sendRawMessages(items)
            else -> (source.repository as LanguageRepository).deviceLanguage.flow.collect(FlowCollector(8, items, source))
        }
    }
}
