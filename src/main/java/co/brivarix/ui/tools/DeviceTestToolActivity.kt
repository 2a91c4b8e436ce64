/*
 * Shows a vertical list of device test actions. onCreate inflates a recycler-view layout, builds a
 * DeviceTestToolAdapter from the view-model, starts it, and attaches it with a linear layout and
 * divider lines. onDestroy stops the adapter and detaches it from the list. The toolbar home item
 * behaves like back.
 */
package co.brivarix.ui.tools

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import co.brivarix.R
import co.brivarix.analytics.Screen
import co.brivarix.databinding.ActivityRecyclerViewBinding
import dagger.hilt.android.AndroidEntryPoint
import xyz.solrelio.rxadapter.RxAdapter

@AndroidEntryPoint
class DeviceTestToolActivity : Hilt_DeviceTestToolActivity() {
    override val navigationBarColor: Int = R.color.background_paper

    private val viewModel: DeviceTestToolViewModel by viewModels()

    private lateinit var binding: ActivityRecyclerViewBinding
    private lateinit var adapter: RxAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecyclerViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter is started before it is attached, and onDestroy stops it, so each start has
        // a matching stop.
        adapter = DeviceTestToolAdapter(viewModel).also { it.start() }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter = this@DeviceTestToolActivity.adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.stop()
        // Clearing the adapter after stopping it means the list no longer refers to it once the
        // activity is gone.
        binding.recyclerView.adapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns null, so this activity supplies no Screen when opened.
     */
    override fun trackScreenOpened(): Screen? = null
}
