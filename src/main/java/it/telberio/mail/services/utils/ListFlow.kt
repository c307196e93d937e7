package it.telberio.mail.services.utils

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.helper.widget.Flow

/**
 * The flow of the club footer: it lays out the footer chips that ClubFooterView adds to the
 * parent layout and lists by id in referencedIds.
 */
class ListFlow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Flow(context, attrs, defStyleAttr)
