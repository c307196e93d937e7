/*
 * Binds each active User to a row inflated from user_filters_item and reports switch toggles to a
 * FilterUsersInterface callback. The DiffUtil callback matches rows by id and treats a row as
 * changed only when notificationsEnabled differs, so changes to other User fields do not trigger a
 * rebind. bind clears the switch listener, and onBindViewHolder then attaches a new one for the
 * current item. notifyUser lets the owner force a single row to redraw.
 */
package it.iol.mail.ui.notificationfilters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.attachment.BaseBindingAdapter
import app.attachment.BindingViewHolder
import app.databinding.AbstractNotificationSettingBinding
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User

class FilterUsersAdapter(private var mCallback: FilterUsersInterface): BaseBindingAdapter<User, ViewDataBinding>(
    object : DiffUtil.ItemCallback<User>() {
        override fun areItemsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: User, newItem: User): Boolean {
            return oldItem.id == newItem.id && oldItem.notificationsEnabled == newItem.notificationsEnabled
        }
    }) {
    /*
        Create layout of single item
    */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        return DataBindingUtil.inflate(inflater, R.layout.user_filters_item, parent, false)

    }

    // Finds the user's position by id in the given list and asks the adapter to rebind that row; a
    // null list does nothing.
    fun notifyUser(userId: Long, currentList: List<User>?){
        val index = currentList?.indexOfFirst { it.id == userId }

        index?.let {
            notifyItemChanged(index)
        }

    }
    override fun bind(dataBinding: ViewDataBinding, item: User) {
        if (dataBinding is AbstractNotificationSettingBinding) {
            // Removing the listener first keeps a recycled row's switch from reporting a toggle
            // for its previous user while the new user is bound.
            dataBinding.notificationSwitch.setOnCheckedChangeListener(null)
            dataBinding.user = item
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        DataBindingUtil.getBinding<AbstractNotificationSettingBinding>(holder.itemView)?.let { binding ->
            val item = getItem(position)
            binding.user = item
            // The listener captures the item at this position, so the callback receives the User
            // that was shown when the row was bound.
            binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
                mCallback.onSingleFilterUserSwitch(item, isChecked)
            }
        }
    }
}
