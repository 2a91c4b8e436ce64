/*
 * Value pair of a group number and an optional data offset, with equality, hashing and a text form
 * that all cover both fields. A null offset adds 0 to the hash, so group 3 with no offset hashes
 * to 3 × 31 = 93 and prints as ObjectLocation(group=3, dataOffset=null).
 */
package unnamed;

public final class ObjectLocation {

    public final int group;

    public final Integer dataOffset;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation objectLocation = (ObjectLocation) other;
        return group == objectLocation.group && EqualityUtil.areEqual(dataOffset, objectLocation.dataOffset);
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(group);
        Integer dataOffset2 = dataOffset;
        return (hash * 31) + (dataOffset2 == null ? 0 : dataOffset2.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + group + ", dataOffset=" + dataOffset + ")";
    }
}
