/*
 * Shows the list of users with their theme colors in a RecyclerView through data binding, and
 * sends taps on a row back to a ColorUsersInterface callback. The diff callback treats rows with
 * the same user id as the same item, and redraws a row when its id, email or theme color changes.
 */
package it.iol.mail.ui.colorusers

import app.attachment.BaseBindingAdapter
import app.attachment.BindingViewHolder
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ColorUsersBaseBinding
import it.iol.mail.R

class ColorUsersAdapter(
    private var mCallback: ColorUsersInterface,
    private val context: Context
) :
    BaseBindingAdapter<ColorUsersItem, ViewDataBinding>(diffCallback = object :
        DiffUtil.ItemCallback<ColorUsersItem>() {

        override fun areItemsTheSame(oldItem: ColorUsersItem, newItem: ColorUsersItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ColorUsersItem, newItem: ColorUsersItem) =
            oldItem == newItem
    }) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.user_colors_item, parent, false, null)

    override fun bind(binding: ViewDataBinding, item: ColorUsersItem) {
        // Any other binding type is left untouched, so no item is set on it.
        if (binding is ColorUsersBaseBinding) {
            binding.colorUserItem = item
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // The item is set again here because bind gets no access to the callback. The listener is
        // added at the same time; if the view has no binding, nothing is set.
        DataBindingUtil.getBinding<ColorUsersBaseBinding>(holder.itemView)?.apply {
            this.colorUserItem = getItem(position)
            this.colorUsersListener = mCallback
        }

    }
}
