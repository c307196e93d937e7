/*
 * Static helpers for reflective calls over inline-class types, plus a few Android and collection
 * utilities. invokeUnboxed resolves a declaration's receiver type with resolveType and maps it to
 * a Java class through getJavaClassOrNull and getJavaClass. It then calls that class's unbox-impl
 * method, found by getUnboxMethod. wrapIfNeeded uses the same type checks to decide whether a
 * Callable must be wrapped. buildConfig wires a default Observer into a new StateHolder before a
 * Configurer sees it.
 */
package app.splitinstall;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.tasks.OnFailureListener;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import reflection.InvalidCallException;
import reflection.ClassLoaderUtils;
import calls.Callable;
import calls.BaseCallable;
import calls.WrappedCallable;
import com.google.gson.internal.ObjectConstructor;
import builtins.ClassResolver;
import descriptors.ClassDescriptor;
import descriptors.ClassIdHolder;
import descriptors.ContainingDeclaration;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.InlineClassType;
import descriptors.InlineTypeDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.ReceiverParameter;
import descriptors.Accessor;
import descriptors.ValueParameter;
import androidx.navigation.NavController;
import inline.InlineClasses;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;
import logging.ErrorLogger;
import render.ClassIdRenderer;
import app.observers.ObserverRegistry;
import app.observers.StateHolder;
import report.Reporter;
import kotlin.Unit;
import types.BinaryNode;
import types.ExpressionHolder;
import types.TypeUtils;
import keys.Key;
import dispatching.ObserverDispatcher;
import config.Configurer;
import observe.Observer;

/**
 * One shared INSTANCE serves as the object constructor and the failure listener.
 */
public class AppUtils implements ObjectConstructor<Object>, OnFailureListener {
    public static ComponentHelper helper;
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Each call creates a new supervisor job with no parent, so the failure of one child job does
     * not cancel the job or its other children.
     */
    public static CompletableJob createPlaceholder() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static final Long boxLong(long value) {
        return new Long(value);
    }

    /**
     * Guava's checkState throws IllegalStateException with this message on any thread other than
     * the one that owns the main Looper.
     */
    public static void checkMainThread() {
        com.google.common.base.Preconditions.checkState(isMainThread(), "Not in application's main thread");
    }

    /**
     * Returns value unchanged when the descriptor is itself an inline declaration, or when its
     * resolved receiver type maps to no inline-class Java class. Otherwise it invokes unbox-impl
     * on value with no arguments and returns the underlying value. Any Throwable is rethrown
     * unwrapped through sneakyThrow, including InvalidCallException and the reflective exceptions
     * of Method.invoke.
     */
    public static final Object invokeUnboxed(Object value, DeclarationDescriptor declarationDescriptor) {
        try {
            Class<?> javaClass;
            if ((declarationDescriptor instanceof InlineTypeDescriptor) && InlineClasses.isInlineDeclaration((InlineClassType) declarationDescriptor)) {
                return value;
            }
            ExpressionHolder resolveType = resolveType(declarationDescriptor);
            if (resolveType != null && (javaClass = getJavaClassOrNull(resolveType)) != null) {
                return getUnboxMethod(javaClass, declarationDescriptor).invoke(value, new Object[0]);
            }
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a WrappedCallable, passing enabled through, when an inline-class type appears
     * anywhere in the call: an Accessor of an inline property, any value parameter, the return
     * type or the resolved receiver type. Otherwise it returns the original callable. For a
     * BaseCallable the receiver check is skipped, so only parameters and the return type count.
     */
    public static final Callable wrapIfNeeded(Callable callable, FunctionDescriptor functionDescriptor, boolean enabled) {
        boolean hasInlineParameter = false;
        if (!(functionDescriptor instanceof Accessor ? InlineClasses.isInlineDeclaration(((Accessor) functionDescriptor).getProperty()) : false)) {
            Iterable<ValueParameter> parameters = (Iterable) functionDescriptor.getValueParameters();
            // An empty parameter collection skips iteration. Any other Iterable is scanned only
            // until the first inline-class parameter type.
            if (!((parameters instanceof Collection) && ((Collection) parameters).isEmpty())) {
                Iterator<ValueParameter> iterator = parameters.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (InlineClasses.isInlineClassType(iterator.next().getType())) {
                            hasInlineParameter = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (!hasInlineParameter) {
                ExpressionHolder returnType = functionDescriptor.getReturnType();
                if (!(returnType != null && InlineClasses.isInlineClassType(returnType))) {
                    if (callable instanceof BaseCallable) {
                        return callable;
                    }
                    ExpressionHolder resolveType = resolveType(functionDescriptor);
                    if (!(resolveType != null && InlineClasses.isInlineClassType(resolveType))) {
                        return callable;
                    }
                }
            }
        }
        return new WrappedCallable(callable, functionDescriptor, enabled);
    }

    public static final void reportUnsupportedFirst(Object obj, String str) {
        ErrorLogger.report();
    }

    public static final void reportUnsupportedSecond(Object obj, String str) {
        ErrorLogger.report();
    }

    public static final NavController getNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * Unwraps getBaseContext step by step until it reaches an AppCompatActivity. Returns null when
     * the chain ends on a Context that is neither an activity nor a wrapper.
     */
    public static final androidx.appcompat.app.AppCompatActivity findActivity(Context context) {
        // This test must come first: an AppCompatActivity is itself a ContextWrapper and would
        // otherwise be unwrapped past.
        if (context instanceof androidx.appcompat.app.AppCompatActivity) {
            return (androidx.appcompat.app.AppCompatActivity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * A missing class or method, a null result or any Throwable all give an empty immutable set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Set<int[]> set = (Set) Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (set == null) {
                return Collections.emptySet();
            }
            for (int[] element : set) {
                if (!(element instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.emptySet();
        }
    }

    /**
     * An extension receiver parameter wins. Failing that, when a containing receiver exists, a
     * property uses that receiver's type and any other declaration uses the default type of its
     * containing class. Returns null with no receiver, or when the container is not a
     * ClassDescriptor.
     */
    public static final ExpressionHolder resolveType(DeclarationDescriptor declarationDescriptor) {
        ReceiverParameter receiver = declarationDescriptor.getReceiverParameter();
        if (receiver != null) {
            return receiver.getType();
        }
        ReceiverParameter containingReceiver = declarationDescriptor.getContainingReceiverParameter();
        if (containingReceiver != null) {
            if (declarationDescriptor instanceof PropertyDescriptor) {
                return containingReceiver.getType();
            }
            ContainingDeclaration containingDeclaration = declarationDescriptor.getContainingDeclaration();
            ClassDescriptor classDescriptor = containingDeclaration instanceof ClassDescriptor ? (ClassDescriptor) containingDeclaration : null;
            if (classDescriptor != null) {
                return classDescriptor.getDefaultType();
            }
            return null;
        }
        return null;
    }

    /**
     * Returns the earliest '.' or '$' at or after fromIndex, or -1 if neither occurs. For example,
     * "a$b.c" from 0 finds '$' at 1 and '.' at 3 and returns 1; from 2 only '.' remains, giving 3.
     */
    public static int indexOfSeparator(int fromIndex, String str) {
        int indexOf = str.indexOf('.', fromIndex);
        int indexOf2 = str.indexOf('$', fromIndex);
        if (indexOf == -1 && indexOf2 == -1) {
            return -1;
        }
        if (indexOf == -1) {
            return indexOf2;
        }
        if (indexOf2 == -1) {
            return indexOf;
        }
        return indexOf < indexOf2 ? indexOf : indexOf2;
    }

    /**
     * getDeclaredMethod sees only methods declared on cls itself, not inherited ones. A missing
     * no-argument unbox-impl becomes an InvalidCallException naming the class and the descriptor.
     */
    public static final Method getUnboxMethod(Class cls, DeclarationDescriptor declarationDescriptor) {
        try {
            return cls.getDeclaredMethod("unbox-impl", new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new InvalidCallException("No unbox method found in inline class: " + cls + " (calling " + declarationDescriptor + ")");
        }
    }

    /**
     * Sums element hash codes, counting null as 0, so the result does not depend on iteration
     * order and follows the java.util.Set hashCode contract. Int overflow wraps.
     */
    public static int computeSetHash(Set set) {
        Iterator it = set.iterator();
        int hash = 0;
        while (it.hasNext()) {
            Object next = it.next();
            hash += next != null ? next.hashCode() : 0;
        }
        return hash;
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static final Unit closeQuietly(Reporter reporter) {
        reporter.close();
        return Unit.INSTANCE;
    }

    /**
     * Each call returns a new empty TreeSet with natural ordering, so its elements must be
     * mutually Comparable.
     */
    @Override
    public Object construct() {
        return new TreeSet();
    }

    @Override
    public void onFailure(Exception exc) {
        android.util.Log.e("MobileVisionBase", "Error preloading model resource", exc);
    }

    public static final StateHolder buildConfig(Configurer configurer) {
        StateHolder stateHolder = new StateHolder();
        ObserverRegistry observerRegistry = stateHolder.state;
        ObserverDispatcher dispatcher = observerRegistry.dispatcher;
        // Register the default observer before the configurer runs
        Key key = Observer.defaultKey;
        Observer observer = new Observer(key, true, new HashSet());
        dispatcher.map.put(key.value, observer);
        configurer.invoke(stateHolder);
        // The dispatcher is read again after the configurer runs, so a replacement installed by
        // the configurer is the one checked. Initialization happens only if no current value was
        // set.
        ObserverDispatcher dispatcher2 = observerRegistry.dispatcher;
        if (dispatcher2.current == null) {
            dispatcher2.initialize();
        }
        return stateHolder;
    }

    /**
     * Turns an expected element count into a hash-table capacity that keeps the load under 0.75.
     * Counts below 3 just add one (2 gives 3), and counts from 2^30 give Integer.MAX_VALUE. Others
     * give size / 0.75 + 1, truncated, so 6 gives 9 and 10 gives 14. Negative sizes come back
     * unchanged.
     */
    public static final int growCapacity(int size) {
        if (size >= 0) {
            if (size < 3) {
                return size + 1;
            }
            if (size >= 1073741824) {
                return Integer.MAX_VALUE;
            }
            return (int) ((size / 0.75f) + 1.0f);
        }
        return size;
    }

    /**
     * Returns null for anything that is not an inline ClassDescriptor. For an inline class, the
     * class must be found through ClassLoaderUtils; otherwise an InvalidCallException is thrown
     * that names the class and its rendered class id.
     */
    public static final Class getJavaClass(ContainingDeclaration declaration) {
        if ((declaration instanceof ClassDescriptor) && InlineClasses.isInlineClass(declaration)) {
            ClassDescriptor classDescriptor = (ClassDescriptor) declaration;
            Class javaClass = ClassLoaderUtils.toJavaClass(classDescriptor);
            if (javaClass == null) {
                throw new InvalidCallException("Class object for the class " + classDescriptor.getName() + " cannot be found (classId=" + ClassIdRenderer.getClassId((ClassIdHolder) declaration) + ")");
            }
            return javaClass;
        }
        return null;
    }

    /**
     * A non-nullable inline type always yields its class. A nullable one yields the class only
     * when its underlying type is known, non-nullable and not primitive. A nullable inline type
     * over a primitive or over a nullable type yields null.
     */
    public static final Class getJavaClassOrNull(ExpressionHolder expressionHolder) {
        Class javaClass = getJavaClass(expressionHolder.getTypeConstructor().getDeclaration());
        if (javaClass == null) {
            return null;
        }
        if (!TypeUtils.isNullable(expressionHolder)) {
            return javaClass;
        }
        BinaryNode underlying = InlineClasses.underlyingType(expressionHolder);
        if (underlying != null && !TypeUtils.isNullable(underlying)) {
            if (ClassResolver.isPrimitiveType(underlying)) {
                return null;
            }
            return javaClass;
        }
        return null;
    }

    // Rethrows checked exceptions from reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
