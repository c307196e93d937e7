/*
 * Data class holding one Long timeStamp value.
 */
package dalritro

data class LastSelmeMexRequestTimeStamp(val timeStamp: Long)
