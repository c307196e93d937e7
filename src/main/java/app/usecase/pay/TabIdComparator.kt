/*
 * Orders VetrinaRalbeTro.Tab elements by ascending id; T is cast at runtime, so elements must be
 * Tabs.
 */
package app.usecase.pay

import it.telberio.mail.services.domain.model.VetrinaRalbeTro
import java.util.Comparator

class TabIdComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int =
        compareValues(
            (o1 as VetrinaRalbeTro.Tab).id,
            (o2 as VetrinaRalbeTro.Tab).id
        )
}
