/*
 * Splits text on LF or CRLF and serves the lines through a list-backed source.
 */
package com.norrefen.forge;

import java.util.Arrays;

public class LinesStringSource implements Source<String> {

    ValueListSource<String> stringSource;

    public LinesStringSource(String input){
        // A limit of -1 keeps trailing empty lines, so "a\nb\n" gives "a", "b" and "".
        String[] lines = input.split("\\r?\\n", -1);
        this.stringSource = new ValueListSource<String> (Arrays.asList(lines));
    }

    @Override
    public String next() {
        return stringSource.next();
    }
}
