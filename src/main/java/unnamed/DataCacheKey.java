/*
 * Cache key made of a source key and a signature. Two keys are equal only when both parts are
 * equal, the hash mixes both, and the disk-cache digest receives the source key first and then the
 * signature.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements Identifier {
  public final Identifier sourceKey;

  public final Identifier signature;

  public DataCacheKey(Identifier sourceKey, Identifier signature) {
    this.sourceKey = sourceKey;
    this.signature = signature;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DataCacheKey) {
      DataCacheKey other = (DataCacheKey) o;
      return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    // A 31-multiplier mix of the two hashes. It agrees with equals because both use exactly the
    // same two parts.
    result = 31 * result + signature.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DataCacheKey{" + "sourceKey=" + sourceKey + ", signature=" + signature + '}';
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The order matters: swapping these two calls would give a different digest for the same key.
    sourceKey.updateDiskCacheKey(messageDigest);
    signature.updateDiskCacheKey(messageDigest);
  }
}
