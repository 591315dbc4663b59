/*
 * Stand-in for the ServiceSmartcrypter.asmx SOAP service, which can't be had here: a small SOAP 1.1
 * server over HTTPS on loopback, reached through Java's standard proxy settings (https.proxyHost,
 * https.proxyPort), whose CONNECT it answers. At start, the JDK's keytool makes a new key and a
 * certificate for the service's host in the given PKCS12 file (password changeit), which a client
 * takes as its trust store. It encrypts the textencrypt value and decrypts the textdecrypt value with AES
 * under a key given when it starts (the ciphertext is Base64 text), and answers
 * <MethodNameResponse><MethodNameResult> for whatever method name it is called with; anything it
 * can't do comes back as a SOAP Fault with status 500.
 * Start: java stubs/example/crypto/SmartcrypterService.java PORT KEY KEYSTORE
 */
package example.crypto;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilderFactory;

public class SmartcrypterService {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String HOST = "crypto.service.example", PASSWORD = "changeit";
    private final HttpsServer server;
    private final ServerSocket proxy;
    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public SmartcrypterService(int port, String key, File keyStore) throws Exception {
        this.key = new SecretKeySpec(MessageDigest.getInstance("SHA-256")
                .digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls(keyStore)));
        server.createContext("/", this::answer);
        server.start();
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(() -> {
            try {
                while (true) {
                    Socket client = proxy.accept();
                    new Thread(() -> tunnel(client)).start();
                }
            } catch (IOException closed) {
                // stop() closed the socket.
            }
        });
        accepting.setDaemon(true);
        accepting.start();
    }

    public int port() {
        return proxy.getLocalPort();
    }

    public void stop() throws IOException {
        proxy.close();
        server.stop(0);
    }

    private static SSLContext tls(File keyStore) throws Exception {
        keyStore.delete();
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD,
                "-alias", HOST, "-keyalg", "RSA", "-validity", "2", "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST)
                .inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(keyStore, PASSWORD.toCharArray()), PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /** Answers the client's CONNECT as a proxy does, then carries the TLS bytes to and from the server. */
    private void tunnel(Socket client) {
        try (client; Socket service = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            int b, last = 0;
            // The CONNECT line is read and dropped, so every tunnel goes to this server, whereas a
            // real proxy connects to the host named in the request.
            while ((b = in.read()) != -1 && !(b == '\n' && last == '\n')) {
                last = b == '\r' ? last : b;
            }
            client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread back = new Thread(() -> {
                try {
                    service.getInputStream().transferTo(client.getOutputStream());
                } catch (IOException closed) {
                    // The client has gone.
                }
            });
            back.start();
            in.transferTo(service.getOutputStream());
            service.shutdownOutput();
            back.join();
        } catch (Exception closed) {
            // Either side has gone.
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element soapBody = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS(ENV, "Body").item(0);
            Node request = soapBody.getFirstChild();
            while (!(request instanceof Element)) {
                request = request.getNextSibling();
            }
            String method = request.getLocalName();
            NodeList plain = ((Element) request).getElementsByTagNameNS("*", "textencrypt");
            NodeList secret = ((Element) request).getElementsByTagNameNS("*", "textdecrypt");
            String result;
            if (plain.getLength() > 0) {
                result = encrypt(plain.item(0).getTextContent());
            } else if (secret.getLength() > 0) {
                result = decrypt(secret.item(0).getTextContent());
            } else {
                throw new IllegalArgumentException("No textencrypt or textdecrypt value");
            }
            body = "<" + method + "Response xmlns=\"" + request.getNamespaceURI() + "\"><" + method + "Result>"
                    + escape(result) + "</" + method + "Result></" + method + "Response>";
        } catch (Exception e) {
            status = 500;
            body = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + escape(e.toString())
                    + "</faultstring></soap:Fault>";
        }
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A fresh random IV before the AES-CBC ciphertext, all as Base64 text. */
    private String encrypt(String text) throws Exception {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(16 + sealed.length).put(iv).put(sealed).array());
    }

    private String decrypt(String text) throws Exception {
        byte[] data = Base64.getDecoder().decode(text.trim());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(data, 16)));
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static void main(String[] args) throws Exception {
        SmartcrypterService service = new SmartcrypterService(Integer.parseInt(args[0]), args[1], new File(args[2]));
        System.out.println("SOAP crypto stand-in for https://" + HOST + " through proxy 127.0.0.1:" + service.port()
                + ", trust store " + args[2]);
    }
}
