/*
 * Base for callable references. It records a receiver, owning class, name, signature, arity and a
 * packed flag word, and compares references by all of these. getOwner resolves the owner as either
 * a top-level container or a class wrapper, and toString delegates to ReflectionRenderer.
 */
package unnamed;

import java.io.Serializable;

public class FunctionReferenceBase implements FunctionBase, Serializable {
    protected final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    /**
     * Shortcut for a reference with no bound receiver: the name is fixed to "<init>" and str
     * becomes the signature.
     */
    public FunctionReferenceBase(int i, Class cls, String str, int i2) {
        this(i, i2, cls, CallableReferenceSupport.NO_RECEIVER, "<init>", str);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    /**
     * Returns null when no owning class was recorded.
     */
    public OwnerContainer getOwner() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            // Top-level functions get a package owner rather than a class owner.
            return new TopLevelOwner(cls);
        }
        return ReflectionUtil.createKotlinClass(cls);
    }

    public FunctionReferenceBase(int i, int i2, Class cls, Object obj, String str, String str2) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        // Bit 0 of the flag word marks a top-level owner, and the remaining bits are kept shifted
        // down. For example, 5 (binary 101) gives isTopLevel true and flags 2.
        this.isTopLevel = (i2 & 1) == 1;
        this.arity = i;
        this.flags = i2 >> 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionReferenceBase)) {
            return false;
        }
        FunctionReferenceBase functionReferenceBase = (FunctionReferenceBase) obj;
        // Primitive fields are compared first. Receiver and owner may be null, so they go through
        // EqualityUtil.areEqual, while name and signature must be non-null because equals is
        // called on them directly.
        return this.isTopLevel == functionReferenceBase.isTopLevel && this.arity == functionReferenceBase.arity && this.flags == functionReferenceBase.flags && EqualityUtil.areEqual(this.receiver, functionReferenceBase.receiver) && EqualityUtil.areEqual(this.owner, functionReferenceBase.owner) && this.name.equals(functionReferenceBase.name) && this.signature.equals(functionReferenceBase.signature);
    }

    @Override
    public int hashCode() {
        Object obj = this.receiver;
        // A null receiver or owner hashes as 0. Fields are mixed with factor 31 in the same order
        // that equals checks them, and the boolean contributes 1231 or 1237 as Boolean.hashCode
        // does.
        int iHashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Class cls = this.owner;
        return ((HashCombiner.combine(HashCombiner.combine((iHashCode + (cls != null ? cls.hashCode() : 0)) * 31, 31, this.name), 31, this.signature) + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public String toString() {
        return ReflectionRenderer.render(this);
    }
}
