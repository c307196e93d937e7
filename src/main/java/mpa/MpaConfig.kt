package mpa

/**
 * The MPA options the app starts the library with: tracking is on unless the app turns it off.
 */
class MpaConfig(val trackingEnabled: Boolean = true)
