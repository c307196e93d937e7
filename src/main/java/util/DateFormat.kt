package util

import java.util.Date
import utils.ContextUtils

/** The date as day/month/year, as the search rows show an attachment's or an older mail's date. */
fun Date.formatDate(): String = ContextUtils.formatAttachmentDate(this)
