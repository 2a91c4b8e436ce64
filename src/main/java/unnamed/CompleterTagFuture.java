/*
 * Describes a pending future in text by the tag of the completer that completerHolder refers to,
 * or by a garbage-collected notice when that reference is gone.
 */
package unnamed;

public final class CompleterTagFuture extends AbstractResolvableFuture {
  public final CancellableFuture completerHolder;

  public CompleterTagFuture(CancellableFuture completerHolder) {
    this.completerHolder = completerHolder;
  }

  @Override
  public final String pendingToString() {
    Completer completerReference = (Completer)this.completerHolder.sourceRef.get();
    String message;
    // A null reference gets a notice instead of a tag.
    if (completerReference == null) {
      message = "Completer object has been garbage collected, future will fail soon";
    } else {
      message = "tag=[" + completerReference.tag + "]";
    }

    return message;
  }
}
