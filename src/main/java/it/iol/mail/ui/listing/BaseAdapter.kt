/*
 * Drives a RecyclerView over a list of items plus at most one extra state row: a loading, error or
 * empty placeholder replaces the items, and a pagination loader or exhausted footer can follow
 * them. setState sets the flags, getItemCount and getItemViewType read them in a fixed priority,
 * and onBindViewHolder casts each holder to the binder for its type. Public methods change the
 * state and then notify the adapter, while setData hands the merged list to the subclass's
 * handleDiffUtil.
 */
package it.iol.mail.ui.listing

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView

import it.iol.mail.ui.listing.viewholders.AdvItemViewHolderBind
import it.iol.mail.ui.listing.viewholders.EmptyViewHolderBind
import it.iol.mail.ui.listing.viewholders.ErrorViewHolderBind
import it.iol.mail.ui.listing.viewholders.MessageViewHolderBind
import it.iol.mail.ui.listing.viewholders.PaginationExhaustViewHolderBind
import it.iol.mail.ui.listing.viewholders.ThreadHeaderViewHolderBind
import it.iol.mail.ui.listing.viewholders.ThreadViewHolderBind

import logging.Logger

@SuppressLint("NotifyDataSetChanged") abstract class BaseAdapter<T>(open val paginatedInteraction: PaginatedInteraction<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  
  var arrayList: MutableList<T> = mutableListOf()
  
  private var errorMessage: String? = null
  private var showFolderName = false
  private var emptyListPositive = false
  
  var isAdv = false
  /**
   * Starts true so no row shows until the first state change, and each named branch of setState
   * sets it false.
   */
  var isIdle = true
  var isLoading = true
  var isPaginating = false
  /**
   * When false and items are present, an exhausted footer row follows the items.
   */
  var canPaginate = true
  var showSnippet = true
  var showAvatar = true
  
  /**
   * Only Loading, Message and Thread set canPaginate back to true, and PaginationExhaust sets it
   * to false. Error sets an errorMessage (the error row's marker), while most other states clear it.
   */
  private fun setState(state: RecyclerViewEnum) {
    Logger.appLogger.d("Changing state to $state")
    when (state) {
      RecyclerViewEnum.Loading -> {
        isIdle = false
        isLoading = true
        isPaginating = false
        errorMessage = null
        canPaginate = true
      }
      RecyclerViewEnum.Empty -> {
        isIdle = false
        isLoading = false
        isPaginating = false
        errorMessage = null
      }
      RecyclerViewEnum.Error -> {
        isIdle = false
        isLoading = false
        isPaginating = false
        errorMessage = state.name
      }
      RecyclerViewEnum.Message -> {
        isIdle = false
        isLoading = false
        isPaginating = false
        errorMessage = null
        isAdv = false
        canPaginate = true
      }
      RecyclerViewEnum.Thread -> {
        isIdle = false
        isLoading = false
        isPaginating = false
        errorMessage = null
        isAdv = false
        canPaginate = true
      }
      RecyclerViewEnum.ThreadHeader -> {
        isIdle = false
        isLoading = false
        isPaginating = false
        errorMessage = null
        isAdv = false
      }
      RecyclerViewEnum.PaginationLoading -> {
        isIdle = false
        isLoading = false
        isPaginating = true
        errorMessage = null
      }
      RecyclerViewEnum.PaginationExhaust -> {
        isIdle = false
        isLoading = false
        isPaginating = false
        canPaginate = false
      }
      RecyclerViewEnum.Adv -> {
        isIdle = false
        isLoading = false
        isPaginating = false
        errorMessage = null
        isAdv = true
      }
      else -> {}
    }
  }
  
  fun currentList(): List<T> {
    return try {
      arrayList
    } catch (e: Exception) {
      emptyList()
    }
  }
  
  /**
   * Example: 20 items while paginating gives 21 rows, the last being the loader footer; 20 items
   * with canPaginate false also gives 21, ending in the exhausted footer.
   */
  override fun getItemCount(): Int = when {
    isIdle -> 0
    isLoading || errorMessage != null || arrayList.isEmpty() -> 1
    arrayList.isNotEmpty() && !isPaginating && canPaginate -> arrayList.size
    else -> arrayList.size + 1
  }
  
  /**
   * Loading wins over an error, which wins over an empty list; footer types are chosen only at
   * position arrayList.size, the row just past the last item.
   */
  override fun getItemViewType(position: Int): Int = when {
    isLoading -> RecyclerViewEnum.Loading.value
    errorMessage != null -> RecyclerViewEnum.Error.value
    arrayList.isEmpty() -> RecyclerViewEnum.Empty.value
    isPaginating && position == arrayList.size -> RecyclerViewEnum.PaginationLoading.value
    !canPaginate && position == arrayList.size -> RecyclerViewEnum.PaginationExhaust.value
    arrayList[position] is ListingMessages.AdvUI -> RecyclerViewEnum.Adv.value
    arrayList[position] is ListingMessages.ThreadUI -> RecyclerViewEnum.Thread.value
    arrayList[position] is ListingMessages.ThreadHeaderUI -> RecyclerViewEnum.ThreadHeader.value
    else -> RecyclerViewEnum.Message.value
  }
  
  /**
   * Each holder must be the binder class for its view type or the cast throws; Loading and
   * PaginationLoading rows get no bind call.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewType = getItemViewType(position)
    when {
      viewType == RecyclerViewEnum.Message.value -> (holder as MessageViewHolderBind).bind(arrayList[position], position, paginatedInteraction, showFolderName)
      viewType == RecyclerViewEnum.Thread.value -> (holder as ThreadViewHolderBind).bind(arrayList[position], position, paginatedInteraction, showFolderName)
      viewType == RecyclerViewEnum.ThreadHeader.value -> (holder as ThreadHeaderViewHolderBind).bind(arrayList[position])
      viewType == RecyclerViewEnum.Error.value -> (holder as ErrorViewHolderBind).bind(errorMessage, paginatedInteraction)
      viewType == RecyclerViewEnum.PaginationExhaust.value -> (holder as PaginationExhaustViewHolderBind).bind(paginatedInteraction)
      viewType == RecyclerViewEnum.Adv.value -> (holder as AdvItemViewHolderBind).bind(
        arrayList[position],
        position,
        paginatedInteraction
      )
      viewType == RecyclerViewEnum.Empty.value -> (holder as EmptyViewHolderBind).bind(emptyListPositive, paginatedInteraction)
    }
  }

  /**
   * Receives the full list to show; setData relies on it to replace the items and dispatch the row
   * changes.
   */
  abstract fun handleDiffUtil(newList: List<T>)
  /**
   * rowsWereItems is read before setState because switching to Message changes itemCount: with 20
   * items and a loader footer itemCount was 21, so it is false and a full redraw follows the diff.
   */
  @SuppressLint("NotifyDataSetChanged") fun setData(listData: MutableList<T>, putOnTop: Boolean = false) {
    // A placeholder or footer row shown so far is no item of the diff: the rows are then redrawn.
    val rowsWereItems = !isLoading && itemCount == arrayList.size
    setState(RecyclerViewEnum.Message)
    if (putOnTop.not()) handleDiffUtil(listData)
    else {
      // After the Message state itemCount equals the item count, so this notifies removal at the
      // old footer's position; the current items are then inserted ahead of listData, which is
      // changed in place.
      notifyItemRemoved(itemCount)
      listData.addAll(0, arrayList)
      handleDiffUtil(listData)
    }
    if (!rowsWereItems) notifyDataSetChanged()
  }
  
  /**
   * An expired session ends paging with the exhausted footer on a load-more, or shows the error
   * row otherwise; without one, a failed load-more or first load falls back to Empty, which shows
   * the empty row only when no items are held.
   */
  fun setErrorView(isExpiredSession: Boolean, isLoadMore: Boolean) {
    if (isExpiredSession) {
      if (isLoadMore) setState(RecyclerViewEnum.PaginationExhaust)
      else setState(RecyclerViewEnum.Error)
      notifyDataSetChanged()
    } else if (isLoadMore || isLoading) {
      setState(RecyclerViewEnum.Empty)
      notifyDataSetChanged()
    }
  }
  
  fun resetPagination() {
    canPaginate = true
  }
  
  /**
   * A paging load announces one added footer row, while a full load redraws everything as a single
   * loading row.
   */
  @SuppressLint("NotifyDataSetChanged") fun setLoadingView(isPaginating: Boolean) {
    if (isPaginating) {
      setState(RecyclerViewEnum.PaginationLoading)
      notifyItemInserted(itemCount)
    } else {
      setState(RecyclerViewEnum.Loading)
      notifyDataSetChanged()
    }
  }
  
  fun folderBadgeVisibility(showFolderName: Boolean) {
    this.showFolderName = showFolderName
  }
  
  fun emptyListSmileHappy(emptyListPositive: Boolean) {
    this.emptyListPositive = emptyListPositive
  }
}
