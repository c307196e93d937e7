package it.iol.mail.ui.main

import android.content.Context

/**
 * Moves the onboarding to the step after [currentOnboardingState] (the first step when null), in
 * the order of [OnboardingState]; ONBOARDING_FINISH stays.
 */
internal fun MainViewModel.manageOnboardingTask(currentOnboardingState: OnboardingState?, context: Context) {
    val steps = OnboardingState.values()
    val next = if (currentOnboardingState == null) steps.first()
    else steps[minOf(currentOnboardingState.ordinal + 1, steps.lastIndex)]
    _onboardingState.postValue(next)
}
