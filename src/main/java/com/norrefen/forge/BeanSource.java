/*
 * Creates a new object of a given class on each call and fills each field named in keys with one
 * value from that key's source.
 */
package com.norrefen.forge;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class BeanSource<T> implements Source<T> {

    Class<T> beanClass;
    /**
     * The constructor sets neither keys nor sourceMap, so both must be filled before next() is
     * called.
     */
    List<String> keys;
    Map<String, Source<?>> sourceMap;

    public BeanSource(Class<T> beanClass){
        this.beanClass = beanClass;
    }

    @Override
    public T next() {
        try {
            Constructor<T> constructor = beanClass.getDeclaredConstructor();
            // setAccessible lets private constructors and fields be used, as with the private
            // Person.name in the tests.
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for(String key : keys){
                Field field = beanClass.getDeclaredField(key);
                field.setAccessible(true);
                field.set(bean, sourceMap.get(key).next());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
