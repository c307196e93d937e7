/*
 * Collects tracker settings in a builder and wraps that builder in a TrackerConfig. The builder
 * needs track ids and a domain, and its constructor is internal, so it can only be created inside
 * this module. Every other setting stays null until it is assigned. build passes the builder
 * itself, not a copy, so setting a builder field after build also changes what the built config
 * reports.
 */
package it.telberio.mpa.tracker

import androidx.work.Constraints
import okhttp3.OkHttpClient
import caldalin.android.sdk.CaldalinConfiguration

/**
 * Configuration of library sdk instance
 */

class TrackerConfig private constructor(private val config: Builder) : CaldalinObjectWrapper<CaldalinConfiguration> {

    /**
     * Log level for library
     */
    enum class LogLevel {
        NONE,
        BASIC;
    }

    enum class ExceptionType {
        NONE,
        ALL,
        UNCAUGHT,
        CAUGHT,
        CUSTOM,
        UNCAUGHT_AND_CUSTOM,
        UNCAUGHT_AND_CAUGHT,
        CUSTOM_AND_CAUGHT;
    }

    /**
     * Builder representation of [CaldalinConfiguration] class
     */
    data class Builder internal constructor(
        val trackIds: List<String>,
        val trackDomain: String
    ) {
        /**
         * Null means the setting was never assigned, and toString prints it as null.
         */
        var logLevel: LogLevel? = null
        var requestsInterval: Long? = null
        var exceptionLogLevel: ExceptionType? = null
        var autoTracking: Boolean? = null
        var activityAutoTracking: Boolean? = null
        var fragmentsAutoTracking: Boolean? = null
        var constraints: Constraints? = null
        var okHttpClient: OkHttpClient? = null
        var requestPerBatch: Int? = null
        var batchSupport: Boolean? = null
        var shouldMigrate: Boolean? = null

        /**
         * Build [TrackerConfig] object
         */
        fun build() = TrackerConfig(
            this
        )
    }

    override fun toCaldalin(): CaldalinConfiguration {
        return CaldalinConfiguration()
    }

    /**
     * Reads every builder value at call time, so the text shows the builder's current state. The
     * domain is quoted and the ids list is not.
     */
    override fun toString() =
        "TrackerConfig(trackIds=${config.trackIds}, trackDomain='${config.trackDomain}', logLevel=${config.logLevel}, " +
                "requestsInterval=${config.requestsInterval}, exceptionLogLevel=${config.exceptionLogLevel}, " +
                "autoTracking=${config.autoTracking}, activityAutoTracking=${config.activityAutoTracking}, " +
                "fragmentsAutoTracking=${config.fragmentsAutoTracking}, constraints=${config.constraints}, " +
                "okHttpClient=${config.okHttpClient}, requestPerBatch=${config.requestPerBatch}, " +
                "batchSupport=${config.batchSupport}, shouldMigrate=${config.shouldMigrate})"
}
