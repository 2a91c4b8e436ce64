package unnamed

/** Options of one DFU upload (AndroidDfuTransport.flash): [dfuPrnOverride] replaces the default packet receipt notification interval when set. */
class DfuOptions(val dfuPrnOverride: Int?)
