/*
 * HTTP proxy bound to the loopback address on a free port. The constructor points the JVM's http
 * and https proxy properties at it and, when given a host, installs a TLS context whose key and
 * trust come from one self-signed certificate. A daemon thread serves one request per connection,
 * answers it with an empty 200 and queues it for next. close undoes the JVM-wide properties and
 * the default socket factory.
 */
package com.didi.mait.sdk.tracker;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The JVM's HTTP(S) proxy for one test, on 127.0.0.1: it answers every request itself (plain
 * ones directly, tunnelled ones over TLS with a certificate made for tlsHost and trusted by
 * HttpsURLConnection meanwhile), so a fixed host of the code reaches this machine only.
 */
public final class LoopbackProxy implements AutoCloseable {

    /** A received request: line ("POST http://host/path HTTP/1.1" or "POST /path HTTP/1.1"), headers (lower-case names), body. */
    public static final class Received {
        public String line;
        public final Map<String, String> headers = new HashMap<>();
        public String body;
    }

    /**
     * Port 0 lets the system pick a free port; binding to loopback keeps the proxy out of reach of
     * other machines.
     */
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final BlockingQueue<Received> received = new LinkedBlockingQueue<>();
    /**
     * Captured before the constructor replaces it, so close can put it back.
     */
    private final SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
    private SSLContext tls;

    public LoopbackProxy(String tlsHost) throws Exception {
        if (tlsHost != null) {
            tls = selfSigned(tlsHost);
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        }
        // These properties apply to every connection the JVM opens until close clears them.
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(server.getLocalPort()));
        }
        // Connections are served one after another, and an exception on one is dropped so the loop
        // moves on. Once close shuts the server, accept throws and isClosed ends the loop.
        Thread acceptor = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    serve(socket);
                } catch (Exception ignored) {
                }
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The next request, or null when none arrives within the time. */
    public Received next(long millis) throws InterruptedException {
        return received.poll(millis, TimeUnit.MILLISECONDS);
    }

    private void serve(Socket socket) throws Exception {
        // A ten-second read limit stops a silent client from holding the single acceptor thread
        // for good.
        socket.setSoTimeout(10000);
        Received r = read(socket.getInputStream());
        OutputStream out = socket.getOutputStream();
        if (r.line.startsWith("CONNECT ")) {
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            // The TLS layer sits on the accepted socket with autoClose false, so the outer try
            // still closes that socket.
            SSLSocket inner = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), false);
            inner.setUseClientMode(false);
            // The tunnelled request replaces the CONNECT one, so its line is in origin form, such
            // as "POST /path HTTP/1.1".
            r = read(inner.getInputStream());
            out = inner.getOutputStream();
        }
        // Every request gets the same empty 200, and "Connection: close" tells the client not to
        // reuse a connection that serves only one request.
        out.write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        out.flush();
        // Queued only after the reply is flushed, so a request taken by next has already been
        // answered.
        received.add(r);
    }

    private static Received read(InputStream in) throws Exception {
        Received r = new Received();
        r.line = line(in);
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            int colon = h.indexOf(':');
            r.headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
        }
        // The body is exactly Content-Length bytes, or none when the header is absent; readFully
        // waits for all of them or throws at end of stream.
        byte[] body = new byte[Integer.parseInt(r.headers.getOrDefault("content-length", "0"))];
        new DataInputStream(in).readFully(body);
        r.body = new String(body, StandardCharsets.UTF_8);
        return r;
    }

    private static String line(InputStream in) throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        // Reads byte by byte up to '\n' and drops every '\r', so "Host: a\r\n" gives "Host: a";
        // end of stream before '\n' throws EOFException.
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new java.io.EOFException();
            }
            if (c != '\r') {
                b.write(c);
            }
        }
        return b.toString(StandardCharsets.US_ASCII);
    }

    /** A key pair and certificate for host, made by the JDK's keytool, as both key and trust store. */
    private static SSLContext selfSigned(String host) throws Exception {
        File dir = Files.createTempDirectory("proxy").toFile();
        File store = new File(dir, "tls.p12");
        // Runs keytool from the running JDK to make an EC key pair whose common name and DNS
        // subject alternative name are host, so hostname checks for host pass. The key pair is
        // valid for two days, and the tool's output goes to a log file in the temporary folder.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "secret", "-alias", "t",
                "-keyalg", "EC", "-dname", "CN=" + host, "-ext", "SAN=dns:" + host, "-validity", "2")
                .redirectErrorStream(true).redirectOutput(new File(dir, "keytool.log")).start();
        // waitFor returns false after 60 seconds and short-circuits, so exitValue is read only
        // from a finished process.
        if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, "secret".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "secret".toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same store initialises both the key and trust managers, so the context presents this
        // certificate and also trusts it.
        tmf.init(ks);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        return context;
    }

    @Override
    public void close() throws Exception {
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
        server.close();
    }
}
