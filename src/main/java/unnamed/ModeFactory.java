/*
 * Node element that creates or updates a ModeNode carrying its mode, always setting enabled to
 * true; equality and hash depend on mode alone.
 */
package unnamed;

final class ModeFactory extends NodeElement
{
    public final Mode mode;

    public ModeFactory(final Mode mode)
    {
        this.mode = mode;
    }

    @Override
    public final NodeBase create() {
        final ModeNode node = new ModeNode(0);
        node.mode = mode;
        node.enabled = true;
        return node;
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o)
            return true;
        final boolean isModeFactory = o instanceof ModeFactory;
        final ModeFactory modeFactory;
        if (isModeFactory)
            modeFactory = (ModeFactory)o;
        else
            modeFactory = null;
        return modeFactory != null && mode == modeFactory.mode;
    }

    @Override
    public final void update(final NodeBase base) {
        // Reuses an existing node in place; the cast fails unless that node is a ModeNode.
        final ModeNode node = (ModeNode)base;
        node.mode = mode;
        node.enabled = true;
    }

    @Override
    public final int hashCode()
    {
        // Adds a constant for the always-true enabled flag, so only mode varies the hash, matching
        // equals.
        return Boolean.hashCode(true) + mode.hashCode() * 31;
    }
}
