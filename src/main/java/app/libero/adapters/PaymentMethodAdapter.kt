/*
 * Renders PaymentMethodItem rows as three holder kinds, chosen from each item's viewType: credit
 * card rows (header and cards), PayPal rows (header and accounts) and add-method rows. The adapter
 * passes itself as the listener to every holder. Selections therefore come back through
 * onPaymentMethodSelected, which clears the selected flag on the other items, rebinds the whole
 * list and only then forwards the item to the outer listener. The selected flags live on the items
 * and set the radio states on each bind.
 */
package app.libero.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextButtonBinding as LayoutPaymentMethodItemAddPaymentBinding
import app.databinding2.GridBindingBase as LayoutPaymentMethodItemCreditCardBinding
import app.databinding2.PaymentMethodBinding3 as LayoutPaymentMethodItemPaypalBinding
import app.libero.adapters.PaymentMethodItem.AddCreditCardItem
import app.libero.adapters.PaymentMethodItem.AddPayPalItem
import app.libero.adapters.PaymentMethodItem.CreditCardHeaderItem
import app.libero.adapters.PaymentMethodItem.CreditCardItem
import app.libero.adapters.PaymentMethodItem.PayPalHeaderItem
import app.libero.adapters.PaymentMethodItem.PayPalItem
import it.telberio.mail.services.R
import ui.CreditCardStyler
import logging.Logger2

class PaymentMethodAdapter(
    val items: ArrayList<PaymentMethodItem>,
    private val listener: PaymentMethodListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PaymentMethodListener {
    /**
     * The loop compares with !=, so any item equal to the chosen one keeps its flag. A
     * CreditCardItem with an equal paymentMethod is such an item. The chosen item's own flag is
     * not set here. Example: with [header, card A, add card] and card A chosen, header and add
     * card become unselected.
     */
    override fun onPaymentMethodSelected(item: PaymentMethodItem) {
        for (i in items) {
            if (i != item)
                i.selected = false
        }
        // Rebinds every row so each radio shows the cleared flags, before the outer listener runs.
        notifyDataSetChanged()
        listener.onPaymentMethodSelected(item)
    }

    /**
     * Each onCreateViewHolder call overwrites all three fields. Every holder keeps its own binding
     * reference, so these fields hold only the latest inflations.
     */
    private lateinit var creditCardBinding: LayoutPaymentMethodItemCreditCardBinding
    private lateinit var payPalBinding: LayoutPaymentMethodItemPaypalBinding
    private lateinit var addPaymentBinding: LayoutPaymentMethodItemAddPaymentBinding

    /**
     * Sealed, so the when in onBindViewHolder covers all three holder kinds without an else.
     */
    sealed class PaymentMethodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class CreditCardViewHolder(
            val binding: LayoutPaymentMethodItemCreditCardBinding,
            val listener: PaymentMethodListener
        ) : PaymentMethodViewHolder(binding.root)

        class PayPalViewHolder(
            val binding: LayoutPaymentMethodItemPaypalBinding,
            val listener: PaymentMethodListener
        ) : PaymentMethodViewHolder(binding.root)

        class AddPaymentViewHolder(
            val binding: LayoutPaymentMethodItemAddPaymentBinding,
            val listener: PaymentMethodListener
        ) : PaymentMethodViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Every holder returned by onCreateViewHolder is a PaymentMethodViewHolder, so this cast
        // holds for those views.
        val baseHolder = holder as PaymentMethodViewHolder

        when (baseHolder) {
            is PaymentMethodViewHolder.AddPaymentViewHolder -> {
                val binding = baseHolder.binding
                // The whole add row is the click target. The item it forwards is the one bound at
                // this position.
                binding.root.setOnClickListener {
                    baseHolder.listener.onPaymentMethodSelected(item)
                }
                val context = binding.iconButton.context

                when (item) {
                    // AddCreditCardItem and AddPayPalItem are objects, so these branches match by
                    // equality with the single instance.
                    AddCreditCardItem -> {
                        binding.textView.text =
                            context.getString(R.string.add_credit_cart_payment_method)
                    }

                    AddPayPalItem -> {
                        binding.textView.text = context.getString(R.string.add_paypal_payment_method)
                    }

                    else -> {
                        Logger2.error("Invalid item $item for AddPaymentViewHolder")
                    }
                }
            }

            is PaymentMethodViewHolder.CreditCardViewHolder -> {
                val binding = baseHolder.binding
                // The listener is attached before isChecked is assigned. The assignment below
                // therefore reaches this new listener whenever it changes the checked state.
                binding.selectRadio.setOnCheckedChangeListener(CommandDelete(baseHolder, item))
                binding.selectRadio.isChecked = item.selected

                when (item) {
                    // The header row hides title, subtitle and close button while keeping their
                    // space, and shows only the grid.
                    CreditCardHeaderItem -> {
                        binding.titleView.visibility = View.INVISIBLE
                        binding.subtitleView.visibility = View.INVISIBLE
                        binding.closeButton.visibility = View.INVISIBLE
                        binding.gridLayout.visibility = View.VISIBLE
                    }

                    is CreditCardItem -> {
                        binding.titleView.text = item.paymentMethod.suffix
                        // The subtitle is expireMm, a slash, then expireYear, as stored and
                        // without padding.
                        binding.subtitleView.text =
                            "${item.paymentMethod.expireMm}/${item.paymentMethod.expireYear}"

                        binding.gridLayout.visibility = View.INVISIBLE
                        binding.closeButton.visibility = View.VISIBLE
                        binding.subtitleView.visibility = View.VISIBLE

                        CreditCardStyler.applyCardBrandBackground(binding.closeButton, item.paymentMethod.type)
                    }

                    else -> Logger2.error("Invalid item $item for CreditCardViewHolder")
                }
            }

            is PaymentMethodViewHolder.PayPalViewHolder -> {
                val binding = baseHolder.binding
                // Same order as the credit card row: the new listener is in place before the
                // checked state is set.
                binding.paypalRadio.setOnCheckedChangeListener(PayPalCheckedChangeListener(baseHolder, item))
                binding.paypalRadio.isChecked = item.selected

                when (item) {
                    PayPalHeaderItem -> {
                        binding.rightLabel.visibility = View.INVISIBLE
                    }

                    is PayPalItem -> {
                        binding.rightLabel.visibility = View.VISIBLE
                        binding.rightLabel.text = item.paymentMethod.email
                    }

                    else -> {
                        Logger2.error("Invalid item $item for PayPalViewHolder")
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        creditCardBinding = DataBindingUtil.inflate(inflater, R.layout.payment_method_item_credit_card, parent, false)
        payPalBinding = DataBindingUtil.inflate(inflater, R.layout.payment_method_item_paypal, parent, false)
        addPaymentBinding =
            DataBindingUtil.inflate(inflater, R.layout.payment_method_item_add_payment, parent, false)

        // The mapping follows PaymentMethodItem: 1 and 2 are the credit card header and cards, 3
        // and 6 are the two add rows, and 4 and 5 are the PayPal header and accounts. Any other
        // value throws IllegalArgumentException.
        return when (viewType) {
            1,
            2 -> PaymentMethodViewHolder.CreditCardViewHolder(
                creditCardBinding,
                this
            )

            3,
            6 -> PaymentMethodViewHolder.AddPaymentViewHolder(
                addPaymentBinding,
                this
            )

            4,
            5 -> PaymentMethodViewHolder.PayPalViewHolder(
                payPalBinding,
                this
            )

            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }

    }
}
