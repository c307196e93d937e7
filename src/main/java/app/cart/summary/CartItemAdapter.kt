/*
 * Shows a list of cart items as image-and-text rows, one per item. Each row gets its image, brand,
 * description, a quantity line and a euro price line built from string resources.
 */
package app.cart.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageTextBinding
import format.AddressFormatter
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.Suborder
import ui2.loadImageWithDefaultPlaceholder

class CartItemAdapter(
    private val items: ArrayList<Suborder.CartItem>
) : RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder>() {

    /**
     * Set to the binding from the latest onCreateViewHolder call; rows are filled through each
     * holder's own binding instead.
     */
    private lateinit var binding: ImageTextBinding

    class CartItemViewHolder(val binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ImageTextBinding.inflate(inflater, parent, false)
        return CartItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartItemViewHolder, position: Int) {
        items[position].apply {
            with(holder.binding) {
                iconImage.loadImageWithDefaultPlaceholder(urlImage)
                subtitleText.text = brand
                titleText.text = articleDescription
                valueText.text = root.context.getString(
                    R.string.libero_club_my_order_quantity,
                    quantity
                )
                // When offeredPrice is null, the let yields null, and that null is passed as the
                // format argument to euro_format.
                footerText.text = root.context.getString(
                    R.string.euro_format,
                    offeredPrice?.let { AddressFormatter.formatPrice(it) })
            }
        }
    }

    /**
     * Counts the list passed to the constructor; this adapter never adds to it or removes from it.
     */
    override fun getItemCount(): Int = items.count()

}
