package co.brivarix.rx

import co.brivarix.optional.Optional
import io.reactivex.Observable
import timber.log.Timber

/** Emits the values of the present Optionals and drops the empty ones. */
fun <T : Any> Observable<Optional<T>>.filterPresent(): Observable<T> =
    filter { it.isPresent() }.map { it.value!! }

/** True while the Optional holds a value. */
fun <T : Any> Observable<Optional<T>>.hasValue(): Observable<Boolean> = map { it.isPresent() }

/** Hides the source's identity (a subject stays a plain Observable to callers). */
fun <T : Any> Observable<T>.asObservable(): Observable<T> = hide()

/** Logs an error and passes it on, so a retry() after it starts over. */
fun <T : Any> Observable<T>.handleErrors(): Observable<T> = doOnError { Timber.e(it) }
