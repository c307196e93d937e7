/*
 * Feeds a ViewPager2 with one MailDetailFragment per message identifier held in a replaceable
 * list. Item ids come from each identifier's hashCode, which FragmentStateAdapter uses to decide
 * which saved fragments to keep after changes.
 */
package it.iol.mail.ui.maildetailpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import it.iol.mail.data.source.local.database.entities.IOLMessageIdentifier
import it.iol.mail.ui.maildetail.MailDetailFragment

class PagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    messages: List<IOLMessageIdentifier>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var messages = messages

    fun updateMessages(messages: List<IOLMessageIdentifier>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    fun getMessage(position: Int): IOLMessageIdentifier? {
        return messages.getOrNull(position)
    }

    /**
     * Drops every entry with this id but notifies only the first match's position; an absent id
     * changes nothing.
     */
    fun removeItems(itemToRemoveId: Long) {
        messages.indexOfFirst {
            val contains = (it.id == itemToRemoveId)
            contains
        }.takeIf { it != -1 }?.let {
            messages = messages.filter {
                it.id != itemToRemoveId
            }
            notifyItemRemoved(it)
        }
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemId(position: Int): Long {
        return messages[position].hashCode().toLong()
    }

    /**
     * Must derive ids exactly as getItemId does, or fragments for messages still present get
     * discarded.
     */
    override fun containsItem(itemId: Long): Boolean {
        return messages.map { it.hashCode().toLong() }.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment =
        MailDetailFragment.newInstance(message = messages[position], forceAdvRefresh = true)
}
