package com.renravio.stream.player.spoledge.aacdecoder;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Handler for the SHOUTcast/Icecast {@code icy://} scheme: the stream is served over HTTP, so the
 * connection is opened to the same host, port and file with {@code http}.
 */
public class IcyUrlStreamHandler extends URLStreamHandler {

    @Override
    protected URLConnection openConnection(URL u) throws IOException {
        return new URL("http", u.getHost(), u.getPort(), u.getFile()).openConnection();
    }
}
