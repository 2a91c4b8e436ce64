package co.brivarix.optional

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/** The values that are present, unwrapped; empty Optionals are dropped. */
fun <T : Any> Observable<Optional<T>>.filterNotNull(): Observable<T> =
    filter { it.isPresent() }.map { it.get() }

/** Drops nulls (from platform calls that may give them). */
fun <T : Any> Observable<T?>.nonNull(): Observable<T> = filter { it != null }.map { it!! }

/** Whether each Optional holds a value. */
fun <T : Any> Observable<Optional<T>>.isPresent(): Observable<Boolean> = map { it.isPresent() }

/** The value if present, else completes empty. */
fun <T : Any> Single<Optional<T>>.unwrap(): Maybe<T> =
    filter { it.isPresent() }.map { it.get() }
