package descriptors;

import java.util.List;

import types.ExpressionHolder;

public interface FunctionDescriptor extends DeclarationDescriptor {
    List<ValueParameter> getValueParameters();

    /** Null while the return type is not resolved. */
    ExpressionHolder getReturnType();
}
