/*
 * Shows a row of toggle buttons from label and selected pairs, one button per pair. A click
 * reports the button's position to onItemClick. The selected look, bold or regular text, comes
 * from the stored pairs, which this adapter never changes after construction.
 */
package app.cart.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ToggleButtonBinding
import it.telberio.mail.services.R

class GifCardTypeAdapter(
    list: ArrayList<Pair<String, Boolean>>,
    private val onItemClick: (selectedIndex: Int) -> Unit
) :
    RecyclerView.Adapter<GifCardTypeAdapter.GifCardTypeViewHolder>() {

    private lateinit var binding: ToggleButtonBinding
    /**
     * A copy, so changes the caller later makes to its own list do not reach these rows.
     */
    private val items = ArrayList<Pair<String, Boolean>>(list)

    class GifCardTypeViewHolder(val binding: ToggleButtonBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GifCardTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = ToggleButtonBinding.inflate(inflater, parent, false)
        return GifCardTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GifCardTypeViewHolder, position: Int) {
        with(holder.binding.toggleButton) {
            text = items[position].first
            isSelected = items[position].second
            setOnClickListener {
                // Sends the position captured at bind time; selection is not updated here, so the
                // caller decides what the index means.
                onItemClick.invoke(position)
            }
            // Set on every bind, because a reused button could still carry the other style from an
            // earlier row.
            if (this.isSelected) TextViewCompat.setTextAppearance(this, R.style.Text02Bold)
            else TextViewCompat.setTextAppearance(this, R.style.Text02)
        }
    }

    override fun getItemCount(): Int = items.count()

}
