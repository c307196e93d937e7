// Stand-in for the Flurry Analytics SDK standard events: its callers use the SDK's internal classes,
// which the published library does not expose under these names; each event names the parameters it
// requires and recommends; the stand-in requires and recommends none.
package w8;

public enum FlurryStandardEvent {
    LOGIN,
    USER_REGISTERED,
    LOGOUT,
    TUTORIAL_STARTED,
    TUTORIAL_STEP_COMPLETED,
    TUTORIAL_SKIPPED,
    ADD_ITEM_TO_CART,
    COMPLETED_CHECKOUT,
    PAYMENT_INFO_ADDED,
    ITEM_VIEWED,
    ITEM_LIST_VIEWED,
    PURCHASED,
    CHECKOUT_INITIATED;

    public final Param[] mandatoryParams = new Param[0];
    public final Param[] recommendedParams = new Param[0];

    /** A standard parameter, sent under its key. */
    public static class Param {
        public final String key;

        public Param(String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return key;
        }
    }
}
