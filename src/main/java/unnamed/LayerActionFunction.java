package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Both modes render the host content identically; mode selects no different behaviour.
 */
public final class LayerActionFunction implements TwoArgFunction {
    public final int mode;
    public final ContentHost host;
    public final Function0 content;

    /**
     * The int argument before mode is accepted but not stored.
     */
    public LayerActionFunction(ContentHost host, Function0 content, int i, int mode) {
        this.mode = mode;
        this.host = host;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        switch (this.mode) {
            case 0:
                this.host.RenderContent(this.content, composer, Changed.updateFlags(7));
                return UnitObject.INSTANCE;
            default:
                this.host.RenderContent(this.content, composer, Changed.updateFlags(7));
                return UnitObject.INSTANCE;
        }
    }
}
