/*
 * LifecycleEvent that carries one SerializerHolder reference.
 */
package unnamed;

public final class SerializerHolder2 implements LifecycleEvent {
    public final SerializerHolder holder;

    public SerializerHolder2(SerializerHolder holder) {
        this.holder = holder;
    }
}
