/*
 * Immutable list over a fixed array of enum constants. Lookups use each constant's ordinal as its
 * slot, so contains, indexOf and lastIndexOf need one array read instead of a scan. Java
 * serialization goes through a separate serial form: writeReplace swaps this list for it, and
 * readObject rejects any stream that holds this class directly.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

public final class EnumEntriesList extends AbstractImmutableList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        super(0);
        this.entries = enumArr;
    }

    private final void readObject(ObjectInputStream input) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialForm(this.entries);
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final boolean contains(Object candidate) {
        if (!(candidate instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) candidate;
        // The identity check at the ordinal slot keeps a constant of another enum with the same
        // ordinal from matching.
        return ((Enum) ArrayAccess.getAt(element.ordinal(), this.entries)) == element;
    }

    @Override
    public final Object get(int i) {
        int size = this.entries.length;
        // Valid indices run from 0 to length - 1. For a three-constant array, index 3 reaches
        // ErrorReporter.fatal.
        if (i >= 0 && i < size) {
            return this.entries[i];
        }
        ErrorReporter.fatal(BuilderHelper.buildMessage("index: ", i, size, ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object candidate) {
        if (!(candidate instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) candidate;
        int ordinal = element.ordinal();
        if (((Enum) ArrayAccess.getAt(ordinal, this.entries)) != element) {
            return -1;
        }
        return ordinal;
    }

    @Override
    public final int lastIndexOf(Object candidate) {
        if (!(candidate instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) candidate;
        int ordinal = element.ordinal();
        // Same lookup as indexOf, so both methods return the ordinal for a match.
        if (((Enum) ArrayAccess.getAt(ordinal, this.entries)) != element) {
            return -1;
        }
        return ordinal;
    }
}
