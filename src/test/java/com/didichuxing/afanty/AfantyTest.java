/*
 * Runs the feedback helpers under Robolectric. A local HTTP server records what the uploader sends
 * and controls what it gets back. Pure helpers are checked for domain matching, size formatting
 * and JSON output. The last test checks that the toast, cache-directory and reinit glue act on the
 * Robolectric application and log their steps in a fixed order. The only static state the tests
 * touch is FeedbackConfig.languageProvider and the feedback directory.
 */
package com.didichuxing.afanty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.FeedbackConfig;
import com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixafpnbhigj.HttpUploader;
import com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixbhbfkem.AppUtil;
import com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixbhbfkem.FeedbackDirs;
import com.didichuxing.afanty.twohundredthirtysixpqcjznzxy.twohundredthirtysixbhbfkem.JsonUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AfantyTest {

    @Test
    public void uploaderPostsFileAndReturnsAnswer() throws Exception {
        // Port 0 lets the system choose a free loopback port, which is read back when the base URL
        // is built, so runs never compete for a fixed port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler echoes the X-Id header and the uploaded body, then adds a CRLF and "end", so
        // the test can see both which header and which bytes arrived and how the reply is read
        // back.
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // Any path other than /up gets status 500, which lets the /fail call reach the
            // uploader's non-200 branch.
            boolean ok = exchange.getRequestURI().getPath().equals("/up");
            byte[] answer = (exchange.getRequestHeaders().getFirst("X-Id") + ":"
                    + new String(body, StandardCharsets.UTF_8) + "\r\nend").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(ok ? 200 : 500, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            File file = File.createTempFile("feedback", ".log");
            // The temp file is removed at JVM exit, so repeated runs leave nothing behind.
            file.deleteOnExit();
            Files.write(file.toPath(), "log-data".getBytes(StandardCharsets.UTF_8));
            Map<String, String> headers = new LinkedHashMap<>();
            headers.put("X-Id", "42");
            // A header with a null value goes into the same map, and the upload at the next line
            // still succeeds, so upload must tolerate null values.
            headers.put("X-Null", null);
            // Trace: header X-Id "42" and body "log-data" make the server reply
            // "42:log-data\r\nend". The uploader returns it as "42:log-data\nend\n", so each line
            // comes back ending in "\n" whatever its original ending was.
            assertEquals("42:log-data\nend\n", HttpUploader.upload(base + "/up", file, headers));
            // A non-200 status makes upload return an empty string rather than throw.
            assertEquals("", HttpUploader.upload(base + "/fail", file, headers));
            // A file that does not exist also gives an empty string, so callers never need to
            // catch anything.
            assertEquals("", HttpUploader.upload(base + "/up", new File(file + ".none"), headers));
        } finally {
            // The server is stopped in finally, with no delay, so a failed assertion does not
            // leave its thread running.
            server.stop(0);
        }
    }

    @Test
    public void trustedDomainMatchesHostOrSubdomainOnly() {
        // The host is compared without regard to case, and the path and query are ignored.
        assertTrue(AppUtil.isTrustedDomain("https://M.Carpool.Example/page?x=1"));
        // A URL without a scheme is still accepted, while an http scheme, on the next line, is
        // rejected.
        assertTrue(AppUtil.isTrustedDomain("carpool.example/path"));
        assertFalse(AppUtil.isTrustedDomain("http://m.carpool.example/"));
        // A longer host that merely ends in the domain name does not count as a subdomain. Neither
        // does the domain used as a prefix of another host.
        assertFalse(AppUtil.isTrustedDomain("https://xcarpool.example/"));
        assertFalse(AppUtil.isTrustedDomain("https://carpool.example.evil.test/"));
        // An unparsable URL and null both give false instead of an exception.
        assertFalse(AppUtil.isTrustedDomain("http://bad host/"));
        assertFalse(AppUtil.isTrustedDomain(null));
    }

    @Test
    public void formatSizeStepsBy1024() {
        // Below 1024 the size is shown as whole bytes with no decimals. From 1024 up it is divided
        // by 1024 per unit with two decimals, for example 1536/1024 = 1.50KB.
        assertEquals("1023B", AppUtil.formatSize(1023));
        assertEquals("1.00KB", AppUtil.formatSize(1024));
        assertEquals("1.50KB", AppUtil.formatSize(1536));
        assertEquals("1.00MB", AppUtil.formatSize(1048576));
        // 2L << 30 is 2^31. That overflows an int, so the shift is done on a long, which gives
        // exactly 2 × 1024^3 = 2.00GB.
        assertEquals("2.00GB", AppUtil.formatSize(2L << 30));
    }

    @Test
    public void jsonStringDropsUnsupportedValues() {
        Map<String, Object> inner = new LinkedHashMap<>();
        inner.put("n", 1L);
        inner.put("b", true);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", "v");
        map.put("d", 1.5);
        map.put("nul", null);
        map.put("obj", new Object());
        map.put("m", inner);
        map.put("l", Arrays.asList("a", 2, false));
        // LinkedHashMap fixes the key order. The null value, the plain Object and both booleans
        // (in the inner map and in the list) are dropped, while strings, longs and doubles keep
        // their written form.
        assertEquals("{\"s\":\"v\",\"d\":1.5,\"m\":{\"n\":1},\"l\":[\"a\",2]}",
                JsonUtil.toJsonString(map));
        // A null map gives an empty string, while an empty map gives "{}".
        assertEquals("", JsonUtil.toJsonString(null));
        assertEquals("{}", JsonUtil.toJsonString(Collections.<String, Object>emptyMap()));
    }

    @Test
    public void feedbackGlueUsesTheApplication() {
        AppUtil.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // initDir has to run before getDir. It places the directory under the cache dir and
        // creates it.
        FeedbackDirs.initDir(RuntimeEnvironment.getApplication());
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback"), FeedbackDirs.getDir());
        assertTrue(FeedbackDirs.getDir().isDirectory());
        FeedbackConfig.LanguageProvider provider = () -> FeedbackConfig.EN_US;
        // The log is cleared first so that only the entries written by reinit are collected below.
        ShadowLog.clear();
        FeedbackManager.reinit(provider);
        assertSame(provider, FeedbackConfig.languageProvider);
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaFeedback")) {
            calls.append(item.msg).append(';');
        }
        // reinit writes exactly three messages in this order, the last one carrying the
        // application's package name.
        assertEquals("uninit;clearDynamicMenuItem;loadDynamicMenu "
                + RuntimeEnvironment.getApplication().getPackageName() + ";", calls.toString());
    }
}
