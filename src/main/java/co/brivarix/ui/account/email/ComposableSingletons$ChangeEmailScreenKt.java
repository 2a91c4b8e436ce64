/*
 * Keeps one lambda object for the change-email screen. The static initializer wraps
 * IndexedSingletonLambda(6) in an so1 with false and -917385942, stores it in a static field, and
 * the getter returns that field. invokeContent calls the private body directly.
 */
package co.brivarix.ui.account.email;

import unnamed.IndexedSingletonLambda;
import unnamed.d54;
import unnamed.j64;
import unnamed.lna;
import unnamed.qq1;
import unnamed.so1;

public final class ComposableSingletons$ChangeEmailScreenKt {
    public static final ComposableSingletons$ChangeEmailScreenKt INSTANCE = new ComposableSingletons$ChangeEmailScreenKt();

    private static d54 _lambda$_917385942;

    static {
        IndexedSingletonLambda content = new IndexedSingletonLambda(6);
        _lambda$_917385942 = new so1(content, false, -917385942);
    }

    public static lna invokeContent(qq1 composer, int changed) {
        return lambda__917385942$lambda$0(composer, changed);
    }

    private static final lna lambda__917385942$lambda$0(qq1 composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int skipFlag = changed & 1;
        j64 begin = (j64) composer;
        if (begin.U(skipFlag, shouldCompose)) {
            // The four arguments are null, and 15 has its four low bits set, the same count as the
            // null arguments; when U returns false, X runs instead.
            ChangeEmailScreenKt.ChangeEmailScreen(null, null, null, null, begin, 0, 15);
        } else {
            begin.X();
        }
        return lna.a;
    }

    public final d54 getLambda$_917385942$app() {
        return _lambda$_917385942;
    }
}
