/*
 * Shows the user's folders as an indented, ordered list, either to manage them or, when the
 * navigation arguments ask for selection only, to pick one and hand its server id back to the
 * caller. View creation registers two observers: each current-user emission builds a fresh adapter
 * and asks the view model for that user's folders. Each folder emission then computes the nesting
 * depth, sorts the folders, prepends a null header row and feeds the adapter. A locked folder id
 * from the arguments, and its parent path, are given to the adapter. Clicking a folder either
 * posts a fragment result and pops back, or opens the add-folder screen with that folder's server
 * id.
 */
package it.iol.mail.ui.folderlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.FragmentUiUtils
import app.analytics.trackPageEvent
import it.iol.mail.util.FolderUtil
import app.databinding.RecyclerSectionBinding
import app.splitinstall.AppUtils
import app.tracking2.PageName
import transition.FadeTransition
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.models.FolderUiModelMapper
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.base.IOLRestFragment
import it.telberio.mpa.tracker.Tracker
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.math.max

class FolderListFragment :
    IOLRestFragment(),
    FolderParentListAdapter.FolderListener {
    override val viewModel: FolderListViewModel by viewModels { viewModelFactory }

    private lateinit var binding: RecyclerSectionBinding

    private val args: FolderListFragmentArgs by navArgs()

    private lateinit var folderListAdapter: FolderParentListAdapter

    /**
     * Deepest nesting seen, counted as '/' separators in a server id; it is never reset, so it
     * keeps the largest depth across all folder emissions.
     */
    private var numberLevel = 0

    @Inject
    lateinit var tracker: Tracker

    /**
     * Copied from the navigation arguments in onCreate; null when no folder is locked.
     */
    private var lockServerId: String? = null

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var folderUiModelMapper: FolderUiModelMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = FadeTransition(true)
        exitTransition = FadeTransition(false)
        lockServerId = args.lockServerId
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerSectionBinding.inflate(inflater).also {
            it.lifecycleOwner = this
        }

        // Pads the toolbar by the status bar height so its content sits below the status bar.
        mainViewModel.statusBarHeight.observe(viewLifecycleOwner) {
            binding.toolbarBinding.container.setPadding(
                0,
                it,
                0,
                0
            )
        }

        binding.toolbarBinding.title.text = getString(
            if (args.isSelectionOnly) {
                R.string.folder_parent_label0
            } else {
                R.string.handle_folder_label0
            }
        )
        binding.listView.layoutManager = LinearLayoutManager(
            context
        )
        binding.listView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // The toolbar is marked selected whenever the list can still scroll upward,
                    // that is, when it is not at the top.
                    binding.toolbarBinding.container.isSelected =
                        binding.listView.canScrollVertically(-1)
                }
            }
        )
        with(binding.toolbarBinding) {
            icon.setOnClickListener {
                _: View? ->
                AppUtils.getNavController(this@FolderListFragment).popBackStack()
            }
        }
        with(binding.rootLayout) {
            visibility = if (!args.isSelectionOnly) View.VISIBLE else View.GONE
            setOnClickListener {
                // Navigation to the add-folder screen runs only when the alert call returns null.
                FragmentUiUtils.showNoConnectionAlert(
                    this@FolderListFragment,
                    getString(R.string.no_connection_folder_alert_message),
                    appReachability
                )
                    ?: FragmentUiUtils.navigateIfCurrent(
                        this@FolderListFragment,
                        FolderListFragmentDirections.actionNavFolderListToNavAddFolder(addOnLeft = false),
                        R.id.nav_folder_list
                    )
            }
        }
        // Parent path of the locked folder: its server id without the last segment
        var lockParentServerId: String? = null
        // For example "A/B/C" gives parent "A/B"; a top-level id such as "A" has one segment, so
        // the parent stays null.
        lockServerId?.let {
            val array: MutableList<String> = it.split(
                '/'
            ).toMutableList()
            if (array.size > 1) {
                array.removeLast()
                lockParentServerId = array.joinToString("/")
            }
        }

        val currentUser =
            mainViewModel.currentUser
        // Every user emission replaces the adapter and requests that user's folders, which arrive
        // through the folders observer below.
        currentUser.observe(
            viewLifecycleOwner,
            { user ->
                folderListAdapter = FolderParentListAdapter(
                    this@FolderListFragment,
                    folderUiModelMapper,
                    user.email, !args.isSelectionOnly,
                    lockServerId,
                    lockParentServerId
                )
                binding.listView.adapter = folderListAdapter
                viewModel.getFolders(user)
            }
        )
        val folders = viewModel.folders
        folders.observe(
            viewLifecycleOwner,
            {
                // For example "A/B/C" splits into 3 parts, giving depth 2.
                for (folder in it) {
                    folder.serverId?.rawValue?.let { value ->
                        value.split(
                            '/'
                        ).size.let { size ->
                            numberLevel = max(numberLevel, size - 1)
                        }
                    }
                }
                // Passed to the sort as an out value; it stays -1 unless the sort writes a
                // position into it.
                val maxPositionDisable = AtomicInteger(-1)
                val lstOrdered: MutableList<Folder?> =
                    ArrayList(it.getSortedFolders(maxPositionDisable))
                // A null entry at index 0 forms the header row. The id list is mapped after this
                // insert so index i of lstFolderLevels matches row i of the submitted list.
                lstOrdered.add(0, null)
                val lstFolderLevels = lstOrdered.map { item ->
                    item?.serverId?.rawValue
                } as MutableList<String?>
                folderListAdapter.setMarginLevelScheme(lstFolderLevels)
                // Adding 1 turns separators into levels: a maximum depth of 2 means 3 levels.
                folderListAdapter.setNumberLevel(numberLevel + 1, resources)
                // Advanced search forces 0 instead of the position reported by the sort.
                folderListAdapter.setMaxPositionDisable(if (args.isAdvancedSearch) 0 else maxPositionDisable.get())
                // toList submits a new list rather than the mutable one built here.
                folderListAdapter.submitList(lstOrdered.toList())
            }
        )
        trackPage()
        return binding.root
    }

    /**
     * Applies the status bar style for the last saved dark mode state, only when the host is a
     * BaseActivity.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }

    /**
     * Orders the folders by FolderUtil.folderOrder first, then lets FolderUtil.sortFolders
     * rearrange them and set maxPositionDisable.
     */
    private fun List<Folder>.getSortedFolders(maxPositionDisable: AtomicInteger): List<Folder> {
        return FolderUtil.sortFolders(
            sortedWith(FolderUtil.folderOrder),
            maxPositionDisable
        )
    }

    /**
     * In selection mode, posts the folder's server id (null when folder is null) under FOLDER_ID
     * on the activity's fragment manager, then pops back. Otherwise opens the add-folder screen
     * with that server id.
     */
    override fun onClickFolder(folder: Folder?) {
        if (args.isSelectionOnly) {
            requireActivity().supportFragmentManager.setFragmentResult(
                REQUEST_FOLDER_SELECTED,
                bundleOf(Pair(FOLDER_ID, folder?.serverId))
            )
            AppUtils.getNavController(this@FolderListFragment).popBackStack()
        } else {
            FragmentUiUtils.navigateIfCurrent(
                this@FolderListFragment,
                FolderListFragmentDirections.actionNavFolderListToNavAddFolder(addOnLeft = false, folderServerId = folder?.serverId),
                R.id.nav_folder_list
            )
        }
    }

    private fun trackPage() {
        tracker.trackPageEvent(PageName.PAGE_FOLDERS, null)
    }

    /**
     * Request key and bundle key that a listener uses to receive the selected folder's server id.
     */
    companion object {
        const val FOLDER_ID = "FOLDER_ID"
        const val REQUEST_FOLDER_SELECTED: String = "REQUEST_FOLDER_SELECTED"
    }
}
