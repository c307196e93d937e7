/*
 * Private-user variant of the sealed StorePecDataArgs, passing each constructor value straight to
 * the parent.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

/**
 * Each property overrides a parent open var with its own backing field, so later assignments
 * update this class's copy while the parent's field keeps the initial value.
 */
data class PrivateUserStorePecDataArgs(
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
    override var fiscalCode: String
) : StorePecDataArgs(
    email,
    birthCity,
    birthDate,
    prov,
    city,
    zip,
    address1,
    cityProv,
    firstName,
    lastName,
    tel,
    fiscalCode
)
