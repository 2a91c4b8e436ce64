/*
 * Contract for one settings row: its preference, a fixed title resource id, and observable
 * visibility, text and icon values, plus a data source.
 */
package co.brivarix.ui.settings.preferences;

import co.brivarix.settings.Preference;

import unnamed.DataSource;
import unnamed.Flow2;

public interface PreferenceViewModel {
  Preference getPreference();

  Flow2 getVisible();

  Flow2 getText();

  int getTitleResId();

  Flow2 getIconResId();

  DataSource getDataSource();
}
