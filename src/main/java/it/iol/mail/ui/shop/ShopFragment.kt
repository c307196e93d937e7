/*
 * Hosts a nested navigation host for the services graph and keeps the status bar matched to it. On
 * first creation only, it inflates the graph, sets its start destination to the club entry point
 * and installs it, so a recreated fragment keeps whatever graph and back stack the nav host
 * restores. The container's top padding follows the status bar height that the activity-scoped
 * MainViewModel publishes. The status bar gets a fixed colour while the fragment is resumed and
 * goes back to transparent on stop.
 */
package it.iol.mail.ui.shop

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentContainerBinding2 as FragmentShopBinding
import it.iol.mail.R
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel

/**
 * [Fragment] used as entry point to embed the [R.navigation.services_nav_graph]
 */
class ShopFragment : BaseFragment() {
    private lateinit var binding: FragmentShopBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        FragmentShopBinding.inflate(inflater).apply {
            lifecycleOwner = this@ShopFragment
            binding = this
        }

        // Setting the graph again after a restore would reset navigation to the start destination
        // and drop the restored back stack.
        if (savedInstanceState == null) {
            val navHostFragment = childFragmentManager.findFragmentById(R.id.shopNavHost) as NavHostFragment
            val navController = navHostFragment.navController
            navController.setGraph(navHostFragment.navController.navInflater.inflate(R.navigation.services_nav_graph).also {
                it.setStartDestination(R.id.shopClubEntryPoint)
            }, null)
        }

        // Scoped to the activity, so this fragment reads the same status bar height instance as
        // the activity's other users of this factory.
        val mainViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java] }
        mainViewModel
            .statusBarHeight
            .observe(viewLifecycleOwner) {
                binding.fragmentContainer.setPadding(0, it, 0, 0)
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.statusBarColor = getColor(requireContext(), R.color.color_11)
    }

    override fun onStop() {
        super.onStop()
        // Undoes the tint from onResume once the fragment is no longer visible.
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }
}
