package co.brivarix.model

/**
 * Options for GPX Import.
 */
enum class GpxImportMode {
  /**
   * The two modes offered for GPX import.
   */
  COMPASS, ROUTE
}
