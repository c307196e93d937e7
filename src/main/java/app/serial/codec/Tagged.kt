/*
 * Empty marker interface that declares no members.
 */
package app.serial.codec

interface Tagged
