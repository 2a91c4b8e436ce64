/*
 * Externalizable form of a timestamp. It writes seconds as a long and then nanos as an int, and
 * reads them back in that order. readResolve replaces the deserialized object with an instant
 * built by CoreUtils.instantOf.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class SerializedTimestamp implements Externalizable {
  public long seconds;
  public int nanos;

  @SuppressWarnings("unused")
  private Object readResolve() {
    InstantCompanion companion = InstantCompanion.INSTANCE;
    return CoreUtils.instantOf(nanos, seconds);
  }

  @Override
  public void readExternal(ObjectInput input) throws IOException {
    // The read order must match writeExternal's write order, or the fields get mixed up.
    seconds = input.readLong();
    nanos = input.readInt();
  }

  @Override
  public void writeExternal(ObjectOutput output) throws IOException {
    output.writeLong(seconds);
    output.writeInt(nanos);
  }
}
