/*
 * Holds a person's contact, birth and address details together with company fields, passing the
 * personal values up to StorePecDataArgs and keeping the company values only in this class.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

/**
 * The first eight arguments reach the superclass by position and the last four by name, so
 * reordering the superclass's leading parameters would silently swap these same-typed values.
 */
data class CompanyStorePecDataArgs(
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

    val companyName: String,
    val companyTel: String,
    val companyCityProv: String,
    val companyProv: String,
    val companyCity: String,
    val companyAddress: String,
    val companyZip: String,
    val companyCfa: String
) : StorePecDataArgs(
    email, birthCity, birthDate, prov, city, zip, address1, cityProv,
    firstName = firstName,
    lastName = lastName,
    tel = tel,
    fiscalCode = fiscalCode
)
