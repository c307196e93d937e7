/*
 * Criteria whose build requires exactly two terms, as addOr uses.
 */
package search

class SearchSecondaryCriteria : SearchCriteria() {

    override val expectedCount: Int = 2

}
