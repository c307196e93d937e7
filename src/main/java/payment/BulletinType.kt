/*
 * Maps each bulletin kind to its three-digit type code, with a lookup from code to kind for
 * parsing.
 */
package payment

enum class BulletinType(private val type: String) {
    BIANCO_GENERICO("123"),
    BIANCO_PERSONALIZZATO("451"),
    PREMARCATO_NO_FATTURATORE("674"),
    PREMARCATO_FATTURATORE("896");

    companion object {
        private val map: Map<String, BulletinType> = values().associateBy(BulletinType::type)

        fun getMap() = map
    }
}
