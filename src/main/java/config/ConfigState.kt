package config

/**
 * The news settings' horoscope choices: the twelve zodiac signs, in the order the signs grid shows
 * them, and the months of a birth date.
 */
class ConfigState {

    enum class ZodiacSign {
        ARIETE,
        TORO,
        GEMELLI,
        CANCRO,
        LEONE,
        VERGINE,
        BILANCIA,
        SCORPIONE,
        SAGITTARIO,
        CAPRICORNO,
        ACQUARIO,
        PESCI
    }

    enum class Month {
        GENNAIO,
        FEBBRAIO,
        MARZO,
        APRILE,
        MAGGIO,
        GIUGNO,
        LUGLIO,
        AGOSTO,
        SETTEMBRE,
        OTTOBRE,
        NOVEMBRE,
        DICEMBRE
    }
}
