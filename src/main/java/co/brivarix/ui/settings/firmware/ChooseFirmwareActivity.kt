/*
 * Shows the firmware sources from the view model as a list and lets the user pick one. onCreate
 * gets the view model through the injected factory, then attaches an adapter holding one section
 * built from the view model's firmware value. Tapping an item's name button passes that item to
 * setFirmwareSource and closes the activity.
 */
package co.brivarix.ui.settings.firmware

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button

import androidx.lifecycle.v
import androidx.lifecycle.w
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.brivarix.BeelineApplication
import co.brivarix.R
import co.brivarix.c.c
import co.brivarix.ui.common.base.BeelineActivity

import javax.inject.Inject

import r.a.a.h
import r.a.a.j
import r.a.a.k

class ChooseFirmwareActivity : BeelineActivity() {

    private lateinit var viewModel: ChooseFirmwareViewModel

    @Inject
    lateinit var viewModelFactory: v.b

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_firmware)
        supportActionBar!!.d(true)

        // viewModelFactory is an @Inject lateinit field read on the next line, so it must be
        // assigned by then or that read throws.
        BeelineApplication.e.a().a(this)
        viewModel = w.a(this, viewModelFactory).a<ChooseFirmwareViewModel>(ChooseFirmwareViewModel::class.java)
        val firmwareList = findViewById<RecyclerView>(co.brivarix.R.id.firmware_list)
        firmwareList.layoutManager = LinearLayoutManager(this)
        // adapter() reads viewModel, so it has to run after the view model is assigned above.
        firmwareList.adapter = adapter()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter makes the RecyclerView release its views and stop observing the
        // adapter as the activity is torn down.
        findViewById<RecyclerView>(co.brivarix.R.id.firmware_list).adapter = null
    }

    private fun adapter(): j {
        val adapter = j()
        adapter.setHasStableIds(true)
        adapter.registerViewHolder(SimpleButtonViewHolder::class.java, SimpleButtonViewHolder.LAYOUT)
        viewModel.firmware
            .a(p.m.c.a.b())
            .let {
                k().let { section ->
                    section.a(h(SimpleButtonViewHolder::class.java, it).apply {
                        // Stable ids are derived from each firmware source name
                        a { it.hashCode().toLong() }
                        a { holder, t ->
                            holder.populate(t)
                            holder.itemView.findViewById<Button>(R.id.name)
                                .setOnClickListener {
                                    // The choice reaches the view model before finish() closes the
                                    // screen.
                                    viewModel.setFirmwareSource(t)
                                    finish()
                                }
                        }
                    })
                    adapter.addSection(section)
                }
            }
        return adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home item acts like Back; returning true marks the event handled.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun trackScreenOpened(): c =
        c.CHOOSE_FIRMWARE
}
