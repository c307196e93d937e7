package it.iol.mail.models

import it.iol.mail.domain.SmartInboxConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartInboxConfigDTO(

    @Json(name = "free")
    val free: SmartInboxProfileDTO,
    @Json(name = "plus")
    val plus: SmartInboxProfileDTO

) {
    /**
     * Both profiles are non-null and converted one by one; the mapping adds no defaults or checks.
     */
    fun toDomain(): SmartInboxConfig = SmartInboxConfig(
        free = free.toDomain(),
        plus = plus.toDomain()
    )

    /**
     * Neither flag has a default, so JSON missing "active" or "default" cannot produce this class.
     */
    @JsonClass(generateAdapter = true)
    data class SmartInboxProfileDTO(

        @Json(name = "active")
        val active: Boolean,
        @Json(name = "default")
        val default: Boolean

    ) {
        fun toDomain(): SmartInboxConfig.SmartInboxProfile = SmartInboxConfig.SmartInboxProfile(
            active = active,
            default = default
        )
    }
}
