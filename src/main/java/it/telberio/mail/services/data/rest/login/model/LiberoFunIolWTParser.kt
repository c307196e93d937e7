/*
 * Turns a JSON string into a LiberoFunIolWT. Jackson reads it into LiberoFunIolWTResponse, then
 * each field is mapped: seconds become a Date, numeric trial and plan codes become enums, and the
 * expiry string goes through DateConverter. Any failure, from malformed JSON to an unknown code,
 * is logged and yields null instead of propagating.
 */
package it.telberio.mail.services.data.rest.login.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.LiberoFunIolWT
import java.util.Date
import logging.Logger2

object LiberoFunIolWTParser {

    fun parse(token: String): LiberoFunIolWT? = try {
        // A fresh default ObjectMapper per call. By default it fails on unknown JSON properties,
        // so an unexpected key makes parse return null.
        with(ObjectMapper()) {
            (readValue(token, LiberoFunIolWTResponse::class.java)).run {
                LiberoFunIolWT(
                    ts = ts?.let { Date(it * 1000) },
                    email = email,
                    brand = brand,
                    trial = when (trial) {
                        // A missing trial stays null. A value such as 4 throws, the catch below
                        // handles it, and the whole result becomes null.
                        null -> null
                        1 -> LiberoFunIolWT.Trial.YET_TO_USE
                        2 -> LiberoFunIolWT.Trial.ONGOING
                        3 -> LiberoFunIolWT.Trial.EXPIRED
                        else -> throw IllegalArgumentException("Invalid trial value $trial")
                    },
                    planType = when (planType) {
                        // Plan codes follow the same rule as trial: null passes through, and only
                        // 1, 2 and 3 are accepted.
                        null -> null
                        1 -> LiberoFunIolWT.PlanType.MONTLY_SUB
                        2 -> LiberoFunIolWT.PlanType.ANNUAL_SUB
                        3 -> LiberoFunIolWT.PlanType.MILKA_TRIAL
                        else -> throw IllegalArgumentException("Invalid planType value $planType")
                    },
                    planExpiryDate = DateConverter.parseLiberoFunIolWTDate(planExpdate)
                )
            }
        }
    } catch (ex: Exception) {
        Logger2.logError("Unable to parse LiberoFunIolWT", ex)
        null
    }

    /**
     * Every field is nullable so that absent keys map to null. JsonProperty binds the snake_case
     * keys plan_type and plan_expdate.
     */
    data class LiberoFunIolWTResponse(
        @JsonProperty("ts")
        val ts: Long?,
        @JsonProperty("email")
        val email: String?,
        @JsonProperty("brand")
        val brand: String?,
        @JsonProperty("trial")
        val trial: Int?,
        @JsonProperty("plan_type")
        val planType: Int?,
        @JsonProperty("plan_expdate")
        val planExpdate: String?
    )
}
