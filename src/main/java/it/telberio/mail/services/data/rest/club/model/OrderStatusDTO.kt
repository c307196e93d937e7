/*
 * Wire form of order statuses as the numeric codes 0 to 16, with fromDomain mapping each domain
 * OrderStatus to its code. Jackson reads and writes each constant by its @JsonProperty name, the
 * code as a string, while rawValue and value give the same code as an Int.
 */
package it.telberio.mail.services.data.rest.club.model

import it.telberio.mail.services.domain.model.OrderStatus

import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each constant's name, JSON name and rawValue carry the same number. For example, _5 is written
 * as "5" and has rawValue 5. Keep all three in step when adding a code.
 */
enum class OrderStatusDTO(val rawValue: Int) {
    @JsonAlias("0")
    @JsonProperty("0")
    _0(0),

    @JsonAlias("1")
    @JsonProperty("1")
    _1(1),

    @JsonAlias("2")
    @JsonProperty("2")
    _2(2),

    @JsonAlias("3")
    @JsonProperty("3")
    _3(3),

    @JsonAlias("4")
    @JsonProperty("4")
    _4(4),

    @JsonAlias("5")
    @JsonProperty("5")
    _5(5),

    @JsonAlias("6")
    @JsonProperty("6")
    _6(6),

    @JsonAlias("7")
    @JsonProperty("7")
    _7(7),

    @JsonAlias("8")
    @JsonProperty("8")
    _8(8),

    @JsonAlias("9")
    @JsonProperty("9")
    _9(9),

    @JsonAlias("10")
    @JsonProperty("10")
    _10(10),

    @JsonAlias("11")
    @JsonProperty("11")
    _11(11),

    @JsonAlias("12")
    @JsonProperty("12")
    _12(12),

    @JsonAlias("13")
    @JsonProperty("13")
    _13(13),

    @JsonAlias("14")
    @JsonProperty("14")
    _14(14),

    @JsonAlias("15")
    @JsonProperty("15")
    _15(15),

    @JsonAlias("16")
    @JsonProperty("16")
    _16(16);

    val value: Int
        get() = rawValue

    companion object {
        /**
         * The when has no else, so it must cover every OrderStatus, and a new domain status stops
         * compilation until it is mapped here. For example, SPEDITO maps to _6, which is
         * serialized as "6".
         */
        fun fromDomain(orderStatus: OrderStatus): OrderStatusDTO =
            when (orderStatus) {
                OrderStatus.PAGAMENTO_NON_COMPLETATO -> _0
                OrderStatus.PAGAMENTO_RICEVUTO -> _1
                OrderStatus.NON_PROCESSATO -> _2
                OrderStatus.ANNULLATO -> _3
                OrderStatus.ELABORAZIONE -> _4
                OrderStatus.CONFERMATO -> _5
                OrderStatus.SPEDITO -> _6
                OrderStatus.CONSEGNATO -> _7
                OrderStatus.ABBANDONATO -> _8
                OrderStatus.IN_SPEDIZIONE -> _9
                OrderStatus.IN_CONSEGNA -> _10
                OrderStatus.CONSEGNA_FALLITA -> _11
                OrderStatus.CONSEGNATO_PARZIALMENTE -> _12
                OrderStatus.ARCHIVIATO -> _13
                OrderStatus.RESO -> _14
                OrderStatus.RESO_PARZIALE -> _15
                OrderStatus.DA_ANNULLARE -> _16
            }
    }
}
