/*
 * Enumerates the special offer variants. Each carries an optional analytics id and a Google Play
 * offer id, and the Play offer id defaults to null.
 */
package unnamed

/**
 * The special Plus offers the app knows. [id] names a variant in analytics (voucherType) and in the
 * dismissed-notification list; [googlePlayAnnualOfferId] is the Google Play offer OfferingsLoader
 * looks for among the annual product's subscription options. The code names neither for either
 * variant, so both stay unknown (null) and the offer lookup is skipped.
 */
enum class OfferVariant(val id: String?, val googlePlayAnnualOfferId: String? = null) {
    /**
     * Only id is passed, so googlePlayAnnualOfferId takes its default, null.
     */
    Moto2Anniversary(null),
    Device3MonthsFree(null),
}
