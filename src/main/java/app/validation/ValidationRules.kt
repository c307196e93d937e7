/*
 * Builds validation rules that pair a localized error message from resources with a predicate.
 * Each predicate returns true when the value fails the rule.
 */
package app.validation

import android.content.Context
import android.text.TextUtils
import android.util.Patterns
import it.iol.mail.R

class ValidationRules(context: Context) {
    val requiredRule = ValidationRule(
        context.getString(R.string.validation_error_field_required),
        RequiredPredicate)

    val emailRule = ValidationRule(
        context.getString(R.string.validation_error_email_invalid),
        EmailInvalidPredicate)

    val phoneRule = ValidationRule(
        context.getString(R.string.validation_error_field_phone_number_invalid),
        PhoneInvalidPredicate)

    object RequiredPredicate : Function1<String?, Boolean> {
        override fun invoke(value: String?): Boolean =
            value.isNullOrBlank()
    }

    object EmailInvalidPredicate : Function1<String?, Boolean> {
        /**
         * A null value becomes the text "null" through toString, and the email pattern rejects it,
         * so null counts as invalid.
         */
        override fun invoke(value: String?): Boolean =
            !Patterns.EMAIL_ADDRESS.matcher(value.toString()).matches()
    }

    object PhoneInvalidPredicate : Function1<String?, Boolean> {
        /**
         * Null passes this check, so pair it with requiredRule when the field must be filled.
         * "+39" fails because "+" is not a digit.
         */
        override fun invoke(value: String?): Boolean =
            value != null && !TextUtils.isDigitsOnly(value)
    }
}
