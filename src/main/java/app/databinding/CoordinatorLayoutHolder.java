/*
 * Holds one CoordinatorLayoutCustomColor reference, set once in the constructor and never
 * reassigned.
 */
package app.databinding;

import it.iol.mail.ui.widget.CoordinatorLayoutCustomColor;

public final class CoordinatorLayoutHolder {
    public final CoordinatorLayoutCustomColor layout;

    public CoordinatorLayoutHolder(CoordinatorLayoutCustomColor layout) {
        this.layout = layout;
    }
}
