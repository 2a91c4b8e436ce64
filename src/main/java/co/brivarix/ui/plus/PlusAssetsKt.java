/*
 * Maps offer state, offer variant and activity type to the drawables, strings, colours and flags
 * the Plus screens show. An OfferType is handled either as the SharedEmptyState singleton, meaning
 * no offer, or as an OfferEntry that wraps an OfferVariant. The OfferType overloads unwrap the
 * variant and delegate to the OfferVariant overloads, and most of them throw
 * NoWhenBranchMatchedException for any other subtype. Each method dereferences its argument first,
 * so null input throws NullPointerException. Only getFreeTrialPeriodColor reads the theme, so it
 * needs a composer during composition.
 */
package co.brivarix.ui.plus;

import co.brivarix.R;
import co.brivarix.ui.theme.BeelineTheme;

import unnamed.ActivityType;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import unnamed.OfferEntry;
import unnamed.OfferType;
import unnamed.OfferVariant;
import unnamed.SharedEmptyState;

public final class PlusAssetsKt {
    /**
     * Returns null for the empty state; for an offer entry it returns the variant's string id,
     * boxed.
     */
    public static final Integer getAnnualExclusiveDescription(OfferType offerState) {
        offerState.getClass();
        if (offerState.equals(SharedEmptyState.INSTANCE)) {
            return null;
        }
        if (offerState instanceof OfferEntry) {
            return getAnnualExclusiveDescription(((OfferEntry) offerState).getVariant());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Moto2Anniversary has its own badge. Device3MonthsFree returns null, which
     * getNotificationBadgeDrawable turns into the default badge. Any other constant throws.
     */
    public static final Integer getBadgeDrawable(OfferVariant offerVariant) {
        offerVariant.getClass();
        switch (offerVariant) {
            case Moto2Anniversary:
                return Integer.valueOf(R.drawable.plus_badge_moto_anniversary);
            case Device3MonthsFree:
                return null;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a packed colour long: white when there is no offer, and the theme's road-rating
     * green when an offer entry is present.
     */
    public static final long getFreeTrialPeriodColor(OfferType offerState, Composer composer, int changed) {
        offerState.getClass();
        long roadRatingGreen_0d7_KjU;
        if (offerState.equals(SharedEmptyState.INSTANCE)) {
            Composer composerImpl = composer;
            // Each branch opens a replace group with its own key, so switching between the empty
            // and entry states swaps the group's slots instead of reusing mismatched ones.
            composerImpl.startReplaceGroup(-1889505010);
            roadRatingGreen_0d7_KjU = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getWhite_0d7_KjU();
            composerImpl.endReplaceGroup();
        } else {
            if (!(offerState instanceof OfferEntry)) {
                // The unexpected-subtype branch still opens and closes its group before throwing,
                // which keeps group starts and ends balanced.
                composer.startReplaceGroup(-1889507004);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            }
            Composer composerImpl = composer;
            composerImpl.startReplaceGroup(-1889502856);
            roadRatingGreen_0d7_KjU = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getRoadRatingGreen_0d7_KjU();
            composerImpl.endReplaceGroup();
        }
        return roadRatingGreen_0d7_KjU;
    }

    // Holder for the annotations of the freeTrialPeriodColor property.
    public static void getFreeTrialPeriodColor$annotations(OfferType offerState, Composer composer, int changed) {}

    public static final int getNotificationBadgeDrawable(OfferType offerState) {
        Integer badgeDrawable;
        offerState.getClass();
        if (offerState.equals(SharedEmptyState.INSTANCE)) {
            badgeDrawable = null;
        } else if (offerState instanceof OfferEntry) {
            badgeDrawable = getBadgeDrawable(((OfferEntry) offerState).getVariant());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Falls back to the default badge whenever no specific badge exists. Examples are the
        // empty state and OfferEntry(Device3MonthsFree), whose variant lookup yields null;
        // Moto2Anniversary yields its anniversary badge.
        return badgeDrawable != null ? badgeDrawable.intValue() : R.drawable.plus_badge_default;
    }

    /**
     * BICYCLE maps to the velo background and MOTORCYCLE to the moto one; any other activity type
     * throws.
     */
    public static final int getPlusBackground(ActivityType activityType) {
        activityType.getClass();
        switch (activityType) {
            case BICYCLE:
                return R.drawable.plus_background_velo;
            case MOTORCYCLE:
                return R.drawable.plus_background_moto;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same mapping as the background, but to the velo or moto description string.
     */
    public static final int getPlusDescription(ActivityType activityType) {
        activityType.getClass();
        switch (activityType) {
            case BICYCLE:
                return R.string.beeline_plus_description_velo;
            case MOTORCYCLE:
                return R.string.beeline_plus_description_moto;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Exact complement of getShowFreePeriodSubtitle. Unlike the other OfferType methods, neither
     * of these throws for an unknown subtype, so any state that is not an entry, including the
     * empty one, shows the annual saving.
     */
    public static final boolean getShowAnnualSaving(OfferType offerState) {
        offerState.getClass();
        return !(offerState instanceof OfferEntry);
    }

    public static final boolean getShowFreePeriodSubtitle(OfferType offerState) {
        offerState.getClass();
        return offerState instanceof OfferEntry;
    }

    public static final Integer getBadgeDrawable(OfferType offerState) {
        offerState.getClass();
        if (offerState.equals(SharedEmptyState.INSTANCE)) {
            return null;
        }
        if (offerState instanceof OfferEntry) {
            return getBadgeDrawable(((OfferEntry) offerState).getVariant());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Every listed variant has a description, so this overload returns a plain int, while the
     * OfferType overload adds null for the empty state.
     */
    public static final int getAnnualExclusiveDescription(OfferVariant offerVariant) {
        offerVariant.getClass();
        switch (offerVariant) {
            case Moto2Anniversary:
                return R.string.beeline_plus_exclusive_moto_anniversary;
            case Device3MonthsFree:
                return R.string.beeline_plus_exclusive_device_3_months_free;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
