/*
 * An immutable set backed by two arrays: the elements in order, and a separate open-addressed hash
 * table that only contains uses. hashCode returns the stored precomputed hash. Copying, sizing,
 * iteration and list views all read elements up to size. EMPTY uses one zero-length array for both
 * roles.
 */
package unnamed;

public final class ImmutableArray extends DefaultConfig {
	public static final Object[] EMPTY_ELEMENTS = new Object[0];
	public static final ImmutableArray EMPTY;
	public final transient Object[] elements;
	public final transient int hash;
	public final transient Object[] table;
	public final transient int mask;
	public final transient int size;

	static {
		EMPTY = new ImmutableArray(EMPTY_ELEMENTS, 0, EMPTY_ELEMENTS, 0, 0);
	}

	public ImmutableArray(Object[] elements, int hash, Object[] table, int mask, int size) {
		this.elements = elements;
		this.hash = hash;
		this.table = table;
		this.mask = mask;
		this.size = size;
	}

	@Override
	public final int copyInto(int offset, Object[] dest) {
		Object[] elements = this.elements;
		int size = this.size;
		// Copies size elements into dest starting at offset and returns the next free index, so
		// calls can chain. For example, offset 2 with size 3 returns 5.
		System.arraycopy(elements, 0, dest, offset, size);
		return offset + size;
	}

	@Override
	public final Object[] internalArray() {
		return this.elements;
	}

	@Override
	public final int internalLength() {
		return this.size;
	}

	@Override
	public final int internalOffset() {
		return 0;
	}

	@Override
	public final boolean isPartialView() {
		return false;
	}

	@Override
	public final ReadOnlyIterator readOnlyIterator() {
		return this.listView().listIterator(0);
	}

	@Override
	public final int size() {
		return this.size;
	}

	// Open-addressed hash table lookup with linear probing
	@Override
	public final boolean contains(Object o) {
		if(o != null) {
			Object[] table = this.table;
			// An empty table means an empty set, so the lookup returns false without hashing.
			if(table.length != 0) {
				int index = FailureHolder.smear(o.hashCode());
				while(true) {
					// Masking wraps the probe index, which relies on mask being the table length
					// minus one. The loop stops only on a null slot or a match, so the table needs
					// at least one empty slot.
					index &= this.mask;
					Object candidate = table[index];
					if(candidate == null) {
						return false;
					}

					if(candidate.equals(o)) {
						return true;
					}

					index++;
				}
			}
		}

		return false;
	}

	@Override
	public final int hashCode() {
		return this.hash;
	}

	@Override
	public final ImmutableLists asList() {
		Object[] elements = this.elements;
		return ImmutableLists.fromArray(this.size, elements);
	}

	@Override
	public Object writeReplace() {
		return super.writeReplace();
	}
}
