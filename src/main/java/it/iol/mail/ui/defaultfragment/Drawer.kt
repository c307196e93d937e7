/*
 * Builds and drives the navigation drawer's folder list. It turns a flat folder list into a tree
 * by splitting server ids on '/', adds an "add folder" footer, and submits the result to a
 * FolderListAdapter shown in binding.menuList. It tracks the current folder and the inbox, and on
 * a folder click it picks NavDirections and passes them to a DrawerClickLister, or to a callback
 * for deeplinks. A custom LinearLayoutManager saves the scroll position into a SavedState before
 * the list changes and restores it after the next layout. getSaveInstanceState and the
 * constructor's Bundle carry the current folder, expand states and scroll state across recreation,
 * and removeListenersAndRefs drops the activity, listener, adapter and layout manager.
 */
package it.iol.mail.ui.defaultfragment

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainActivityBinding
import it.iol.mail.R
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.domain.toFolderServerId
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.FolderDisplayUiModelMapper
import it.iol.mail.models.FolderUiModelMapper
import it.iol.mail.models.NestedFolder
import it.iol.mail.ui.home.HomeFragmentDirections
import it.iol.mail.ui.listing.NewListingFragmentDirections
import kotlin.math.max
import logging.Logger
import app.folder.FolderType
import app.notification.NotificationRegistry
import it.iol.mail.util.FolderUtil

/**
 * Acts as the adapter's FolderListener: it handles folder clicks itself and forwards add and clear
 * clicks to the DrawerClickLister.
 */
class Drawer(
    private var activity: Activity?,
    private val folderUiModelMapper: FolderUiModelMapper,
    private val folderDisplayUiModelMapper: FolderDisplayUiModelMapper,
    private val folderRepository: FolderRepository,
    savedInstanceState: Bundle?,
    private val binding: MainActivityBinding,
    private var listener: DrawerClickLister?,
    private val messagesManager: MessagesManager
) : FolderListAdapter.FolderListener {
    /**
     * Bundle keys written by getSaveInstanceState and read back in initialSetup.
     */
    companion object {
        const val KEY_CURRENT_EXPANDABLE_STATES = "KEY_CURRENT_EXPANDABLE_STATES"
        const val KEY_CURRENT_FOLDER_LIST_STATE = "KEY_CURRENT_FOLDER_LIST_STATE"
        const val KEY_CURRENT_FOLDER = "KEY_CURRENT_FOLDER"
    }

    /**
     * The folder marked as selected. It is set by navigation, deeplinks, back presses, a
     * notification's folder id, or the restored Bundle.
     */
    var currentFolder: Folder? = null
        private set
    private var runnablePostFolderList: Runnable? = null
    /**
     * Pending scroll state. It is captured before selection or list changes, and onLayoutCompleted
     * consumes it and clears it to null.
     */
    private var stateScroll: Parcelable? = null

    private var currentList: List<NestedFolder> = listOf()
    private var folderListAdapter: FolderListAdapter? = null
    /**
     * Deepest nesting level seen. updateFolderList resets it to 0 and toNestedFolderList raises
     * it; for example, "INBOX/a/b" splits into 3 parts, giving level 2.
     */
    private var numberLevel = 0
    private var layoutManager: LinearLayoutManager? = null

    var isDestroyed = false
    /**
     * First top-level INBOX-type folder in currentList. While it is null, updateFolderList clears
     * the list and openFolderDeeplink does nothing.
     */
    private var inbox: Folder? = null

    /**
     * Maps folder id to expanded flag. toNestedFolderList rebuilds it so that only ids in the
     * latest list remain.
     */
    override var expandableStates: HashMap<Long, Boolean> = hashMapOf()
        private set
    /**
     * Scroll state restored from the Bundle. Only the first updateFolderList that finds
     * stateScroll null uses it, then clears it.
     */
    private var savedState: Parcelable? = null

    init {
        initialSetup(savedInstanceState)
    }

    /**
     * Returns a new list with a synthetic TYPE_ITEM_ADD_FOLDER folder (localized label, id -1L) as
     * the last top-level entry. The input list is left unchanged.
     */
    private fun addFooterItem(
        nestedFolders: List<NestedFolder>
    ): List<NestedFolder> {
        val mutableList = nestedFolders.toMutableList()

        FolderUtil.run {
            val footer = Folder(
                messagesManager.getMessage(R.string.drawer_btn_add_folder).orEmpty(),
                0,
                FolderType.TYPE_ITEM_ADD_FOLDER.toString().toFolderServerId(),
                FolderType.TYPE_ITEM_ADD_FOLDER,
                "",
                "",
                false,
                -1L,
                0
            )
            mutableList.add(NestedFolder(folder = footer))
        }
        return mutableList.toList()
    }

    /**
     * Within the first top-level ARCHIVE entry, moves direct children whose last id segment parses
     * as an integer to the front. Each one is inserted at index 0, so their order reverses:
     * "Archive/2022", "Archive/x", "Archive/2023" become 2023, 2022, x.
     */
    private fun fixArchiveOrder(mutableList: MutableList<NestedFolder>) {
        val archive = mutableList.indexOfFirst { it.folder.type == FolderType.ARCHIVE }
        if (archive != -1) {
            val nestedArchive = mutableList[archive]
            val archiveFolder = nestedArchive.folder
            val list = mutableListOf<NestedFolder>()
            for (i in nestedArchive.nestedFolders) {
                if (i.folder.serverId?.rawValue?.substringAfterLast('/')
                        ?.toIntOrNull() != null
                ) {
                    list.add(0, i)
                } else {
                    list.add(i)
                }
            }
            mutableList[archive] = NestedFolder(archiveFolder, list)
        }
    }

    /**
     * Does nothing once activity is null. Chooses home-to-listing directions when the folder nav
     * host is on nav_home; otherwise, including when the lookup throws and destination is null, it
     * uses listing-to-listing. It then selects the folder and closes the drawer.
     */
    private fun folderNavigation(currentFolder: Folder) {
        activity?.let { a ->
            val destination = try {
                Navigation.findNavController(a, R.id.nav_host_fragment_folder).currentDestination
            } catch (e: Exception) {
                Logger.error("Error on finding current navigation", e)
                null
            }

            this.currentFolder = currentFolder

            val directions =
                if (destination != null && destination.id == R.id.nav_home) {
                    HomeFragmentDirections.actionNavHomeToNewListingFragment(
                        folderDisplayUiModelMapper.map(currentFolder)
                    )
                } else {
                    NewListingFragmentDirections.actionNewListingFragmentToNewListingFragment(
                        folderDisplayUiModelMapper.map(currentFolder)
                    )
                }

            goToFolder(currentFolder, directions)
            binding.drawerLayout.close()
        }
    }

    /**
     * Saves scroll state before changing the selection, so the relayout that follows can restore
     * the position in onLayoutCompleted.
     */
    private fun goToFolder(currentFolder: Folder, directions: NavDirections) {
        stateScroll = layoutManager?.onSaveInstanceState()
        folderListAdapter?.setSelected(currentFolder, true)
        listener?.onClickFolder(
            folder = currentFolder,
            directions = directions,
            selected = currentFolder
        )
    }

    /**
     * Same steps as goToFolder, but hands the directions to the caller's callback instead of the
     * listener.
     */
    private fun goToFolderDeeplink(
        currentFolder: Folder,
        directions: NavDirections?,
        onNavigate: (NavDirections?, Folder) -> Unit
    ) {
        stateScroll = layoutManager?.onSaveInstanceState()
        folderListAdapter?.setSelected(currentFolder, true)
        onNavigate(directions, currentFolder)
    }

    private fun initialSetup(bundle: Bundle?) {
        folderListAdapter = FolderListAdapter(this, folderUiModelMapper)
        // Layout manager whose save and restore use Drawer.SavedState (adapter position plus pixel
        // offset) instead of the base state.
        layoutManager = object : LinearLayoutManager(activity) {
            // Shared by save and restore; they hold the last captured or applied position and
            // offset.
            private var mScrollPosition = 0
            private var mScrollOffset = 0f

            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)

                // Restore the saved scroll position once the list has been laid out.
                val state = this@Drawer.stateScroll ?: return
                this@Drawer.stateScroll = null

                // Posting defers the restore until after the current layout pass, instead of
                // scrolling from inside it.
                runnablePostFolderList = Runnable {
                    this.onRestoreInstanceState(state)
                }.also {
                    binding.menuList.post(it)
                }
            }

            override fun onRestoreInstanceState(parcelable: Parcelable?) {
                // Passes null so the base class applies no state of its own; parcelables other
                // than Drawer.SavedState are ignored.
                super.onRestoreInstanceState(null)

                if (parcelable is Drawer.SavedState) {
                    mScrollPosition = parcelable.mScrollPosition
                    mScrollOffset = parcelable.mScrollOffset

                    // Skips stale positions; for example, a saved position of 12 with only 10
                    // items leaves the scroll where it is.
                    if (mScrollPosition != RecyclerView.NO_POSITION && mScrollPosition < this.itemCount) {
                        scrollToPositionWithOffset(mScrollPosition, mScrollOffset.toInt())
                    }
                }
            }

            // Takes the child at the list's top-left corner and records its adapter position and
            // its y minus paddingTop, which is negative when the item is partly scrolled off. If
            // no child is there, it falls back to the first visible position with offset 0.
            override fun onSaveInstanceState(): Parcelable? {
                var hasScrollDone = false
                binding.menuList.findChildViewUnder(0F, 0F)?.let { view ->
                    this@Drawer.binding.menuList
                        .getChildAdapterPosition(view)
                        .also {
                            mScrollPosition = it
                        }

                    this@Drawer.binding.menuList.findViewHolderForAdapterPosition(mScrollPosition)?.itemView?.let { itemView ->
                        mScrollOffset = itemView.y - paddingTop
                        hasScrollDone = true
                    }
                    // The view holder was not found, so the offset resets to 0. Setting
                    // hasScrollDone afterward still skips the fallback below.
                    if (!hasScrollDone) {
                        mScrollOffset = 0F
                    }
                    hasScrollDone = true
                }

                if (!hasScrollDone) {
                    mScrollPosition = findFirstVisibleItemPosition()
                    mScrollOffset = 0F
                }

                return Drawer.SavedState(mScrollPosition, mScrollOffset)
            }

        }
        binding.menuList.layoutManager = layoutManager
        binding.menuList.adapter = folderListAdapter
        // Missing in a fresh start, which gives an empty map; the cast is unchecked because
        // getSerializable returns Serializable.
        @Suppress("UNCHECKED_CAST")
        expandableStates =
            (bundle?.getSerializable(KEY_CURRENT_EXPANDABLE_STATES) ?: hashMapOf<Long, Boolean>())
                as HashMap<Long, Boolean>
        currentFolder = bundle?.getSerializable(KEY_CURRENT_FOLDER) as Folder?

        savedState = bundle?.getParcelable(KEY_CURRENT_FOLDER_LIST_STATE)

        binding.sideMenu.logoutButton.setOnClickListener {
            listener?.onClickLogout()
        }

        binding.sideMenu.closeButton.setOnClickListener {
            binding.drawerLayout.close()
        }

        binding.rootLayout.setOnClickListener {
            listener?.onClickSettings()
        }

        // Marks the drawer as live; removeListenersAndRefs sets this to true.
        isDestroyed = false
    }

    /**
     * Keeps the current folder if it is still in the list. Otherwise it adopts the folder behind
     * actualFolderUiModel, without navigating, when that id is present. Failing both, it falls
     * back to the inbox and navigates there. It suspends for the repository lookup.
     */
    private suspend fun setCurrentFolder(
        folders: List<Folder>,
        actualFolderUiModel: FolderDisplayUiModel?
    ) {
        if (currentFolder != null && folders.any { it == currentFolder }) return

        actualFolderUiModel?.let { folderRepository.getFolderFromId(it.id) }?.let {
            if (folders.any { folder -> folder.id == it.id }) {
                currentFolder = it
                return
            }
        }

        // Avoids navigating again when the inbox is already current.
        if (currentFolder == inbox) return

        currentFolder = inbox
        currentFolder?.let { folderNavigation(it) }
    }

    /**
     * Expects parents to come before their children, as the sorted input in updateFolderList
     * provides. For "A", "A/B", "A/B/C": A goes top-level; A/B has 2 parts, and since A's id
     * prefixes it, it goes under A. For A/B/C, step 1 descends from A into A/B's children, and
     * step 2 adds it under A/B. Folders with one segment or a null id, and the first folder, stay
     * top-level.
     */
    private fun toNestedFolderList(folders: List<Folder>): List<NestedFolder> {
        val result = mutableListOf<NestedFolder>()
        // Carries over known expand states and defaults new ids to collapsed.
        val newExpandableStates = hashMapOf<Long, Boolean>()
        folders.forEach { folder ->
            newExpandableStates[folder.id] = expandableStates[folder.id] == true

            folder.serverId?.rawValue?.split('/')?.let {
                numberLevel = max(numberLevel, it.size - 1)
                if (it.size > 1 && result.isNotEmpty()) {
                    var lastNestedFolder = result.last()
                    var parentFolders = lastNestedFolder.nestedFolders

                    for (i in 1..it.size - 1) {
                        if (i == it.size - 1) {
                            // At the last segment, the folder goes under the current branch if
                            // that branch's id prefixes it; otherwise it is added at top level.
                            if (lastNestedFolder.folder.serverId?.let { folder.serverId?.rawValue?.startsWith(it.rawValue) } == true) {
                                parentFolders.add(NestedFolder(folder))
                            } else {
                                result.add(NestedFolder(folder))
                            }
                            break
                        }

                        val isChild =
                            lastNestedFolder.folder.serverId?.let { folder.serverId?.rawValue?.startsWith(it.rawValue) } == true
                        // Descends one level into the branch's last child. If that child's id is
                        // not a prefix, the folder is attached at the current level instead.
                        if (isChild && parentFolders.isNotEmpty()) {
                            lastNestedFolder = parentFolders.last()
                            val nextParentFolders = lastNestedFolder.nestedFolders
                            if (lastNestedFolder.folder.serverId?.let { folder.serverId?.rawValue?.startsWith(it.rawValue) } == false) {
                                parentFolders.add(NestedFolder(folder))
                                break
                            }
                            parentFolders = nextParentFolders
                            continue
                        }

                        if (isChild) {
                            parentFolders.add(NestedFolder(folder))
                        } else {
                            result.add(NestedFolder(folder))
                        }
                        println("2 - add ${folder.serverId}")
                        break
                    }
                } else {
                    result.add(
                        NestedFolder(folder)
                    )
                }
            } ?: result.add(
                NestedFolder(folder)
            )
        }
        // Archive reordering runs on the finished tree, then the pruned expand states replace the
        // old map.
        fixArchiveOrder(result)
        expandableStates = newExpandableStates
        return result
    }

    /**
     * Read back by initialSetup. The list state is omitted once the layout manager has been
     * released.
     */
    fun getSaveInstanceState(): Bundle {
        val bundle = Bundle()
        bundle.putSerializable(KEY_CURRENT_FOLDER, currentFolder)
        bundle.putSerializable(KEY_CURRENT_EXPANDABLE_STATES, expandableStates)

        layoutManager?.onSaveInstanceState()?.also {
            bundle.putParcelable(KEY_CURRENT_FOLDER_LIST_STATE, it)
        }

        return bundle
    }

    /**
     * Returns true only when it closed an open drawer. Otherwise it marks the inbox as selected
     * and current without navigating, and returns false so the caller handles the back press.
     */
    fun onBackPressed(): Boolean {
        if (binding.drawerLayout.isOpen()) {
            binding.drawerLayout.close()
            return true
        }
        inbox?.takeIf { currentFolder != it }?.also {
            stateScroll = layoutManager?.onSaveInstanceState()
            folderListAdapter?.setSelected(it, true)
            this@Drawer.currentFolder = it
        }
        return false
    }

    override fun onClickAddFolder() {
        listener?.onClickAddFolder()
    }

    override fun onClickClearFolder(folder: Folder) {
        listener?.onClickClearFolder(folder = folder)
    }

    override fun onClickFolder(folder: Folder) {
        folderNavigation(currentFolder = folder)
    }

    /**
     * Ignored until an inbox is known. Deeplinks to the inbox, or to another INBOX-type folder
     * (which then replaces inbox), get null directions; any other folder gets home-to-listing
     * directions. currentFolder is set after the callback runs.
     */
    fun openFolderDeeplink(
        folder: Folder,
        onNavigate: (NavDirections?, Folder) -> Unit
    ) {
        val inbox1 = inbox
        if (inbox1 != null) {
            var selectedFolder = folder

            when {
                folder == inbox1 -> {
                    goToFolderDeeplink(selectedFolder, null, onNavigate)
                    selectedFolder = inbox1
                }
                folder.type == FolderType.INBOX -> {
                    goToFolderDeeplink(selectedFolder, null, onNavigate)
                    inbox = folder
                }
                else -> goToFolderDeeplink(
                    selectedFolder,
                    HomeFragmentDirections.actionNavHomeToNewListingFragment(
                        folderDisplayUiModelMapper.map(selectedFolder)
                    ),
                    onNavigate
                )
            }
            currentFolder = selectedFolder
        }
    }

    /**
     * Releases the activity, listener, adapter and layout manager, so later calls through the
     * null-safe references become no-ops.
     */
    fun removeListenersAndRefs() {
        this.activity = null
        this.listener = null
        this.folderListAdapter = null
        this.layoutManager = null
        isDestroyed = true
    }

    fun setCurrentUser(name: String) {
        binding.sideMenu.userName.setText(name)
    }

    /**
     * Changes the shared map in place and returns that same instance; the next toNestedFolderList
     * replaces it.
     */
    override fun setExpandableState(id: Long, newState: Boolean): HashMap<Long, Boolean> {
        expandableStates[id] = newState
        return expandableStates
    }

    fun setListener(listener: DrawerClickLister?) {
        this.listener = listener
    }

    /**
     * Resets the nesting level before rebuilding the tree, so the value reflects only this list.
     * The order is sort, nest, add footer, then find the inbox. Without an inbox the list is
     * cleared and nothing else runs.
     */
    suspend fun updateFolderList(
        folders: List<Folder>,
        actualFolderUiModel: FolderDisplayUiModel?,
    ) {
        numberLevel = 0
        currentList = addFooterItem(
            nestedFolders = FolderUtil.sortFolders(
                folders.sortedWith(FolderUtil.folderOrder),
                null,
            ).let(::toNestedFolderList)
        )
        inbox = currentList.find { it.folder.type == FolderType.INBOX }?.folder

        if (inbox == null) {
            folderListAdapter?.submitList(null)
            return
        }

        // A folder selected from a notification takes precedence over the current one.
        val notificationFolderId = if (NotificationRegistry.hasCurrent()) {
            NotificationRegistry.current?.folderId
        } else {
            null
        }
        // A non-zero notification folder id overrides the normal selection rules.
        if (notificationFolderId != null && notificationFolderId != 0L) {
            currentFolder = folderRepository.getFolderFromId(notificationFolderId)
        } else {
            setCurrentFolder(folders, actualFolderUiModel)
        }

        // A pending stateScroll is kept. Otherwise the Bundle's state is used once, and after that
        // the current layout is captured.
        if (stateScroll == null) {
            if (savedState != null) {
                stateScroll = savedState
                savedState = null
            } else {
                stateScroll = layoutManager?.onSaveInstanceState()
            }
        }

        folderListAdapter?.setSelected(currentFolder)

        activity?.resources?.let {
            folderListAdapter?.setNumberLevel(numberLevel, it)
        }

        // With the adapter released, both calls are no-ops.
        folderListAdapter?.submitList(currentList) ?: folderListAdapter?.submitList(null)
    }

    /**
     * Parcelable scroll snapshot: writeToParcel writes the int position then the float offset, and
     * the Parcel constructor reads them in the same order.
     */
    class SavedState : Parcelable {
        var mScrollPosition = 0
        var mScrollOffset = 0f

        /**
         * Leaves the position at 0 and the offset at 0f.
         */
        constructor() {}
        constructor(scrollPosition: Int, scrollOffset: Float) {
            mScrollPosition = scrollPosition
            mScrollOffset = scrollOffset
        }

        constructor(parcel: Parcel) {
            mScrollPosition = parcel.readInt()
            mScrollOffset = parcel.readFloat()
        }

        /**
         * Returns 0 because the parcel contains no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(mScrollPosition)
            parcel.writeFloat(mScrollOffset)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(i: Int): Array<SavedState?> {
                    return arrayOfNulls(i)
                }
            }
        }
    }

    /**
     * Implemented by the host. Drawer forwards adapter clicks and side-menu button clicks to it.
     */
    interface DrawerClickLister {
        fun onClickAddFolder()
        fun onClickLogout()
        fun onClickSettings()
        fun onClickFolder(folder: Folder, directions: NavDirections?, selected: Folder?)
        fun onClickClearFolder(folder: Folder)
    }
}
