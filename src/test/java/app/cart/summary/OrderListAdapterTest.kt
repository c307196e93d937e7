/*
 * Binds one row of OrderListAdapter by hand, without a RecyclerView, and checks its texts and its
 * click callback. A second test checks how a price is formatted.
 */
package app.cart.summary

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import format.AddressFormatter
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.GetOrderListItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The club's order list: each row shows the order number and its state, and tapping the row's
 * link reports the order's id (not its position) to open its details.
 */
@RunWith(RobolectricTestRunner::class)
class OrderListAdapterTest {

    @Test
    fun aRowShowsTheOrderAndItsLinkOpensThatOrder() {
        val orders = arrayListOf(
            GetOrderListItem(501, null, 20f, 20f, 18f, 2f, 18.5f, "Spedito", 9001),
            GetOrderListItem(502, null, 10f, 10f, 10f, 0f, 10f, "In lavorazione", 9002)
        )
        val opened = mutableListOf<Int>()
        // The callback only records what it receives, so the assertion can tell an order id from a
        // row position.
        val adapter = OrderListAdapter(orders) { opened += it }
        // The row is inflated from this parent's context, which carries the services library's
        // theme.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MailServices))

        val holder = adapter.onCreateViewHolder(parent, 0)
        // Position 1 binds the second order, whose id 502 differs from the position, so a callback
        // fed the position would report 1.
        adapter.onBindViewHolder(holder, 1)

        assertEquals(2, adapter.itemCount)
        assertEquals("502", holder.binding.descriptionText.text.toString())
        assertEquals("In lavorazione", holder.binding.footerText.text.toString())
        // The click goes on the subtitle view, the row's link, not on the row itself.
        holder.binding.subtitleText.performClick()
        assertEquals(listOf(502), opened)
    }

    @Test
    fun pricesUseTwoDecimalsWithTheDecimalComma() {
        // 18.5 becomes "18,50": padded to two decimals, with a comma as the separator.
        assertEquals("18,50", AddressFormatter.formatPrice(18.5f))
    }
}
