/*
 * Serializable model of smart-inbox categories, which may be null: an enabled flag plus a list of
 * categories, each with id, name, description and active flag.
 */
package it.iol.mail.domain

import java.io.Serializable

data class OxSmartInbox(val categories: Categories?) : Serializable {
    data class Categories(
        val enabled: Boolean,
        val list: List<Category>
    ) : Serializable {
        data class Category(
            val id: String,
            val name: String,
            val description: String,
            val active: Boolean
        ) : Serializable
    }

    /**
     * PRINCIPALE maps to "general"; every other type maps to its own name in lowercase.
     */
    enum class CategoryType(val value: String) {
        PRINCIPALE("general"),
        OFFERTE("offerte"),
        ORDINI("ordini"),
        PRENOTAZIONI("prenotazioni"),
        SOCIAL("social"),
        UTENZE("utenze"),
        CUSTOM1("custom1"),
        CUSTOM2("custom2")
    }
}
