/*
 * Base fragment whose view is a ComposeView hosting an inflated t_2 layout through AndroidView;
 * the factory assigns binding and then calls onBindingCreated, so binding is unset until the
 * composition first runs. Subclasses must assign adapter before onStart, because onStart and
 * onStop call start and stop on it and an unset lateinit field throws.
 */
package co.brivarix.ui.common.recyclerview

import A.S_2
import H2.t_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import co.brivarix.ui.theme.BeelineTheme

abstract class AbstractSettingFragment: Fragment() {
    lateinit var binding: t_2
    lateinit var adapter: Dc.k_2

    @Composable
    internal fun AbstractSettingScreen() =
        AndroidView({ context ->
            binding = t_2.c(LayoutInflater.from((context)))
            // Overrides should call super to keep the navigate-up click and the list's layout
            // manager.
            onBindingCreated()
            binding.b()
        }, modifier = S_2.d(Modifier
            .fillMaxWidth())
        )

    open fun onBindingCreated() {
        binding.b.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.c.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { BeelineTheme { AbstractSettingScreen() } }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the list's reference is cleared; the adapter field survives into the next view.
        binding.c.adapter = null
    }

    override fun onStart() {
        super.onStart()
        adapter.start()
    }

    override fun onStop() {
        super.onStop()
        adapter.stop()
    }
}
