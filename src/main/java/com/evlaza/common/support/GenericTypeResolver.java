/*
 * Finds a screen's view model class by reflection over its chain of generic superclasses, with
 * NoViewModel meaning none.
 */
package com.evlaza.common.support;

import com.evlaza.common.base.BaseViewModel;
import com.evlaza.common.base.NoViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class GenericTypeResolver {

    private GenericTypeResolver() {}

    /**
     * The view model class a screen declares as the first type argument of its generic base
     * (Screen extends Base&lt;MyViewModel, MyBinding&gt;); null for NoViewModel or none.
     */
    public static Class resolveViewModelClass(Object owner) {
        Class<?> clazz = owner.getClass();
        // Climbs one superclass per pass, e.g. LoginActivity extends BaseActivity<LoginViewModel,
        // B> stops at the first level whose first argument is a view model class.
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type first = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A type variable such as T is not a Class, so a generic intermediate base is
                // skipped and the search climbs further.
                if (first instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) first)) {
                    return first == NoViewModel.class ? null : (Class<?>) first;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
