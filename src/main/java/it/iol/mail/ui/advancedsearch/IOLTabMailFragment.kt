/*
 * Shows the mail results tab of the advanced search and lets the user narrow it with chips and a
 * filter popup. Both view models are scoped to the parent fragment, so the submitted query, the
 * chosen filters and the cached results are shared with it and outlive this fragment's view. A
 * submitted query goes through viewModel.searchV2, and the resulting messages LiveData is turned
 * into adapter rows plus an optional footer. The filter popup is built once per instance and
 * writes each change into the view model. Closing the popup reruns the search. Tapping a mail
 * fetches it in full, then navigates to its detail or shows a side pane.
 */
package it.iol.mail.ui.advancedsearch

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.CalendarConstraints.DateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import databinding.FragmentMailSearchAdvancedBinding
import databinding.PopupIolSearchAdvancedFilterBinding
import it.iol.mail.extension.navigateIfCurrent
import app.dialog.showAlertDialog
import app.analytics.trackPageEvent
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.toFolderServerId
import it.iol.mail.models.MessageUiModelMapper
import it.iol.mail.ui.MailNotFoundDialogUtils
import it.iol.mail.ui.RequestStatus
import it.iol.mail.ui.ThemeColorResolver
import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.listing.ListingMessages
import it.telberio.mpa.tracker.Tracker
import logging.Logger2
import app.tracking2.PageName
import ui2.OperationResult
import views.updateFilterStyle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class IOLTabMailFragment : IOLRestFragment(), EmailsTabsAdapter.OnEmailClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException
     * outside that window, so late callbacks go through _binding instead.
     */
    private var _binding: FragmentMailSearchAdvancedBinding? = null
    internal val binding: FragmentMailSearchAdvancedBinding get() = _binding!!
    /**
     * Owned by the parent fragment, so chosenSearchFiltersLiveData keeps its value when this view
     * is rebuilt; onViewCreated relies on that to skip reloading the configuration.
     */
    override val viewModel by viewModels<IOLTabMailViewModel>(ownerProducer = { requireParentFragment() }, factoryProducer = { viewModelFactory })
    private val advancedViewModel by viewModels<IOLSearchAdvancedTabsViewModel>(ownerProducer = { requireParentFragment() }, factoryProducer = { viewModelFactory })
    /**
     * Rebuilt by initRecyclerView on every onViewCreated; the messages observer pushes rows into
     * it.
     */
    private var emailsAdapter: EmailsTabsAdapter? = null
    /**
     * Created once per fragment instance by createFilterPopupMenu and never nulled. onDestroyView
     * only dismisses it, so a rebuilt view reuses the same popup and popupBinding.
     */
    private var popup: PopupWindow? = null
    internal var popupBinding: PopupIolSearchAdvancedFilterBinding? = null

    @Inject
    lateinit var messageUiModelMapper: MessageUiModelMapper

    @Inject
    lateinit var tracker: Tracker

    /**
     * Builds the subtitle from two string resources joined by one space: the first in color_07,
     * the second bold in the theme's color_01. Each start index is read before its append, so each
     * span covers exactly the appended text. For example, with a 20-character first string the
     * grey span is 0..20, the space sits at 20 and the accent spans start at 21.
     */
    private fun buildSpannableString(): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()
        // span color_07
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_07))
        val start = spannableString.length
        spannableString.append(getString(R.string.search_advanced_bottom_suggestion_filter))
        spannableString.setSpan(colorSpan, start, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.append(" ")
        // span bold + color_01
        val boldSpan = StyleSpan(Typeface.BOLD)
        val lengthBefore = spannableString.length
        val accentSpan = ForegroundColorSpan(ThemeColorResolver.getColor(requireContext(), R.attr.color_01, R.color.color_01))
        spannableString.append(getString(R.string.search_advanced_bottom_suggestion_filter_colored))
        spannableString.setSpan(accentSpan, lengthBefore, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(boldSpan, lengthBefore, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMailSearchAdvancedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds the popup before the observers are set, because the filters observer writes into
     * popupBinding through setupFilterPopup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (popup == null) {
            createFilterPopupMenu()
        }
        // A non-null value means the shared view model already loaded the filters; the
        // getSearchFiltersRequestStatus observer starts the first search once this load succeeds.
        if (viewModel.chosenSearchFiltersLiveData.value == null) {
            viewModel.getUserAndConfig()
        }

        binding.includedToolbar.btnFilter.setOnClickListener { showFilterPopup() }
        // Each chip reacts only when it becomes checked. isPressed separates a user tap from the
        // programmatic isChecked set in setupFilterPopup, so only taps are tracked. The search
        // still runs in both cases, and startNewSearchByChip skips it if the chip is unchanged.
        binding.includedToolbar.chipAllSearch.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                startNewSearchByChip(SearchChips.ALL)
                if (compoundButton.isPressed) {
                    trackPage(PageName.PAGE_SEARCH_FILTER_ALL)
                }
            }
        }
        binding.includedToolbar.chipToSearch.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                startNewSearchByChip(SearchChips.TO)
                if (compoundButton.isPressed) {
                    trackPage(PageName.PAGE_SEARCH_FILTER_TO)
                }
            }
        }
        binding.includedToolbar.chipFromSearch.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                startNewSearchByChip(SearchChips.FROM)
                if (compoundButton.isPressed) {
                    trackPage(PageName.PAGE_SEARCH_FILTER_FROM)
                }
            }
        }
        binding.includedToolbar.chipSubjectSearch.setOnCheckedChangeListener { compoundButton, checked ->
            if (checked) {
                startNewSearchByChip(SearchChips.SUBJECT)
                if (compoundButton.isPressed) {
                    trackPage(PageName.PAGE_SEARCH_FILTER_SUBJECT)
                }
            }
        }

        binding.textSubtitle.apply {
            text = buildSpannableString()
            setOnClickListener { showFilterPopup() }
        }
        initRecyclerView()
        setObservers(savedInstanceState)
        trackPage(PageName.PAGE_SEARCH_MAIL)
        // On a fresh instance the first argument forces the active-filter icon; after a restore
        // the icon is left to later updates.
        setupFilterIcon(savedInstanceState == null)
    }

    override fun onDestroyView() {
        // The popup is anchored to the toolbar of this view, so it is closed before the view goes
        // away. Dismissing it also fires its dismiss listener, which reads binding, so _binding is
        // cleared only afterwards.
        popup?.dismiss()
        super.onDestroyView()
        _binding = null
    }

    private fun initRecyclerView() {
        // The adapter receives the fragment's lifecycle scope, not the view's, together with this
        // fragment as its click listener.
        val emailsAdapter = EmailsTabsAdapter(contactImageBuilder, lifecycle.coroutineScope, this, messageUiModelMapper)
        this.emailsAdapter = emailsAdapter

        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            adapter = emailsAdapter
            val separator = DividerItemDecoration(requireContext(), linearLayoutManager.orientation)
            // The default divider is kept if the drawable resource cannot be resolved.
            AppCompatResources.getDrawable(requireContext(), R.drawable.divider)?.let { separator.setDrawable(it) }
            addItemDecoration(separator)
        }
    }

    private fun setObservers(savedInstanceState: Bundle?) {
        advancedViewModel.apply {
            // A null query is ignored here. The revert and popup-dismiss paths, by contrast, pass
            // the current value through unchecked.
            queryMailSubmitted.observe(viewLifecycleOwner, {
                if (it != null) viewModel.searchV2(it)
            })
            // Only a true value acts: it hides the loading layout and the list and shows the
            // empty-state hint. Inside the branch, !reset is always false.
            resetRV.observe(viewLifecycleOwner, { reset ->
                if (reset) {
                    binding.apply {
                        layoutLoading.isVisible = !reset
                        recyclerView.isVisible = !reset
                        textEmptyState.isVisible = reset
                    }
                }
            })
            // Only the cached fullMessagesList is filtered. Message ids are strings, so each moved
            // id is compared through toString.
            actionMainMove.observe(viewLifecycleOwner, { list ->
                viewModel.fullMessagesList = viewModel.fullMessagesList.filterNot {
                    // Every moved item is removed from the cached list.
                    list.any { moved -> it.completeIOLMessage.messageId == moved.id.toString() }
                }
            })
            revertMoveMail.observe(viewLifecycleOwner, {
                viewModel.searchV2(queryMailSubmitted.value)
            })
        }

        viewModel.run {
            // Rows are rendered only once the filters are known; while chosenSearchFiltersLiveData
            // is null, results are dropped. The same suggestion text fills both the title and the
            // footer row.
            messages.observe(viewLifecycleOwner, { list ->
                _binding?.let { b ->
                    chosenSearchFiltersLiveData.value?.let { chosenSearchFilters ->
                        val filterSuggestionRes = showFilterSuggestion(chosenSearchFilters, list.size)
                        val footer = EmailsTabsAdapter.Footer(filterSuggestionRes)
                        b.textTitle.text = filterSuggestionRes
                        if (list.isNotEmpty()) {
                            showNoMailsMessage(false)
                            val items = mutableListOf<EmailsTabsAdapter.EmailTabsItem>()
                            items.addAll(list.map(EmailsTabsAdapter::Mail))
                            if (viewModel.showFooter) {
                                items.add(footer)
                            }
                            emailsAdapter?.setItems(items)
                        } else {
                            showNoMailsMessage(true)
                        }
                    }
                }
            })

            // Loading swaps every view for the shimmer. Success and Error only remove the shimmer;
            // the list becomes visible again through the messages observer.
            getMessagesRequestStatus.observe(viewLifecycleOwner, { status ->
                when (status) {
                    is RequestStatus.Error -> {
                        Logger2.logInfo("Unable to fetch messages, ${status.throwable}")
                        removeShimmer()
                    }
                    is RequestStatus.Success -> {
                        removeShimmer()
                    }
                    is RequestStatus.Loading -> {
                        showShimmer()
                    }
                }
            })

            // When the filter configuration arrives, its payload starts the first search; Loading
            // needs no UI here.
            getSearchFiltersRequestStatus.observe(viewLifecycleOwner, { status ->
                when (status) {
                    is RequestStatus.Error -> {
                        Logger2.logDebug("Filters not available, error: ${status.throwable}")
                    }
                    is RequestStatus.Loading -> {
                    }
                    is RequestStatus.Success -> {
                        viewModel.searchV2(status.payload)
                    }
                }
            })

            // Every filter change resyncs the popup controls and the selected chip. The icon is
            // refreshed here only on a fresh instance.
            chosenSearchFiltersLiveData.observe(viewLifecycleOwner, {
                setupFilterPopup(it)
                if (savedInstanceState == null) {
                    setupFilterIcon()
                }
            })

            isIOLAccount.observe(viewLifecycleOwner, {
                binding.textEmptyState.text = if (it) requireContext().getString(R.string.search_advanced_mail_tab_hint_iol_contact)
                else requireContext().getString(R.string.search_advanced_mail_tab_hint_no_iol_contact)
            })

            // On success the message is opened in the folder currently selected in the view model.
            // With no selected folder nothing opens, but the progress dialog set up by
            // onEmailClick is still hidden.
            brutalFetchResult.observe(viewLifecycleOwner, {
                if (it is OperationResult.SuccessResult) {
                    val messageId = it.messageId
                    val folderId = viewModel.selectedFolder?.id
                    val messageIdentifier = if (folderId != null) MessageIdentifier(folderId, messageId) else null
                    messageIdentifier?.let(::handleDeepLinkMailDetail)
                    showProgressDialog(false)
                } else if (it is OperationResult.ErrorResult) {
                    showProgressDialog(false)
                    showAlertDialog(
                        getString(R.string.notification_message_not_found_title),
                        MailNotFoundDialogUtils.getMessageBody(requireContext(), it.exception),
                        getString(R.string.notification_message_not_found_ok)
                    )
                }
            })
        }
        // Set on the activity's fragment manager, tied to this fragment's lifecycle, because the
        // folder list sends its result there. A null folder id clears the folder filter. The popup
        // is reopened because the folder button dismissed it before navigating.
        requireActivity().supportFragmentManager.setFragmentResultListener("REQUEST_FOLDER_SELECTED", this) { _, bundle ->
            viewModel.setFolderFilter(bundle.getSerializable("FOLDER_ID") as FolderServerId?)
            showFilterPopup()
        }
    }

    // region UI
    private fun createFilterPopupMenu() {
        // Inflated with a null parent because the popup window, not the fragment's view, hosts
        // this content.
        val popupWindow = PopupWindow(requireContext())
        val menuView = (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater).inflate(R.layout.popup_iol_search_advanced_filter, null, false)

        popupBinding = PopupIolSearchAdvancedFilterBinding.bind(menuView).apply {
            // Each checkbox tracks the event only on a user press that checks it, then mirrors the
            // state into the view model and restyles the button. The listeners also fire when
            // setupFilterPopup sets isChecked, which pushes the filter's own value back into
            // toggleFilter.
            checkboxToRead.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                if (button.isPressed && isChecked) {
                    trackPage(PageName.PAGE_SEARCH_FILTER_UNREAD)
                }
                this@IOLTabMailFragment.viewModel.toggleFilter(SearchFilters.UNSEEN, isChecked)
                handleChangeFilter(button, isChecked)
            }
            checkboxFavourites.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed && isChecked) {
                    trackPage(PageName.PAGE_SEARCH_FILTER_FAVORITE)
                }
                this@IOLTabMailFragment.viewModel.toggleFilter(SearchFilters.FLAGGED, isChecked)
                handleChangeFilter(button, isChecked)
            }
            checkboxWithAttachments.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed && isChecked) {
                    trackPage(PageName.PAGE_SEARCH_FILTER_ATTACHMENTS)
                }
                this@IOLTabMailFragment.viewModel.toggleFilter(SearchFilters.HEADER, isChecked)
                handleChangeFilter(button, isChecked)
            }
            // Dismissing the popup here triggers its dismiss listener, so a search runs before the
            // folder list opens.
            btnFilterFolder.setOnClickListener {
                trackPage(PageName.PAGE_SEARCH_FILTER_FOLDER)
                navigateIfCurrent(IOLSearchAdvancedTabsFragmentDirections.actionIOLSearchAdvancedTabsFragmentToNavFolderList(true, true), null)
                popup?.dismiss()
            }

            // Maps the stored theme index 1 to 11 to its date-picker style; any other index falls
            // back to theme 0.
            val calendarStyleId = when (Variables.getLastTheme(requireContext())) {
                1 -> R.style.Theme_IOLMail_DatePicker_Theme_1
                2 -> R.style.Theme_IOLMail_DatePicker_Theme_2
                3 -> R.style.Theme_IOLMail_DatePicker_Theme_3
                4 -> R.style.Theme_IOLMail_DatePicker_Theme_4
                5 -> R.style.Theme_IOLMail_DatePicker_Theme_5
                6 -> R.style.Theme_IOLMail_DatePicker_Theme_6
                7 -> R.style.Theme_IOLMail_DatePicker_Theme_7
                8 -> R.style.Theme_IOLMail_DatePicker_Theme_8
                9 -> R.style.Theme_IOLMail_DatePicker_Theme_9
                10 -> R.style.Theme_IOLMail_DatePicker_Theme_10
                11 -> R.style.Theme_IOLMail_DatePicker_Theme_11
                else -> R.style.Theme_IOLMail_DatePicker_Theme_0
            }

            btnFilterDateStart.setOnClickListener {
                trackPage(PageName.PAGE_SEARCH_FILTER_DATE_FROM)
                // The upper bound for the start date defaults to now and becomes the chosen end
                // date when one exists, so a start can never be picked after the end.
                val datePickerMin = Calendar.getInstance()
                this@IOLTabMailFragment.viewModel.chosenSearchFiltersLiveData.value?.apply {
                    beforeDate?.let { datePickerMin.time = it }
                }
                // Opens at, and preselects, the current start date, or the upper bound when none
                // is set. MaterialDatePicker reports the chosen day as UTC midnight milliseconds,
                // which Date(it) wraps unchanged.
                val datePicker = MaterialDatePicker.Builder
                        .datePicker()
                        .setTheme(calendarStyleId)
                        .setCalendarConstraints(
                                CalendarConstraints
                                        .Builder()
                                        .setOpenAt(this@IOLTabMailFragment.viewModel.chosenSearchFiltersLiveData.value?.sinceDate?.time
                                                ?: datePickerMin.timeInMillis)
                                        .setValidator(DateValidatorPointBackward.before(datePickerMin.timeInMillis))
                                        .build()
                        )
                        .setSelection(this@IOLTabMailFragment.viewModel.chosenSearchFiltersLiveData.value?.sinceDate?.time
                                ?: datePickerMin.timeInMillis)
                        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                        .build()
                // The negative button clears the start filter and resets its label to the
                // placeholder.
                datePicker.addOnNegativeButtonClickListener {
                    setDateLabel(null, popupBinding?.selectDateLabelStart)
                    this@IOLTabMailFragment.viewModel.setSinceDayFilter(null)
                }
                datePicker.addOnPositiveButtonClickListener {
                    setDateLabel(it, selectDateLabelStart)
                    this@IOLTabMailFragment.viewModel.setSinceDayFilter(Date(it))
                }
                datePicker.show(childFragmentManager, "date_picker")
            }
            // Allowed end days must both not be in the future and, when a start date is set, not
            // precede it; allOf requires every validator to pass.
            btnFilterDateEnd.setOnClickListener {
                trackPage(PageName.PAGE_SEARCH_FILTER_DATE_TO)
                val validators = ArrayList<DateValidator>()
                validators.add(DateValidatorPointBackward.before(Calendar.getInstance().timeInMillis))
                this@IOLTabMailFragment.viewModel.chosenSearchFiltersLiveData.value?.sinceDate?.let {
                    validators.add(DateValidatorPointForward.from(it.time))
                }
                // Unlike the start picker, no selection is preset; the calendar only opens at the
                // current end date or today.
                val datePicker = MaterialDatePicker.Builder
                        .datePicker()
                        .setTheme(calendarStyleId)
                        .setCalendarConstraints(
                                CalendarConstraints
                                        .Builder()
                                        .setOpenAt(this@IOLTabMailFragment.viewModel.chosenSearchFiltersLiveData.value?.beforeDate?.time
                                                ?: Calendar.getInstance().timeInMillis)
                                        .setValidator(CompositeDateValidator.allOf(validators))
                                        .build()
                        )
                        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                        .build()
                datePicker.addOnNegativeButtonClickListener {
                    setDateLabel(null, popupBinding?.selectDateLabelEnd)
                    this@IOLTabMailFragment.viewModel.setBeforeDayFilter(null)
                }
                datePicker.addOnPositiveButtonClickListener {
                    setDateLabel(it, selectDateLabelEnd)
                    this@IOLTabMailFragment.viewModel.setBeforeDayFilter(Date(it))
                }
                // Both pickers use the same tag on the child fragment manager.
                datePicker.show(childFragmentManager, "date_picker")
            }
        }
        popupWindow.apply {
            // Every filter edit is applied only here: closing the popup reruns the search with the
            // current query and refreshes the filter icon.
            setOnDismissListener {
                this@IOLTabMailFragment.viewModel.searchV2(advancedViewModel.queryMailSubmitted.value)
                setupFilterIcon()
            }
            // Above Lollipop the popup has no background and casts a shadow through elevation; at
            // Lollipop or below a transparent drawable is used instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                setBackgroundDrawable(null)
                elevation = 20f
            } else {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            isOutsideTouchable = true
            isTouchable = true
            // Focusable plus outside-touchable lets a tap outside the popup dismiss it, which in
            // turn runs the search.
            isFocusable = true
            contentView = popupBinding?.root
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        popup = popupWindow
    }

    private fun showFilterPopup() {
        // Clearing showFooter makes the next results render without the suggestion footer.
        popup?.showAsDropDown(binding.includedToolbar.root, 0, 0, Gravity.TOP)
        viewModel.showFooter = false
        setupFilterIcon(isShowingFilters = true)
    }

    /**
     * Returns the text for the title and the footer. It chooses the empty or non-empty base string
     * by listSize and, when a start date is set, appends a day count.
     */
    internal fun showFilterSuggestion(filters: ChosenSearchFilters? = viewModel.chosenSearchFiltersLiveData.value, listSize: Int = 0): String {
        val noMatchingMails: String

        // The count is inclusive and needs a start date; otherwise it is 0. Both ends are cut to
        // midnight by formatting and reparsing with dd/MM/yyyy. The end is the chosen end date, or
        // now if there is none. Example: a start at 10:00 on some day and an end two days later at
        // 18:00 become two midnights 172,800,000 ms apart. That is 2 whole days, plus 1, giving 3.
        val dateDiff = filters?.let { f ->
            // From date to start of the day since beginning to search from midnight of the selected day
            val fromDate = f.sinceDate?.let { sinceDate -> SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).let { it.parse(it.format(sinceDate)) } ?: sinceDate }
            // Before date
            val toDate = f.beforeDate ?: Date()
            // Parse equivalent of the date selected from the date picker without any timestamp
            val toDateWithoutTimestamp = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).let { it.parse(it.format(toDate)) }
            fromDate?.let {
                ((toDateWithoutTimestamp ?: toDate).time - fromDate.time).div(1000 * 24 * 3600).toInt() + 1
            } ?: 0
        } ?: 0

        val filterString = if (listSize == 0) {
            getString(R.string.search_advanced_bottom_suggestion_empty)
        } else {
            getString(R.string.search_advanced_bottom_suggestion_many)
        }

        // With both dates set the dates plural is used; with only a start date, the ?: falls
        // through to the other plural. Each plural string gets the count formatted in.
        if (dateDiff > 0) {
            noMatchingMails = filters?.let {
                it.sinceDate?.let { sinceDate ->
                    it.beforeDate?.let {
                        "$filterString ${java.lang.String.format(resources.getQuantityText(R.plurals.search_advanced_bottom_suggestion_mail_plurals_dates, dateDiff).toString(), dateDiff)}"
                    }
                } ?: "$filterString ${java.lang.String.format(resources.getQuantityText(R.plurals.search_advanced_bottom_suggestion_mail_plurals, dateDiff).toString(), dateDiff)}"
            } ?: filterString
        } else {
            noMatchingMails = filterString
        }
        return noMatchingMails
    }

    /**
     * When the popup is open, shows a close icon tinted color_06. Otherwise it clears the tint and
     * shows the active-filter icon if textEmpty is true or the chosen filters contain any filter,
     * else the plain filter icon.
     */
    private fun setupFilterIcon(textEmpty: Boolean = false, isShowingFilters: Boolean = false) {
        binding.includedToolbar.btnFilter.apply {
            if (isShowingFilters) {
                setImageResource(R.drawable.ic_close_menu)
                imageTintList = ColorStateList.valueOf(context.resources.getColor(R.color.color_06))
            } else {
                imageTintList = null
                if (textEmpty) {
                    setImageResource(R.drawable.ic_active_filter)
                } else {
                    if (viewModel.chosenSearchFiltersLiveData.value?.containsFilter() == true) {
                        setImageResource(R.drawable.ic_active_filter)
                    } else {
                        setImageResource(R.drawable.ic_filter)
                    }
                }
            }
        }
    }

    /**
     * A non-null selection in milliseconds is shown as dd/MM/yyyy in the current theme's accent
     * color, falling back to color_01 if setting the color throws. Null restores the placeholder
     * text and its default color.
     */
    internal fun setDateLabel(dateSelection: Long?, label: TextView?) {
        if (dateSelection != null) {
            label?.text = java.text.SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(Date(dateSelection))
            val color = Themes.colorSolidAccent[Variables.getLastTheme(requireContext())].toLong()
            try {
                label?.setTextColor(color.toInt())
            } catch (exception: Exception) {
                Logger2.logError(exception)
                label?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_01))
            }
        } else {
            label?.text = getString(R.string.filter_advanced_search_select)
            label?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_search_filter_btn))
        }
    }

    /**
     * Does nothing for null filters. Otherwise it copies every filter into the popup controls and
     * checks the matching chip. Checking a chip fires its listener, which skips the search when
     * the chip already matches.
     */
    internal fun setupFilterPopup(filters: ChosenSearchFilters?) {

        filters?.apply {
            // APPLY UNREAD FILTER
            popupBinding?.checkboxToRead?.apply {
                isChecked = filters.searchFilters.contains(SearchFilters.UNSEEN)
                handleChangeFilter(this, checked = filters.searchFilters.contains(SearchFilters.UNSEEN))
            }
            // APPLY FAVOURITE FILTER
            popupBinding?.checkboxFavourites?.apply {
                isChecked = filters.searchFilters.contains(SearchFilters.FLAGGED)
                handleChangeFilter(this, checked = filters.searchFilters.contains(SearchFilters.FLAGGED))
            }
            // APPLY ATTACHMENT FILTER
            popupBinding?.checkboxWithAttachments?.apply {
                isChecked = filters.searchFilters.contains(SearchFilters.HEADER)
                handleChangeFilter(this, checked = filters.searchFilters.contains(SearchFilters.HEADER))
            }

            // APPLY SINCE DATE FILTER
            popupBinding?.selectDateLabelStart?.let {
                val sinceDateFilter = this@apply.sinceDate
                setDateLabel(sinceDateFilter?.time, it)
            }

            // APPLY BEFORE DATE FILTER
            popupBinding?.selectDateLabelEnd?.let {
                val beforeDateFilter = this@apply.beforeDate
                setDateLabel(beforeDateFilter?.time, it)
            }

            // APPLY FOLDER FILTER
            if (popupBinding != null && popupBinding?.selectFolderLabel != null) {
                setFolderLabel(folder)
            }
            // SET SELECTED CHIP
            when (this@apply.searchChip) {
                SearchChips.TO -> binding.includedToolbar.chipToSearch.isChecked = true
                SearchChips.FROM -> binding.includedToolbar.chipFromSearch.isChecked = true
                SearchChips.SUBJECT -> binding.includedToolbar.chipSubjectSearch.isChecked = true
                // A missing chip is treated the same as ALL.
                SearchChips.ALL, null -> binding.includedToolbar.chipAllSearch.isChecked = true
            }
        }
    }

    /**
     * Shows the localized folder name in the theme accent color, with the same color_01 fallback
     * as setDateLabel. A null folder restores the placeholder.
     */
    internal fun setFolderLabel(folder: Folder?) {

        folder?.let { currentFolder ->
            (popupBinding?.selectFolderLabel)?.text = folderNameFormatter.localizeName(currentFolder.name, currentFolder.type)

            val color = Themes.colorSolidAccent[Variables.getLastTheme(requireContext())].toLong()
            try {
                popupBinding?.selectFolderLabel?.setTextColor(color.toInt())
            } catch (exception: Exception) {
                Logger2.logError(exception)
                popupBinding?.selectFolderLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_01))
            }
        } ?: run {
            popupBinding?.selectFolderLabel?.text = this.getString(R.string.filter_advanced_search_select)
            popupBinding?.selectFolderLabel?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_search_filter_btn))
        }
    }

    private fun removeShimmer() {
        // Only hides the shimmer; list visibility is restored separately by showNoMailsMessage.
        binding.includedEmpty.container.visibility = View.GONE
    }

    private fun showShimmer() {
        binding.apply {
            includedEmpty.container.visibility = View.VISIBLE
            layoutLoading.visibility = View.GONE
            recyclerView.visibility = View.GONE
            textEmptyState.visibility = View.GONE
        }
    }

    /**
     * Here layoutLoading serves as the no-results view: it is shown instead of the list when show
     * is true. The empty-state hint is hidden in both cases.
     */
    private fun showNoMailsMessage(show: Boolean) {
        binding.apply {
            layoutLoading.visibility = if (show) View.VISIBLE else View.GONE
            recyclerView.visibility = if (show) View.GONE else View.VISIBLE
            textEmptyState.visibility = View.GONE
        }
    }

    /**
     * Each pane defaults to hidden, so showSlaveFragment(true) shows only the secondary pane. The
     * panes live in the parent's binding, held by the shared view model.
     */
    private fun showSlaveFragment(showSecondSlave: Boolean = false, showPrimary: Boolean = false, showTertiary: Boolean = false) {
        advancedViewModel.bindingForTabs?.tertiaryFragment?.visibility = if (showTertiary) View.VISIBLE else View.GONE
        advancedViewModel.bindingForTabs?.primaryFragment?.visibility = if (showPrimary) View.VISIBLE else View.GONE
        advancedViewModel.bindingForTabs?.secondaryFragment?.visibility = if (showSecondSlave) View.VISIBLE else View.GONE
    }

    fun showProgressDialog(loading: Boolean, text: String? = null) {
        // Does nothing when container is null.
        container?.showProgressDialog(loading, text)
    }

    private fun handleDeepLinkMailDetail(messageIdentifier: MessageIdentifier) {
        // The current mail is stored before the branch, so both the detail screen and the side
        // pane read the same message.
        mainViewModel.setCurrentMailDetail(messageIdentifier)
        // Navigation happens only when container reports a non-tablet-landscape layout. A null
        // container fails this comparison and falls to the side pane.
        if (container?.isTabletLand() == false) {
            mailHeaderViewModel.setEnableDrawer(false)
            navigateIfCurrent(IOLSearchAdvancedTabsFragmentDirections.actionIOLSearchAdvancedTabsFragmentToNavMailDetail(identifier = messageIdentifier, isFromDeferredSearch = true), null)
        } else {
            showSlaveFragment(true)
        }
    }

    private fun handleChangeFilter(button: CompoundButton, checked: Boolean) {
        updateFilterStyle(button, checked)
    }

    private fun getServerIdOfMessage(folderServerId: FolderServerId?, onServerId: (FolderServerId?) -> Unit) {
        // Hands the given id straight to the callback, synchronously.
        onServerId(folderServerId)
    }

    // endregion

    override fun onEmailClick(item: ListingMessages.MessageUI) {
        // The progress dialog opened here is closed by the brutalFetchResult observer on both
        // success and error.
        showProgressDialog(true)
        viewModel.fetchMessage(item.completeIOLMessage)
    }

    override fun onEmailToggleFavourite(item: ListingMessages.MessageUI) {
        // Toggles against the message's current flag: unflagged messages are marked favourite,
        // flagged ones unmarked. A message with no folder server id is left untouched, and both
        // result callbacks are no-ops.
        val messageIds = viewModel.getMessageIds(item.completeIOLMessage)
        if (!item.completeIOLMessage.flagged) {
            getServerIdOfMessage(item.folderType?.toFolderServerId()) { serverId ->
                serverId?.let {
                    mailHeaderViewModel.markMessagesAsFavorites(false, serverId, messageIds, {}, {})
                }
            }
        } else {
            getServerIdOfMessage(item.folderType?.toFolderServerId()) { serverId ->
                serverId?.let {
                    mailHeaderViewModel.markMessagesAsNotFavorites(false, serverId, messageIds, {}, {})
                }
            }
        }
    }

    override fun onFooterClick() {
        // The footer row acts as a shortcut into the filter popup.
        showFilterPopup()
    }

    private fun startNewSearchByChip(chip: SearchChips) {
        // Skips work when the chip is unchanged, which stops programmatic re-checks from repeating
        // a search. The search runs only when a query was already submitted.
        if (viewModel.chosenSearchFiltersLiveData.value?.searchChip != chip) {
            viewModel.setChipFilter(chip)
            advancedViewModel.queryMailSubmitted.value?.let { queryMailSubmitted ->
                viewModel.searchV2(queryMailSubmitted)
            }
        }
    }

    private fun trackPage(pageName: PageName) {
        // Tracks the page with null as the second argument.
        pageName.let { tracker.trackPageEvent(it, null) }
    }
}
