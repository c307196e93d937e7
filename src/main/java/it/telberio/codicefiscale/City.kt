/*
 * Immutable city record holding a name, a province and a belfiore code. A fluent Builder returns
 * itself from each setter, so calls chain before build(). Any field left unset is built as an
 * empty string.
 */
package it.telberio.codicefiscale

import annotations.ExcludeSurround
import kotlin.jvm.JvmStatic

data class City(val name: String, val prov: String, val belfiore: String) {
    class Builder(var name: String = "", var prov: String = "", var belfiore: String = "") {
        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun prov(prov: String): Builder {
            this.prov = prov
            return this
        }

        fun belfiore(belfiore: String): Builder {
            this.belfiore = belfiore
            return this
        }

        fun build(): City {
            return City(name, prov, belfiore)
        }
    }

    companion object {
        @ExcludeSurround
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }
}
