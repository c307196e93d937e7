/*
 * Shows folders as move targets, with a null entry drawn as a header row that carries the user's
 * name. Before rows are built, the caller passes the folder paths to setMarginLevelScheme and a
 * level count to setNumberLevel. Each bind multiplies the per-level margin by the level stored for
 * that position. Depending on the current folder's type, some system folders become non-clickable,
 * and the current folder itself always does. Taps on the remaining rows go to FolderListener.
 */
package it.iol.mail.ui.popupmove

import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.FolderItemBinding3
import app.folder.FolderType

import timber.log.Timber

import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.models.BadgeType
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.FolderUiModel
import it.iol.mail.models.FolderUiModelMapper

class MoveFolderListAdapter(
    private val folderListener: FolderListener,
    private val folderUiModelMapper: FolderUiModelMapper,
    private val user: String?,
    private val currentFolder: FolderDisplayUiModel?
) : ListAdapter<Folder, MoveFolderListAdapter.FolderViewHolder>(
    AsyncDifferConfig.Builder(it.iol.mail.ui.folderlist.FolderDiffCallback()).build()
) {
    /**
     * Per-level indent in pixels. It stays -1 until setNumberLevel gets a non-zero level, and each
     * holder copies it when created, so it must be set before the first onCreateViewHolder.
     */
    private var mMarginNestedFolder = -1
    /**
     * Level for each adapter position. onBindViewHolder reads it by position, so it needs at least
     * as many entries as the submitted list.
     */
    private var mMarginLevelScheme: List<Int> = emptyList()

    // Computes the nesting level of each folder from its path and the paths listed before it
    fun setMarginLevelScheme(listPaths: List<String?>) {
        val levelScheme = ArrayList<Int>()
        listPaths.forEachIndexed { index, currentPath ->
            levelScheme.add(
                when {
                    index == 0 -> 0
                    // A direct child of the previous path goes one level deeper: "Inbox" is 0,
                    // then "Inbox/A" is 1 and "Inbox/A/B" is 2.
                    currentPath != null && listPaths[index - 1] != null && currentPath.startsWith(listPaths[index - 1].toString() + "/") ->
                        levelScheme[index - 1] + 1
                    currentPath != null && listPaths[index - 1] != null -> {
                        var numberFolder = 0
                        // Walks back to the nearest earlier ancestor. Reaching index 0 yields 1
                        // with no prefix check, so in ["Inbox", "Inbox/A", "Work"] the entry
                        // "Work" gets 1, not 0.
                        for (i in index - 1 downTo 0) {
                            if (i == 0) {
                                numberFolder = 1
                            } else {
                                if (listPaths[i] != null && currentPath.startsWith(listPaths[i].toString() + "/")) {
                                    numberFolder = levelScheme[i] + 1
                                    break
                                }
                            }
                        }
                        numberFolder
                    }
                    // When the previous path is null, the level is the number of segments, so
                    // "a/b" gives 2. A null current path gives 0.
                    currentPath != null -> currentPath.split('/').size
                    else -> 0
                }
            )
        }
        mMarginLevelScheme = levelScheme
    }

    fun setNumberLevel(levelNumber: Int, resources: Resources) {
        // Splits the 60 dp maximum across the levels, so 3 gives 20 dp. Integer division drops the
        // remainder, and 0 leaves the margin unchanged.
        if (levelNumber != 0) mMarginNestedFolder = toPx(MAX_MARGIN_NESTED_FOLDER.div(levelNumber), resources)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder = FolderViewHolder(
        FolderItemBinding3.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        folderUiModelMapper,
        folderListener,
        mMarginNestedFolder,
        user,
        currentFolder
    )

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        // Throws if the level scheme is shorter than the list.
        holder.bind(getItem(position), mMarginLevelScheme[position])
    }

    class FolderViewHolder(
        private val binding: FolderItemBinding3,
        private val folderUiModelMapper: FolderUiModelMapper,
        private val folderListener: FolderListener,
        private val mMarginNestedFolder: Int,
        private val user: String?,
        private val currentFolder: FolderDisplayUiModel?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(folder: Folder?, nestedNumber: Int) {
            // Holders are recycled, so clickability and margins are reset on every bind.
            binding.layout.isClickable = true
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, 0)
            binding.layout.layoutParams = params
            val uiModelMapper = if (folder == null) {
                binding.layout.isClickable = false
                // A null item becomes a non-clickable header row showing the user's name and icon.
                FolderUiModel(user.orEmpty(), null, BadgeType.UNREAD_COUNT, R.drawable.ic_user, 0, 0, "", marginNested = 0)
            } else {
                // setOnClickListener makes the view clickable again, so the disabling steps below
                // must run after it.
                binding.layout.setOnClickListener {
                    folderListener.onClickFolder(folder)
                }
                folderUiModelMapper.map(folder).apply {
                    // At 20 dp per level, level 2 gives a 40 dp indent, converted to pixels.
                    this.marginNested = mMarginNestedFolder * nestedNumber
                    // Folders that are not valid move targets for the current folder type are disabled
                    if (currentFolder != null) {
                        // Flagged rows get selected = true, which later sets isEnabled on the icon
                        // and title. INBOX, REGULAR and SPAM apply the same rule.
                        when (currentFolder.type) {
                            FolderType.INBOX -> {
                                if (folder.type == FolderType.SENT || folder.type == FolderType.DRAFTS) {
                                    binding.layout.isClickable = false
                                    this.selected = true
                                }
                            }
                            FolderType.REGULAR, FolderType.SPAM -> {
                                if (folder.type == FolderType.SENT || folder.type == FolderType.DRAFTS) {
                                    binding.layout.isClickable = false
                                    this.selected = true
                                }
                            }
                            FolderType.SENT -> {
                                if (folder.type == FolderType.INBOX || folder.type == FolderType.DRAFTS || folder.type == FolderType.SPAM) {
                                    binding.layout.isClickable = false
                                    this.selected = true
                                }
                            }
                            FolderType.DRAFTS -> {
                                if (folder.type == FolderType.INBOX || folder.type == FolderType.SENT || folder.type == FolderType.SPAM) {
                                    binding.layout.isClickable = false
                                    this.selected = true
                                }
                            }
                            else -> Timber.e("Why are we here?")
                        }
                    }
                    // The folder being moved from is never a target, whatever its type.
                    if (currentFolder != null && currentFolder.id == folder.id) {
                        binding.layout.isClickable = false
                        this.selected = true
                    }
                }
            }
            binding.setFolder(uiModelMapper)
            if (folder == null) {
                // The header icon gets a fixed tint, while folder rows take isEnabled from the
                // flag instead.
                binding.icon.imageTintList =
                    ColorStateList.valueOf(binding.icon.context.resources.getColor(R.color.color_06))
                binding.icon.setImageResource(uiModelMapper.iconRes)
            } else {
                binding.icon.isEnabled = uiModelMapper.selected
                binding.icon.setImageResource(uiModelMapper.iconRes)
            }
            binding.title.isEnabled = uiModelMapper.selected
            binding.title.text = uiModelMapper.name
        }
    }

    interface FolderListener {
        fun onClickFolder(folder: Folder)
    }

    companion object {
        const val MAX_MARGIN_NESTED_FOLDER = 60

        /**
         * Converts dp to pixels using the display density, then truncates: 20 dp at density 2.0
         * gives 40 px.
         */
        private fun toPx(dp: Int, resources: Resources) =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                resources.displayMetrics
            ).toInt()
    }
}
