/*
 * Shows the cart's suborder items as RecyclerView rows and reports user actions to
 * CartSummaryListener. Each bound row shows item details, prices scaled by quantity and any
 * shipping fee. Plus and minus buttons edit the displayed quantity and report a copied item with
 * the new quantity. Removal goes through a single confirmation dialog, reached from the remove
 * button or from the minus button when the quantity would drop to zero.
 */
package app.cart.summary

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import format.AddressFormatter
import app.databinding2.AbstractTwoButtonBinding
import app.databinding2.PriceCardBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.Suborder
import ui.ImageLoader

/**
 * The listener is public because CartQuantityClickListener calls it through the adapter.
 */
class CartSummaryAdapter(
    val listener: CartSummaryListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers fill this list directly. Rows show its quantities, so any rebind replaces quantities
     * typed in by clicks unless the list was updated.
     */
    val items = ArrayList<CartSummaryAdapterItem>()

    /**
     * Holds only the most recently inflated row. Binding uses each holder's own binding instead.
     */
    private lateinit var binding: PriceCardBinding
    /**
     * Built on a call that has an article id and cleared when dismissed. Later calls only show
     * it again if it is hidden.
     */
    private var dialog: Dialog? = null

    interface CartSummaryListener {
        fun onQuantityChanged(item: Suborder.CartItem)
        fun onItemRemoved()
        fun onItemSelected(cartArticleId: Int)
    }

    /**
     * shippingFeeSuborder is shown per row only when it is above zero.
     */
    data class CartSummaryAdapterItem(
        val shippingFeeSuborder: Float,
        val cartItem: Suborder.CartItem,
    )

    inner class CartSummaryViewHolder(
        val binding: PriceCardBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only one dialog exists at a time. While it is open or hidden, a call for another item shows
     * the existing dialog, which is still bound to the first item.
     */
    fun showRemoveConfirmation(context: Context, item: Suborder.CartItem) {
        /**
         * An item with a null idArticle opens no dialog when none exists.
         */
        if (dialog == null && item.idArticle != null) {
            val onRemoveData = {
                item.idArticle?.let { listener.onItemSelected(it) }
            }
            val onRemoveUi = {
                notifyDataSetChanged()
            }
            val removeDialog = Dialog(context)
            val dialogBinding = AbstractTwoButtonBinding.inflate(LayoutInflater.from(context), null, false)
            removeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With cancel disabled, back and outside taps do not close the dialog. Only the two
            // buttons dismiss it and clear the field.
            removeDialog.setCancelable(false)
            removeDialog.setContentView(dialogBinding.root)
            removeDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            removeDialog.setOnDismissListener { dialog = null }
            dialogBinding.titleText.text = context.getString(R.string.club_cart_remove_item_confirmation)
            dialogBinding.secondaryButton.text =
                context.getString(R.string.club_cart_remove_item_confirmation_positive_button)
            // The secondary button carries the positive label and passes the article id to
            // onItemSelected.
            dialogBinding.secondaryButton.setOnClickListener {
                onRemoveData()
                removeDialog.dismiss()
            }
            dialogBinding.primaryButton.text =
                context.getString(R.string.club_cart_remove_item_confirmation_negative_button)
            // The primary, negative button rebinds every row, which resets displayed quantities to
            // the values in items.
            dialogBinding.primaryButton.setOnClickListener {
                onRemoveUi()
                removeDialog.dismiss()
            }
            removeDialog.show()
            dialog = removeDialog
        }
        dialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        binding = PriceCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartSummaryViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The adapter creates only CartSummaryViewHolder, so this cast holds for every row.
        holder as CartSummaryViewHolder
        val cartItem = items[position].cartItem
        val shippingFee = items[position].shippingFeeSuborder
        val itemBinding = holder.binding
        // The divider is hidden on the first row and shown above every later one.
        itemBinding.actionDivider.visibility = if (position > 0) View.VISIBLE else View.GONE
        ImageLoader.loadImageWithDefaultPlaceholder(itemBinding.logoSecond, cartItem.urlImage)
        itemBinding.dropDownName.text = cartItem.brand
        itemBinding.priceButtonTV.text = cartItem.articleDescription
        val options = cartItem.options
        // Non-blank option values are joined with no separator. For example, "Red", " " and "M"
        // give "RedM". A null or empty list clears the text.
        if (null != options && options.isNotEmpty()) {
            var optionsString = ""
            for (option in options) {
                if (!option.value.isBlank()) {
                    optionsString += option.value
                }
            }
            itemBinding.brandTAV.text = optionsString
        } else {
            itemBinding.brandTAV.text = ""
        }
        itemBinding.categoryTAV.text = cartItem.quantity.toString()
        itemBinding.serviceTitleTV.visibility = if (null != cartItem.completePrice) View.VISIBLE else View.GONE
        cartItem.completePrice?.let {
            // The list price is multiplied by quantity, formatted, and placed in a struck-through
            // HTML string. For example, 10.5 and quantity 3 show 31.5.
            itemBinding.serviceTitleTV.text = HtmlCompat.fromHtml(
                itemBinding.root.context.getString(R.string.euro_format_strike, AddressFormatter.formatPrice(it * cartItem.quantity)),
                HtmlCompat.FROM_HTML_MODE_COMPACT,
            )
        }
        itemBinding.priceView.visibility = if (null != cartItem.offeredPrice) View.VISIBLE else View.GONE
        cartItem.offeredPrice?.let {
            // The offered total uses toString directly, without AddressFormatter.
            itemBinding.priceView.text = (it * cartItem.quantity).toString()
        }
        itemBinding.permanentBadgeTV.visibility = if (shippingFee > 0f) View.VISIBLE else View.GONE
        if (shippingFee > 0f) {
            itemBinding.oldPriceTV.text = itemBinding.root.context.getString(R.string.club_cart_shipping_costs)
            itemBinding.permanentBadgeTV.text = itemBinding.root.context.getString(R.string.euro_format, AddressFormatter.formatPrice(shippingFee))
        }
        // The plus and minus buttons are visible only for items with an article id, but their
        // listeners are attached for every item.
        itemBinding.imgHeader.visibility = if (cartItem.idArticle != null) View.VISIBLE else View.GONE
        itemBinding.badgeImg.visibility = if (cartItem.idArticle != null) View.VISIBLE else View.GONE
        // A new listener is attached on each bind, so it captures the current item and holder.
        itemBinding.imgHeader.setOnClickListener(CartQuantityClickListener(itemBinding, this, cartItem, holder))
        itemBinding.badgeImg.setOnClickListener {
            // The plus button has no upper limit. It builds on the displayed text, so repeated
            // clicks add up until the row is rebound.
            val quantity = itemBinding.categoryTAV.text.toString().toInt() + 1
            itemBinding.categoryTAV.text = quantity.toString()
            listener.onQuantityChanged(cartItem.copy(quantity = quantity))
        }
        // The remove button asks for confirmation whatever the quantity.
        itemBinding.actionOrCombinationBtn.setOnClickListener {
            showRemoveConfirmation(holder.binding.root.context, cartItem)
        }
    }
}
