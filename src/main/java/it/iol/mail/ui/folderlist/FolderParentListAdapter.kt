/*
 * Shows a list of mail folders indented by nesting depth, with some rows locked against selection,
 * and handles a null item as a row that shows the user name. The owner should call setNumberLevel
 * and setMaxPositionDisable first, because onCreateViewHolder copies their values into each holder
 * when it is made. setMarginLevelScheme supplies a level per position, which is read on every
 * bind. FolderViewHolder.bind multiplies that level by the per-level pixel margin, maps the folder
 * to a FolderUiModel, decides whether the row is clickable and pushes the model into the
 * data-bound layout. Clicks on open rows go to FolderListener.onClickFolder.
 */
package it.iol.mail.ui.folderlist

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.FolderItemBinding3
import app.folder.FolderType

import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.models.BadgeType
import it.iol.mail.models.FolderUiModel
import it.iol.mail.models.FolderUiModelMapper
import it.iol.mail.ui.popupmove.FolderDiffCallback

class FolderParentListAdapter(
    private val folderListener: FolderListener,
    private val folderUiModelMapper: FolderUiModelMapper,
    private val user: String?,
    private val handleFolder: Boolean = false,
    private val lockServerId: String? = null,
    private val lockParentServerId: String? = null,
) : ListAdapter<Folder, FolderParentListAdapter.FolderViewHolder>(
    AsyncDifferConfig.Builder(FolderDiffCallback()).build()
) {

    companion object {
        /**
         * Total indentation budget in dp, shared across all levels; setNumberLevel divides it by
         * the level count.
         */
        const val MAX_MARGIN_NESTED_FOLDER = 80

        /**
         * Converts a dp count to pixels using the screen density and truncates, e.g. 20 dp at
         * density 2.625 gives 52.5, stored as 52.
         */
        private fun Int.toPx(resources: Resources): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Pixel indent for one nesting level; it stays -1 until setNumberLevel runs with a nonzero
     * count.
     */
    private var mMarginNestedFolder: Int = -1
    /**
     * Last position of the leading range of locked rows; at -1 the range 1..-1 is empty, so no row
     * is locked by position.
     */
    private var maxPositionDisable = -1

    /**
     * Nesting level per adapter position; positions beyond this list bind with level 0.
     */
    private var mMarginLevelScheme: List<Int> = emptyList()

    /**
     * Computes the nesting level of each folder path, based on the paths that precede it.
     */
    fun setMarginLevelScheme(listPath: List<String?>) {
        // Exactly one level is added per path, so index - 1 is always a valid lookup for the
        // previous entry.
        val marginLevelScheme = mutableListOf<Int>()
        listPath.forEachIndexed { index, pathFolder ->
            if (index == 0) {
                marginLevelScheme.add(0)
            } else {
                val previousMargin = marginLevelScheme[index - 1]
                // A direct child of the previous path goes one level deeper, e.g. "A" then "A/B"
                // gives levels 0 and 1.
                if (
                    pathFolder != null &&
                    listPath[index - 1] != null &&
                    pathFolder.startsWith("${listPath[index - 1]}/")
                ) {
                    marginLevelScheme.add(previousMargin + 1)
                } else if (pathFolder != null && listPath[index - 1] != null) {
                    // Walks back to the nearest earlier path that is a prefix and goes one level
                    // below it; e.g. after "A", "A/B", "A/B/C", the path "A/D" matches nothing
                    // down to index 1, reaches index 0 and gets 1.
                    for (i in index - 1 downTo 0) {
                        // Index 0 ends the search with level 1 without comparing against the first
                        // path, so ["A", "B"] gives [0, 1].
                        if (i == 0) {
                            marginLevelScheme.add(1)
                        } else {
                            if (listPath[i] != null && pathFolder.startsWith("${listPath[i]}/")) {
                                marginLevelScheme.add(marginLevelScheme[i] + 1)
                                break
                            }
                        }
                    }
                } else {
                    // When this path or the previous one is null, a non-null path gets its segment
                    // count as level, e.g. "A/B/C" gives 3, and a null path gets 0.
                    if (pathFolder != null) {
                        marginLevelScheme.add(pathFolder.split('/').size)
                    } else {
                        marginLevelScheme.add(0)
                    }
                }
            }
        }
        // Replaces the whole scheme; rows already bound keep their old indent until they are
        // rebound.
        mMarginLevelScheme = marginLevelScheme
    }

    /**
     * Rows from position 1 up to this value are shown selected and cannot be clicked; position 0
     * is never included. Only holders created after this call see the new value.
     */
    fun setMaxPositionDisable(positionDisableFrom: Int) {
        maxPositionDisable = positionDisableFrom
    }

    /**
     * Splits MAX_MARGIN_NESTED_FOLDER with integer division, e.g. 4 levels give 20 dp and 3 give
     * 26 dp; a count of 0 leaves the previous margin untouched.
     */
    fun setNumberLevel(numberLevel: Int, resources: Resources) {
        if (numberLevel != 0) {
            mMarginNestedFolder = (MAX_MARGIN_NESTED_FOLDER / numberLevel).toPx(resources)
        }
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            newFolder = item,
            position = position,
            marginNested = when (position) {
                in mMarginLevelScheme.indices -> {
                    mMarginLevelScheme[position]
                }
                else -> {
                    0
                }
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val binding = FolderItemBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The margin, lock limit and lock ids are copied into the holder here, so later setter
        // calls do not reach holders that already exist.
        return FolderViewHolder(
            binding = binding,
            folderUiModelMapper = folderUiModelMapper,
            folderListener = folderListener,
            mMarginNestedFolder = mMarginNestedFolder,
            user = user,
            maxPositionDisable = maxPositionDisable,
            handleFolder = handleFolder,
            lockServerId = lockServerId,
            lockParentServerId = lockParentServerId
        )
    }

    /**
     * View Holder class for each folder of the RecyclerView
     */
    class FolderViewHolder(
        private val binding: FolderItemBinding3,
        private val folderUiModelMapper: FolderUiModelMapper,
        private val folderListener: FolderListener,
        private val mMarginNestedFolder: Int,
        private val user: String?,
        private val maxPositionDisable: Int,
        private val handleFolder: Boolean = false,
        private val lockServerId: String?,
        private val lockParentServerId: String?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebuilds a possibly recycled row from scratch: it resets clickability and margins,
         * builds the model, applies the locks, then sets icon and title state.
         */
        fun bind(newFolder: Folder?, position: Int, marginNested: Int) {
            binding.layout.isClickable = true
            // Fresh zero-margin params undo whatever a previous binding of this recycled view
            // left.
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 0, 0, 0)
            binding.layout.layoutParams = params
            // Placeholder model, used as is for a null folder; it shows the user name, or an empty
            // name when user is null, with the user icon.
            var folderUiModel = FolderUiModel(
                user.orEmpty(),
                null,
                BadgeType.UNREAD_COUNT,
                R.drawable.ic_user,
                0,
                0,
                ""
            )
            // Evaluated against the placeholder model built just above, before any folder is
            // mapped.
            binding.divider.visibility =
                if (newFolder?.type == FolderType.TYPE_ITEM_ADD_FOLDER && folderUiModel.marginNested != 0) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            when {
                // The row without a folder; if it is clickable, its click reports null to the
                // listener.
                newFolder == null -> {
                    when {
                        // While folders are being handled this row becomes unclickable, and its
                        // selection is left unchanged.
                        handleFolder -> {
                            binding.layout.isClickable = false
                        }
                        // With a locked folder but no locked parent, the row is shown selected and
                        // cannot be clicked.
                        lockServerId != null && lockParentServerId == null -> {
                            binding.layout.isClickable = false
                            folderUiModel.selected = true
                        }
                        else -> {
                            binding.layout.setOnClickListener {
                                folderListener.onClickFolder(newFolder)
                            }
                        }
                    }
                }
                else -> {
                    folderUiModel = folderUiModelMapper.map(newFolder)
                    // The indent in pixels is the per-level margin times this row's level, e.g. 20
                    // px at level 2 gives 40.
                    folderUiModel.marginNested = (mMarginNestedFolder * marginNested)
                    when {
                        // Rows after position 0, up to maxPositionDisable, are locked whatever
                        // their server id.
                        position in 1..maxPositionDisable -> {
                            binding.layout.isClickable = false
                            folderUiModel.selected = true
                        }
                        else -> {
                            val serverId = newFolder.serverId
                            when {
                                // Any descendant of the locked folder is locked: its server id
                                // starts with the locked id plus a slash, e.g. lock "Inbox" blocks
                                // "Inbox/Work".
                                lockServerId != null && serverId != null &&
                                    serverId.rawValue.startsWith("$lockServerId/") -> {
                                    binding.layout.isClickable = false
                                    folderUiModel.selected = true
                                }
                                // The locked folder itself is also blocked.
                                lockServerId != null && serverId != null &&
                                    lockServerId == serverId.rawValue -> {
                                    binding.layout.isClickable = false
                                    folderUiModel.selected = true
                                }
                                // So is the locked folder's parent, matched by exact id.
                                lockParentServerId != null && serverId != null &&
                                    lockParentServerId == serverId.rawValue -> {
                                    binding.layout.isClickable = false
                                    folderUiModel.selected = true
                                }
                                else -> {
                                    // Only folders that pass every lock check get a click
                                    // listener.
                                    binding.layout.setOnClickListener { _ ->
                                        folderListener.onClickFolder(newFolder)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            binding.folder = folderUiModel
            // Runs the pending data binding now, so it is applied before the icon and title are
            // set directly below.
            binding.executePendingBindings()

            when (newFolder) {
                null -> {
                    // The folderless row gets a fixed tint from color_06, while its title still
                    // follows the selected flag.
                    binding
                        .icon.run {
                            imageTintList =
                                ColorStateList.valueOf(
                                    context.resources.getColor(
                                        R.color.color_06
                                    )
                                )
                            setImageResource(folderUiModel.iconRes)
                        }
                    binding.title.run {
                        isEnabled = folderUiModel.selected
                        text = folderUiModel.name
                    }
                }
                else -> {
                    binding
                        .icon.run {
                            // For folders, the enabled state of the icon and title follows the
                            // model's selected flag, which every lock branch sets to true.
                            isEnabled = folderUiModel.selected
                            setImageResource(folderUiModel.iconRes)
                        }
                    binding.title.run {
                        isEnabled = folderUiModel.selected
                        text = folderUiModel.name
                    }
                }
            }
        }
    }

    /**
     * Callback for taps on open rows; folder is null when the folderless row is tapped.
     */
    interface FolderListener {
        fun onClickFolder(folder: Folder?)
    }
}
