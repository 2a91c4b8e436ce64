/*
 * Shows a dialog that walks through three menu levels (main, sub and sub-sub), each held as one
 * page of a pager that only the code moves. Subclasses supply the title and the main adapter, then
 * call showSubMenu, showPreferenceSubMenu or showSubSubMenu from their own click handling. Each
 * call writes a MenuState into the view model; the menu-state stream then picks the current page
 * and the stream flags show the back button and titles. Back presses and the back button step up
 * one level. Sub-menu detail and info-box subscriptions go into their own holder so showMainMenu
 * can call d() on it apart from the rest.
 */
package co.brivarix.ui.common.dialogs.options

import Dc.k_2
import H2.r_2
import Pa.o_2
import Sa.a_2
import Ta.b_2
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import c5.J_2
import co.brivarix.settings.Preference
import co.brivarix.ui.common.dialogs.BeelineDialogFragment
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel.MenuState
import h5.z_2

/**
 * Used for settings and other screens that are driven by sub menus of preferences.
 * To implement this you need to offer a menu in an adapter, and respond to click events as
 * per any other adapter
 */
abstract class OptionsDialogFragment : BeelineDialogFragment() {

    private val viewModel: OptionsDialogViewModel by viewModels()
    private val disposables = b_2()
    /**
     * Only showSubMenuDetailsObservable and showSubMenuInfoBox add subscriptions here.
     */
    private val subMenuDetailDisposable =
        b_2()

    lateinit var binding: r_2
    /**
     * Assigned in onViewCreated; onDestroyView reads it, so both must run in that order.
     */
    private lateinit var viewPagerAdapter: OptionsScreenAdapter

    @get:StringRes
    abstract val title: Int
    abstract fun createMainAdapter(): k_2

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            /**
             * MAIN passes the press to the activity's dispatcher. SUB returns to the main menu.
             * SUB_SUB steps back to SUB.
             */
            override fun onBackPressed() =
                when (viewModel.menuState) {
                    MenuState.MAIN -> requireActivity().onBackPressedDispatcher.l()
                    MenuState.SUB -> showMainMenu()
                    MenuState.SUB_SUB -> goToSubMenu()
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = r_2.c(inflater)
        return binding.b()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is stopped and detached from the pager before both subscription holders get
        // d().
        viewPagerAdapter.stop()
        binding.o.adapter = null
        subMenuDetailDisposable.d()
        disposables.d()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPagerAdapter = OptionsScreenAdapter(createMainAdapter())

        binding.apply {
            l.setText(title)
            o.apply {
                // With saving off, the pager does not restore a page of its own; the page follows
                // only the menu state.
                isSaveEnabled = false
                isUserInputEnabled = false // lock to required navigation
                // A limit of 2 keeps all three pages (items 0, 1 and 2) built while any one of
                // them is shown.
                offscreenPageLimit = 2
                adapter = viewPagerAdapter
            }
        }

        // start the adapter
        viewPagerAdapter.start()

        // set listeners
        with(binding) {
            // The empty listener takes clicks on this view so they do not reach views behind it.
            f.setOnClickListener { /* prevent interaction to background */ }
            j.setOnClickListener { dismiss() }
            g.setOnClickListener { dismiss() }
            // Works like the dialog's back press, except that in MAIN it does nothing instead of
            // leaving.
            b.setOnClickListener {
                // back from the current menu
                when (viewModel.menuState) {
                    MenuState.SUB -> showMainMenu()
                    MenuState.SUB_SUB -> goToSubMenu()
                    else -> { }
                }
            }
        }

        // connect visibility to UI state
        pb.a_2.a(
            z_2.s(viewModel.menuStateObservable.H0(a_2.a())) { menuState: MenuState ->
                binding.o.currentItem = when (menuState) {
                    // For example, showSubSubMenu emits SUB_SUB, which moves the pager to item 2.
                    MenuState.SUB -> 1
                    MenuState.SUB_SUB -> 2
                    MenuState.MAIN -> 0
                }
            },
            disposables
        )

        // The back button and each title follow their own boolean stream from the view model.
        pb.a_2.a(
            z_2.r(viewModel.showBackButton.H0(a_2.a())) { binding.b.isVisible = it },
            disposables
        )

        pb.a_2.a(
            z_2.r(viewModel.showMainTitle.H0(a_2.a())) { binding.l.isVisible = it },
            disposables
        )

        pb.a_2.a(
            z_2.r(viewModel.showSubTitle.H0(a_2.a())) { binding.n.isVisible = it },
            disposables
        )

        pb.a_2.a(
            z_2.r(viewModel.showSubSubTitle.H0(a_2.a())) { binding.m.isVisible = it },
            disposables
        )
    }

    fun close() {
        dialog!!.dismiss()
    }

    fun showMainMenu() {
        subMenuDetailDisposable.d()
        // Detail subscriptions go first, so they stop acting on views before the sub adapters are
        // cleared.
        viewModel.menuStateSubject.f(MenuState.MAIN)
        viewPagerAdapter.setSubScreenAdapter(null)
        viewPagerAdapter.setSubSubScreenAdapter(null)
    }

    fun showSubMenu(@StringRes headerText: Int, adapter: k_2) {
        binding.n.setText(headerText)
        viewPagerAdapter.setSubScreenAdapter(adapter)
        // Header and adapter are set before the state change, so page 1 has content when it is
        // selected.
        goToSubMenu()
    }

    fun showPreferenceSubMenu(preference: Preference) {
        // The factory builds a view model for this preference, and it supplies both the header
        // text and the adapter.
        val preferenceViewModel = viewModel.preferenceViewModelFactory.viewModel(preference)
        showSubMenu(
            preferenceViewModel.titleResId,
            preferenceViewModel.adapter
        )
    }

    fun showSubSubMenu(@StringRes headerText: Int, adapter: k_2) {
        // Unlike showSubMenu, the state is emitted before the header and adapter are set.
        viewModel.menuStateSubject.f(MenuState.SUB_SUB)
        binding.m.setText(headerText)
        viewPagerAdapter.setSubSubScreenAdapter(adapter)
    }

    private fun goToSubMenu() =
        viewModel.menuStateSubject.f(MenuState.SUB)

    fun showSubMenuDetailsObservable(
        shouldShowOptionsDetailsObservable: o_2<Boolean>,
        @StringRes detail: Int,
        @StringRes secondDetail: Int
    ) {
        J_2.d(binding.h, detail)
        J_2.d(binding.i, secondDetail)

        // The details show only when the caller's flag and isOnSubMenu are both true. A true flag
        // while isOnSubMenu is false gives false and hides them; the block passed to S sets both
        // views to GONE.
        pb.a_2.a(
            z_2.s(
                o_2.q(
                    shouldShowOptionsDetailsObservable,
                    viewModel.isOnSubMenu,
                    Va.b_2<Boolean, Boolean, Boolean>
                    { t1, t2 ->
                        t1 && t2
                    }
                ).S {
                    binding.h.visibility = View.GONE
                    binding.i.visibility = View.GONE
                }
            ) {
                binding.h.isVisible = it
                binding.i.isVisible = it
            },
            subMenuDetailDisposable
        )
    }

    fun showSubMenuInfoBox(
        showInfoBoxObservable: o_2<Boolean>,
        @StringRes messageRes: Int,
        onClick: () -> Unit
    ) {
        // Replaces any earlier click handler; each call adds another subscription to
        // subMenuDetailDisposable.
        binding.k.setOnClickListener { onClick() }
        J_2.f(binding.e, true)
        J_2.d(binding.e, messageRes)

        // Gated like the details: the box shows only while both the caller's flag and isOnSubMenu
        // are true.
        pb.a_2.a(
            z_2.s(
                o_2.q(
                    showInfoBoxObservable,
                    viewModel.isOnSubMenu,
                    Va.b_2<Boolean, Boolean, Boolean>
                    { t1, t2 ->
                        t1 && t2
                    }
                ).S {
                    binding.k.visibility = View.GONE
                }
            ) {
                binding.k.isVisible = it
            },
            subMenuDetailDisposable
        )
    }
}
