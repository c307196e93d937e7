/*
 * Lists the attachments found by the advanced search and opens the one the user taps. Both view
 * models are scoped to the parent fragment, so the submitted file query and the request status are
 * shared with the parent and outlive this fragment's view. The page is set up from the current
 * query on first creation, and each later query starts a new search. The request status then
 * decides whether the loading footer, the empty-results header or the list is shown. A tap asks
 * the view model for the file: a ready file opens a preview, in the side pane on tablets, and a
 * missing one opens a progress screen.
 */
package it.iol.mail.ui.advancedsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerListBinding2 as FragmentFileSearchAdvancedBinding
import it.iol.mail.R
import it.iol.mail.domain.OxAttachment
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.IOLRestFragment
import logging.Logger
import it.iol.mail.extension.navigateIfCurrent

class IOLTabFileFragment : IOLRestFragment(), FilesTabAdapter.OnItemClickListener {
    private val viewModelDelegate by viewModels<IOLTabFilesViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )
    private val advancedViewModel: IOLSearchAdvancedTabsViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )
    private var _binding: FragmentFileSearchAdvancedBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the non-null assertion.
     */
    private val binding get() = _binding!!
    override val viewModel: IOLTabFilesViewModel
        get() = viewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_search_advanced, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view tree.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setObserve()
        // On restore the parent-scoped view model still holds its state, and LiveData sends the
        // last status to the new observer, so only the shimmer is hidden instead of loading again.
        if (savedInstanceState == null) {
            viewModel.initPage(advancedViewModel.queryFileSubmitted.value)
        } else {
            removeShimmer()
        }
    }

    override fun onFieldItemClick(attachment: OxAttachment) {
        viewModel.getAttachment(requireContext(), attachment)
    }

    private fun setObserve() {
        advancedViewModel.queryFileSubmitted.observe(viewLifecycleOwner) {
            // A null query, or a search call that returns null, falls back to loading every
            // attachment.
            if (it == null || this.viewModel.searchAttachment(it) == null) viewModel.getAllAttachments()
        }
        this.viewModel.getAttachmentAllRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is RequestStatus.Success -> {
                    removeShimmer()
                    // Each non-empty result gets a fresh adapter; an empty one shows the header
                    // and hides the list.
                    if (it.payload.isNotEmpty()) {
                        showEmptyFilesMessage(false)
                        binding.recyclerView.adapter = FilesTabAdapter(it.payload, this@IOLTabFileFragment)
                    } else {
                        if (viewModel.getAttachmentAllRequestStatus.value != null) {
                            showEmptyFilesMessage(true)
                        }
                    }
                }
                is RequestStatus.Error -> {
                    Logger.info("Unable to fetch attachment, ${it.throwable}")
                    removeShimmer()
                    // An error hides both the footer and the empty header, so the list shows
                    // whatever adapter it already had.
                    showEmptyFilesMessage(false)
                }
                is RequestStatus.Loading -> {
                    showShimmer()
                    showEmptyFilesMessage(false)
                }
            }
        }
        viewModel.attachmentFile.observe(viewLifecycleOwner) { file ->
            file.file?.run {
                // On tablets the file goes to the shared main view model and only the parent's
                // secondary pane is made visible; on other devices the app navigates to a
                // full-screen preview.
                if (container?.isTablet() == true) {
                    showSlaveFragment(secondaryVisible = true)
                    mainViewModel.setCurrentAttachment(file)
                } else {
                    this@IOLTabFileFragment.navigateIfCurrent(
                        IOLSearchAdvancedTabsFragmentDirections.actionIOLSearchAdvancedTabsFragmentToNavIolAttachmentPreview(
                            file,
                        ),
                        null,
                    )
                }
            } ?: run {
                navigateIfCurrent(
                    IOLSearchAdvancedTabsFragmentDirections.actionIOLSearchAdvancedTabsFragmentToNavIolAttachmentProgress(
                        file.info,
                    ),
                    null,
                )
            }
        }
    }

    private fun showEmptyFilesMessage(shouldShow: Boolean) {
        // The empty header and the list are never visible at the same time.
        binding.headerBinding.rootLayout.visibility = if (shouldShow) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (shouldShow) View.GONE else View.VISIBLE
    }

    private fun showShimmer() {
        // The footer serves as the loading placeholder, and the list is hidden while it shows.
        binding.footerBinding.root.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
    }

    private fun removeShimmer() {
        binding.footerBinding.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The list starts with an empty adapter, which is replaced when results arrive.
            val attList = FilesTabAdapter(listOf(), this@IOLTabFileFragment)

            val dividerItemDecoration = DividerItemDecoration(
                requireContext(),
                (layoutManager as LinearLayoutManager).orientation,
            )
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.apply {
                dividerItemDecoration.setDrawable(this)
            }
            addItemDecoration(dividerItemDecoration)
            adapter = attList
        }
    }

    /**
     * Every flag defaults to false, so any pane not named is hidden; a null bindingForTabs leaves
     * all panes unchanged.
     */
    private fun showSlaveFragment(tertiaryVisible: Boolean = false, secondaryVisible: Boolean = false, primaryVisible: Boolean = false) {
        advancedViewModel.bindingForTabs?.tertiaryFragment?.visibility = if (tertiaryVisible) View.VISIBLE else View.GONE
        advancedViewModel.bindingForTabs?.secondaryFragment?.visibility = if (secondaryVisible) View.VISIBLE else View.GONE
        advancedViewModel.bindingForTabs?.primaryFragment?.visibility = if (primaryVisible) View.VISIBLE else View.GONE
    }
}
