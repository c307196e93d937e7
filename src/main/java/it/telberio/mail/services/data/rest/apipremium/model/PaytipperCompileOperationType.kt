package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.OperationType
import com.fasterxml.jackson.annotation.JsonProperty as w_2

/**
 * rawValue repeats each annotation's code and toString returns it, so BOLLO_AUTO prints as "11",
 * not its name. Keep both in sync.
 */
enum class PaytipperCompileOperationType(private val rawValue: String) {
    @w_2("1")
    BOLLETTINO("1"),

    @w_2("3")
    MAV("3"),

    @w_2("4")
    RAV("4"),

    @w_2("5")
    PAGO_PA("5"),

    @w_2("7")
    FRECCIA("7"),

    @w_2("11")
    BOLLO_AUTO("11");

    companion object {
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
