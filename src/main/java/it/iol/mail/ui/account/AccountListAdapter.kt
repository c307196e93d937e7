/*
 * Shows the stored accounts in a RecyclerView and reports taps back through AccountListener.
 * ListAdapter diffs each new list with DIFF: rows are matched by id, and a row is bound again only
 * when equalsDisplay says its shown data changed. Each bind maps the entry to a UI model for the
 * data binding and wires the row, unlock and delete clicks to the entry that row shows.
 */
package it.iol.mail.ui.account

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AccountItemBinding
import androidx.databinding.DataBindingUtil
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.UserUnreadCount
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.models.AccountUiModelMapper

/**
 * The stored accounts with their unread counts (account_item rows). A tap on a row asks to switch
 * to it; an inactive account shows its unlock button; the delete button asks to remove it.
 */
class AccountListAdapter(
    private val context: Context,
    private val listener: AccountListener,
    private val accountUiModelMapper: AccountUiModelMapper,
    private val messagesManager: MessagesManager
) : ListAdapter<UserUnreadCount, AccountListAdapter.AccountViewHolder>(DIFF) {

    /**
     * All three callbacks accept a nullable entry, though bind passes each row's own non-null
     * entry.
     */
    interface AccountListener {
        fun onClickAccount(user: UserUnreadCount?)
        fun onClickUnlockAccount(user: UserUnreadCount?)
        fun onDeleteAccount(user: UserUnreadCount?)
    }

    inner class AccountViewHolder(val binding: AccountItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(user: UserUnreadCount) {
            binding.setAccount(accountUiModelMapper.map(user))
            // Applies the bound model at once, so the row shows the new account before its
            // listeners and visibility are set below, rather than on the next frame.
            binding.executePendingBindings()
            binding.root.setOnClickListener { listener.onClickAccount(user) }
            with(binding.root.findViewById<View>(R.id.unlock_account)) {
                // Visibility is set on every bind because a recycled row keeps the state of the
                // account it showed last.
                visibility = if (user.accountInactive) View.VISIBLE else View.GONE
                setOnClickListener { listener.onClickUnlockAccount(user) }
            }
            binding.root.findViewById<View>(R.id.delete_account).setOnClickListener { listener.onDeleteAccount(user) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder =
        AccountViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_item, parent, false))

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) = holder.bind(getItem(position))

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<UserUnreadCount>() {
            override fun areItemsTheSame(oldItem: UserUnreadCount, newItem: UserUnreadCount) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: UserUnreadCount, newItem: UserUnreadCount) = oldItem.equalsDisplay(newItem)
        }
    }
}
