/*
 * Node type whose only behaviour is the fixed text "<Head>".
 */
package unnamed;

public final class HeadRequest extends NodeBase {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
