package it.telberio.codicefiscale.city

import it.telberio.codicefiscale.City

/**
 * Finds a city of birth, with its cadastral (Belfiore) code, by its name.
 */
class CityProvider(private val cities: List<City>) {

    /** Throws when no city has that name (case and surrounding blanks aside). */
    fun findByName(name: String): City =
        cities.firstOrNull { it.name.equals(name.trim(), ignoreCase = true) }
            ?: throw IllegalArgumentException("Unknown city: $name")

    companion object {
        /**
         * A short table: ten provincial capitals and the other places that the city
         * pickers offer.
         */
        private val DEFAULT_CITIES = listOf(
            City("Roma", "RM", "H501"), City("Milano", "MI", "F205"), City("Napoli", "NA", "F839"),
            City("Fiumicino", "RM", "M297"), City("Tivoli", "RM", "L182"), City("Sesto San Giovanni", "MI", "I690"),
            City("Pozzuoli", "NA", "G964"),
            City("Torino", "TO", "L219"), City("Genova", "GE", "D969"), City("Bologna", "BO", "A944"),
            City("Firenze", "FI", "D612"), City("Venezia", "VE", "L736"), City("Bari", "BA", "A662"),
            City("Palermo", "PA", "G273"),
        )

        @JvmStatic
        fun ofDefault(): CityProvider = CityProvider(DEFAULT_CITIES)
    }
}
