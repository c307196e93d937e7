package ui

import it.telberio.mail.services.domain.model.PaytipperCompileFields

/**
 * Utility class for handling Paytipper compilation fields.
 */
object PaytipperFieldsUtils {

    /**
     * Builds the full name of the payer based on the field variant.
     */
    fun buildPayerFullName(fields: PaytipperCompileFields): String {
        // Bollettino keeps the names under payer; the other variants hold them directly. A blank
        // first name leaves a leading space.
        return when (fields) {
            is PaytipperCompileFields.FieldsBollettino -> "${fields.payer.firstName} ${fields.payer.lastName}"
            is PaytipperCompileFields.FieldsMavRav -> "${fields.firstName} ${fields.lastName}"
            is PaytipperCompileFields.FieldsBolloAuto -> "${fields.firstName} ${fields.lastName}"
            is PaytipperCompileFields.FieldsFreccia -> "${fields.firstName} ${fields.lastName}"
            is PaytipperCompileFields.FieldsPagoPA -> "${fields.firstName} ${fields.lastName}"
        }
    }
}
