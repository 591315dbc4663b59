/*
 * Runs WebServiceCall against a local SOAP service over HTTPS. It points the JVM's https.proxyHost
 * and https.proxyPort at the service and installs a default SSL socket factory that trusts the
 * service's newly made certificate; the @After method undoes both so later tests see neither. One
 * test round-trips two texts through encryption and decryption and expects a fault for input that
 * can't be decrypted. The other points the proxy at a closed port and expects the connection
 * error's text as the result.
 */
package com.calbera.justem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calbera.justem.util.WebServiceCall;

import example.crypto.SmartcrypterService;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.net.ServerSocket;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/** WebServiceCall reaches the service stand-in over HTTPS through Java's standard proxy settings. */
public class WebServiceCallTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Captured when the test instance is created, before any test changes it, so noProxy can put
     * it back.
     */
    final SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();

    static void proxyTo(int port) {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(port));
    }

    @After
    public void noProxy() {
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
    }

    @Test
    public void encryptedTextDecryptsBackAndBadCiphertextComesBackAsAFault() throws Exception {
        // The service writes its key and certificate into this empty file, and the same file is
        // then loaded as the client's trust store.
        File keyStore = folder.newFile();
        SmartcrypterService service = new SmartcrypterService(0, "test key", keyStore);
        try {
            proxyTo(service.port());
            TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trust.init(KeyStore.getInstance(keyStore, SmartcrypterService.PASSWORD.toCharArray()));
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trust.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            WebServiceCall webServiceCall = new WebServiceCall();
            // The second text holds &, < and >, which must survive XML escaping on the way out and
            // on the way back.
            for (String text : new String[]{"9876543210", "Asha & Co <Pune>"}) {
                String encrypted = webServiceCall.getEncryptedString("EncryptText", text);
                assertNotEquals(text, encrypted);
                assertEquals(text, webServiceCall.getDecryptedString("DecryptText", encrypted));
            }
            // A Base64 string the service can't decrypt must come back as text beginning with
            // SoapFault, not as an exception.
            assertTrue(webServiceCall.getDecryptedString("DecryptText", "bm90IGEgY2lwaGVy").startsWith("SoapFault"));
        } finally {
            service.stop();
        }
    }

    @Test
    public void withNothingListeningTheErrorTextIsReturned() throws Exception {
        int port;
        // Binds port 0 to get a free port and closes the socket at once, so nothing is listening
        // there when the call runs.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        proxyTo(port);
        String result = new WebServiceCall().getEncryptedString("EncryptText", "9876543210");
        // The failing call returns the exception's text; the message argument prints the actual
        // result if the prefix differs.
        assertTrue(result, result.startsWith("java.net.ConnectException"));
    }
}
