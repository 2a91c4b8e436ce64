package unnamed

/**
 * What a settings row edits (PreferenceViewModel.dataSource): an OptionDataSource (one value out of
 * a list) or a SwitchDataSource (on/off); the settings screens and option dialogs tell them apart.
 */
interface DataSource
