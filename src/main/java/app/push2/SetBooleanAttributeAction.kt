package app.push2

import com.melrerel.Melrerel
import it.telberio.mpa.pusher.Pusher

/**
 * Nothing is sent on construction; each invoke sets the boolean attribute on Melrerel and maps its
 * status.
 */
internal class SetBooleanAttributeAction(
    private val pusher: Pusher,
    private val attributeName: String,
    private val attributeValue: Boolean
) : () -> PushResultStatus {

    override fun invoke(): PushResultStatus {
        pusher.logger.debug("Set attribute $attributeName with value $attributeValue")
        val requestStatus = Melrerel.instance().setAttribute(attributeName, attributeValue)
        return RequestStatusMapper.mapStatus(requestStatus)
    }
}
