/*
 * Shows one settings page from the view model built for the navigation argument, which supplies
 * the adapter and title; the adapter is taken in onCreate so it is ready when onViewCreated
 * attaches it.
 */
package co.brivarix.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment() {

  private val viewModel: SubSettingViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?){
    super.onCreate(savedInstanceState)

    adapter = viewModel.viewModel.adapter
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?){
    super.onViewCreated(view, savedInstanceState)

    binding.title.setText(viewModel.viewModel.titleResId)
    binding.list.adapter = adapter
  }

}
