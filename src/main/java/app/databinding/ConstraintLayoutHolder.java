/*
 * Holds one ConstraintLayoutCustomColor, fixed at construction and exposed as a public final
 * field.
 */
package app.databinding;

import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;

public final class ConstraintLayoutHolder {

    public final ConstraintLayoutCustomColor layout;

    public ConstraintLayoutHolder(ConstraintLayoutCustomColor layout) {
        this.layout = layout;
    }

}
