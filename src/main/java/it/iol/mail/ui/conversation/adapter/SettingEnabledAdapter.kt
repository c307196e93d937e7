/*
 * Shows a list of switch rows, one per UserSettingItem, and reports each toggle to a
 * SettingEnabledInterface with that row's id. The diff callback decides which rows rebind, and
 * bind fills a switch binding with its item. onBindViewHolder then attaches a fresh checked-change
 * listener, so the callback is wired only after the row's state has been set.
 */
package it.iol.mail.ui.conversation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.attachment.BaseBindingAdapter
import app.attachment.BindingViewHolder
import app.databinding.AbstractSwitchSettingBinding
import it.iol.mail.R
import it.iol.mail.ui.conversation.util.SettingEnabledInterface
import it.iol.mail.ui.conversation.util.UserSettingItem

class SettingEnabledAdapter(private var callback: SettingEnabledInterface) :
    BaseBindingAdapter<UserSettingItem, ViewDataBinding>(object :
        DiffUtil.ItemCallback<UserSettingItem>() {
        /**
         * Rows count as unchanged when id and enabled flag both match, so a change of email alone
         * does not rebind the row.
         */
        override fun areContentsTheSame(
            oldItem: UserSettingItem,
            newItem: UserSettingItem
        ): Boolean =
            oldItem.id == newItem.id && oldItem.isSettingEnabled == newItem.isSettingEnabled

        override fun areItemsTheSame(oldItem: UserSettingItem, newItem: UserSettingItem): Boolean =
            oldItem.id == newItem.id
    }) {
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.setting_active_for_item,
            parent,
            false,
            null
        )
    }

    override fun bind(binding: ViewDataBinding, item: UserSettingItem) {
        if (binding is AbstractSwitchSettingBinding) {
            // Detach the listener so rebinding the checked state does not notify the callback
            binding.switchView.setOnCheckedChangeListener(null)
            binding.setSetting(item)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The item for this position is read now, and its id is sent with the new checked state.
        // The listener is attached only after super returns, so any state set during that call
        // reaches no listener.
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.let { binding ->
            val container = getItem(position)
            (binding as AbstractSwitchSettingBinding).switchView.setOnCheckedChangeListener { compoundButton, isEnabled ->
                callback.onSettingEnabledUser(container.id, isEnabled)
            }
        }
    }
}
