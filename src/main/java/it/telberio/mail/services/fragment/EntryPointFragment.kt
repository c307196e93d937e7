/*
 * Hosts the services navigation graph inside a NavHostFragment and pushes that host below the
 * display cutout or status bar. createContentView inflates the binding and sets the top margin at
 * once. onViewCreated then attaches services_nav_graph on first creation only, leaving restored
 * state to the navigation controller.
 */
package it.telberio.mail.services.fragment

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import it.telberio.mail.services.databinding.FragmentEntryPointBinding
import it.telberio.virgiliomailapp.R
import timber.log.Timber

class EntryPointFragment : BaseFragment() {
    /**
     * Holds the view binding only between createContentView and onDestroyView, so it is null
     * whenever the fragment has no view.
     */
    private var binding: FragmentEntryPointBinding? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEntryPointBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            adjustToolbarMarginForNotch()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // On recreation the NavController restores its own graph and back stack, so setting the
        // graph again would reset navigation to the start destination.
        if (savedInstanceState == null) {
            val navHost =
                childFragmentManager.findFragmentById(R.id.fgmNavHost) as NavHostFragment
            with(navHost.navController) {
                val navInflater = navInflater
                val graph = navInflater.inflate(R.navigation.services_nav_graph)
                setGraph(graph, null)
            }
        }
    }

    /**
     * Sets the NavHost top margin. On API 28+ with a known cutout it uses the cutout's safe top
     * inset; in every other case it falls back to the top of the window's visible display frame,
     * so a frame starting at y=63 gives a 63 px margin.
     */
    private fun FragmentEntryPointBinding.adjustToolbarMarginForNotch() {
        val androidSdk = Build.VERSION.SDK_INT

        val shouldKeepStatusBar = when {
            androidSdk >= Build.VERSION_CODES.P -> {
                Timber.d("adjustToolbarMarginForNotch - Android Sdk is $androidSdk")
                // Root insets are null until the decor view is attached, so while the window is
                // not yet laid out this path falls back to the display frame.
                val rootWindowInsets = requireActivity().window.decorView.rootWindowInsets
                if (rootWindowInsets == null) {
                    Timber.i("adjustToolbarMarginForNotch skipped")
                    false
                } else {
                    val displayCutout = rootWindowInsets.displayCutout
                    if (displayCutout == null) {
                        Timber.i("adjustToolbarMarginForNotch skipped")
                        false
                    } else {
                        val statusBarHeight = displayCutout.safeInsetTop
                        val params = navHost.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, statusBarHeight, 0, 0)
                        navHost.layoutParams = params
                        Timber.i("adjustToolbarMarginForNotch done")
                        true
                    }
                }
            }
            else -> {
                Timber.i("adjustToolbarMarginForNotch skipped")
                false
            }
        }

        if (!shouldKeepStatusBar) {
            val r = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)

            val statusBarHeight = r.top
            val params = navHost.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, statusBarHeight, 0, 0)
            navHost.layoutParams = params
            Timber.d("adjustToolbarMarginForStatusBar - Height is $statusBarHeight")
        }
    }
}
