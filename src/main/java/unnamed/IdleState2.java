/*
 * Singleton riding state whose text form is Idle().
 */
package unnamed;

public final class IdleState2 extends RidingState {
    public static final IdleState2 INSTANCE = new IdleState2();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
