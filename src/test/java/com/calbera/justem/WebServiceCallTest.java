package com.calbera.justem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calbera.justem.util.WebServiceCall;

import example.crypto.SmartcrypterService;

import org.junit.After;
import org.junit.Test;

import java.net.ServerSocket;

/** WebServiceCall reaches the service stand-in through Java's standard proxy settings. */
public class WebServiceCallTest {

    static void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void noProxy() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void encryptedTextDecryptsBackAndBadCiphertextComesBackAsAFault() throws Exception {
        SmartcrypterService service = new SmartcrypterService(0, "test key");
        try {
            proxyTo(service.port());
            WebServiceCall webServiceCall = new WebServiceCall();
            for (String text : new String[]{"9876543210", "Asha & Co <Pune>"}) {
                String encrypted = webServiceCall.getEncryptedString("EncryptText", text);
                assertNotEquals(text, encrypted);
                assertEquals(text, webServiceCall.getDecryptedString("DecryptText", encrypted));
            }
            assertTrue(webServiceCall.getDecryptedString("DecryptText", "bm90IGEgY2lwaGVy").startsWith("SoapFault"));
        } finally {
            service.stop();
        }
    }

    @Test
    public void withNothingListeningTheErrorTextIsReturned() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        proxyTo(port);
        String result = new WebServiceCall().getEncryptedString("EncryptText", "9876543210");
        assertTrue(result, result.startsWith("java.net.ConnectException"));
    }
}
