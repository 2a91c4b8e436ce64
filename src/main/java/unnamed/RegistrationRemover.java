/*
 * Function0 that unregisters a Firestore listener when invoked and returns Unit.
 */
package unnamed;

import com.google.firebase.firestore.ListenerRegistration;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RegistrationRemover implements Function0 {
    public final int kind;
    public final ListenerRegistration registration;

    public RegistrationRemover(ListenerRegistration registration, int i) {
        this.kind = i;
        this.registration = registration;
    }

    @Override
    public final Object invoke() {
        // Both kind values lead to the same remove call.
        if (this.kind != 0) {
            this.registration.remove();
            return Unit.INSTANCE;
        }
        this.registration.remove();
        return Unit.INSTANCE;
    }
}
