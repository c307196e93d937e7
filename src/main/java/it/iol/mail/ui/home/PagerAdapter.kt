/*
 * Supplies one NewListingFragment for each folder in a list that it keeps and changes in place.
 */
package it.iol.mail.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.ui.listing.NewListingFragment

class PagerAdapter(
    fm: FragmentManager,
    behavior: Int,
    private var folders: ArrayList<FolderDisplayUiModel>
) :
    FragmentStatePagerAdapter(fm, behavior) {

    override fun getItem(position: Int): Fragment {
        return NewListingFragment.newInstance(
            folders[position]
        )
    }

    override fun getCount(): Int {
        return folders.size
    }

    fun getFolder(position: Int): FolderDisplayUiModel {
        return folders[position]
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so the
     * pages show a new folder list even when positions stay the same.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun setFolders(list: List<FolderDisplayUiModel>) {
        // The ArrayList passed to the constructor is cleared and refilled, so the caller's list
        // changes too.
        folders.clear()
        folders.addAll(list)
        notifyDataSetChanged()
    }
}
