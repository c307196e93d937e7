/*
 * Shows a master switch and a list of smart inbox categories, and sends every change back as a
 * whole new OxSmartInbox. onViewCreated sets up the toolbar, loads the configuration only on first
 * creation, then wires the list, the switch listener and the observers. The smartInbox LiveData
 * drives both the switch state and the adapter contents. User edits rebuild Categories from that
 * LiveData's current value and pass it to putSmartInbox. A successful save flags mainViewModel to
 * refresh the smart inbox, and tapping a row opens the add-or-edit category screen when
 * showNoConnectionAlert returns null.
 */
package it.iol.mail.ui.smartinbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SwitchSectionBinding
import it.iol.mail.extension.navigateIfCurrent
import app.analytics.FragmentUiUtils.showNoConnectionAlert
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.domain.OxSmartInbox.Categories
import it.iol.mail.domain.OxSmartInbox.Categories.Category
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import transition.FadeTransition

class SmartInboxConfigureCategoriesFragment :
    IOLRestFragment(),
    SmartInboxCategoriesAdapter.OnItemCheckedListener,
    SmartInboxCategoriesAdapter.OnItemClickListener {
    override val viewModel: SmartInboxConfigureCategoriesViewModel by viewModels { viewModelFactory }
    private var _binding: SwitchSectionBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var itemsAdapter: SmartInboxCategoriesAdapter? = null

    private val args: SmartInboxConfigureCategoriesFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(
            Variables.getLastDarkModeStatus(requireContext()),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = SwitchSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarBinding = binding.toolbarBinding
        toolbarBinding.title.text = args.email
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            toolbarBinding.container.setPadding(0, it, 0, 0)
        }
        toolbarBinding.icon.setOnClickListener { findNavController().popBackStack() }
        // A recreated fragment skips the fetch, and the smartInbox observer re-renders whatever
        // value the view model still holds.
        if (savedInstanceState == null) {
            viewModel.getSmartInbox()
        }
        initRecyclerView()
        initListener()
        setObservers()
    }

    private fun initListener() {
        binding.switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                // Update Smart Inbox
                viewModel.smartInbox.value?.categories?.also {
                    // The category list is sent unchanged with the new enabled flag, so turning
                    // the switch off hides the rows without discarding them on the server side.
                    viewModel.putSmartInbox(OxSmartInbox(Categories(isChecked, it.list)))

                    if (isChecked) {
                        itemsAdapter?.setItems(it.list)
                    } else {
                        itemsAdapter?.setItems(listOf())
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        itemsAdapter = SmartInboxCategoriesAdapter(this, this)
        binding.listView.adapter = itemsAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setObservers() {
        viewModel.smartInbox.observe(viewLifecycleOwner) {
            it.categories?.also { config ->
                binding.switchView.isChecked = config.enabled

                // Same rule as the switch listener: the rows are listed only while the feature is
                // enabled, otherwise the adapter gets an empty list.
                if (config.enabled) {
                    itemsAdapter?.setItems(config.list)
                } else {
                    itemsAdapter?.setItems(listOf())
                }
            }
        }

        viewModel.getSmartInboxRequestStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is RequestStatus.Success -> dismissProgress()

                is RequestStatus.Error -> dismissProgress()

                is RequestStatus.Loading -> showProgress()
            }
        }

        viewModel.putSmartInboxRequestStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is RequestStatus.Success -> {
                    dismissProgress()
                    // The put succeeded, so other screens are told that their smart inbox data
                    // should be reloaded.
                    mainViewModel.setShouldUpdateSmartInbox(true)
                }

                is RequestStatus.Error -> dismissProgress()

                is RequestStatus.Loading -> showProgress()
            }
        }
    }

    override fun onItemChecked(
        item: Category,
        isChecked: Boolean,
    ) {
        viewModel.smartInbox.value?.also { smartInbox ->
            val categories = smartInbox.categories

            if (categories != null) {
                // Builds a copy of the tapped category that differs only in its checked state.
                val newItem = Category(item.id, item.name, item.description, isChecked)
                val list = categories.list

                // The position is located by equality with the adapter's item. If nothing matches
                // (-1), no request is made.
                val index = list.indexOf(item)

                val newList = mutableListOf<Category>()

                // Replacing the item in place keeps the order: for [A, B, C] with B toggled, index
                // is 1, B is removed and the new B is inserted at 1, giving [A, B', C].
                if (index != -1) {
                    newList.addAll(list)
                    newList.removeAt(index)
                    newList.add(index, newItem)

                    // The enabled flag is carried over from the current configuration, so toggling
                    // a row never changes the master switch.
                    val oxCategories = Categories(categories.enabled, newList)
                    val updatedItem = OxSmartInbox(oxCategories)

                    viewModel.putSmartInbox(updatedItem)
                }
            }
        }
    }

    override fun onItemClick(item: Category) {
        // Navigation happens only when showNoConnectionAlert returns null; otherwise the tap does
        // nothing more here.
        if (showNoConnectionAlert(
                this,
                getString(R.string.no_connection_smart_inbox_alert_message),
                appReachability,
            ) == null
        ) {
            // Passes the whole current smart inbox, which may be null if nothing has loaded,
            // together with the tapped category.
            navigateIfCurrent(
                SmartInboxConfigureCategoriesFragmentDirections.actionSmartInboxConfigureCategoriesFragmentToSmartInboxAddOrEditCategoryFragment(
                    viewModel.smartInbox.value,
                    item,
                ),
                null,
            )
        }
    }
}
