/*
 * Shows a folder picker for moving mail. It lists the current user's folders and, on a tap,
 * records a pending IOLActionMove on the activity-scoped MainViewModel before navigating back. The
 * adapter is created only once the current user arrives, and that is also when folder observation
 * starts. Each folders emission then recomputes the nesting depth, sorts the folders and resubmits
 * the list. The fromMailDetailFragment argument, read in onCreate, decides which pending-move
 * setter is called and is passed on to the add-folder screen.
 */
package it.iol.mail.ui.popupmove

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.domain.FolderServerId
import it.iol.mail.models.FolderUiModelMapper
import it.iol.mail.models.IOLActionMove
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainViewModel
import app.folder.FolderType
import app.databinding.RecyclerSectionBinding
import it.iol.mail.util.FolderUtil
import transition.MoveTransition
import app.analytics.FragmentUiUtils.navigateIfCurrent
import kotlin.math.max

class PopupMoveFragment : BaseFragment(), MoveFolderListAdapter.FolderListener {

    private val args: PopupMoveFragmentArgs by navArgs()

    /**
     * Scoped to this fragment, whereas mainViewModel is scoped to the activity, so the move
     * recorded there outlives this screen.
     */
    private val viewModel: PopupMoveViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PopupMoveViewModel::class.java]
    }

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    private var fromMailDetailFragment: Boolean = false

    private var binding: RecyclerSectionBinding?=null
    /**
     * Deepest folder nesting seen, counted as slashes in a serverId; it is only raised through max
     * and never lowered, so depth persists across emissions.
     */
    private var numberLevel: Int = 0
    private var folderListAdapter: MoveFolderListAdapter? = null
    lateinit var messagesManager: MessagesManager
    var folderList: RecyclerView? = null
    private var btnBack: ImageView? = null
    lateinit var folderUiModelMapper: FolderUiModelMapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MoveTransition()
        exitTransition = MoveTransition()
        fromMailDetailFragment = args.fromMailDetailFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and attachToParent false; the fragment framework attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate<RecyclerSectionBinding>(
            inflater,
            R.layout.fragment_folder_list,
            null,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        binding?.let { binding ->
            mainViewModel.getStatusBarHeight().observe(viewLifecycleOwner) {
                binding.toolbarBinding.container.setPadding(0, it, 0, 0)
            }
            binding.toolbarBinding.title.text = getString(R.string.move_label0)
            btnBack = binding.toolbarBinding.icon
            folderList = binding.listView
            folderList?.layoutManager = LinearLayoutManager(context)
            folderList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Selected exactly while the list can still scroll up, so the toolbar's state
                    // shows whether content sits above the visible top.
                    binding.toolbarBinding.container.isSelected = folderList?.canScrollVertically(-1)==true
                }
            })
            btnBack?.setOnClickListener {
                findNavController().navigateUp()
            }
            // Tapping the root layout opens the add-folder screen with addOnLeft false and
            // fromActionMove true, forwarding where this popup was opened from.
            binding.rootLayout.setOnClickListener {
                navigateIfCurrent(this, PopupMoveFragmentDirections.actionNavPopupMoveToNavAddFolder(
                        addOnLeft = false,
                        fromMailDetailFragment = fromMailDetailFragment,
                        fromActionMove = true), R.id.nav_popup_move)
            }
            // The adapter is rebuilt on every user emission, using the current folder value at
            // that moment; folder observation for that user starts only after the adapter is set,
            // so later folders emissions have an adapter to submit to.
            mainViewModel.getCurrentUser().observe(viewLifecycleOwner) { user ->
                folderListAdapter = MoveFolderListAdapter(this@PopupMoveFragment, folderUiModelMapper, user.email, mainViewModel.getCurrentFolder().value)
                folderList?.adapter = folderListAdapter
                viewModel.observeFolders(user)
            }
            // A cascade request pops this screen too; the flag is cleared first so a re-emission
            // of true does not navigate up twice.
            mainViewModel.getCascadeNavigateUp().observe(viewLifecycleOwner) {
                if (it) {
                    mainViewModel.setCascadeNavigateUp(false)
                    findNavController().navigateUp()
                }
            }
            viewModel.folders.observe(viewLifecycleOwner) { list ->
                list.forEach {
                    // Folders with a null serverId do not affect depth. Example:
                    // "INBOX/Work/Clients" splits into 3 pieces, depth 2.
                    val serverId = it.serverId?.rawValue
                    if (serverId != null) {
                        val namePieces: List<String> = serverId.split('/')
                        numberLevel = max(numberLevel, namePieces.size - 1)
                    }
                }
                // Sorted by FolderUtil.folderOrder, then passed through FolderUtil.sortFolders
                // with a null second argument; the result is made nullable so the header entry can
                // be inserted.
                val listAux = FolderUtil.sortFolders(list.sortedWith(FolderUtil.folderOrder), null).toMutableList<Folder?>()
                // Leading null entry for the list header
                listAux.add(0, null)
                // The margin scheme is built from the same list that is submitted, header included
                // as null, so positions in the scheme match positions in the list.
                folderListAdapter?.setMarginLevelScheme(listAux.map { it?.serverId?.rawValue })
                // Passes a count of levels rather than the depth: depth 2 gives 3.
                folderListAdapter?.setNumberLevel(numberLevel + 1, resources)
                folderListAdapter?.submitList(listAux.toList())
            }
        }
        return binding?.root
    }

    /**
     * A folder with a null serverId is ignored, so nothing is recorded and the screen stays open.
     * Only the target id and type come from the tapped folder.
     */
    override fun onClickFolder(folder: Folder) {
        folder.serverId?.let {
            // Both branches build the same IOLActionMove; only the MainViewModel setter that
            // receives it differs.
            if (fromMailDetailFragment) {
                mainViewModel.updatePendingActionMoveDetail(
                    IOLActionMove(
                        fromFolderType = FolderType.DEFAULT,
                        fromFolderServerId = FolderServerId(""),
                        toFolderServerId = it,
                        toFolderType = folder.type,
                        folderInfo = null,
                        fromMailDetailFragment = fromMailDetailFragment
                    )
                )
            } else {
                mainViewModel.updatePendingActionMove(
                    IOLActionMove(
                        fromFolderType = FolderType.DEFAULT,
                        fromFolderServerId = FolderServerId(""),
                        toFolderServerId = it,
                        toFolderType = folder.type,
                        folderInfo = null,
                        fromMailDetailFragment = fromMailDetailFragment
                    )
                )
            }
            // Returns only after the pending move has been handed to MainViewModel.
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached from the RecyclerView before the references are dropped, so the
        // fragment keeps nothing from the destroyed view.
        folderList?.adapter = null
        folderList = null
        folderListAdapter = null
        btnBack = null
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Status bar styling follows the last stored dark-mode state.
        setupStatusBarLight(Variables.getLastDarkModeStatus(requireContext()))
    }
}
