/*
 * Shows a horizontal list of background previews, lets the user pick one, and on the button press
 * confirms the choice in a view model scoped to the navigation graph, then leaves the screen.
 * onActivityCreated sets up the toolbar, asks the view model to build the backgrounds, and
 * observes two streams: previews, which feed the adapter, and the selected preview, which draws
 * the header, footer and colour into the container. Taps from the adapter arrive in
 * onBackgroundPreviewSelected, which swaps the selection, refreshes both affected rows and sends a
 * tracking call. The binding exists only between onCreateView and onDestroyView.
 */
package it.iol.mail.ui.custombackgroundgallery

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.CustomBackgroundModel
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.defaultfragment.DefaultFragment
import it.iol.mail.ui.main.MainViewModel
import it.telberio.mpa.tracker.Tracker
import app.analytics.trackPageEvent
import app.databinding.ToolbarListBaseBinding
import extensions.applyCustomColor
import app.tracking2.PageName
import app.tracking.CustomFlurryEvent
import app.tracking.IOLPageCategories
import app.tracking.IOLPageParameters

class CustomBackgroundGalleryFragment : BaseFragment(),
    BackgroundPreviewAdapter.BackgroundPreviewListener {

    private var _binding: ToolbarListBaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding
        get() = _binding!!
    private var backgroundPreviewAdapter: BackgroundPreviewAdapter? = null
    private var availableBackgrounds: List<CustomBackgroundModel>? = null

    lateinit var tracker: Tracker

    /**
     * Scoped to mailNewGraph, so the selection outlives this fragment and other destinations in
     * that graph see the same instance.
     */
    private val viewModel by navGraphViewModels<CustomBackgroundGalleryViewModel>(R.id.mailNewGraph)

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val lastTheme = Variables.getLastTheme(requireContext())
        // The status bar is light for every theme except PEARL_GRAY_THEME.
        setupStatusBarLight(lastTheme != DefaultFragment.PEARL_GRAY_THEME)

        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.ic_toolbar_close,
                    null
                )?.also {
                    it.applyCustomColor(requireContext())
                }
            )
        }
        viewModel.buildCustomBackgroundsObjects(requireContext())
        // LiveData delivers values only once the view lifecycle is started. By then the adapter
        // created at the end of this method already exists.
        viewModel.previews.observe(viewLifecycleOwner) {
            it?.let { lis ->
                availableBackgrounds = lis
                backgroundPreviewAdapter?.submitList(availableBackgrounds)
                binding.listView.adapter = backgroundPreviewAdapter
            }
        }

        binding.apply {
            titleText.text = getString(R.string.mail_new_custom_backgrounds_title)
            addButton.apply {
                text = getString(R.string.mail_new_custom_backgrounds_btn_select)
                setTextColor(
                    ColorStateList.valueOf(
                        Themes.colorText[Variables.getLastTheme(requireContext())]!!.toInt()
                    )
                )
                setOnClickListener {
                    // The choice is confirmed before popping, so the view model holds the final
                    // selection when the previous screen resumes.
                    viewModel.confirmSelection()
                    findNavController().popBackStack()
                }
            }
            listView.also { rec ->
                rec.layoutManager = LinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                // The preview index is used directly as the adapter position.
                viewModel.selectedPreview.value?.index?.let { rec.scrollToPosition(it) }
            }
            viewModel.selectedPreview.observe(viewLifecycleOwner) {
                // The result is true for index 0, the no-background entry, whose images and colour
                // are cleared. For any other index it is true only when a colour was applied. A
                // null selection gives false. For example, a selection with index 3 and no
                // customBackgroundColor gives false and triggers the fallback below.
                val isSelectedNoBackground = it?.run {
                    iconTwo.adjustViewBounds = index != 0

                    iconOne.adjustViewBounds = index != 0

                    if (index != 0) {
                        iconTwo.setImageDrawable(
                            customBackgroundHeader?.run { requireContext().getDrawable(this) }
                        )
                        iconOne.setImageDrawable(
                            customBackgroundFooter?.run { requireContext().getDrawable(this) }
                        )
                        customBackgroundColor?.apply {
                            containerLayout.setBackgroundColor(
                                ContextCompat.getColor(requireContext(), this)
                            )
                        } != null
                    } else {
                        iconTwo.setImageResource(android.R.color.transparent)

                        iconOne.setImageResource(android.R.color.transparent)

                        containerLayout.setBackgroundColor(
                            ResourcesCompat.getColor(resources, android.R.color.transparent, null)
                        )

                        true
                    }
                } ?: false

                // Nothing could be shown: fall back to the first available background
                if (!isSelectedNoBackground) {
                    // bgs[0] throws if the list of backgrounds is empty.
                    availableBackgrounds?.let { bgs ->
                        viewModel.setNewPreview(bgs[0])
                    }
                }
            }
        }
        // The second argument is the label for the no-background entry.
        backgroundPreviewAdapter =
            BackgroundPreviewAdapter(this, getString(R.string.mail_new_custom_backgrounds_no_bg))
    }

    override fun onBackgroundPreviewSelected(newPreview: CustomBackgroundModel) {
        // Does nothing when no preview is selected yet. Otherwise it deselects the old item and
        // refreshes its row before selecting the new one, so both rows redraw.
        viewModel.selectedPreview.value?.let { selectedPreview ->
            viewModel.deselectPreview()
            selectedPreview.index?.let { id ->
                backgroundPreviewAdapter?.notifyItemChanged(id)
            }
            viewModel.setNewPreview(newPreview)
            newPreview.index?.let { id ->
                backgroundPreviewAdapter?.notifyItemChanged(id)
                // Index 0 sends the no-background page event. Any other index goes through
                // trackBackgroundPage, for example index 2 gives page "background_2".
                if (id == 0) {
                    trackPage()
                } else {
                    trackBackgroundPage(id.toString())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ToolbarListBaseBinding.inflate(inflater, container, false).also {
            it.fragment = this
        }

        // Pushes the toolbar down by the reported status-bar height, set as its top margin.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
            params.setMargins(0, it, 0, 0)
            binding.toolbar.layoutParams = params
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The adapter reference and the list's adapter are released while the binding is still
        // valid. After _binding is nulled, the binding getter would throw.
        backgroundPreviewAdapter?.let {
            backgroundPreviewAdapter = null
        }
        binding.listView.adapter = null
        binding.unbind()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Hides any open soft keyboard once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun trackPage() {
        tracker.trackPageEvent(PageName.PAGE_BACKGROUND_NONE, null)
    }

    /**
     * pos is the preview index as text. It is used both in the page name and as the
     * background_type event parameter.
     */
    private fun trackBackgroundPage(pos: String) {
        tracker.invokeMpaCall(
            categories = IOLPageCategories(
                appName = "exampleportal",
                pageName = "background_$pos",
                pageType = null
            ),
            parameters = IOLPageParameters(),
            event = CustomFlurryEvent(
                eventName = "background",
                customParameters = mapOf("background_type" to pos)
            )
        )
    }
}
