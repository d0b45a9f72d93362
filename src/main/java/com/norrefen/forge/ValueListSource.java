/*
 * Cycles through a fixed list, returning its values in order and wrapping to the first after the
 * last.
 */
package com.norrefen.forge;

import java.util.List;

public class ValueListSource<T> implements Source<T> {

    List<T> values;

    int index = 0;

    public ValueListSource(List<T> values){
        this.values = values;
    }

    @Override
    public T next() {
        T value = values.get(index);
        // With three values, index runs 0, 1, 2, then back to 0.
        index = (index + 1) % values.size();
        return value;
    }
}
