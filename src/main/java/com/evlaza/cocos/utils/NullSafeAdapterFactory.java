/*
 * Wraps CocosTypeAdapterFactory so that every adapter it produces goes through
 * TypeAdapter.nullSafe. A null value is then written as JSON null, and a null token reads back as
 * null without reaching the wrapped adapter. When the delegate returns null for a type it does not
 * handle, this factory also returns null, so Gson goes on to its other factories.
 */
package com.evlaza.cocos.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public abstract class NullSafeAdapterFactory implements TypeAdapterFactory{
        public static TypeAdapterFactory nullSafeFactory() {
            final TypeAdapterFactory delegate = new CocosTypeAdapterFactory();
            return new TypeAdapterFactory() {
                @Override
                public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                    TypeAdapter<T> adapter = delegate.create(gson, type);
                    if (adapter != null) {
                        return adapter.nullSafe();
                    }
                    return null;
                }
            };
        }
}
