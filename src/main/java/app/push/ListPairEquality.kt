/*
 * Compares two lists element by element with equals; different sizes give false, two empty lists
 * give true.
 */
package app.push

object ListPairEquality : Function2<List<*>, List<*>, Boolean> {
    override fun invoke(list1: List<*>, list2: List<*>): Boolean {
        if (list1.size != list2.size) return false
        list1.zip(list2).forEach { (el1, el2) ->
            if (el1 != el2)
                return false
        }
        return true
    }
}
