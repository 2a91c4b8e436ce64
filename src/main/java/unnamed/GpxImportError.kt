/*
 * The failure kinds a GPX import reports, each carried by a RoutingFailure.
 */
package unnamed

/** Why a GPX import failed (RoutingFailure.error): GpxImporter and GpxImportFetcher raise these. */
enum class GpxImportError {
    FileInvalid,
    UnableToReadFile,
    FileTooLarge,
    NoCoordinates,
}
