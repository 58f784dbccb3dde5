/*
 * Test infrastructure for the stand-in servers in stubs/server: not product code.
 * The code calls its servers by host name; stubs/hosts (read by the JVM through -Djdk.net.hosts.file) gives each
 * host its own loopback address, and serve() binds that address on 443 (HTTPS, with the certificate the build makes)
 * and 80 (HTTP), handing every request for the host to its handler.
 */
package com.valmefen.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServers {
    private static final Map<String, List<HttpServer>> RUNNING = new HashMap<>();
    private static final Pattern FILE_PART = Pattern.compile("name=\"([^\"]*)\"; filename=\"([^\"]*)\"");

    private StubServers() {}

    /** Address of a host as stubs/hosts gives it. */
    public static String address(String host) {
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("jdk.net.hosts.file", "stubs/hosts")))) {
                String[] f = line.trim().split("\\s+");
                if (f.length >= 2 && !f[0].startsWith("#") && f[1].equalsIgnoreCase(host)) return f[0];
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalArgumentException(host + " is not in stubs/hosts");
    }

    /** Serves every request for host (HTTPS on 443 and HTTP on 80) with handler; a second call replaces the handler. */
    public static synchronized void serve(String host, HttpHandler handler) {
        stop(host);
        try {
            InetAddress ip = InetAddress.getByName(address(host));
            HttpsServer https = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            HttpServer http = HttpServer.create(new InetSocketAddress(ip, 80), 0);
            List<HttpServer> servers = new ArrayList<>();
            for (HttpServer s : new HttpServer[] {https, http}) {
                s.createContext("/", handler);
                s.setExecutor(Executors.newCachedThreadPool());
                s.start();
                servers.add(s);
            }
            RUNNING.put(host, servers);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop(String host) {
        List<HttpServer> servers = RUNNING.remove(host);
        if (servers != null) for (HttpServer s : servers) s.stop(0);
    }

    public static synchronized void reset() {
        for (String host : new ArrayList<>(RUNNING.keySet())) stop(host);
    }

    /** The files of a multipart form request, by "field/filename", in the order sent. */
    public static Map<String, byte[]> fileParts(HttpExchange ex) throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return files;
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher m = FILE_PART.matcher(start > 0 ? part.substring(0, start) : "");
            if (m.find()) files.put(m.group(1) + "/" + m.group(2), part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
        }
        return files;
    }

    /** Folder with stub-tls.p12/.crt/.key (the build folder). */
    public static String tlsDir() {
        return System.getProperty("stub.tls.dir", "target");
    }

    private static SSLContext sslContext() throws IOException {
        try (FileInputStream in = new FileInputStream(tlsDir() + "/stub-tls.p12")) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, "changeit".toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "changeit".toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            return ctx;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
