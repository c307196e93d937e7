package types;

/**
 * The type of an expression (a receiver, a parameter, a return value).
 */
public interface ExpressionHolder extends BinaryNode {
}
