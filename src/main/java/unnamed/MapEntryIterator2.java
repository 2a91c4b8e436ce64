/*
 * Iterator over a TrackedMap whose kind decides what next returns: 0 gives an entry view, 1 gives
 * a key, and any other value gives a map value. Each call moves the underlying iterator forward
 * through the base class and reports exhaustion through IteratorErrors.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator2 extends MapIteratorBase implements Iterator, MutableIteratorMarker {
  public final int kind;

  public MapEntryIterator2(TrackedMap map, Iterator iterator, int kind) {
    super(map, iterator);
    this.kind = kind;
  }

  public Object next() {
    Object result;
    Map.Entry entry;
    switch (this.kind) {
      case 0:
        // Kind 0 advances before it reads currentEntry, while keys and values read nextEntry first
        // and advance afterwards; in every case a null entry means no element remains.
        this.advance();
        entry = (Map.Entry)this.currentEntry;
        if (entry != null) {
          result = new MapEntryView(this);
        } else {
          IteratorErrors.noSuchElement();
          result = null;
        }

        return result;
      case 1:
        entry = (Map.Entry)this.nextEntry;
        if (entry != null) {
          this.advance();
          result = entry.getKey();
        } else {
          IteratorErrors.noSuchElement();
          result = null;
        }

        return result;
      default:
        entry = (Map.Entry)this.nextEntry;
        if (entry != null) {
          this.advance();
          result = entry.getValue();
        } else {
          IteratorErrors.noSuchElement();
          result = null;
        }

        return result;
    }
  }
}
