/*
 * Defines a class with no properties, so its instances carry no data.
 */
package it.iol.mail.data.source.remote.oxclient

class EmptyBody
