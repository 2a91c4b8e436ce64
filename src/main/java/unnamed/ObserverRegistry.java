/*
 * Forwards several LiveSource values through one ObserverEntry per source, kept in sources. start
 * attaches every entry with observeForever and stop detaches every entry. addSource attaches a new
 * entry immediately only while activeCount is positive; otherwise the next start attaches it.
 * removeSource detaches the entry it removes.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class ObserverRegistry extends LatestValueLiveData {
    public final SourceMap sources = new SourceMap();

    @Override
    public void start() {
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            ObserverEntry entry = (ObserverEntry) ((Map.Entry) iterator.next()).getValue();
            entry.source.observeForever(entry);
        }
    }

    @Override
    public void stop() {
        Iterator iterator = sources.iterator();
        while (iterator.hasNext()) {
            ObserverEntry entry = (ObserverEntry) ((Map.Entry) iterator.next()).getValue();
            entry.source.removeObserver(entry);
        }
    }

    public final void addSource(LiveSource s, Observer o) {
        if (s == null) {
            NullChecks.reportNull("source cannot be null");
            return;
        }
        ObserverEntry observerEntry = new ObserverEntry(s, o);
        // putIfAbsent keeps the first entry. Re-adding a source with the same observer does
        // nothing, while adding it with a different observer logs an error and leaves the original
        // entry in place.
        ObserverEntry existing = (ObserverEntry) sources.putIfAbsent(s, observerEntry);
        if (existing != null && existing.observer != o) {
            Logger3.reportError("This source was already added with the different observer");
            return;
        }
        if (existing != null) {
            return;
        }
        if (activeCount > 0) {
            s.observeForever(observerEntry);
        }
    }

    public final void removeSource(LiveSource toRemote) {
        // Removing a source that was never added returns null and has no effect.
        ObserverEntry source = (ObserverEntry) sources.remove(toRemote);
        if (source != null) {
            source.source.removeObserver(source);
        }
    }
}
