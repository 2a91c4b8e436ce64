/*
 * A stateless edit command that ends text composition by setting the buffer's composition start
 * and end to -1; all instances are equal and share one hash derived from the class.
 */
package unnamed;

public final class FinishComposingTextCommand implements TextEditCommand {
    @Override
    public final void applyTo(TextEditBuffer buffer) {
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ReflectionUtil.createKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
