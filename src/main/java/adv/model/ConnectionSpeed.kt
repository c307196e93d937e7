package adv.model

/**
 * Permette di conoscere la velocità con la copertura radio corrente.
 */
enum class ConnectionSpeed {
    /**
     * L'apparecchio non è collegato ad alcuna copertura
     */
    NOT_CONNECTED,
    /**
     * Notifica che l'apparecchio è collegato con una velocità svelta, ad esempio su WiFi o 4G
     */
    FAST,
    /**
     * Notifica che l'apparecchio è collegato a una velocità media, ad esempio 3G
     */
    NORMAL,
    /**
     * Notifica che l'apparecchio è collegato a una velocità lenta, ad esempio EDGE
     */
    SLOW;

    companion object {
        /**
         * Branch order matters: 0 falls in Int.MIN_VALUE..99 too, but the first branch wins and
         * gives NOT_CONNECTED.
         */
        fun fromBandwidth(bandwidthKbps: Int): ConnectionSpeed {
            return when (bandwidthKbps) {
                0 -> NOT_CONNECTED
                in Int.MIN_VALUE..99 -> SLOW
                in 200..1000 -> NORMAL
                in 1001..Int.MAX_VALUE -> FAST
                else -> NORMAL
            }
        }

        /**
         * Maps a mobile subtype to a speed. Listed 2G-class subtypes give SLOW, listed 3G-class
         * ones give NORMAL, null gives NOT_CONNECTED, and any other value gives FAST.
         */
        fun fromNetworkType(networkType: Int?) = when (networkType) {
            NetworkType.NETWORK_TYPE_GPRS,
            NetworkType.NETWORK_TYPE_EDGE,
            NetworkType.NETWORK_TYPE_CDMA,
            NetworkType.NETWORK_TYPE_1xRTT,
            NetworkType.NETWORK_TYPE_IDEN,
            NetworkType.NETWORK_TYPE_GSM -> SLOW

            NetworkType.NETWORK_TYPE_UMTS,
            NetworkType.NETWORK_TYPE_EVDO_0,
            NetworkType.NETWORK_TYPE_EVDO_A,
            NetworkType.NETWORK_TYPE_HSDPA,
            NetworkType.NETWORK_TYPE_HSUPA,
            NetworkType.NETWORK_TYPE_HSPA,
            NetworkType.NETWORK_TYPE_EVDO_B,
            NetworkType.NETWORK_TYPE_EHRPD,
            NetworkType.NETWORK_TYPE_HSPAP,
            NetworkType.NETWORK_TYPE_TD_SCDMA -> NORMAL
            null -> NOT_CONNECTED
            else -> FAST
        }
    }
}

/**
 * Tipi di rete mobile come restituiti da NetworkInfo.getSubtype().
 */
object NetworkType {
    /**
     * Values are compared directly with NetworkInfo.getSubtype(). The value 13 is not defined
     * here, so fromNetworkType maps it to FAST.
     */
    const val NETWORK_TYPE_GPRS = 1

    const val NETWORK_TYPE_EDGE = 2

    const val NETWORK_TYPE_UMTS = 3

    const val NETWORK_TYPE_CDMA = 4

    const val NETWORK_TYPE_EVDO_0 = 5

    const val NETWORK_TYPE_EVDO_A = 6

    const val NETWORK_TYPE_1xRTT = 7

    const val NETWORK_TYPE_HSDPA = 8

    const val NETWORK_TYPE_HSUPA = 9

    const val NETWORK_TYPE_HSPA = 10

    const val NETWORK_TYPE_IDEN = 11

    const val NETWORK_TYPE_EVDO_B = 12

    const val NETWORK_TYPE_EHRPD = 14

    const val NETWORK_TYPE_HSPAP = 15

    const val NETWORK_TYPE_GSM = 16

    const val NETWORK_TYPE_TD_SCDMA = 17

}
