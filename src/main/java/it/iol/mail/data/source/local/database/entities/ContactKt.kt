/*
 * Declares the MAX_CONTACTS constant, which Java code sees on the ContactKt class.
 */
@file:JvmName("ContactKt")

package it.iol.mail.data.source.local.database.entities

const val MAX_CONTACTS = 1000
