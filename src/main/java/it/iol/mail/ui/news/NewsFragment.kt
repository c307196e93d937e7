/*
 * Hosts the news section inside a nested NavHostFragment and adapts the status bar while the
 * fragment is visible. On first creation it installs the news navigation graph and initialises its
 * view model. It applies the status bar height from the activity-scoped MainViewModel as top
 * padding. It sets its own status bar colour on resume and restores transparency on stop.
 */
package it.iol.mail.ui.news

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentHostBinding
import it.iol.mail.R
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel

class NewsFragment : BaseFragment() {
    private lateinit var binding: FragmentHostBinding

    private val viewModel: NewsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated without a parent, and its root is what onCreateView returns.
        binding = FragmentHostBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = this@NewsFragment

            // Only on first creation is the graph set and initAll called, so recreation after a
            // configuration change does not reset navigation or reinitialise the view model.
            if (savedInstanceState == null) {
                val hostFragment =
                    childFragmentManager.findFragmentById(R.id.newsNavHost) as NavHostFragment
                val inflater = hostFragment.navController.navInflater
                hostFragment.navController.graph =
                    inflater.inflate(R.navigation.news_nav_graph)
                viewModel.initAll()
            }
        }

        // Shared view model scoped to the hosting activity
        val activityViewModel: MainViewModel by lazy {
            // Scoped to the activity, so this fragment shares the MainViewModel instance other
            // fragments of the activity obtain the same way.
            ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
        }

        // Top padding follows every status bar height update, keeping the content below the status
        // bar.
        activityViewModel.statusBarHeight.observe(viewLifecycleOwner) { paddingTop ->
            binding.root.setPadding(0, paddingTop, 0, 0)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, because onStop resets the colour when the fragment leaves
        // view.
        requireActivity().window.statusBarColor =
            ContextCompat.getColor(
                requireContext(),
                R.color.color_11
            )
    }

    override fun onStop() {
        super.onStop()
        // Restoring transparency keeps other screens from inheriting the news colour.
        requireActivity().window.statusBarColor = Color.TRANSPARENT
    }
}
