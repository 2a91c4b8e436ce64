package co.brivarix.stubserver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Replacement on loopback (HTTPS, as the AWS clients call) for the firmware bucket on Amazon S3 and a plain
 * stand-in for the Cognito identity service that signs its requests: GET /{bucket}/{key} answers the object
 * {@link #put} holds (404 else), GET /{bucket}?list-type=2 lists the folders under a prefix; Cognito's GetId and GetCredentialsForIdentity answer one fixed identity.
 * {@link #regionsFile()} writes the AWS SDK's region metadata naming this server as eu-west-1's s3 and
 * cognito-identity endpoints: point the SDK at it with the system property
 * com.amazonaws.regions.RegionUtils.fileOverride, {@link #start} it and trust {@link #ssl} (its certificate is
 * made for the loopback address on start).
 */
public final class FirmwareBucketServer {
    private final HttpsServer server;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    public SSLContext ssl;

    public FirmwareBucketServer() throws Exception {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // No request's signature is checked, and any X-Amz-Target ending in GetId or
            // GetCredentialsForIdentity gets the same identity, whatever pool or logins it names;
            // AWS services reject requests whose Signature Version 4 signature fails to verify.
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            byte[] body;
            int status = 200;
            if (target != null && target.endsWith(".GetId")) {
                body = "{\"IdentityId\":\"eu-west-1:stand-in\"}".getBytes(StandardCharsets.UTF_8);
            } else if (target != null && target.endsWith(".GetCredentialsForIdentity")) {
                body = ("{\"IdentityId\":\"eu-west-1:stand-in\",\"Credentials\":{\"AccessKeyId\":\"STANDIN\",\"SecretKey\":\"standin\","
                    + "\"SessionToken\":\"standin\",\"Expiration\":" + (System.currentTimeMillis() / 1000 + 3600) + "}}").getBytes(StandardCharsets.UTF_8);
            } else if (exchange.getRequestURI().getRawQuery() != null && exchange.getRequestURI().getRawQuery().contains("list-type=2")) {
                body = list(exchange.getRequestURI().getPath().replace("/", ""), exchange.getRequestURI().getQuery());
            } else {
                // The method is never checked, so any request reaching this branch is answered as
                // a GET of the stored object: a PUT or DELETE here neither stores nor removes
                // anything, unlike on S3.
                body = objects.get(exchange.getRequestURI().getPath().substring(1));
                if (body == null) { body = "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8); status = 404; }
                else try {
                    StringBuilder md5 = new StringBuilder();
                    for (byte b : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02x", b));
                    exchange.getResponseHeaders().add("ETag", "\"" + md5 + "\"");
                } catch (Exception e) { throw new IOException(e); }
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(body); }
        });
    }

    /** Serves, its TLS made with the security providers in force now (under Robolectric, Conscrypt's). */
    public void start() throws Exception {
        File store = File.createTempFile("bucket", ".p12");
        store.delete();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12",
            "-storepass", "standin", "-keypass", "standin", "-alias", "s", "-keyalg", "RSA", "-dname", "CN=localhost",
            "-ext", "san=ip:" + InetAddress.getLoopbackAddress().getHostAddress()).inheritIO().start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) { keys.load(in, "standin".toCharArray()); }
        KeyManagerFactory km = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        km.init(keys, "standin".toCharArray());
        TrustManagerFactory tm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tm.init(keys);
        ssl = SSLContext.getInstance("TLS");
        ssl.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.start();
    }

    /** ListObjectsV2 of "{bucket}/": the folders (common prefixes) under the query's prefix, up to its delimiter. */
    private byte[] list(String bucket, String query) {
        Map<String, String> q = new java.util.HashMap<>();
        for (String p : query.split("&")) { int i = p.indexOf('='); q.put(i < 0 ? p : p.substring(0, i), i < 0 ? "" : p.substring(i + 1)); }
        String prefix = bucket + "/" + q.getOrDefault("prefix", ""), delimiter = q.getOrDefault("delimiter", "/");
        java.util.Set<String> folders = new java.util.TreeSet<>();
        for (String key : objects.keySet()) {
            int end = key.startsWith(prefix) ? key.indexOf(delimiter, prefix.length()) : -1;
            if (end >= 0) folders.add(key.substring(bucket.length() + 1, end + delimiter.length()));
        }
        // Only common prefixes are listed, and the listing is never truncated. S3's ListObjectsV2
        // also returns the keys under the prefix that hold no further delimiter as Contents, gives
        // a KeyCount, and pages its results at 1000 keys.
        StringBuilder xml = new StringBuilder("<ListBucketResult><Name>").append(bucket).append("</Name><IsTruncated>false</IsTruncated>");
        for (String f : folders) xml.append("<CommonPrefixes><Prefix>").append(f).append("</Prefix></CommonPrefixes>");
        return xml.append("</ListBucketResult>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Holds [data] as the object [key] of [bucket]. */
    public void put(String bucket, String key, byte[] data) { objects.put(bucket + "/" + key, data); }

    /** Writes the region metadata file that names this server as eu-west-1's endpoints; returns its path. */
    public String regionsFile() throws IOException {
        String host = InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        StringBuilder xml = new StringBuilder("<XmlResponse><Regions><Region><Name>eu-west-1</Name><Domain>amazonaws.com</Domain>");
        for (String service : new String[] {"s3", "cognito-identity"}) {
            xml.append("<Endpoint><ServiceName>").append(service).append("</ServiceName><Http>true</Http><Https>true</Https><Hostname>")
                .append(host).append("</Hostname></Endpoint>");
        }
        File file = File.createTempFile("regions", ".xml");
        Files.write(file.toPath(), xml.append("</Region></Regions></XmlResponse>").toString().getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    public void stop() { server.stop(0); }
}
