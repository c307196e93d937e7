/*
 * Sealed base whose twelve mutable, non-null properties are open so that subclasses can override
 * them.
 */
package it.telberio.mail.services.domain.model

import java.util.Date

/**
 * Being sealed, a when over its instances can be exhaustive across its declared subclasses.
 */
sealed class StorePecDataArgs(
    open var email: String,
    open var birthCity: String,
    open var birthDate: Date,
    open var prov: String,
    open var city: String,
    open var zip: String,
    open var address1: String,
    open var cityProv: String,
    open var firstName: String,
    open var lastName: String,
    open var tel: String,
    open var fiscalCode: String
)
