/*
 * BaseRandom whose nextInt, nextDouble, nextBits and nextLong methods pass through to the shared
 * BaseRandom.defaultRandom, so instances carry no generator state of their own. Serialization goes
 * through a proxy: writeReplace substitutes the RandomSerializedProxy singleton, and readObject
 * rejects a stream that holds this class directly.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableRandom extends BaseRandom implements Serializable {
   public SerializableRandom() {
      super(0);
   }

   /**
    * Runs only when a stream contains this class itself rather than the proxy, and it always
    * throws.
    */
   private final void readObject(ObjectInputStream input) throws InvalidObjectException {
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }

   /**
    * Serialization calls this and writes the proxy in place of this object, so none of this
    * object's fields are written.
    */
   private final Object writeReplace() {
      return RandomSerializedProxy.INSTANCE;
   }

   @Override
   public final int nextInt(int until) {
      // The bound is handed to defaultRandom unchanged, so its range rules apply.
      return BaseRandom.defaultRandom.nextInt(until);
   }

   @Override
   public final double nextDouble() {
      return BaseRandom.defaultRandom.nextDouble();
   }

   @Override
   public final int nextInt() {
      return BaseRandom.defaultRandom.nextInt();
   }

   @Override
   public final int nextBits(int bitCount) {
      return BaseRandom.defaultRandom.nextBits(bitCount);
   }

   @Override
   public final long nextLong() {
      return BaseRandom.defaultRandom.nextLong();
   }

   @Override
   public final long nextLong(long from, long until) {
      // Range checks on from and until are left to defaultRandom.
      return BaseRandom.defaultRandom.nextLong(from, until);
   }

   @Override
   public final long nextLongBits() {
      throw null;
   }
}
