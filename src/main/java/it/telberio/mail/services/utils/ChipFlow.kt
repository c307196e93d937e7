package it.telberio.mail.services.utils

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow

/**
 * The flow of the club filters' order chips. It lays out the chips listed by id in referencedIds
 * and remembers which of them is selected (null while none is).
 */
class ChipFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Flow(context, attrs, defStyleAttr) {

    var selectedPosition: Int? = null
}
