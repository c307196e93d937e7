package app.tracking

/**
 * Holds analytics setup values, with logging off by default although the level is VERBOSE.
 */
data class IOLFlurryConfig internal constructor(
    val apiKey: String,
    val versionName: String,
    val logLevel: LogLevel,
    val logEnabled: Boolean
) {
    /**
     * The primary constructor is internal, so code outside the module gets only these defaults.
     */
    constructor() : this(
        apiKey = "YOUR_FLURRY_API_KEY",
        versionName = "2.6.5",
        logLevel = LogLevel.VERBOSE,
        logEnabled = false
    )

    enum class LogLevel {
        VERBOSE, DEBUG, INFO, WARNING, ERROR
    }
}
