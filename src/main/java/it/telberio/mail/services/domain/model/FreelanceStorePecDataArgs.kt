/*
 * Holds a freelance applicant's personal and address data. It passes all twelve overridden fields
 * to the StorePecDataArgs base constructor and keeps only vatNumber for itself.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

/**
 * The generated equals, hashCode and copy cover all thirteen constructor properties, vatNumber
 * included.
 */
data class FreelanceStorePecDataArgs constructor(
    override var email: String,
    override var birthCity: String,
    override var birthDate: Date,
    override var prov: String,
    override var city: String,
    override var zip: String,
    override var address1: String,
    override var cityProv: String,
    override var firstName: String,
    override var lastName: String,
    override var tel: String,
    override var fiscalCode: String,
    val vatNumber: String,
) : StorePecDataArgs(
    email = email,
    birthCity = birthCity,
    birthDate = birthDate,
    prov = prov,
    city = city,
    zip = zip,
    address1 = address1,
    cityProv = cityProv,
    firstName = firstName,
    lastName = lastName,
    tel = tel,
    fiscalCode = fiscalCode,
)
