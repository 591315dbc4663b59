/*
 * Stand-in for ksoap2-android's SoapSerializationEnvelope (ksoap2-android is not served by the
 * registries here): writes a SoapObject request as an element with one child per property, and
 * gives the first value of the answer.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** A .NET service wants the properties in the request's namespace; otherwise they are unqualified. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    @Override
    protected void writeBody(StringBuilder xml) {
        SoapObject request = (SoapObject) bodyOut;
        String tag = dotNet ? request.name : "n0:" + request.name;
        xml.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(request.namespace)).append("\">");
        // Values go out as bare text with no xsi:type, unlike ksoap2.
        for (PropertyInfo property : request.properties) {
            xml.append('<').append(property.name).append('>').append(escape(property.value))
                    .append("</").append(property.name).append('>');
        }
        xml.append("</").append(tag).append('>');
    }

    /** The text of the first element inside the answer (the method's Result), or null without one. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        Element result = firstChild((Element) bodyIn);
        // Plain text, where ksoap2 gives a SoapPrimitive or SoapObject.
        return result == null ? null : result.getTextContent();
    }
}
