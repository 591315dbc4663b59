/*
 * Stand-in for ksoap2-android's SoapEnvelope (ksoap2-android is not served by the registries here).
 * It writes a SOAP 1.1 envelope around the request and reads the Body of the answer; a Fault in
 * that Body becomes a SoapFault.
 */
package org.ksoap2;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class SoapEnvelope {
    /**
     * Only VER11 is defined here; ksoap2 also has VER10 and VER12.
     */
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** The request that is sent. */
    public Object bodyOut;
    /** The first element in the answer's Body, or the SoapFault that the answer held. */
    public Object bodyIn;

    /** Only SOAP 1.1 (VER11) is written. */
    public SoapEnvelope(int version) {
    }

    /** The whole request envelope as UTF-8 bytes. */
    public byte[] toXml() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\"><soap:Body>");
        writeBody(xml);
        return xml.append("</soap:Body></soap:Envelope>").toString().getBytes(StandardCharsets.UTF_8);
    }

    protected void writeBody(StringBuilder xml) {
    }

    /** Reads an answer envelope into bodyIn. */
    public void parse(InputStream in) throws IOException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element body = firstChild(factory.newDocumentBuilder().parse(in).getDocumentElement());
            Element content = body == null ? null : firstChild(body);
            if (body == null || !"Body".equals(body.getLocalName()) || content == null) {
                throw new IOException("No SOAP Body in the answer");
            }
            bodyIn = "Fault".equals(content.getLocalName())
                    ? new SoapFault(text(content, "faultcode"), text(content, "faultstring"))
                    : content;
        } catch (ParserConfigurationException | SAXException e) {
            throw new IOException(e);
        }
    }

    protected static Element firstChild(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String text(Element parent, String name) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && name.equals(n.getLocalName())) {
                return n.getTextContent();
            }
        }
        return null;
    }

    protected static String escape(Object value) {
        return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
