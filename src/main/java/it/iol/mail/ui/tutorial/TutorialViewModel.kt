/*
 * Holds the tutorial screen's UI state: a LiveData state that starts at 1, a LiveData list of
 * tutorial steps, and two plain flags that callers read and write directly. The step list has no
 * value until prepareTutorialMessages runs, so observers of tutorialSteps receive nothing before
 * that call.
 */
package it.iol.mail.ui.tutorial

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.iol.mail.R
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.ui.base.BaseViewModel
import it.iol.mail.ui.tutorial.adapter.TutorialStepModel

class TutorialViewModel(
    application: Application,
    private val messagesManager: MessagesManager
) : BaseViewModel(application) {

    /**
     * Because an initial value is given, observers of state receive 1 as soon as they subscribe.
     */
    private val _state = MutableLiveData<Int>(1)
    val state: LiveData<Int> get() = _state

    var isPreTutorialSkipped = false

    private val _tutorialSteps  = MutableLiveData<ArrayList<TutorialStepModel>>()
    val tutorialSteps: LiveData<ArrayList<TutorialStepModel>> = _tutorialSteps

    var isLastPage: Boolean = false

    /**
     * Adds six steps in display order, fetching each title and message from messagesManager and
     * replacing a null result with an empty string.
     */
    fun prepareTutorialMessages(context: Context) {
        val listStep = ArrayList<TutorialStepModel>()
        listStep.add(TutorialStepModel(messagesManager.getMessage(R.string.tutorial_title_step_1) ?: "", messagesManager.getMessage(R.string.tutorial_message_step_1) ?: "", R.drawable.tutorial_1))
        listStep.add(TutorialStepModel(messagesManager.getMessage(R.string.tutorial_title_step_2) ?: "", messagesManager.getMessage(R.string.tutorial_message_step_2) ?: "", R.drawable.tutorial_2))
        listStep.add(TutorialStepModel(messagesManager.getMessage(R.string.tutorial_title_step_3) ?: "", messagesManager.getMessage(R.string.tutorial_message_step_3) ?: "", R.drawable.tutorial_3))
        listStep.add(TutorialStepModel(messagesManager.getMessage(R.string.tutorial_title_step_5) ?: "", messagesManager.getMessage(R.string.tutorial_message_step_5) ?: "", R.drawable.tutorial_5))
        listStep.add(TutorialStepModel(messagesManager.getMessage(R.string.tutorial_title_step_6) ?: "", messagesManager.getMessage(R.string.tutorial_message_step_6) ?: "", R.drawable.tutorial_6))
        listStep.add(TutorialStepModel(messagesManager.getMessage(R.string.tutorial_title_step_7) ?: "", messagesManager.getMessage(R.string.tutorial_message_step_7) ?: "", R.drawable.tutorial_7))
        // setValue must run on the main thread, so this method must be called from it; observers
        // then receive the whole list in a single update.
        _tutorialSteps.setValue(listStep)
    }
}
