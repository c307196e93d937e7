package cart.invoice

import app.databinding2.AppBarBinding
import app.databinding2.PaymentMethodBinding2

/*
 * The cart summary's views (fragment_cart_summary, bound by PaymentMethodBinding2) under the names
 * the cart summary screen and its handlers use for them.
 */

/** The saved payment method's card (logo, number), which opens the payment method list. */
val PaymentMethodBinding2.paymentMethodLayout get() = userPaymentMethodLayout

/** The general terms and privacy links. */
val PaymentMethodBinding2.agreementText get() = privacyText

/** The civil code's art. 1341/1342 clauses, with their consent box. */
val PaymentMethodBinding2.codiceCivileText get() = clausesText
val PaymentMethodBinding2.codiceCivileView get() = checkConsent

/** The cart item's duration, under its title. */
val PaymentMethodBinding2.settingsText get() = cartItemDescription

/** The promo text. */
val PaymentMethodBinding2.errorText get() = promoText

val PaymentMethodBinding2.payButton get() = confirmButton

val AppBarBinding.toolbar get() = appBar
