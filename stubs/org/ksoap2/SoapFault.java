/*
 * Stand-in for ksoap2-android's SoapFault (ksoap2-android is not served by the registries here): the
 * Fault that a SOAP answer carried, thrown by getResponse.
 */
package org.ksoap2;

import java.io.IOException;

/**
 * Lacks the faultactor and detail that ksoap2's SoapFault carries.
 */
public class SoapFault extends IOException {
    public final String faultcode;
    public final String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "'";
    }
}
