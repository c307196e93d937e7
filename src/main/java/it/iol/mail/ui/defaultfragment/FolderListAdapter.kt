/*
 * Binds the drawer's folder tree into a RecyclerView whose top-level items are NestedFolder
 * entries. Each row maps its folder to a UI model, then sets selection, indent, icon, expand arrow
 * and clear button on its views; when expanded, it inflates one row per subfolder into its
 * badgeLayout and binds each with the level one deeper, recursively. Selection lives in the
 * adapter, expansion in the listener's map, and the indent step comes from setNumberLevel, so
 * these need to be set before rows are bound for them to show.
 */
package it.iol.mail.ui.defaultfragment

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.folder.FolderType
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import app.databinding.FolderItemBinding
import it.iol.mail.models.FolderUiModelMapper
import it.iol.mail.models.NestedFolder

/**
 * Lists the drawer's folders. Each top-level row holds its subfolders in its expandable content;
 * the expanded state of each folder id is kept by the listener, so it survives list updates.
 */
class FolderListAdapter(
    private val folderListener: FolderListener,
    private val folderUiModelMapper: FolderUiModelMapper,
) : ListAdapter<NestedFolder, FolderListAdapter.FolderViewHolder>(FolderDiffCallback()) {

    companion object {
        /**
         * Total indent width in dp, shared out between all nesting levels by setNumberLevel.
         */
        const val MAX_MARGIN_NESTED_FOLDER = 80

        /**
         * Converts dp to pixels for the screen's density and truncates the result: 40 dp at a
         * density of 2.75 gives 110 px.
         */
        private fun Int.toPx(resources: Resources): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    private var selected: Folder? = null
    /**
     * Indent per nesting level, in pixels; it stays 0 until setNumberLevel gets a nonzero level
     * count, so rows bound before then have no indent.
     */
    private var marginNestedFolder: Int = 0

    /**
     * Marks the folder as the selected one. With notify, the rows are bound again so the
     * highlight moves at once.
     */
    fun setSelected(folder: Folder?, notify: Boolean = false) {
        selected = folder
        if (notify) notifyDataSetChanged()
    }

    /**
     * The nesting width is split between the levels: 2 levels give 80 / 2 = 40 dp each. Zero
     * levels leave the previous width.
     */
    fun setNumberLevel(numberLevel: Int, resources: Resources) {
        if (numberLevel != 0) {
            marginNestedFolder = (MAX_MARGIN_NESTED_FOLDER / numberLevel).toPx(resources)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder =
        FolderViewHolder(inflate(parent), this)

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        // Top-level rows start at level 0, so they get no extra indent.
        holder.bind(getItem(position), 0)
    }

    private fun inflate(parent: ViewGroup): FolderItemBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.folder_item, parent, false)

    class FolderViewHolder(
        private val binding: FolderItemBinding,
        private val adapter: FolderListAdapter,
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            /** The clear button of a spam or trash row asks to empty that folder. */
            @JvmStatic
            fun onClearFolderClick(holder: FolderViewHolder, folder: Folder, view: View) {
                holder.adapter.folderListener.onClickClearFolder(folder)
            }
        }

        fun bind(nestedFolder: NestedFolder, level: Int) {
            val folder = nestedFolder.folder
            val listener = adapter.folderListener
            val folderUiModel = adapter.folderUiModelMapper.map(folder).apply {
                // Compared with ==, that is Folder's equals, so the row is highlighted whenever
                // its folder equals the stored one.
                selected = folder == adapter.selected
                expandable = nestedFolder.nestedFolders.isNotEmpty()
                // A folder with no subfolders is never shown expanded, whatever the listener's map
                // holds; an id missing from the map counts as collapsed.
                expanded = expandable && listener.expandableStates[folder.id] == true
                // The indent grows with depth: with 2 levels the step is 40 dp, so a row at level
                // 2 starts 80 dp in, applied in pixels.
                marginNested = adapter.marginNestedFolder * level
            }
            binding.setFolder(folderUiModel)
            binding.executePendingBindings()

            binding.rootLayout.isSelected = folderUiModel.selected
            // Only the start padding is replaced; top, end and bottom keep the row's current
            // values.
            binding.rootLayout.setPaddingRelative(
                folderUiModel.marginNested,
                binding.rootLayout.paddingTop,
                binding.rootLayout.paddingEnd,
                binding.rootLayout.paddingBottom
            )
            binding.nameView.text = folderUiModel.name
            binding.iconView.setImageResource(folderUiModel.iconRes)
            binding.moreButton.visibility = if (folderUiModel.expandable) View.VISIBLE else View.GONE
            binding.moreButton.rotation = if (folderUiModel.expanded) 180f else 0f
            binding.badgeLayout.visibility = if (folderUiModel.expanded) View.VISIBLE else View.GONE

            binding.titleView.visibility = if (folderUiModel.showClearBtn) View.VISIBLE else View.GONE
            binding.titleView.text = folderUiModel.btnText
            // Set again on every bind, so a recycled row clears the folder it now shows and not
            // the one it showed before.
            binding.titleView.setOnClickListener { onClearFolderClick(this, folder, it) }

            binding.rootLayout.setOnClickListener {
                // The add-folder entry is a row of the list as well, told apart from real folders
                // only by its type.
                if (folder.type == FolderType.TYPE_ITEM_ADD_FOLDER) {
                    listener.onClickAddFolder()
                } else {
                    listener.onClickFolder(folder)
                }
            }
            binding.moreButton.setOnClickListener {
                // Stores the flipped state, then binds just this row again so its children appear
                // or vanish; the adapter is not notified and the list is not diffed.
                listener.setExpandableState(folder.id, !folderUiModel.expanded)
                bind(nestedFolder, level)
            }

            // Subfolders are rows of their own inside this row, one level deeper.
            binding.badgeLayout.removeAllViews()
            // Children are built anew on each bind rather than recycled; clearing badgeLayout
            // first keeps a recycled row from showing the previous folder's children.
            if (folderUiModel.expanded) {
                nestedFolder.nestedFolders.forEach { child ->
                    val childBinding = adapter.inflate(binding.badgeLayout)
                    // Child holders share this adapter, so they use the same selection, indent
                    // step and listener as the top-level rows.
                    FolderViewHolder(childBinding, adapter).bind(child, level + 1)
                    binding.badgeLayout.addView(childBinding.root)
                }
            }
        }
    }

    interface FolderListener {
        /**
         * Keyed by folder id; bind only reads it, and the expand button changes it through
         * setExpandableState.
         */
        val expandableStates: HashMap<Long, Boolean>
        fun setExpandableState(id: Long, newState: Boolean): HashMap<Long, Boolean>
        fun onClickAddFolder()
        fun onClickClearFolder(folder: Folder)
        fun onClickFolder(folder: Folder)
    }
}
