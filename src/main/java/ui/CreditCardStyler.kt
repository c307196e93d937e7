/*
 * Sets the background of a card-brand button to that brand's dark drawable, falling back to a
 * plain color and an info log for types that have no drawable.
 */
package ui

import android.widget.ImageButton
import androidx.core.content.ContextCompat
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.PaymentMethod.CreditCard.CreditCardType
import timber.log.Timber

/**
 * Utility class to apply visual styling to credit card brands.
 */
object CreditCardStyler {

    /**
     * Applies the appropriate background drawable or color based on [CreditCardType].
     */
    fun applyCardBrandBackground(imageView: ImageButton, type: CreditCardType) {
        // Only VISA, Mastercard and Maestro have drawables; each branch replaces the whole
        // background.
        when (type) {
            CreditCardType.VISA -> {
                imageView.background = ContextCompat.getDrawable(imageView.context, R.drawable.visa_dark)
            }
            CreditCardType.MASTERCARD -> {
                imageView.background = ContextCompat.getDrawable(imageView.context, R.drawable.master_card_dark)
            }
            CreditCardType.MAESTRO -> {
                imageView.background = ContextCompat.getDrawable(imageView.context, R.drawable.maestro_dark)
            }
            // American Express and unknown types share the fallback, which logs the type and
            // paints the button with the color_01 solid color.
            CreditCardType.AMERICAM_EXPRESS,
            CreditCardType.UNKNOWN -> {
                Timber.i("No image for creditCartType $type")
                imageView.setBackgroundColor(ContextCompat.getColor(imageView.context, R.color.color_01))
            }
        }
    }
}
