/*
 * Lists orders as info rows showing id, date, euro total and status text. Only a tap on the
 * subtitle text, not the whole row, passes that order's id to onOrderClick.
 */
package app.cart.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.InfoTextBinding
import format.AddressFormatter
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.GetOrderListItem

class OrderListAdapter(
    private val orders: ArrayList<GetOrderListItem>,
    private val onOrderClick: (Int) -> Unit
) : RecyclerView.Adapter<OrderListAdapter.OrderViewHolder>() {

    /**
     * Set to the binding from the latest onCreateViewHolder call; rows are filled through each
     * holder's own binding instead.
     */
    private lateinit var binding: InfoTextBinding

    class OrderViewHolder(val binding: InfoTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = InfoTextBinding.inflate(inflater, parent, false)
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders[position]
        holder.binding.apply {
            descriptionText.text = order.idOrder.toString()
            // A null date makes the let yield null, which leaves the title empty.
            titleText.text = order.data?.let { DateConverter.formatSimpleDate(it) }
            bottomText.text = root.context.getString(
                R.string.euro_format,
                AddressFormatter.formatPrice(order.totFinal))
            footerText.text = order.statoDesc
            // The listener captures this order's id, so each rebind replaces it with the id of the
            // order now in that row.
            subtitleText.setOnClickListener { onOrderClick(order.idOrder) }
        }
    }

    override fun getItemCount(): Int = orders.count()
}
