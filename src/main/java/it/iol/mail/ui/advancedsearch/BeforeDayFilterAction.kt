/*
 * Applies an end-date choice by reading the picker's own selection, showing it on the popup's
 * end-date label, and setting it as the view model's before-day filter. A null selection clears
 * the filter.
 */
package it.iol.mail.ui.advancedsearch

import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Date

internal class BeforeDayFilterAction(
    private val datePicker: MaterialDatePicker<Long>,
    private val fragment: IOLTabMailFragment,
) : Function1<Long?, Unit> {
    override fun invoke(selectedDate: Long?) {
        // The callback argument is not used; the timestamp comes from the picker itself.
        val selectedDateTimestamp = datePicker.selection
        fragment.setDateLabel(selectedDateTimestamp, fragment.popupBinding?.selectDateLabelEnd)
        fragment.viewModel.setBeforeDayFilter(
            selectedDateTimestamp?.let { timestamp ->
                Date(timestamp)
            },
        )
    }
}
