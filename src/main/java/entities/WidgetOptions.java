/*
 * Plain holder for widget options; both flags start false, and label and hint start null.
 */
package entities;

public final class WidgetOptions {

    public boolean enabled;
    public boolean visible;
    public String label;
    public String hint;

    public WidgetOptions() {
        this.enabled = false;
        this.visible = false;
        this.hint = null;
    }

}
