/*
 * Stateless retry marker: all instances of exactly this class are equal, hash from the class name
 * and print as Retry.
 */
package unnamed;

public final class RetryMarker extends AbstractRetry {

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return RetryMarker.class.getName().hashCode();
  }

  @Override
  public String toString() {
    return "Retry";
  }
}
