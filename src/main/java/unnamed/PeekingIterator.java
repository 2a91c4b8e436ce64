/*
 * Lets an iterator hold one element it has already taken from the wrapped iterator. When hasPeeked
 * is set, peekedElement holds the next element to return; otherwise calls go straight to the
 * wrapped iterator. All three methods check hasPeeked first.
 */
package unnamed;

import java.util.Iterator;

public final class PeekingIterator implements Iterator {
  public Object peekedElement;
  public boolean hasPeeked;
  public final Iterator iterator;

  public PeekingIterator(Iterator iterator) {
    super();
    this.iterator = iterator;
  }

  @Override
  public boolean hasNext() {
    boolean result;
    // A held element counts as the next one, even when the wrapped iterator is already exhausted.
    if (!this.hasPeeked) {
      result = this.iterator.hasNext();
      if (!result) {
        return false;
      }
    }

    result = true;
    return result;
  }

  @Override
  public Object next() {
    if (!this.hasPeeked) {
      return this.iterator.next();
    } else {
      // Returns the held element and clears both fields, so the next call reads from the wrapped
      // iterator again.
      Object element = this.peekedElement;
      this.hasPeeked = false;
      this.peekedElement = null;
      return element;
    }
  }

  @Override
  public void remove() {
    // After a peek, the wrapped iterator has moved past the held element, so remove would delete
    // the wrong one. It is therefore refused.
    Preconditions.checkState(!this.hasPeeked, "Can't remove after you've peeked at next");
    this.iterator.remove();
  }
}
