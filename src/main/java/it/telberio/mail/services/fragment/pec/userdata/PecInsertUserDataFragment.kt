/*
 * Shows a dialog with a tabbed pager for entering PEC user data, and the footer button sends the
 * first page's form to StorePecDataViewModel. The view model's nextStepState then drives the
 * screen. Loading shows progress, and Success navigates to the cart summary. On Error, the visible
 * page, if it is a PecBaseFragment, gets the first chance to handle the error. The binding exists
 * only between createContentView and onDestroyView, so each binding!! access assumes the view is
 * alive.
 */
package it.telberio.mail.services.fragment.pec.userdata

import pager.MainPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding2.TabbedPagerBinding
import app.pec.viewmodel.StorePecDataViewModel
import app.splitinstall.AppUtils
import app.ui.BaseDialogFragment2
import com.google.android.material.tabs.TabLayoutMediator
import it.telberio.mail.services.R
import it.telberio.mail.services.ui.AppBar
import logging.Logger2
import pec.userdata.PecBaseFragment
import pec.userdata.PecInsertUserDataFragmentArgs
import pec.userdata.PecInsertPrivateUserDataFragment
import ui.CardAnimationUtils
import viewmodel.BaseViewModel
import viewmodel.Resource

class PecInsertUserDataFragment : BaseDialogFragment2() {
    private val storeViewModel: StorePecDataViewModel by viewModels { viewModelFactory }
    private val args: PecInsertUserDataFragmentArgs by navArgs()
    /**
     * Set to null in onDestroyView so the fragment does not hold the destroyed view hierarchy
     * while it stays on the back stack.
     */
    private var binding: TabbedPagerBinding? = null

    override val viewModel: BaseViewModel get() = storeViewModel

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = TabbedPagerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        Logger2.v("onViewCreated: $args")

        binding!!.appBar.setup(this, R.string.screen_name_pecInsertUserDataFragment)

        val insertUserDataType = args.productPermalink
        // Only these two permalinks hide the tab strip. The same flag is also handed to
        // MainPagerAdapter as its third argument.
        val shouldHideTab = insertUserDataType == "lpfcon-liberopecfamilynew" ||
                insertUserDataType == "vppcon-virgiliopecpersonal"
        val tabLayout = binding!!.tabLayout
        if (shouldHideTab) {
            CardAnimationUtils.hide(tabLayout)
        } else {
            tabLayout.visibility = View.VISIBLE
        }

        // Fails fast when the fragment is not attached to a context.
        requireContext()
        val pagerAdapter = MainPagerAdapter(
            childFragmentManager,
            lifecycle,
            shouldHideTab,
        )

        binding!!.viewPager.run {
            adapter = pagerAdapter
        }
        // Each tab's title is asked from the adapter by position, and attach() links tab selection
        // with page swipes.
        TabLayoutMediator(tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = pagerAdapter.getTitle(position, requireContext())
        }.attach()

        binding!!.footerButton.setOnClickListener {
            // Only the page at TAB_INDEX (0) triggers a store, so presses on any other page do
            // nothing.
            when (binding!!.viewPager.currentItem) {
                TAB_INDEX -> store()
            }
        }

        storeViewModel.nextStepState.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    Logger2.d("Pec data has been stored")
                    // Removes the progress shown on Loading before navigating away.
                    dismissProgress()
                    // Opens the cart summary with a null response and both flags false.
                    AppUtils.getNavController(this).navigate(
                        R.id.action_pecInsertUserDataFragment_to_cartSummaryFragment,
                        bundleOf(
                            "mirilioResponse" to null,
                            "configureNewPaypal" to false,
                            "isClubCart" to false,
                        ),
                    )
                }

                is Resource.Error -> {
                    val throwable = resource.throwable
                    Logger2.i("Unable to store pec data, $throwable")
                    // Looks up the visible page by the tag "f" plus its position, for example "f0"
                    // while the first page is shown.
                    when (val currentFragment =
                        childFragmentManager.findFragmentByTag("f${binding!!.viewPager.currentItem}")) {
                        is PecBaseFragment -> {
                            // When handleError returns true, a generic field-error message is
                            // shown instead of the error dialog built from the throwable.
                            if (currentFragment.handleError(throwable)) {
                                showMessageDialog(
                                    this,
                                    getString(R.string.error_dialog_default_title),
                                    getString(R.string.error_dialog_field_error),
                                )
                            } else {
                                showErrorDialog(this, error = throwable)
                            }
                        }

                        else -> {
                            // Used when no page is found or the page is not a PecBaseFragment.
                            showErrorDialog(this, error = throwable)
                        }
                    }
                }

                Resource.Loading -> {
                    showProgress()
                    Logger2.d("Storing pec data")
                }

                else -> {}
            }
        }
    }

    private fun store() {
        when (binding!!.viewPager.currentItem) {
            // If the page is missing or is not a PecInsertPrivateUserDataFragment, the as? cast
            // yields null and nothing is stored.
            TAB_INDEX -> (childFragmentManager.findFragmentByTag("f$TAB_INDEX") as? PecInsertPrivateUserDataFragment)
                ?.let { storeViewModel.store(it.viewModel) }
            else -> {}
        }
    }

    companion object {
        /**
         * Position of the private user data page, checked by both the footer handler and store().
         */
        private const val TAB_INDEX = 0
    }
}
