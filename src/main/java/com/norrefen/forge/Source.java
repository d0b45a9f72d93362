/*
 * Supplies a stream of values, one per call to next.
 */
package com.norrefen.forge;

public interface Source<T> {

    T next();

}
