/*
 * Loads RevenueCat offerings into a state flow and derives, for a monthly or annual package, the
 * price and free-trial period to show. loadOfferings does nothing once offerings are held;
 * otherwise it raises the loading flag and asks the shared Purchases instance, passing two
 * OfferingsCallback objects told apart by ids 0 and 1. The static helpers are plain lookups over
 * an Offerings value: findPackage picks the package, findSubscriptionOption picks the option, and
 * buildPriceInfo combines them.
 */
package unnamed;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.PricingPhase;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.SubscriptionOption;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OfferingsLoader {
    public final PlusOfferResolver host;
    /**
     * Null until offerings are stored; loadOfferings treats any non-null value as already loaded.
     */
    public final MutableStateFlow offeringsState = StateFlowKt.MutableStateFlow(null);
    /**
     * Starts true before any fetch, and loadOfferings sets it true again each time it starts one.
     */
    public final MutableStateFlow loadingState = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public OfferingsLoader(PlusOfferResolver host) {
        this.host = host;
    }

    /**
     * Picks, in priority order, the annual offer option named by an OfferEntry, then the first
     * option whose id ends in "-free-trial", then the first base plan; it returns null when none
     * match or the product has no options. Example: annual package, offer id absent from the
     * options, a free-trial option present, so the free trial is returned.
     */
    public static SubscriptionOption findSubscriptionOption(StoreProduct product, PackageType packageType, OfferType offerChoice) {
        SubscriptionOption basePlan = null;
        Iterable<SubscriptionOption> options = product.getSubscriptionOptions();
        if (options != null) {
            for (SubscriptionOption option : options) {
                if (option.isBasePlan()) {
                    basePlan = option;
                    break;
                }
            }
        }

        SubscriptionOption freeTrial = null;
        Iterable<SubscriptionOption> trialOptions = product.getSubscriptionOptions();
        if (trialOptions != null) {
            for (SubscriptionOption option : trialOptions) {
                // The suffix match is case-sensitive.
                if (kotlin.text.StringsKt.endsWith(option.getId(), "-free-trial", false)) {
                    freeTrial = option;
                    break;
                }
            }
        }

        // Only an OfferEntry carries an offer id; any other choice, or null, skips the offer lookup.
        OfferEntry offerEntry = offerChoice instanceof OfferEntry ? (OfferEntry) offerChoice : null;
        String annualOfferId = null;
        if (offerEntry != null) {
            annualOfferId = offerEntry.getVariant().getGooglePlayAnnualOfferId();
        }

        // A configured offer id only applies to the annual package
        SubscriptionOption offerOption = null;
        if (annualOfferId != null && packageType == PackageType.Annual) {
            Iterable<SubscriptionOption> offerOptions = product.getSubscriptionOptions();
            if (offerOptions != null) {
                for (SubscriptionOption option : offerOptions) {
                    if (java.util.Objects.equals(option.getId(), annualOfferId)) {
                        offerOption = option;
                        break;
                    }
                }
            }
        }

        if (offerOption == null) {
            if (freeTrial == null) {
                return basePlan;
            }
            return freeTrial;
        }
        return offerOption;
    }

    /**
     * A missing current offering gives null rather than an error; any enum constant other than
     * Monthly or Annual throws.
     */
    public static com.revenuecat.purchases.Package findPackage(Offerings offerings, PackageType packageType) {
        switch (packageType) {
            case Monthly:
                return offerings.getCurrent() == null ? null : offerings.getCurrent().getMonthly();
            case Annual:
                return offerings.getCurrent() == null ? null : offerings.getCurrent().getAnnual();
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns null when the package or its product is missing. The price always comes from the
     * product itself, so the chosen option changes only the period, which is that option's free
     * phase billing period, or null if there is no option or no free phase.
     */
    public static PriceInfo buildPriceInfo(Offerings offerings, PackageType packageType, OfferType offerSelection) {
        com.revenuecat.purchases.Package findPackage = findPackage(offerings, packageType);
        if (findPackage == null) {
            return null;
        }

        StoreProduct product = findPackage.getProduct();
        if (product == null) {
            return null;
        }

        Price price = product.getPrice();
        SubscriptionOption findSubscriptionOption = findSubscriptionOption(product, packageType, offerSelection);
        Period period = null;
        if (findSubscriptionOption != null) {
            PricingPhase freePhase = findSubscriptionOption.getFreePhase();
            if (freePhase != null) {
                period = freePhase.getBillingPeriod();
            }
        }

        return new PriceInfo(price, period);
    }

    /**
     * Once offerings are held, repeated calls return at once without touching the loading flag.
     */
    public final void loadOfferings() {
        if (this.offeringsState.getValue() != null) {
            return;
        }

        this.loadingState.setValue(Boolean.TRUE);
        ListenerConversionsCommonKt.getOfferingsWith(Purchases.Companion.getSharedInstance(),
                new OfferingsCallback(this, 0), new OfferingsCallback(this, 1));
    }
}
