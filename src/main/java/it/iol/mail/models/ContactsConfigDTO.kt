package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import it.iol.mail.domain.ContactsConfig

@JsonClass(generateAdapter = true)
data class ContactsConfigDTO(
    @Json(name = "store")
    val store: ContactPhase,
    @Json(name = "sync")
    val sync: ContactPhase,
    @Json(name = "avatar")
    val avatar: Avatar,
) {
    /**
     * Maps field by field; no value is checked or changed on the way.
     */
    fun toDomain(): ContactsConfig {
        return ContactsConfig(
            store = ContactsConfig.ContactPhase(
                timeIntervalMinutes = store.timeIntervalMinutes,
                maxContacts = store.maxContacts
            ),
            sync = ContactsConfig.ContactPhase(
                timeIntervalMinutes = sync.timeIntervalMinutes,
                maxContacts = sync.maxContacts
            ),
            avatar = ContactsConfig.Avatar(
                clearbitBlacklist = avatar.clearbitBlacklist
            )
        )
    }

    @JsonClass(generateAdapter = true)
    data class ContactPhase(
        @Json(name = "time_interval")
        val timeIntervalMinutes: Int,
        @Json(name = "max_contacts")
        val maxContacts: Int,
    )

    @JsonClass(generateAdapter = true)
    data class Avatar(
        @Json(name = "clearbit_blacklist")
        val clearbitBlacklist: List<String>,
    )
}
