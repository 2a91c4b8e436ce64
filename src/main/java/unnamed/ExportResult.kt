package unnamed

/** The outcome of a GPX export: the exported file ([ExportSuccess]) or why it failed ([ErrorState]). */
interface ExportResult

/** An exported file: [payload] holds its uri, [name] is the file name to show and save it under. */
data class ExportSuccess(val payload: CursorQueryHolder, val name: String) : ExportResult
