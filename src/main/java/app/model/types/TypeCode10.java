/*
 * Fixed TypeCode subtype that passes code 10 to TypeCode's constructor.
 */
package app.model.types;

public final class TypeCode10 extends TypeCode {
    public TypeCode10() {
        super(10);
    }
}
