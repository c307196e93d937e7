/*
 * Parcelable tutorial step: title, message and image resource id, passed through fragment
 * arguments.
 */
package it.iol.mail.ui.tutorial.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TutorialStepModel(
    var titleTutorial: String,
    var messageTutorial: String,
    var imageTutorialResId: Int
) : Parcelable
