/*
 * Bundles a store, repository and listener with a weakly held owner and an id taken from a shared
 * static counter when the handle is built.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ComponentHandle {

    /**
     * The constructor reads this for the new id and then increments it, so the first handle gets
     * id 1 and the second gets id 2.
     */
    public static int nextId = 1;

    public final ComponentStore store;

    public final ComponentRepository repository;

    /**
     * The reference is weak, so the handle does not keep the owner reachable, and get() can return
     * null once the owner is collected.
     */
    public final WeakReference ownerRef;
    public final int id;
    public final ComponentListener listener;

    public ComponentHandle(ComponentOwner owner, ComponentStore store, ComponentRepository repository, ComponentListener listener) {
        // Each getClass() call throws NullPointerException on a null argument before any field is
        // assigned.
        owner.getClass();
        store.getClass();
        repository.getClass();
        listener.getClass();
        this.store = store;
        this.repository = repository;
        this.listener = listener;
        this.id = nextId;
        nextId++;
        this.ownerRef = new WeakReference<>(owner);
    }
}
