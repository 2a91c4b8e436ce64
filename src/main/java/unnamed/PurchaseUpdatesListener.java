package unnamed;

import java.util.List;

/**
 * Listener notified when purchases are updated.
 */
public interface PurchaseUpdatesListener {
    /**
     * Method invoked when a purchase has been updated.
     *
     * @param billingResult Result of the purchase
     * @param purchases List of updated purchases
     */
    void onPurchasesUpdated(BillingOutcome billingResult, List purchases);
}
