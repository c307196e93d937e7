/*
 * Fixed TypeCode subtype that passes code 5 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode5 extends TypeCode {
    public TypeCode5() {
        super(5);
    }
}
