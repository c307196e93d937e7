/*
 * Lists the onboarding steps as enum constants, in declared order.
 */
package it.iol.mail.ui.main

enum class OnboardingState {
    PRIVACY,
    CMP,
    MARKETING_NOTIFICATION,
    TUTORIAL,
    POWER_MANAGER,
    EXACT_ALARM_PERMISSION,
    ONBOARDING_FINISH
}
