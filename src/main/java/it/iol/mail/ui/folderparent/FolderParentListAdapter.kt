/*
 * Shows folders as selectable rows for choosing a parent folder. bind treats a null folder as the
 * account root, and a folder typed add_folder as the entry that opens folder creation. The host
 * submits folders and fills folderLevels with computeFolderLevels in the same order. It sets the
 * margin and the disabled count before rows are created, because onCreateViewHolder copies them
 * into each holder. Each bind maps a folder to a FolderUiModel and indents it by level times the
 * margin. It disables locked rows, rows under the cap and the current parent, and sends taps on
 * the other rows to FolderListener.
 */
package it.iol.mail.ui.folderparent

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.databinding.FolderItemMoveBinding
import it.iol.mail.models.BadgeType
import it.iol.mail.models.FolderUiModel
import it.iol.mail.models.FolderUiModelMapper
import it.telberio.virgiliomailapp.R

class FolderParentListAdapter(
    val folderListener: FolderListener,
    val folderUiModelMapper: FolderUiModelMapper,
    val user: String?,
    val handleFolder: Boolean = false,
    val lockServerId: String? = null,
    val lockParentServerId: String? = null
) : ListAdapter<Folder, FolderParentListAdapter.FolderViewHolder>(
    AsyncDifferConfig.Builder(it.iol.mail.ui.popupmove.FolderDiffCallback()).build()
) {
    /**
     * Indent in pixels for one nesting level. It stays -1 until setMarginNestedFolder runs with a
     * non-zero count.
     */
    var mMarginNestedFolder: Int = -1
    /**
     * Rows at positions 1 through this value are disabled. The default -1 gives an empty range, so
     * no row is disabled by position.
     */
    var maxPositionDisable: Int = -1
    /**
     * Nesting level for each adapter position. A position beyond the list is bound at level 0.
     */
    var folderLevels: List<Int> = emptyList()

    /**
     * Computes the nesting level of each folder from its server id path.
     */
    fun computeFolderLevels(serverIds: List<String?>) {
        // Example with null, A, A/B, C, A/D. Index 0 is always 0. A follows a null id, so it gets
        // its segment count, 1. A/B extends A, giving 2. C walks back to index 0, giving 1. A/D
        // walks back to A at index 1, giving levels[1]+1 = 2.
        val levels = ArrayList<Int>()
        serverIds.forEachIndexed { index, serverId ->
            if (index == 0) {
                levels.add(0)
            } else {
                var previous = index - 1
                val previousLevel = levels[previous]
                if (serverId != null && serverIds[previous] != null &&
                    serverId.startsWith("${serverIds[previous]}/")
                ) {
                    levels.add(previousLevel + 1)
                } else if (serverId != null && serverIds[previous] != null) {
                    // Walk back to the nearest ancestor; top level folders get level 1
                    while (previous >= 0) {
                        if (previous == 0) {
                            // Reaching index 0 always yields 1, whatever is stored there. With no
                            // break, previous drops to -1 and the loop ends.
                            levels.add(1)
                        } else if (serverIds[previous] != null &&
                            serverId.startsWith("${serverIds[previous]}/")
                        ) {
                            levels.add(levels[previous] + 1)
                            break
                        }
                        previous--
                    }
                } else if (serverId != null) {
                    // When the previous id is null, the level is the number of path segments, so
                    // X/Y gets 2.
                    levels.add(serverId.split('/').size)
                } else {
                    levels.add(0)
                }
            }
        }
        folderLevels = levels
    }

    fun setMarginNestedFolder(numberLevel: Int, resources: Resources) {
        if (numberLevel != 0) {
            // Uses integer division of 60 dp by the level count: 4 levels give 15 dp, and 7 levels
            // give 8 dp. The result is converted to pixels and truncated. A count of zero leaves
            // the margin unchanged.
            mMarginNestedFolder = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                (60 / numberLevel).toFloat(),
                resources.displayMetrics
            ).toInt()
        }
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = getItem(position)
        // getOrElse keeps binding working when folderLevels is shorter than the submitted list.
        val level = folderLevels.getOrElse(position) { 0 }
        holder.bind(folder, position, level)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val binding = FolderItemMoveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder receives copies of mMarginNestedFolder and maxPositionDisable. Changing them
        // later does not reach holders that were already created.
        return FolderViewHolder(
            binding,
            folderUiModelMapper,
            folderListener,
            mMarginNestedFolder,
            user,
            maxPositionDisable,
            handleFolder,
            lockServerId,
            lockParentServerId
        )
    }

    class FolderViewHolder(
        val binding: FolderItemMoveBinding,
        val folderUiModelMapper: FolderUiModelMapper,
        val folderListener: FolderListener,
        val mMarginNestedFolder: Int,
        val user: String?,
        val maxPositionDisable: Int,
        val handleFolder: Boolean,
        val lockServerId: String?,
        val lockParentServerId: String?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(folder: Folder?, position: Int, level: Int) {
            // Holders are recycled, so clickability, margins and separator visibility are reset
            // first. Otherwise the 40 dp top margin and hidden separator of the add_folder row
            // would carry over to other rows.
            binding.folderItemContainer.isClickable = true
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 0)
            binding.folderItemContainer.layoutParams = params
            binding.folderSeparator.visibility = View.VISIBLE
            if (folder == null) {
                // Root item representing the account itself
                val model = FolderUiModel(
                    user ?: String(),
                    String(),
                    BadgeType.UNREAD_COUNT,
                    R.drawable.ic_user,
                    0,
                    String()
                )
                // In handle mode the root row is just not clickable, without the disabled look.
                // With a lock on a folder that has no parent it is also shown as disabled.
                // Otherwise a tap reports null as the chosen folder.
                if (handleFolder) {
                    binding.folderItemContainer.isClickable = false
                } else if (lockServerId != null && lockParentServerId == null) {
                    binding.folderItemContainer.isClickable = false
                    model.disabled = true
                } else {
                    binding.folderItemContainer.setOnClickListener { folderListener.onFolderClick(folder) }
                }
                binding.setModel(model)
                binding.executePendingBindings()
            } else if (folder.type == "add_folder") {
                params.setMargins(
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        40f,
                        binding.folderItemContainer.resources.displayMetrics
                    ).toInt(),
                    0,
                    0
                )
                binding.folderItemContainer.layoutParams = params
                binding.folderSeparator.visibility = View.GONE
                val model = FolderUiModel(
                    folder.name,
                    folder.type,
                    BadgeType.UNREAD_COUNT,
                    R.drawable.ic_add_folder,
                    0,
                    String()
                )
                binding.setModel(model)
                binding.executePendingBindings()
                binding.folderItemContainer.setOnClickListener { folderListener.onAddFolderClick() }
            } else {
                val model = folderUiModelMapper.map(folder)
                if (handleFolder) {
                    model.handleFolder = true
                }
                model.nestedMargin = mMarginNestedFolder * level
                // Position 0 is never disabled by this rule. With maxPositionDisable 2, only
                // positions 1 and 2 are disabled.
                if (position in 1..maxPositionDisable) {
                    binding.folderItemContainer.isClickable = false
                    model.disabled = true
                } else {
                    // A listener set by an earlier bind can stay attached to this view, so the
                    // false clickable flag is what blocks taps on disabled rows.
                    val serverId = folder.serverId
                    // The locked folder and its subfolders cannot be chosen as parent
                    if (lockServerId != null && serverId != null &&
                        (serverId.startsWith("$lockServerId/") || lockServerId == serverId)
                    ) {
                        binding.folderItemContainer.isClickable = false
                        model.disabled = true
                    } else if (lockParentServerId != null && serverId != null && lockParentServerId == serverId) {
                        // This row is disabled because its serverId equals lockParentServerId.
                        // With lock A/B, the rows A/B and A/B/C are disabled by the check above,
                        // while A/BC stays selectable thanks to the slash.
                        binding.folderItemContainer.isClickable = false
                        model.disabled = true
                    } else {
                        binding.folderItemContainer.setOnClickListener { folderListener.onFolderClick(folder) }
                    }
                }
                binding.setModel(model)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * The root row calls onFolderClick with null, and the add_folder row calls onAddFolderClick
     * instead.
     */
    interface FolderListener {
        fun onFolderClick(folder: Folder?)
        fun onAddFolderClick()
    }

    companion object
}
