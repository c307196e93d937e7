package app.push2

import com.melrerel.Melrerel
import it.telberio.mpa.pusher.Pusher
import java.util.Date

/**
 * Nothing is sent on construction; each invoke sets the date attribute on Melrerel and maps the
 * returned status.
 */
internal class SetDateAttributeAction(
    private val pusher: Pusher,
    private val attributeName: String,
    private val attributeValue: Date
) : () -> PushResultStatus {

    override fun invoke(): PushResultStatus {
        pusher.logger.debug("Set attribute $attributeName with value $attributeValue")
        val requestStatus = Melrerel.instance().setAttribute(attributeName, attributeValue)
        return RequestStatusMapper.mapStatus(requestStatus)
    }
}
