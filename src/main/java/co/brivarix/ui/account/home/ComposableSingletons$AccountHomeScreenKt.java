/*
 * Keeps one lambda object for the account home screen. The static initializer wraps
 * IndexedContentLambda(20) in an so1 with false and -1313485197, stores it in a static field, and
 * the getter returns that field. invokeContent calls the private body directly.
 */
package co.brivarix.ui.account.home;

import unnamed.IndexedContentLambda;
import unnamed.d54;
import unnamed.j64;
import unnamed.lna;
import unnamed.qq1;
import unnamed.so1;

public final class ComposableSingletons$AccountHomeScreenKt {
    public static final ComposableSingletons$AccountHomeScreenKt INSTANCE = new ComposableSingletons$AccountHomeScreenKt();

    private static d54 _lambda$_1313485197;

    static {
        IndexedContentLambda content = new IndexedContentLambda(20);
        _lambda$_1313485197 = new so1(content, false, -1313485197);
    }

    public static lna invokeContent(qq1 composer, int changed) {
        return lambda__1313485197$lambda$0(composer, changed);
    }

    private static final lna lambda__1313485197$lambda$0(qq1 composer, int changed) {
        boolean shouldCompose = (changed & 3) != 2;
        int skipFlag = changed & 1;
        j64 begin = (j64) composer;
        if (begin.U(skipFlag, shouldCompose)) {
            // All nine arguments are null, and 511 has its nine low bits set, the same count; when
            // U returns false, X runs instead.
            AccountHomeScreenKt.AccountHomeScreen(null, null, null, null, null, null, null, null, null, begin, 0, 511);
        } else {
            begin.X();
        }
        return lna.a;
    }

    public final d54 getLambda$_1313485197$app() {
        return _lambda$_1313485197;
    }
}
