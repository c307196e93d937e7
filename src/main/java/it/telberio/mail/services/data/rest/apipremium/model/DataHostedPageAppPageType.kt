/*
 * Maps page types to lowercase strings in both directions. Jackson uses the JsonProperty names for
 * JSON, toString gives the same raw value, and fromDomain turns the domain page type into its
 * matching constant.
 */
package it.telberio.mail.services.data.rest.apipremium.model

import it.telberio.mail.services.domain.model.MirilioPageType
import com.fasterxml.jackson.annotation.JsonProperty

enum class DataHostedPageAppPageType(private val rawValue: String) {

    /**
     * With JsonProperty, the JSON value is "premium" and not the constant name PREMIUM, whether
     * reading or writing.
     */
    @JsonProperty("premium")
    PREMIUM("premium"),

    @JsonProperty("fun")
    FUN("fun"),

    @JsonProperty("deal")
    DEAL("deal");

    /**
     * Code that builds strings from a constant gets its wire value, so FUN gives "fun".
     */
    override fun toString(): String {
        return rawValue;
    }

    companion object {

        /**
         * The exhaustive when stops compiling if a new MirilioPageType lacks a mapping.
         */
        fun fromDomain(env: MirilioPageType) : DataHostedPageAppPageType {
            return when (env) {
                MirilioPageType.PREMIUM -> PREMIUM
                MirilioPageType.FUN -> FUN
                MirilioPageType.DEAL -> DEAL
            }
        }

    }


}
