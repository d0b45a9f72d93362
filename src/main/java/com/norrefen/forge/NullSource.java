/*
 * Returns the same fixed string on every call to next.
 */
package com.norrefen.forge;

public class NullSource implements Source<String> {

    @Override
    public String next() {
        return "无效数据";
    }
}
