/*
 * Backs a pager of message details. setupCarousel turns a message list into the ordered list of
 * identifiers the pager shows, and tracks which message is open. When filters are on and the open
 * message (currentTempMessageId) no longer matches them, handleLocalMessages puts it back in date
 * order and records it in messageToRemove. observeMessage then drops it once the user pages to a
 * different message. The view model also shows interstitial ads to non-premium accounts and
 * resolves folder details.
 */
package it.iol.mail.ui.maildetailpager

import android.app.Activity
import android.app.Application
import advertising.AdvPosition
import advertising.AdvertisingManager
import app.folder.FolderType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.IOLMessageIdentifier
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.models.FolderDisplayUiModel
import it.iol.mail.models.FolderInfo
import it.iol.mail.ui.NewListingMapper
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.listing.GetCarouselListUseCase
import it.iol.mail.ui.maillisting.MailHeaderFilter
import kotlinx.coroutines.launch

class MailDetailPagerViewModel(application: Application,
                               private val messageRepository: IOLMessageRepository,
                               private val userRepository: UserRepository,
                               private val advertisingManager: AdvertisingManager,
                               private val folderRepository: FolderRepository,
                               private val newListingMapper: NewListingMapper,
                               private val getCarouselListUseCase: GetCarouselListUseCase
                               ): BaseViewModel(application) {

    /**
     * Only setupCarousel and observeMessage write this; each replaces the whole list.
     */
    private val _messages = MutableLiveData<List<IOLMessageIdentifier>>()
    val messages: LiveData<List<IOLMessageIdentifier>> = _messages

    /**
     * observeMessage compares against this to ignore repeated events for the message already open.
     */
    var currentMessageId: IOLMessageIdentifier? = null
    var currentTempMessageId: IOLMessageIdentifier? = null
    var isCurrentBodyDownloaded = false
    /**
     * Null until setupCarousel runs from a notification and sets it to true;
     * setNotificationFoundIfRequired later turns it to false.
     */
    var notificationFoundRequired: Boolean? = null

    /**
     * Message kept in the list only because it was open when the filters excluded it;
     * observeMessage removes it from the list and clears this.
     */
    var messageToRemove: IOLMessageIdentifier? = null

    var readToolbarEnable: Boolean? = null
    var favouritesToolbarEnable: Boolean? = null

    var hiddenMessage: List<Long> = listOf()

    /**
     * `+=` on this read-only list builds a new list and keeps duplicates.
     */
    fun addHiddenMessage(messages: List<Long>){
        hiddenMessage += messages
    }

    fun removeHidden(messageId: Long){
        // `-=` removes only the first matching id.
        hiddenMessage -= messageId
    }

    /**
     * Only true becomes false; null stays null, so a later setupCarousel from a notification can
     * still set it to true.
     */
    fun setNotificationFoundIfRequired(){
        if(notificationFoundRequired == true){
            notificationFoundRequired = false
        }
    }

    fun isNotificationFoundRequired(): Boolean {
        return notificationFoundRequired == true
    }

    fun requestInterstitial(activity: Activity){
        viewModelScope.launch {
            // Nothing is shown when there is no starred account or the account is premium.
            userRepository.getStaredAccount()?.let {
                if(!it.premium){
                    advertisingManager.showInterstitial(activity,AdvPosition.INTERSTITIAL)
                }
            }
        }
    }


    suspend fun getCarouselFolderMessages(filters: MailHeaderFilter?, folder: FolderDisplayUiModel, user: User): List<IOLMessage>? {
        // With null filters the use case is not called and the result is null.
        return filters?.let {
            getCarouselListUseCase.getCarouselList(it, folderDisplayUiModel = folder, user = user)
        }
    }

    var folderType: FolderType? = null

    fun getCurrentFolderInfo(folderId: Long?, filters: MailHeaderFilter?, onResult: (FolderInfo?) -> Unit) {
        viewModelScope.launch {
            if(folderId == null){
                onResult(null)
                return@launch
            }
            val folder = folderRepository.getFolderFromId(folderId)
            if(folder != null){
                // Missing filters are replaced by a default MailHeaderFilter.
                val folderInfo = FolderInfo(folder.userUuid, folder.id,filters?:MailHeaderFilter(),folder.type)
                onResult(folderInfo)
            } else{
                onResult(null)
            }
        }
    }


    fun setupCarousel(iolMessageList: List<IOLMessage>, filters: MailHeaderFilter, isFromNotification: Boolean = false){
        viewModelScope.launch {
            // The null check means only the first notification-driven setup can set the flag.
            if(notificationFoundRequired == null && isFromNotification){
                notificationFoundRequired = true
            }
            val messages = ArrayList<IOLMessage>(iolMessageList)
            // The open message is only reinserted while some filter is enabled.
            if(filters.anyEnabled){
                currentTempMessageId?.let { messageAdded ->

                    val oldindex = _messages.value?.indexOfFirst { it == messageAdded } ?: -1
                    val index = iolMessageList.indexOfFirst { it.folderId == messageAdded.folderId && it.id == messageAdded.id }


                    // Can add the open message to the copied list, which is then published below.
                    handleLocalMessages(oldindex, index, messages)
                }
            }

            val messagesIdentifier = messages.map {
                IOLMessageIdentifier(folderId = it.folderId, id = it.id)
            }
            _messages.value = messagesIdentifier
        }
    }

    // Keeps the open message in the list, ordered by date, when it no longer matches the filters
    private suspend fun handleLocalMessages(oldindex: Int, index: Int, messages: MutableList<IOLMessage>) {
        // Nothing to keep when the message was not shown before or is still in the new list, e.g.
        // oldindex 3 and index 5.
        if(oldindex == -1 || index != -1){
            messageToRemove = null
            return
        }

        // Looked up by id alone; if it is not found, the list and messageToRemove are left
        // unchanged.
        val message = messageRepository.getMessageFromId(currentTempMessageId!!.id)
        message?.let {msg ->
            messageToRemove = currentTempMessageId
            if(messages.isNotEmpty()){
                // Inserts before the first message that is not newer. For example, with dates 10,
                // 8, 5 and a message dated 7, timeIndex is 2. Because compareValues ranks null
                // lowest, messages without a date also count as older.
                val timeIndex = messages.indexOfFirst {
                    compareValues(it.date, msg.date) <= 0
                }
                if(timeIndex != -1){
                    messages.add(timeIndex,msg)
                } else{
                    messages.add(msg)
                }
            } else{
                messages.add(msg)
            }
        }
    }

    fun observeMessage(message: IOLMessageIdentifier?,
                       forceSelectItem: (messageId: Long) -> Unit) {
        viewModelScope.launch {
            // A null message clears the open one; a repeat of the open one is ignored.
            if(message == null || currentMessageId == message){
                if(message == null){
                    currentMessageId = message
                }
                return@launch
            }
            currentMessageId = message

            messageToRemove?.let {
                _messages.value?.let { currentlist ->
                    if (currentlist.contains(it)) {
                        // Called with the removed message's id before the list is reduced.
                        forceSelectItem(it.id)
                        _messages.value =
                            currentlist.filter { mail -> mail != it }
                        messageToRemove = null
                    }
                }
            }

            // Later setupCarousel calls treat this message as the open one to preserve.
            currentTempMessageId = message
        }
    }

    fun setTempMessageId(message: IOLMessageIdentifier?) {
        message?.let {
            viewModelScope.launch {
                // Launched on viewModelScope, so the write happens after any work already queued
                // there.
                if(currentTempMessageId != message){
                    currentTempMessageId = message
                }
            }
        }
    }


}
