/*
 * Holds immutable logger settings that can only be created through the nested Builder, whose build
 * enforces a cap on file size. Builder setters return the builder so calls can be chained. When
 * the size exceeds MAX_SIZE, build returns null instead of throwing.
 */
package it.telberio.iollogger

import timber.log.Timber

class IOLLoggerConfig private constructor(
    val isDebug: Boolean,
    val maxFiles: Int,
    val maxFileDimensionInBytes: Long,
    val engine: IOLLoggerEngine?,
    val customParameters: HashMap<String, Any>?
) {
    override fun toString(): String =
        "IOLLoggerConfig(isDebug=$isDebug, maxFiles=$maxFiles, maxFileDimensionInBytes=$maxFileDimensionInBytes, engine=$engine, customParameters=$customParameters)"

    companion object {
        /**
         * 900 * 1024 = 921,600 bytes, which is also the Builder's default maxFileDimensionInBytes.
         */
        const val MAX_SIZE: Long = 900 * 1024
    }

    /**
     * Because this is a data class with public vars, fields can be assigned directly without the
     * setters, and build still checks the size.
     */
    data class Builder(
        var isDebug: Boolean = false,
        var maxFiles: Int = 5,
        var maxFileDimensionInBytes: Long = MAX_SIZE,
        var engine: IOLLoggerEngine? = null,
        var customParameters: HashMap<String, Any>? = null
    ) {
        fun isDebug(isDebug: Boolean) = apply { this.isDebug = isDebug }

        fun maxFiles(maxFiles: Int) = apply { this.maxFiles = maxFiles }

        fun maxFileDimensionInBytes(maxFileDimensionInBytes: Long) = apply { this.maxFileDimensionInBytes = maxFileDimensionInBytes }

        /**
         * The [engine] receives the log entries to send.
         */
        fun engine(engine: IOLLoggerEngine) = apply { this.engine = engine }

        fun customParameters(customParameters: HashMap<String, Any>) = apply { this.customParameters = customParameters }

        /**
         * A size of exactly 921,600 passes, while 921,601 logs a warning and returns null.
         * maxFiles and engine are not checked, so a null engine is allowed.
         */
        fun build(): IOLLoggerConfig? {
            if (maxFileDimensionInBytes > MAX_SIZE) {
                Timber.w("Unable to set $maxFileDimensionInBytes - exceeds $MAX_SIZE maxSize")
                return null
            }

            return IOLLoggerConfig(isDebug, maxFiles, maxFileDimensionInBytes, engine, customParameters)
        }
    }
}
