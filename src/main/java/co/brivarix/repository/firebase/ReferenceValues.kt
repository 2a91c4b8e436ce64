/*
 * A stateless function object whose apply only delegates to the query's observeValue extension, so
 * it can be passed wherever RxJava expects a Function from a Query to snapshot sources.
 */
package co.brivarix.repository.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * Used in switchMap: the values of the latest query, each change as a snapshot; the previous
 * query's listener is removed when a new query arrives.
 */
object ReferenceValues : Function<Query, ObservableSource<DataSnapshot>> {
    override fun apply(query: Query): Observable<DataSnapshot> = query.observeValue()
}
