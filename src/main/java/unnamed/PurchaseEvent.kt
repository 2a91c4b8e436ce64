package unnamed

/** A step of a Plus purchase that SubscriptionPurchaser reports (PurchaseStarted). */
abstract class PurchaseEvent
