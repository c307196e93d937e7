/*
 * Builds the request body for compiling a payment. fromDomain copies the operation type and email
 * from the domain arguments and converts the fields variant into its matching wire type. toString
 * then emits the whole body as a serialized string.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import com.fasterxml.jackson.annotation.JsonProperty

data class PaytipperCompileData(
    @JsonProperty("operation_type") val operationType: PaytipperCompileOperationType,
    @JsonProperty("email") val email: String,
    @JsonProperty("fields") val fields: Fields
) {
    /**
     * Replaces the data-class default, so string interpolation yields the writeValueAsString
     * output of this object.
     */
    override fun toString(): String = writeValueAsString(this)

    companion object {
        fun fromDomain(data: PaytipperCompileArgs) =
            PaytipperCompileData(
                operationType = PaytipperCompileOperationType.fromDomain(data.operationType),
                email = data.email,
                fields = when (val fields = data.fields) {
                    is PaytipperCompileFields.FieldsBollettino -> Fields.FieldsBollettino.fromDomain(
                        fields
                    )
                    is PaytipperCompileFields.FieldsBolloAuto -> Fields.FieldsBolloAuto.fromDomain(
                        fields
                    )
                    is PaytipperCompileFields.FieldsMavRav -> Fields.FieldsMavRav.fromDomain(
                        fields
                    )
                    is PaytipperCompileFields.FieldsPagoPA -> Fields.FieldsPagoPA.fromDomain(
                        fields
                    )
                    is PaytipperCompileFields.FieldsFreccia -> Fields.FieldsFreccia.fromDomain(
                        fields
                    )
                }
            )
    }
}
