package unnamed

/** Thrown when the export function answers without the path of a file to download (ExportError.Unknown). */
object ExportException : Exception("The export function returned no file path")
