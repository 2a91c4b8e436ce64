/*
 * Pairs an observable with an observer and subscribes the observer at construction, so creating
 * one registers it.
 */
package unnamed;

public final class ObserverRegistration {
    public final ObservableSource observable;
    public ObserverCallback observer;

    public ObserverRegistration(ObservableSource observable, ObserverCallback observer) {
        this.observable = observable;
        this.observer = observer;
        observable.addObserver(observer);
    }
}
