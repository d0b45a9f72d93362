/*
 * Collects named sources in insertion order and exposes them as a map-based source or as a bean
 * source for a given class that uses the same key list and map.
 */
package com.norrefen.forge;

public class CompositeSourceBuilder {

    MapSource mapSource = new MapSource();
    BeanSource beanSource;

    public CompositeSourceBuilder add(String key, Source<?> source){
        mapSource.keys.add(key);
        mapSource.sourceMap.put(key, source);
        return this;
    }

    public MapSource toMapSource(){
        return mapSource;
    }

    public <T> BeanSource<T> toBeanSource(Class<T> beanClass){
        BeanSource<T> beanSource = new BeanSource<>(beanClass);
        // Assigning the references shares them, so later add calls also reach this bean source.
        beanSource.keys = this.mapSource.keys;
        beanSource.sourceMap = this.mapSource.sourceMap;
        return beanSource;
    }

}
