/*
 * Fixed TypeCode subtype that passes code 11 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode11 extends TypeCode {
    public TypeCode11() {
        super(11);
    }
}
