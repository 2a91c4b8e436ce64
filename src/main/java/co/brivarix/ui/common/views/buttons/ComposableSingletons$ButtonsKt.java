/*
 * Keeps one shared lambda object and a body that either passes a fixed drawable to tq4.b or calls
 * X. The static initializer builds the lambda once, by wrapping a dispatch object with selector 5
 * in so1 under key 219227138. The getter returns that same instance.
 */
package co.brivarix.ui.common.views.buttons;

import unnamed.ComposableSingletonDispatch;
import unnamed.d54;
import unnamed.j64;
import unnamed.lna;
import unnamed.qq1;
import unnamed.so1;
import unnamed.tq4;
import unnamed.w47;

public final class ComposableSingletons$ButtonsKt {
    public static final ComposableSingletons$ButtonsKt INSTANCE;
    private static d54 buttonIconLambda;

    public static lna buttonIconContent(qq1 composer, int changed) {
        return buttonIconContentBody(composer, changed);
    }

    private static final lna buttonIconContentBody(qq1 composer, int changed) {
        // Only changed bits 0-1 equal to 2 (bit 1 set, bit 0 clear) make this false; changed & 1
        // goes to U alongside it.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            tq4.b(w47.z(2131230870, composerImpl, 0), null, null, 0L, composerImpl, 56, 12);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    static {
        INSTANCE = new ComposableSingletons$ButtonsKt();
        ComposableSingletonDispatch dispatch = new ComposableSingletonDispatch(5);
        buttonIconLambda = new so1(dispatch, false, 219227138);
    }

    public final d54 getLambda$219227138$app() {
        return buttonIconLambda;
    }
}
