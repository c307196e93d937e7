/*
 * Fixed TypeCode subtype that passes code 1 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode1 extends TypeCode {
    public TypeCode1() {
        super(1);
    }
}
