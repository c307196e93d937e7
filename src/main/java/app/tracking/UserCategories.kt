package app.tracking

import java.util.Date

/**
 * @property customCategories A map of all the custom categories. Key is the custom category ID,
 * value is the string value to set to this category.
 */
data class UserCategories(
    val customCategories: Map<Int, String> = emptyMap(),
    val gender: Gender? = null,
    val birthday: Date? = null,
    val city: String? = null,
    val country: String? = null,
    val emailAddress: String? = null,
    val emailReceiverId: String? = null,
    val firstName: String? = null,
    val customerId: String? = null,
    val lastName: String? = null,
    val phoneNumber: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val zipCode: String? = null,
    val newsletterSubscribed: Boolean = false,
) {
    /**
     * A null gender leaves it unset, while UNKNOWN is an explicit value of its own, so the two are
     * not interchangeable.
     */
    enum class Gender {
        UNKNOWN,
        MALE,
        FEMALE,
    }
}
