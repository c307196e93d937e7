/*
 * Shows the current user's mail filter rules in a list, with a shimmering placeholder while they
 * load, an empty-state label and error dialogs. The fragment-scoped FilterViewModel supplies the
 * list, the loading flag and errors. The activity-scoped MainViewModel supplies the current user,
 * a force-reload flag and the status bar height. Each current-user emission calls
 * loadFilterListIfRequired, and a true reload flag calls it again with true as its second
 * argument. Tapping a rule opens the manage-filter screen for that rule if it supports updates,
 * and the add row opens the same screen without a rule.
 */
package it.iol.mail.ui.filter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractColorUsersBinding
import app.databinding.ButtonPanelBinding
import it.iol.mail.extension.navigateIfCurrent
import app.dialog.showAlertDialog
import it.iol.mail.R
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.FilterUiModelMapper
import it.iol.mail.models.MailFilterRule
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.filter.adapter.FiltersAdapter
import it.iol.mail.ui.main.MainViewModel
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import transition.FadeTransition

class FilterFragment : BaseFragment(), FiltersAdapter.FilterListener {

    @Inject
    lateinit var filterUiModelMapper: FilterUiModelMapper

    /**
     * Scoped to this fragment and created on first access, so it is not shared with other screens.
     */
    private val viewModel: FilterViewModel by lazy(FragmentFilterViewModelInitializer(this))
    /**
     * Scoped to the activity, so the user, reload flag and insets it exposes are the ones the rest
     * of the app sees.
     */
    private val mainViewModel: MainViewModel by lazy(ActivityMainViewModelInitializer(this))

    /**
     * Created in onCreateView; null until then, which the safe call in the filters observer
     * tolerates.
     */
    private var filtersAdapter: FiltersAdapter? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractColorUsersBinding

    companion object {
        private fun onScrollChanged(
            view: ButtonPanelBinding,
            scrollView: NestedScrollView,
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // canScrollVertically(-1) is true once the content is scrolled down from the top, so
            // the toolbar container is selected only while the list is not at its top.
            view.container.isSelected = scrollView.canScrollVertically(-1)
        }

        private fun onBackClick(fragment: FilterFragment, view: View) {
            fragment.findNavController().navigateUp()
        }

        private fun onAddFilterClick(fragment: FilterFragment, view: View) {
            // Passes no rule argument, unlike onClickFilter, which passes the tapped rule to the
            // same destination.
            fragment.navigateIfCurrent(
                FilterFragmentDirections
                    .actionFilterFragmentToManageFilterFragment(),
                R.id.filterFragment
            )
        }
    }

    override fun onClickFilter(rule: MailFilterRule) {
        // Rules that cannot be updated never reach the manage screen; the user only gets an alert.
        if (rule.isUpdateSupported) {
            navigateIfCurrent(
                FilterFragmentDirections.actionFilterFragmentToManageFilterFragment(rule),
                R.id.filterFragment
            )
        } else {
            showAlertDialog(
                null,
                message = getString(R.string.manage_filters_error_update_unsupported_message),
                positiveButtonText =
                getString(R.string.manage_filters_error_update_unsupported_btn_title)
            )
        }
    }

    /**
     * Runs both 200 ms fades at once; each view's alpha is reset first so the fade starts from a
     * known value even if an earlier fade was cut short.
     */
    private fun crossFadeView(viewFadeIn: View, viewFadeOut: View) {
        // Fade in layout
        viewFadeIn.alpha = 0f
        viewFadeIn.visibility = View.VISIBLE
        viewFadeIn.animate()
            .alpha(1f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    viewFadeIn.visibility = View.VISIBLE
                    viewFadeIn.alpha = 1f
                }
            })

        // Fade out
        viewFadeOut.alpha = 1f
        viewFadeOut.visibility = View.VISIBLE
        viewFadeOut.animate()
            .alpha(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // GONE rather than INVISIBLE, so the faded-out view takes no layout space and
                    // gets no touches.
                    viewFadeOut.visibility = View.GONE
                    viewFadeOut.alpha = 0f
                }
            })
    }

    /**
     * Starts or stops the shimmer on all ten placeholder tiles together.
     */
    private fun enableFakeShimmer(loading: Boolean) {
        if (loading) {
            binding.toolbarBinding.tile1.shimmerLayout.startShimmer()
            binding.toolbarBinding.tile2.shimmerLayout.startShimmer()
            binding.toolbarBinding.tile3.shimmerLayout.startShimmer()
            binding.toolbarBinding.tile4.shimmerLayout.startShimmer()
            binding.toolbarBinding.tile5.shimmerLayout.startShimmer()
            binding.toolbarBinding.tile6.shimmerLayout.startShimmer()
            binding.toolbarBinding.tile7.shimmerLayout.startShimmer()
            binding.toolbarBinding.tile8.shimmerLayout.startShimmer()
            binding.toolbarBinding.tile9.shimmerLayout.startShimmer()
            binding.toolbarBinding.tile10.shimmerLayout.startShimmer()
        } else {
            binding.toolbarBinding.tile1.shimmerLayout.stopShimmer()
            binding.toolbarBinding.tile2.shimmerLayout.stopShimmer()
            binding.toolbarBinding.tile3.shimmerLayout.stopShimmer()
            binding.toolbarBinding.tile4.shimmerLayout.stopShimmer()
            binding.toolbarBinding.tile5.shimmerLayout.stopShimmer()
            binding.toolbarBinding.tile6.shimmerLayout.stopShimmer()
            binding.toolbarBinding.tile7.shimmerLayout.stopShimmer()
            binding.toolbarBinding.tile8.shimmerLayout.stopShimmer()
            binding.toolbarBinding.tile9.shimmerLayout.stopShimmer()
            binding.toolbarBinding.tile10.shimmerLayout.stopShimmer()
        }
    }

    private fun showErrorFilterList(exception: Exception) {
        // The empty-state label is shown on any error, so the screen is not left blank behind the
        // dialog.
        binding.labelText.visibility = View.VISIBLE
        // Get message error
        if (exception is NoConnectionException) {
            showAlertDialog(
                null,
                message =
                getString(R.string.filters_error_no_connection_listing_message),
                positiveButtonText =
                getString(R.string.filters_error_no_connection_listing_btn_title)
            )
        } else {
            showAlertDialog(
                null,
                message =
                getString(R.string.filters_error_generic_listing_message),
                positiveButtonText =
                getString(R.string.filters_error_generic_listing_btn_title)
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Chooses the status bar style from the last saved dark-mode state of this context.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is handed to the fragment at the end of
        // this method.
        binding = AbstractColorUsersBinding.inflate(inflater)
        binding.lifecycleOwner = this

        // Observe system insets
        with(binding.toolbarInclude) {
            // Applies the status bar height as top padding so the toolbar content sits below the
            // status bar.
            mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
                this.container.setPadding(0, it, 0, 0)
            }
            icon.setOnClickListener {
                onBackClick(this@FilterFragment, it)
            }
            // scroll view listener
            val scrollView = binding.scrollView
            // Each scroll re-evaluates whether the toolbar shows its selected state.
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onScrollChanged(this, scrollView, v, scrollX, scrollY, oldScrollX, oldScrollY)
                }
            )
        }

        binding.labelText.text = getString(R.string.filters_no_filter)
        binding.toolbarInclude.title.text = getString(R.string.filters_label0)
        binding.titleText.text = getString(R.string.filters_add_filter)

        // Prepare list of filters.
        filtersAdapter = FiltersAdapter(this, filterUiModelMapper)

        // Vertical, non-reversed list; itemAnimator is null so list updates redraw rows without
        // change animations.
        with(binding.colorUsersList) {
            layoutManager = LinearLayoutManager(
                this@FilterFragment.requireContext(), RecyclerView.VERTICAL, false
            )
            itemAnimator = null
            adapter = this@FilterFragment.filtersAdapter
        }

        binding.containerLayout.setOnClickListener { onAddFilterClick(this@FilterFragment, it) }

        // A result ends any progress dialog; the empty label shows only for a non-null empty list,
        // so a null list keeps it hidden.
        viewModel.filters.observe(viewLifecycleOwner) {
            showProgressDialog(false)
            binding.labelText.visibility = if (it != null && it.isEmpty()) View.VISIBLE else View.GONE
            filtersAdapter?.submitList(it)
        }

        // Errors also end the progress dialog before the dialog for that error is shown.
        viewModel.error.observe(viewLifecycleOwner) {
            showProgressDialog(false)
            showErrorFilterList(it)
        }

        // Each new user emission calls loadFilterListIfRequired with that user's id.
        mainViewModel.minCurrentUser.observe(viewLifecycleOwner) { user ->
            viewModel.loadFilterListIfRequired(user.id)
        }

        mainViewModel.forceReloadFiltersRule.observe(viewLifecycleOwner) {
            // Only true forces a reload for the current user; false is ignored.
            if (it) {
                // If no current user is set yet, the reload request does nothing.
                mainViewModel.minCurrentUser.value?.let { user ->
                    viewModel.loadFilterListIfRequired(user.id, true)
                }
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // Loading starts the shimmer before the placeholder fades in over the list; finishing
            // fades the list back in and then stops the shimmer.
            if (it) {
                enableFakeShimmer(it)
                crossFadeView(binding.activeForLayout, binding.scrollView)
            } else {
                crossFadeView(binding.scrollView, binding.activeForLayout)
                enableFakeShimmer(it)
            }
        }

        return binding.root
    }
}
