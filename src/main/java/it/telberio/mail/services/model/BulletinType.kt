/*
 * Maps each three-character bulletin code to its enum constant through a lookup map built once
 * from all constants.
 */
package it.telberio.mail.services.model

enum class BulletinType(val type: String) {
    BIANCO_GENERICO("123"),
    BIANCO_PERSONALIZZATO("451"),
    PREMARCATO_NO_FATTURATORE("674"),
    PREMARCATO_FATTURATORE("896");

    companion object {
        private val map: Map<String, BulletinType> = BulletinType.values().associateBy { it.type }
        /**
         * Unknown codes throw IllegalArgumentException, which parseQrCode catches and turns into
         * an InvalidQrCode.
         */
        fun fromString(type: String) = map[type] ?: throw IllegalArgumentException("Invalid type $type")
    }
}
