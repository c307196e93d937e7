package it.telberio.mpa.tracker

import caldalin.android.sdk.events.eventParams.UserCategories as CaldalinUserCategories

/**
 * User information container.
 * It used for events such as:
 * [PageViewEvent]
 */
data class UserCategories @JvmOverloads constructor(
    var customCategories: Map<Int, String> = mapOf(),
    var gender: Gender? = null,
    var birthday: Birthday? = null,
    var city: String? = null,
    var country: String? = null,
    var emailAddress: String? = null,
    var emailReceiverId: String? = null,
    var firstName: String? = null,
    var customerId: String? = null,
    var lastName: String? = null,
    var phoneNumber: String? = null,
    var street: String? = null,
    var streetNumber: String? = null,
    var zipCode: String? = null,
    var newsletterSubscribed: Boolean = false
) : CaldalinObjectWrapper<CaldalinUserCategories> {

    /**
     * Used to differentiate users based on their gender.
     */
    enum class Gender {
        UNKNOWN,
        MALE,
        FEMALE;
    }

    /**
     * Used to differentiate users based on their birthday.
     */
    data class Birthday(
        val day: Int,
        val month: Int,
        val year: Int
    ) {
        /**
         * Values pass through in day, month, year order with no range check, so e.g. month 13
         * reaches the Caldalin object unchanged.
         */
        fun toCaldalin() = CaldalinUserCategories.Birthday(
            day,
            month,
            year
        )
    }

    /**
     * Return User Categories object translated to its Caldalin representation
     */
    override fun toCaldalin() = CaldalinUserCategories(
        customCategories = customCategories
    ).apply {
        // The when lists every constant plus null, so adding a Gender constant breaks compilation
        // until it is mapped here. A null gender stays null.
        this.gender = when (this@UserCategories.gender) {
            Gender.UNKNOWN -> CaldalinUserCategories.Gender.UNKNOWN
            Gender.MALE -> CaldalinUserCategories.Gender.MALE
            Gender.FEMALE -> CaldalinUserCategories.Gender.FEMALE
            null -> null
        }
        // The birthday is converted only when set, otherwise it stays null.
        this.birthday = this@UserCategories.birthday?.toCaldalin()
        // The remaining string fields are assigned one to one, and nulls are assigned as null.
        this.city = this@UserCategories.city
        this.country = this@UserCategories.country
        this.emailAddress = this@UserCategories.emailAddress
        this.emailReceiverId = this@UserCategories.emailReceiverId
        this.firstName = this@UserCategories.firstName
        this.customerId = this@UserCategories.customerId
        this.lastName = this@UserCategories.lastName
        this.phoneNumber = this@UserCategories.phoneNumber
        this.street = this@UserCategories.street
        this.streetNumber = this@UserCategories.streetNumber
        this.zipCode = this@UserCategories.zipCode
        // This field is non-null, so the Caldalin object always gets a value: false unless set.
        this.newsletterSubscribed = this@UserCategories.newsletterSubscribed
    }

    /**
     * The output includes email, phone, name and address fields, so printing or logging this
     * object shows them.
     */
    override fun toString() =
        "UserCategories(customCategories=$customCategories, gender=$gender, birthday=$birthday, city=$city, country=$country, " +
                "emailAddress=$emailAddress, emailReceiverId=$emailReceiverId, firstName=$firstName, customerId=$customerId, " +
                "lastName=$lastName, phoneNumber=$phoneNumber, street=$street, streetNumber=$streetNumber, zipCode=$zipCode, " +
                "newsletterSubscribed=$newsletterSubscribed)"
}
