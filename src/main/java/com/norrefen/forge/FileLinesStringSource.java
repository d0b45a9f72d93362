/*
 * Loads a whole input stream into memory, decodes it with the given charset, and hands out its
 * lines one at a time through a line-splitting source.
 */
package com.norrefen.forge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class FileLinesStringSource implements Source<String> {

    LinesStringSource stringSource;

    public FileLinesStringSource(InputStream fis, Charset charset) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[64 * 1024];
        // Reading stops once read returns zero or -1, gathering 64 KiB chunks along the way.
        int len = fis.read(buf);
        while (len > 0) {
            bos.write(buf, 0, len);
            len = fis.read(buf);
        }
        String input = new String(bos.toByteArray(), charset);
        this.stringSource = new LinesStringSource(input);
    }

    @Override
    public String next() {
        return stringSource.next();
    }
}
