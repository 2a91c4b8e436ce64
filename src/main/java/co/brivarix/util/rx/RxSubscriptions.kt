package co.brivarix.util.rx

import co.brivarix.util.Errors
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** Subscribes for completion only; an error is logged (with the subscriber's stack) and dropped. */
fun Completable.subscribeLogged(): Disposable = subscribe({}, Errors.createLogConsumer())

/** Subscribes for completion, running onComplete if given; an error is logged and dropped. */
fun Completable.subscribeCompletable(onComplete: () -> Unit = {}): Disposable =
    subscribe({ onComplete() }, Errors.createLogConsumer())

/** Subscribes to the items; an error is logged (with the subscriber's stack) and ends the stream. */
fun <T : Any> Observable<T>.subscribeWith(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, Errors.createLogConsumer())

/** Same as subscribeWith: items to onNext, errors logged. */
fun <T : Any> Observable<T>.subscribeNext(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, Errors.createLogConsumer())

/** Same as subscribeWith: items to onNext, errors logged. */
fun <T : Any> Observable<T>.subscribeOnNext(onNext: (T) -> Unit): Disposable =
    subscribe({ onNext(it) }, Errors.createLogConsumer())

/** Shifts each item later by the given time on the given scheduler. */
fun <T : Any> Observable<T>.withDelay(time: Long, unit: TimeUnit, scheduler: Scheduler): Observable<T> =
    delay(time, unit, scheduler)
