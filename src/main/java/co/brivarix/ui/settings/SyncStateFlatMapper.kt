/*
 * Maps a database type to a flow of booleans and forwards its values to the collector. For
 * FIRESTORE it queries work manager rows twice, once by the manual sync's unique name and once by
 * tag, merges the two flows and passes the result through FlowOperators.distinct. Any other type
 * yields a ValueFlow built from false.
 */
package co.brivarix.ui.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.CombinedFlow
import unnamed.DatabaseType
import unnamed.DispatchedFlows
import unnamed.FlowOperators
import unnamed.QueryFlows
import unnamed.RouteSyncType
import unnamed.SyncListener
import unnamed.ValueFlow
import unnamed.WorkInfoCombiner
import unnamed.WorkNameQuery
import unnamed.WorkTagQuery

class SyncStateFlatMapper(private val viewModel: SettingsViewModel) :
    suspend (FlowCollector<Boolean>, DatabaseType) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, state: DatabaseType) {
        val flow: Flow<Boolean> = if (state == DatabaseType.FIRESTORE) {
            // Unchecked cast: throws ClassCastException if syncLifecycle is not a SyncListener.
            val syncListener = viewModel.syncLifecycle as SyncListener
            // Combines the work found by the manual sync's unique name with the tagged work.
            val namedWork = syncListener.workManager()
            val uniqueName = RouteSyncType.MANUAL_SYNC.uniqueName
            val namedQueries = namedWork.workDatabase.workSpecQueries()
            val namedDispatcher = namedWork.taskExecutor.dispatcher
            // The query flow runs on the work manager's task executor dispatcher; its table list
            // ends with workname, while the tagged query below ends with worktag.
            val namedFlow = DispatchedFlows.onDispatcher(
                QueryFlows.create(
                    namedQueries.database,
                    true,
                    arrayOf("WorkTag", "WorkProgress", "workspec", "workname"),
                    WorkNameQuery(6, uniqueName, namedQueries)
                ),
                namedDispatcher
            )
            // workManager() is called again here; the tagged flow takes its own queries and
            // dispatcher from this second result.
            val taggedWork = syncListener.workManager()
            val taggedQueries = taggedWork.workDatabase.workSpecQueries()
            val taggedDispatcher = taggedWork.taskExecutor.dispatcher
            val taggedFlow = DispatchedFlows.onDispatcher(
                QueryFlows.create(
                    taggedQueries.database,
                    true,
                    arrayOf("WorkTag", "WorkProgress", "workspec", "worktag"),
                    WorkTagQuery(taggedQueries, 7)
                ),
                taggedDispatcher
            )
            // Both query flows feed a single CombinedFlow, and only its output passes through
            // distinct before being emitted.
            FlowOperators.distinct(CombinedFlow(namedFlow, taggedFlow, WorkInfoCombiner(3, null, 7), 4))
        } else {
            ValueFlow(false, 15)
        }

        // emitAll suspends until the chosen flow completes or collection is cancelled.
        collector.emitAll(flow)
    }
}
