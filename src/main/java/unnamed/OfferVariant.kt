package unnamed

/**
 * The special Plus offers the app knows. [id] names a variant in analytics (voucherType) and in the
 * dismissed-notification list; the code names no id for either variant, so it stays unknown (null).
 */
enum class OfferVariant(val id: String?) {
    Moto2Anniversary(null),
    Device3MonthsFree(null),
}
