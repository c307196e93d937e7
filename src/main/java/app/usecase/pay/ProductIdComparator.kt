/*
 * Orders VetrinaRalbeTro.Product elements by ascending id; T is cast at runtime, so elements must
 * be Products.
 */
package app.usecase.pay

import it.telberio.mail.services.domain.model.VetrinaRalbeTro
import java.util.Comparator

class ProductIdComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as VetrinaRalbeTro.Product).id,
            (b as VetrinaRalbeTro.Product).id
        )
}
