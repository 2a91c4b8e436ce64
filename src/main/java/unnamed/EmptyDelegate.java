/*
 * A BaseDelegate that adds no members, used through its single shared INSTANCE.
 */
package unnamed;

public final class EmptyDelegate extends BaseDelegate {

    public static final EmptyDelegate INSTANCE = new EmptyDelegate();
}
