package co.brivarix.ui.route.gpximport;

import kotlin.jvm.functions.Function0;

import unnamed.KotlinLambda;
import unnamed.ViewModelOwner;

/**
 * Defers to the wrapped producer and casts its result to ViewModelOwner.
 */
public final class OwnerProducer extends KotlinLambda implements Function0 {
    final Function0 $ownerProducer;

    public OwnerProducer(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final ViewModelOwner invoke() {
        return (ViewModelOwner) this.$ownerProducer.invoke();
    }
}
