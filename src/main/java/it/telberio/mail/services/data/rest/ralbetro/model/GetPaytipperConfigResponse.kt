package it.telberio.mail.services.data.rest.ralbetro.model

import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaySummaryConfig
import com.fasterxml.jackson.annotation.JsonProperty

data class GetPaytipperConfigResponse(
    @JsonProperty("operation_type") val configOperationType: ConfigOperationType,
    @JsonProperty("intro") val intro: Intro,
    @JsonProperty("static_fields") val staticFields: StaticFields,
) {
    data class ConfigOperationType(
        @JsonProperty("1") val type_1: ReviewData, // Bollettino
        @JsonProperty("3") val type_3: ReviewData, // MAV
        @JsonProperty("4") val type_4: ReviewData, // RAV
        @JsonProperty("5") val type_5: ReviewData, // Pago PA
        @JsonProperty("7") val type_7: ReviewData, // Freccia
        @JsonProperty("11") val type_11: ReviewData // Bollo auto
    ) {
        data class ReviewData(
            @JsonProperty("intro") val intro: Intro,
            @JsonProperty("section_data") val sectionData: List<LabelField>,
            @JsonProperty("section_user") val sectionUser: List<LabelField>,
            @JsonProperty("section_payment") val sectionPayment: List<LabelField>
        ) {
            /**
             * Carries only the data-section title, and inside ReviewData it shadows the outer
             * Intro, which carries the other two titles.
             */
            data class Intro(@JsonProperty("section_data") val sectionData: String)
            data class LabelField(@JsonProperty("label") val label: String,
                                  @JsonProperty("key") val key: String)
        }
    }

    /**
     * Gives the user and payment section titles, which are used for every operation type.
     */
    data class Intro(@JsonProperty("section_user") val sectionUser: String,
                     @JsonProperty("section_payment") val sectionPayment: String)

    /**
     * Label and value pairs with no key, added to the payment section of every mapped config.
     */
    data class StaticFields(@JsonProperty("section_payment") val sectionPayment: List<StaticField>) {
        data class StaticField(@JsonProperty("label") val label: String,
                               @JsonProperty("value") val value: String)
    }

    /**
     * Only the data-section title comes from the per-type block. Example: with two static_fields
     * entries, each of the six configs gets those same two static fields in its payment section,
     * in JSON order.
     */
    private fun mapWithOperationType(reviewData: ConfigOperationType.ReviewData): PaySummaryConfig.Config {
        return PaySummaryConfig.Config(
            sectionData = PaySummaryConfig.PaySummarySection(
                title = reviewData.intro.sectionData,
                fields = reviewData.sectionData.map { PaySummaryConfig.LabelField(it.label, it.key) }
            ),
            sectionUser = PaySummaryConfig.PaySummarySection(
                title = intro.sectionUser,
                fields = reviewData.sectionUser.map { PaySummaryConfig.LabelField(it.label, it.key) }
            ),
            sectionPayment = PaySummaryConfig.PaySummarySection(
                title = intro.sectionPayment,
                fields = reviewData.sectionPayment.map { PaySummaryConfig.LabelField(it.label, it.key) },
                staticFields = staticFields.sectionPayment.map { PaySummaryConfig.StaticField(it.label, it.value)}
            )
        )
    }

    /**
     * Each call rebuilds all six configs from the parsed data.
     */
    fun toDomain() : PaySummaryConfig {
        // Holds exactly six entries, one per configured type, each a built Config. Operation
        // types not listed here have no key in the map.
        val map : HashMap<OperationType, PaySummaryConfig.Config> = hashMapOf(
            OperationType.BOLLETTINO to mapWithOperationType(configOperationType.type_1),
            OperationType.MAV to mapWithOperationType(configOperationType.type_3),
            OperationType.RAV to mapWithOperationType(configOperationType.type_4),
            OperationType.PAGO_PA to mapWithOperationType(configOperationType.type_5),
            OperationType.FRECCIA to mapWithOperationType(configOperationType.type_7),
            OperationType.BOLLO_AUTO to mapWithOperationType(configOperationType.type_11)
        )
        return PaySummaryConfig(map)
    }
}
