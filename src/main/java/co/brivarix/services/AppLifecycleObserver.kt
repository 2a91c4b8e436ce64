/*
 * Tracks whether the whole app process is in the foreground, pushing ON_START and ON_STOP events
 * from ProcessLifecycleOwner into a BehaviorSubject. Nothing is recorded until
 * listenForAppLifecycle registers the observer. Before the first event, isInForeground reports
 * false and subscribers receive no value.
 */
package co.brivarix.services

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.subjects.BehaviorSubject
import unnamed.AppLog

class AppLifecycleObserver : LifecycleObserver {

    private fun setInForeground(inForeground: Boolean) = isInForegroundSubject.onNext(inForeground)

    private val isInForegroundSubject = BehaviorSubject.create<Boolean>()

    fun isInForeground() = isInForegroundSubject.value ?: false
    /**
     * hide() stops callers from pushing values, and each new subscriber first receives the latest
     * state.
     */
    fun observeInForeground() = isInForegroundSubject.hide()!!

    fun listenForAppLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        AppLog.logger.log("AppEnteredBackground")
        setInForeground(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        AppLog.logger.log("AppEnteredForeground")
        setInForeground(true)
    }
}
