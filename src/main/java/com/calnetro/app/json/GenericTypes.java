/*
 * Finds the AndroidViewModel subclass named as a generic type argument on an object's direct
 * superclass, by reflection over its declared type arguments.
 */
package com.calnetro.app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GenericTypes {
    @SuppressWarnings("unchecked")
    private static <T> Class<T> findTypeArgument(Class<?> source, Class<?> typeToFind) {
        // Only the immediate superclass is read: for Foo extends Base<Binding, MyVM>, this returns
        // MyVM, the first argument assignable to typeToFind, while a plain Bar extends Foo gives
        // null.
        Type superClz = source.getGenericSuperclass();
        if (superClz != null && superClz instanceof ParameterizedType) {
            for (Type type : ((ParameterizedType) superClz).getActualTypeArguments()) {
                if (typeToFind.isAssignableFrom((Class<?>) type)) {
                    return (Class<T>) type;
                }
            }
        }
        return null;
    }

    public static <T> Class<T> getViewModelClass(Object obj) {
        Class<T> viewModelClz = findTypeArgument(obj.getClass(), androidx.lifecycle.AndroidViewModel.class);
        // Null also when the argument is androidx.lifecycle.AndroidViewModel itself rather than a subclass.
        if (viewModelClz == null || viewModelClz == androidx.lifecycle.AndroidViewModel.class) {
            return null;
        }
        return viewModelClz;
    }
}
