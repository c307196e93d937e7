/*
 * Writes ULong values as JSON numbers for Jackson, using a plain long when the value fits and a
 * BigInteger otherwise.
 */
package serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import java.math.BigInteger

object UnsignedLongSerializer :
    StdSerializer<ULong>(ULong::class.java) {
    override fun serialize(value: ULong, gen: JsonGenerator, serializers: SerializerProvider) {
        // Keeps the same bits, so any value of 2^63 or more turns negative; ULong.MAX_VALUE, for
        // example, gives -1.
        val longValue = value.toLong()
        if (longValue >= 0L) {
            gen.writeNumber(longValue)
        } else {
            // Values above Long.MAX_VALUE are written from their unsigned decimal form
            gen.writeNumber(BigInteger(value.toString()))
        }
    }
}
