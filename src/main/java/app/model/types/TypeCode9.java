/*
 * Fixed TypeCode subtype that passes code 9 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode9 extends TypeCode {
    public TypeCode9() {
        super(9);
    }
}
