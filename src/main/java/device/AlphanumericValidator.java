/*
 * Final BaseValidator subclass; loading it compiles a letters, digits and spaces pattern.
 */
package device;

import java.util.regex.Pattern;

import validation.BaseValidator;

public final class AlphanumericValidator extends BaseValidator {
    static {
        Pattern.compile("^[a-zA-Z0-9 ]+$");
    }
}
