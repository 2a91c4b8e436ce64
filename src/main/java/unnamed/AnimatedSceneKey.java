/*
 * Identifies an animated scene by its runtime class together with the key the scene reports, so
 * two scenes of the same class with equal keys compare and hash alike and can share one map or set
 * slot.
 */
package unnamed;

public final class AnimatedSceneKey {
    public final ClassRef clazz;
    public final Object key;

    public AnimatedSceneKey(AnimatedScene scene) {
        // The class and key are read once here, so the identity is fixed from construction on.
        ClassRef classRef = KClassFactory.fromJavaClass(scene.getClass());
        Object obj = scene.getKey();
        this.clazz = classRef;
        this.key = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AnimatedSceneKey) {
                AnimatedSceneKey other = (AnimatedSceneKey) obj;
                if (this.clazz.equals(other.clazz) && EqualityUtil.areEqual(this.key, other.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.key.hashCode();
        // Combines the class hash times 31 with the key hash; class hash 2 and key hash 5 give 67.
        return (this.clazz.hashCode() * 31) + hashCode;
    }

    public final String toString() {
        String str = "AnimatedSceneKey(clazz=" + this.clazz + ", key=" + this.key + ")";
        return str;
    }
}
