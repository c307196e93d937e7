/*
 * Shows a fixed list of User accounts, one row per account labelled with its email, and reports a
 * tap on a row to the listener together with that row's User. The adapter never changes the list
 * itself, so the item count is always the list size given at construction.
 */
package it.iol.mail.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleItemBinding2
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User

class AccountSettingsListAdapter(
    private val accounts: List<User>,
    val listener: OnItemClickListener
): RecyclerView.Adapter<AccountSettingsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: SimpleItemBinding2 = DataBindingUtil.inflate(
                inflater, R.layout.account_settings_item, parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int{
        return accounts.size
    }

    inner class ViewHolder(val binding: SimpleItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click lambda captures the position passed here, so a tap reports whichever account
         * was at that index when the row was last bound.
         */
        fun bind(position: Int) {
            binding.labelText.text = accounts[position].email
            binding.container.setOnClickListener({
                listener.onItemClick(accounts[position])
            })
        }
    }

    /**
     * Implemented by the screen that owns the list to react to an account being chosen.
     */
    interface OnItemClickListener {
        fun onItemClick(user: User)
    }
}
