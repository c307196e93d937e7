/*
 * Collects SQL-like filter clauses as strings and joins them into one query ending in a
 * newest-first ordering on internaldate. Each filter method appends a clause whose leading keyword
 * comes from whereOrAnd, so the order of calls decides where WHERE lands; build checks the count
 * before joining.
 */
package it.iol.mail.ui.listing

import com.melletix.k9.mail.j_2

import java.text.SimpleDateFormat
import java.util.Locale

abstract class AbstractSearchQueryBuilder {
  @JvmField protected val searchTermList = mutableListOf<String>()
  /**
   * A null return skips the count check in validate; any other value must equal the number of
   * collected terms or build throws IllegalArgumentException.
   */
  abstract fun getSearchTermSize(): Int?
  private val dateFormatter = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
  
  @Throws(IllegalArgumentException::class) private fun validate() {
    if (getSearchTermSize() != null && searchTermList.size != getSearchTermSize()) throw IllegalArgumentException("Search term size " + searchTermList.size + " not equal to " + getSearchTermSize() + "!")
  }
  
  fun build(): String {
    validate()
    val result = StringBuffer()
    for (query in searchTermList) {
      // Each term gets a trailing space, so terms "A" and "B" give "A B ORDER BY internaldate
      // DESC".
      result.append(query).append(" ")
    }
    return result.append("ORDER BY internaldate DESC").toString()
  }
  
  /**
   * Reads the count before the new clause is added: WHERE only when exactly one term is already
   * present, AND for zero or two or more.
   */
  fun whereOrAnd() = if (searchTermList.size == 1) {
    "WHERE"
  } else {
    "AND"
  }
  
  fun getSearchTermList(): List<String> = searchTermList
  
  fun notDeleted() = searchTermList.add("${whereOrAnd()} to_be_deleted = 0")
  fun withAttachment() = searchTermList.add("${whereOrAnd()} has_attachment = 1")
  fun toRead() = searchTermList.add("${whereOrAnd()} read = 0")
  // Double quotes are doubled so the value cannot end the quoted literal
  fun user(uuid: String) = searchTermList.add("${whereOrAnd()} user_uuid = \"${uuid.replace("\"", "\"\"")}\"")
  fun favourite() = searchTermList.add("${whereOrAnd()} flagged = 1")
  /**
   * Each flag writes its own column, compared with 1 when enable is true and 0 otherwise.
   */
  fun category(flag: j_2, enable: Boolean) = when (flag) {
    j_2.OFFERTE -> searchTermList.add("${whereOrAnd()} offerte = ${if (enable) "1" else "0"}")
    j_2.UTENZE -> searchTermList.add("${whereOrAnd()} utenze = ${if (enable) "1" else "0"}")
    j_2.SOCIAL -> searchTermList.add("${whereOrAnd()} social = ${if (enable) "1" else "0"}")
    j_2.PRENOTAZIONI -> searchTermList.add("${whereOrAnd()} prenotazioni = ${if (enable) "1" else "0"}")
    j_2.ORDINI -> searchTermList.add("${whereOrAnd()} ordini = ${if (enable) "1" else "0"}")
    j_2.CUSTOM1 -> searchTermList.add("${whereOrAnd()} custom1 = ${if (enable) "1" else "0"}")
    j_2.CUSTOM2 -> searchTermList.add("${whereOrAnd()} custom2 = ${if (enable) "1" else "0"}")
  }
}
