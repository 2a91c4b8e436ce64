package unnamed;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.ImmutableTree;

/** Hands nodes without a value to the delegate and keeps the accumulated value for the others. */
public final class NullValueTreeVisitor implements ImmutableTree.TreeVisitor<Boolean, Object> {
  public final ImmutableTree.TreeVisitor<Object, Object> delegate;

  public NullValueTreeVisitor(ImmutableTree.TreeVisitor<Object, Object> delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object onNodeValue(Path path, Boolean hasValue, Object fold) {
    // A null hasValue throws on unboxing.
    if (hasValue) {
      return fold;
    } else {
      // The delegate always receives null as the node value.
      return delegate.onNodeValue(path, null, fold);
    }
  }
}
