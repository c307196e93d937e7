/*
 * Maps domain operation types onto the numeric codes the premium API expects, one constant per
 * operation.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.OperationType
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * rawValue repeats each constant's JsonProperty code, so toString and Jackson serialization
 * produce the same text.
 */
enum class PaytipperCompileOperationType(private val rawValue: String) {
    @JsonProperty("1")
    BOLLETTINO("1"),

    @JsonProperty("3")
    MAV("3"),

    @JsonProperty("4")
    RAV("4"),

    @JsonProperty("5")
    PAGO_PA("5"),

    @JsonProperty("7")
    FRECCIA("7"),

    @JsonProperty("11")
    BOLLO_AUTO("11");

    companion object {
        /**
         * The when has no fallback branch, so it must name every OperationType constant.
         */
        fun fromDomain(env: OperationType) = when (env) {
            OperationType.BOLLETTINO -> BOLLETTINO
            OperationType.MAV -> MAV
            OperationType.RAV -> RAV
            OperationType.PAGO_PA -> PAGO_PA
            OperationType.FRECCIA -> FRECCIA
            OperationType.BOLLO_AUTO -> BOLLO_AUTO
        }
    }

    override fun toString() = rawValue
}
