/*
 * Abstract accessor that reads lists, stores objects and marks values immutable at a long offset
 * in a target, with two shared static helpers created once at class load.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {

    public static final ListSchemaHelper fieldAccessor;
    public static final ListFieldSchema arrayAccessor;

    static {
        fieldAccessor = new ListSchemaHelper();
        arrayAccessor = new ListFieldSchema();
    }

    public abstract void makeImmutable(long offset, Object target);

    public abstract void putObject(Object target, long offset, Object newValue);

    public abstract List getList(long length, Object target);
}
