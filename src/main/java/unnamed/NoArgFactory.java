/*
 * Supplies a fresh wo4 from its no-argument constructor on each invoke; the shared instance hands
 * w8 wo4's class and a descriptor string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoArgFactory extends w8 implements Function0 {
    public static final NoArgFactory instance = new NoArgFactory(0, wo4.class, "<init>(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new wo4();
    }

    public NoArgFactory(int i, Class cls, String str, int i2) {
        super(i, cls, str, i2);
    }
}
