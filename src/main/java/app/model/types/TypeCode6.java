/*
 * Fixed TypeCode subtype that passes code 6 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode6 extends TypeCode {
    public TypeCode6() {
        super(6);
    }
}
