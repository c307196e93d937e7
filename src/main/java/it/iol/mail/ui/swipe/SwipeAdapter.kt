/*
 * Renders each SwipeUsersItem as a row that shows the user's two configured swipe shortcuts,
 * shortcutDx and shortcutSx, each as an icon and a label, and connects two switches in the row to
 * the SwipeUsersInterface callback. The base adapter diffs list updates with the DiffUtil callback
 * passed to its constructor. It matches rows by id and then compares whole items. bind fills the
 * labels from MessagesManager and picks icons by gesture code. onBindViewHolder then looks up the
 * SwipeUsersBinding from the item view again and attaches the callback and switch listeners for
 * the item at that position.
 */
package it.iol.mail.ui.swipe

import androidx.core.content.ContextCompat
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.attachment.BaseBindingAdapter
import app.attachment.BindingViewHolder
import app.databinding.SwipeUsersBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.MessagesManager

/**
 * context is used only to load the swipe drawables. mCallback receives each switch change together
 * with the row's user id.
 */
class SwipeAdapter(
    private val context: Context,
    private var mCallback: SwipeUsersInterface,
    private val messagesManager: MessagesManager,
) : BaseBindingAdapter<SwipeUsersItem, ViewDataBinding>(object : DiffUtil.ItemCallback<SwipeUsersItem>() {
    /**
     * Rows are matched by id alone, so an item whose shortcuts change keeps its row and is
     * rebound, rather than removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: SwipeUsersItem, newItem: SwipeUsersItem) = oldItem.id == newItem.id

    /**
     * Uses ==, which calls equals on SwipeUsersItem. When it returns false for a pair with the
     * same id, the row is rebound with the new item.
     */
    override fun areContentsTheSame(oldItem: SwipeUsersItem, newItem: SwipeUsersItem) = oldItem == newItem
}) {

    // Inflates user_swipes_item with attachToParent false, because RecyclerView attaches the row
    // itself. No DataBindingComponent is passed.
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.user_swipes_item,
            parent,
            false,
            null
        )
    }

    override fun bind(binding: ViewDataBinding, item: SwipeUsersItem) {
        // Bindings of any other type are left untouched, so they get no texts or icons from this
        // method.
        if (binding is SwipeUsersBinding) {
            binding.usersItem = item

            val label1Text = messagesManager.getMessage(R.string.swipe_label1)
            binding.titleText.text = label1Text
            val rightModifyText = messagesManager.getMessage(R.string.swipe_modify_action)
            binding.labelFourth.text = rightModifyText
            // In the Dx block, imageRight, labelSecond, labelFourth and dividerBottom are shown or
            // hidden together.
            val shortcutDx = item.shortcutDx
            val dividerBottom = binding.dividerBottom
            val labelSecond = binding.labelSecond
            val imageRight = binding.imageRight

            // Rows are recycled, so views hidden by the else branch for an earlier item must be
            // made visible again here. Without this, a row that once showed no shortcut would keep
            // its Dx views hidden.
            if (shortcutDx != User.SwipeGesture.ACTION_NONE) {
                imageRight.visibility = View.VISIBLE
                labelSecond.visibility = View.VISIBLE
                binding.labelFourth.visibility = View.VISIBLE
                dividerBottom.visibility = View.VISIBLE
            }

            // Each of the four known gestures picks a matching right-facing icon and label. Any
            // other code, ACTION_NONE included, falls to else and hides the four views. For
            // example, a code that is neither one of the four actions nor ACTION_NONE is first
            // made visible above and then hidden again here.
            when (item.shortcutDx) {
                User.SwipeGesture.ACTION_DELETE -> {
                    imageRight.setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_swipe_delete_right
                        )
                    )
                    labelSecond.text = messagesManager.getMessage(R.string.swipe_btn_delete)
                }

                User.SwipeGesture.ACTION_READ -> {
                    imageRight.setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_swipe_read_right
                        )
                    )
                    labelSecond.text = messagesManager.getMessage(R.string.swipe_btn_mark_as_read)
                }

                User.SwipeGesture.ACTION_MOVE -> {
                    imageRight.setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_swipe_move_right
                        )
                    )
                    labelSecond.text = messagesManager.getMessage(R.string.swipe_btn_move)
                }

                User.SwipeGesture.ACTION_SPAM -> {
                    imageRight.setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_swipe_spam_right
                        )
                    )
                    labelSecond.text = messagesManager.getMessage(R.string.swipe_btn_mark_as_spam)
                }

                else -> {
                    imageRight.visibility = View.GONE
                    labelSecond.visibility = View.GONE
                    binding.labelFourth.visibility = View.GONE
                    dividerBottom.visibility = View.GONE
                }
            }

            // The Sx block mirrors the Dx one, using imageLeft, labelFirst, labelThird and
            // dividerSecond with the left-facing icons.
            val label2Text = messagesManager.getMessage(R.string.swipe_label2)
            binding.subtitleText.text = label2Text

            val leftModifyText = messagesManager.getMessage(R.string.swipe_modify_action)
            binding.labelThird.text = leftModifyText

            val shortcutSx = item.shortcutSx
            val dividerSecond = binding.dividerSecond
            val labelFirst = binding.labelFirst
            val imageLeft = binding.imageLeft
            // Shows the Sx views again on a recycled row, for the same reason as in the Dx block.
            if (shortcutSx != User.SwipeGesture.ACTION_NONE) {
                imageLeft.visibility = View.VISIBLE
                labelFirst.visibility = View.VISIBLE
                binding.labelThird.visibility = View.VISIBLE
                dividerSecond.visibility = View.VISIBLE

            }
            when (item.shortcutSx) {
                User.SwipeGesture.ACTION_DELETE -> {
                    imageLeft.setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_swipe_delete_left
                        )
                    )
                    labelFirst.text = messagesManager.getMessage(R.string.swipe_btn_delete)
                }

                User.SwipeGesture.ACTION_READ -> {
                    imageLeft.setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_swipe_read_left
                        )
                    )
                    labelFirst.text = messagesManager.getMessage(R.string.swipe_btn_mark_as_read)

                }

                User.SwipeGesture.ACTION_MOVE -> {
                    imageLeft.setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_swipe_move_left
                        )
                    )
                    labelFirst.text = messagesManager.getMessage(R.string.swipe_btn_move)
                }

                User.SwipeGesture.ACTION_SPAM -> {
                    imageLeft.setImageDrawable(
                        ContextCompat.getDrawable(
                            this.context,
                            R.drawable.ic_swipe_spam_left
                        )
                    )
                    labelFirst.text = messagesManager.getMessage(R.string.swipe_btn_mark_as_spam)
                }

                else -> {
                    imageLeft.visibility = View.GONE
                    labelFirst.visibility = View.GONE
                    binding.labelThird.visibility = View.GONE
                    dividerSecond.visibility = View.GONE
                }
            }
        }
    }

    // Runs the base binding first, then fetches the row's SwipeUsersBinding from the item view. If
    // the view holds no binding of that type, nothing more is attached.
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = DataBindingUtil.getBinding<SwipeUsersBinding>(holder.itemView)
        if (binding != null) {
            // getItem reads the adapter's current list, so item is the one shown at this position
            // for this bind.
            val item = getItem(position)
            binding.usersItem = item
            binding.usersInterface = mCallback
            // The listeners are replaced on every bind, so a recycled row reports the id of the
            // item it shows now, not that of an earlier item. The notifications switch reports
            // through onClickSwipeLeft and the sound switch through onClickSwipeRight, each with
            // the new checked state.
            binding.switchNotifications.setOnCheckedChangeListener { _, isChecked ->
                mCallback.onClickSwipeLeft(item.id, isChecked)
            }
            binding.switchSound.setOnCheckedChangeListener { _, isChecked ->
                mCallback.onClickSwipeRight(item.id, isChecked)
            }
        }
    }
}
