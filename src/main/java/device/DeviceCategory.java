/*
 * Names three device categories, each holding a lowercase label.
 */
package device;

public enum DeviceCategory {
    CTV("ctv"),
    MOBILE("mobile"),
    OTHER("other");
    
    private final String deviceCategory;

    private DeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    /**
     * Returns the label rather than the constant name, so CTV prints as "ctv".
     */
    @Override
    public final String toString() {
        return this.deviceCategory;
    }
}
