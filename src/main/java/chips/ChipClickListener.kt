package chips

import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import it.telberio.mail.services.R
import it.telberio.mail.services.utils.ChipFlow

/**
 * An order chip's tap on the club filters: the chip before selected (the flow's selectedPosition,
 * found in the container by its id in chipIds) goes back to the plain look, the tapped chip is
 * selected and highlighted, the flow records its position and onSelected gets its index.
 */
class ChipClickListener(
    private val chipFlow: ChipFlow,
    private val index: Int,
    private val chip: Chip,
    private val onSelected: (Int) -> Unit,
    private val container: ViewGroup,
    private val chipIds: IntArray,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        chipFlow.selectedPosition?.let { container.findViewById<Chip>(chipIds[it]) }?.let {
            it.isSelected = false
            it.setChipBackgroundColorResource(R.color.color_03)
        }
        chip.isSelected = true
        chip.setChipBackgroundColorResource(R.color.color_16)
        chipFlow.selectedPosition = index
        onSelected(index)
    }
}
