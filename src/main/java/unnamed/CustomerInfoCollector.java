/*
 * Reacts to each emitted user by pointing the RevenueCat SDK at the wrapped purchaser. A
 * customer-info listener bound to the purchaser is registered only when the SDK is configured.
 * Every emission then logs in with that user's id and sends the login result to a handler for the
 * same purchaser.
 */
package unnamed;

import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class CustomerInfoCollector implements FlowCollector {

    public final SubscriptionPurchaser target;

    public CustomerInfoCollector(SubscriptionPurchaser target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        k30 user = (k30) obj;
        Purchases.Companion companion = Purchases.Companion;
        boolean configured = companion.isConfigured();
        SubscriptionPurchaser purchaser = this.target;
        if (configured) {
            companion.getSharedInstance().setUpdatedCustomerInfoListener(new CustomerInfoListener(purchaser));
        }
        String id = user.userId;
        // getClass() is a null check on the purchaser before the login handler captures it.
        purchaser.getClass();
        ListenerConversionsKt.logInWith(companion.getSharedInstance(), id, new Callback(28), new LoginResultHandler(purchaser, 14));
        return Unit.INSTANCE;
    }

}
