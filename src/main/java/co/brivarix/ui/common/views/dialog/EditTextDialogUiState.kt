package co.brivarix.ui.common.views.dialog

/**
 * Every field defaults to empty, so an unconfigured dialog shows blank text and rejects empty
 * input unless isEmptyValid is true.
 */
data class EditTextDialogUiState(
    val initialText: String = "",
    val placeholderText: String = "",
    val titleText: String = "",
    val buttonText: String = "",
    val isEmptyValid: Boolean = false,
    /** The longest text the field takes; null: no limit. */
    val maxLength: Int? = null,
)
