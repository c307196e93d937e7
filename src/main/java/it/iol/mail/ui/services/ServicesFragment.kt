/*
 * Hosts a nested navigation graph for the services section inside a container layout and keeps
 * that container below the status bar. On first creation it looks up the NavHostFragment declared
 * in the layout and gives its controller the services graph. It then observes the status bar
 * height published by the activity-scoped MainViewModel. The status bar colour is set while the
 * fragment is resumed and reset to transparent once it stops, so the two lifecycle callbacks must
 * stay paired.
 */
package it.iol.mail.ui.services

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentContainerBinding
import it.iol.mail.R
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel

class ServicesFragment : BaseFragment() {

    private lateinit var binding: FragmentContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_services,
            null,
            false,
        )

        binding.lifecycleOwner = this

        // The graph is set only on a fresh start; after recreation the NavHostFragment restores
        // its own controller state, and setting the graph again would reset navigation to the
        // start destination.
        if (savedInstanceState == null) {
            // The cast throws if no fragment with this id is present in the child fragment
            // manager.
            val navHostFragment: NavHostFragment = childFragmentManager.findFragmentById(
                R.id.servicesNavHost,
            ) as NavHostFragment
            val inflater: NavInflater = navHostFragment.navController.navInflater

            val graph: NavGraph = inflater.inflate(R.navigation.services_nav_graph)

            navHostFragment.navController.graph = graph
        }

        // The view model is scoped to the activity, so the status bar height is shared with other
        // fragments of that activity; the lazy delegate resolves on its first use just below.
        val mainViewModel: MainViewModel by lazy {
            ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
        }

        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            // Only the top padding changes, by the observed height in pixels, so content starts
            // below the status bar.
            binding.fragmentContainer.setPadding(0, it, 0, 0)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_11)
    }

    override fun onStop() {
        super.onStop()
        // This undoes the colour set in onResume when the fragment is no longer visible.
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }
}
