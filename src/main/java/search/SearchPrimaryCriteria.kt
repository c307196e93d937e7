/*
 * Criteria whose build requires exactly one term, else IllegalArgumentException.
 */
package search

class SearchPrimaryCriteria : SearchCriteria() {

    override val expectedCount: Int = 1

}
