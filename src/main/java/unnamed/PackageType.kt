/*
 * Names the two subscription billing periods, monthly and annual.
 */
package unnamed

/** The Plus plans sold: the current RevenueCat offering's monthly or annual package (OfferingsLoader.findPackage). */
enum class PackageType {
    Monthly,
    Annual,
}
