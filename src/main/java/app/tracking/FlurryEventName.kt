/*
 * Fixed set of event names as plain enum constants, carrying no raw string values.
 */
package app.tracking

enum class FlurryEventName {
    LOGIN,
    USER_REGISTERED,
    LOGOUT,
    TUTORIAL_STARTED,
    TUTORIAL_STEP_COMPLETED,
    TUTORIAL_SKIPPED,
    ADD_ITEM_TO_CART,
    COMPLETED_CHECKOUT,
    PAYMENT_INFO_ADDED,
    ITEM_VIEWED, ITEM_LIST_VIEWED,
    PURCHASED, CHECKOUT_INITIATED
}
