/*
 * Holds a list of contents, each tagged with an optional start/end date and a domain, and picks
 * the one that applies to a given moment and account type. Items are added in insertion order and
 * never removed. Lookups first narrow the items by account type through filterByAccountType, then
 * sort them by duration in days. getDatedItem then returns the first item whose window strictly
 * contains the date, and otherwise the first item with an open end.
 */
package it.telberio.mail.services.domain.model

import it.telberio.mail.services.core.model.AccountType
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DatedList<T> {

    private val mutableItemList = arrayListOf<DatedListItem<T>>()
    internal val itemList: List<DatedListItem<T>>
        get() = mutableItemList
    val size: Int
        get() = itemList.size

    companion object {
        /**
         * Returns the first item tagged with the account's own domain, or else the first ALL item.
         * EXTRA and null go straight to the ALL item, and a matching item with null content also
         * falls back to it.
         */
        internal fun <T> extractAccountSpecificItem(
            itemList: List<DatedListItem<T>>,
            accountType: AccountType?
        ): T? {
            val firstGlobal = itemList.firstOrNull { it.domain == DatedListDomain.ALL }
            return when (accountType) {
                AccountType.LIBERO -> itemList.firstOrNull { it.domain == DatedListDomain.LIBERO }
                AccountType.VIRGILIO -> itemList.firstOrNull { it.domain == DatedListDomain.VIRGILIO }
                AccountType.EXTRA -> firstGlobal
                null -> firstGlobal
            }?.content ?: firstGlobal?.content
        }
    }

    /**
     * Appends without checking for duplicates or overlapping windows.
     */
    fun addDatedItem(item: DatedListItem<T>) {
        mutableItemList.add(item)
    }

    fun addAllListItems(list: List<DatedListItem<T>>) {
        list.forEach(::addDatedItem)
    }

    fun addAllListItems(list: DatedList<T>) {
        list.itemList.forEach(::addDatedItem)
    }

    fun addDatedItem(startDate: Date?, endDate: Date?, content: T) {
        mutableItemList.add(DatedListItem(startDate, endDate, DatedListDomain.ALL, content))
    }

    /**
     * Uses ALL as the domain, so the item is visible to every account type.
     */
    fun addStringDatedItem(
        startDate: String?,
        endDate: String?,
        content: T
    ) = addStringDatedItem(startDate, endDate, DatedListDomain.ALL, content)

    fun addStringDatedItem(
        startDate: String?,
        endDate: String?,
        domain: DatedListDomain,
        content: T
    ) {
        // Dates are parsed as "yyyy-MM-dd", giving midnight in the default time zone. Unlike
        // DateConverter, a malformed string throws ParseException here.
        mutableItemList.add(
            DatedListItem(
                startDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(it) },
                endDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(it) },
                domain,
                content
            )
        )
    }

    /**
     * Tests the predicate against content only and copies matching items, with their dates and
     * domain, into a new list in the same order.
     */
    fun filter(predicate: (item: T) -> Boolean): DatedList<T> {
        val output = DatedList<T>()
        mutableItemList.forEach {
            if (predicate(it.content)) {
                output.addDatedItem(it)
            }
        }
        return output
    }

    fun get(index: Int): DatedListItem<T> {
        return mutableItemList[index]
    }

    fun getDatedItem(date: Date? = null, accountType: AccountType? = null): T? {
        with(Logger.logger) {
            d("DatedList.getDatedItem $date, $accountType - $mutableItemList")
        }

        // A null date means the current moment.
        val actualDate = date ?: Date()
        val calendar = Calendar.getInstance().apply {
            time = actualDate
        }

        val foundItems = filterByAccountType(accountType).toMutableList()
        foundItems.size

        // Sort by duration in days; open-ended items go first
        foundItems.sortBy {
            // sortBy is stable, so open-ended items keep their insertion order among themselves. A
            // 1 Jan to 11 Jan item sorts by 10 days.
            val start = it.startDate?.time ?: return@sortBy Long.MIN_VALUE
            val end = it.endDate?.time ?: return@sortBy Long.MIN_VALUE
            (end - start) / 86400000L
        }

        // A date at exactly 00:00 or 23:59 flips the order so the longest item comes first and
        // open-ended items go last. It also drops every dated item that starts or ends on that
        // same calendar day. Items missing a date are always kept.
        if ((calendar[Calendar.HOUR_OF_DAY] == 0 && calendar[Calendar.MINUTE] == 0) || (calendar[Calendar.HOUR_OF_DAY] == 23 && calendar[Calendar.MINUTE] == 59)) {
            foundItems.reverse()
            foundItems.removeAll {
                if (it.startDate == null || it.endDate == null) {
                    with(Logger.logger) { d("Unable to find item (2) - return null - $foundItems") }
                    return@removeAll false
                }

                val startingCalendar = Calendar.getInstance().apply { time = it.startDate!! }
                val endingCalendar = Calendar.getInstance().apply { time = it.endDate!! }

                (startingCalendar[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR] && startingCalendar[Calendar.YEAR] == calendar[Calendar.YEAR]) ||
                        (endingCalendar[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR] && endingCalendar[Calendar.YEAR] == calendar[Calendar.YEAR])
            }
        }

        // The bounds are strict, so a date equal to the start or end does not match. For 5 Jan
        // 12:00 with items 1–10 Jan and 4–6 Jan, the 4–6 Jan item wins because it sorted first.
        val foundItem = foundItems.filter { it.startDate != null && it.endDate != null && actualDate.after(it.startDate) && actualDate.before(it.endDate) }.run {
            if (isNotEmpty()) {
                get(0).content
            } else {
                // The fallback ignores the date entirely. Even an item with only one bound set is
                // returned here.
                val itemsWithUnspecifiedDates = foundItems.filter { it.startDate == null || it.endDate == null }
                if (itemsWithUnspecifiedDates.isNotEmpty()) {
                    itemsWithUnspecifiedDates.get(0).content
                } else {
                    with(Logger.logger) { i("Unable to find item - return null") }
                    null
                }
            }
        }

        return foundItem
    }

    /**
     * With a null account type the live internal list is returned itself, so callers copy it
     * before sorting. EXTRA keeps only ALL items. LIBERO and VIRGILIO keep their own domain plus
     * ALL.
     */
    internal fun filterByAccountType(accountType: AccountType?): List<DatedListItem<T>> {
        return accountType?.run {
            arrayListOf<DatedListItem<T>>().also { filteredItems ->
                when (this) {
                    AccountType.EXTRA -> {
                        mutableItemList.forEach { itemToEvaluate ->
                            if (itemToEvaluate.domain == DatedListDomain.ALL) {
                                filteredItems.add(itemToEvaluate)
                            }
                        }
                    }
                    AccountType.LIBERO -> {
                        mutableItemList.forEach { itemToEvaluate ->
                            if (itemToEvaluate.domain == DatedListDomain.LIBERO || itemToEvaluate.domain == DatedListDomain.ALL) {
                                filteredItems.add(itemToEvaluate)
                            }
                        }
                    }
                    AccountType.VIRGILIO -> {
                        mutableItemList.forEach { itemToEvaluate ->
                            if (itemToEvaluate.domain == DatedListDomain.VIRGILIO || itemToEvaluate.domain == DatedListDomain.ALL) {
                                filteredItems.add(itemToEvaluate)
                            }
                        }
                    }
                }
            }
        } ?: mutableItemList
    }

    fun getItems(accountType: AccountType? = null): List<T> {
        val foundItems = filterByAccountType(accountType).toMutableList()
        // A missing date counts as 0 ms. Both null gives 0 days, while only a null start gives a
        // very large duration, so that item sorts last.
        foundItems.sortBy { (((it.endDate?.time ?: 0) - (it.startDate?.time ?: 0)) / 86400000L).toInt() }
        return mutableListOf<T>().also { finalItemList ->
            foundItems.forEach {
                finalItemList.add(it.content)
            }
        }
    }
}
