/*
 * Sends one string to a remote SOAP 1.1 service for encryption or decryption and returns the reply
 * as text. Each public method puts a new request object in a shared field, SetEnvelope wraps that
 * request in an envelope and a new HTTP transport, and the method then sends the call. Failures
 * are never thrown: exception text comes back as the result string.
 */
package com.calbera.justem.util;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class WebServiceCall {
	
	String SOAP_ACTION ;
	
	String namespace="http://crypto.service.example/";
	private String url = "https://crypto.service.example/ServiceSmartcrypter.asmx";
	SoapObject request = null;
	HttpTransportSE androidHttpTransport;
	SoapObject objMessages = null;
	SoapSerializationEnvelope envelope ;
	
	/**
	 * Must run after request is assigned, because the envelope takes whatever request holds at
	 * this moment; if setup fails, the error is only printed and the old envelope and transport
	 * stay in place.
	 */
	public void SetEnvelope() {
			try
			{
				envelope=new SoapSerializationEnvelope(SoapEnvelope.VER11);
				// Makes ksoap2 write its requests in the form ASP.NET services expect.
				envelope.dotNet=true;
				
				envelope.setOutputSoapObject(request);
				
				androidHttpTransport = new HttpTransportSE(url);
				androidHttpTransport.debug = true;
				
			}
			catch(Exception e)
			{
				System.out.println("Soap Exception---->>>"+e.toString());
			}
	}
	
	public String getEncryptedString(String MethodName,String MobileNumber)
	{
		try
		{
			// The SOAP action is the namespace with the method name appended.
			SOAP_ACTION=namespace+MethodName;			
			request = new SoapObject(namespace, MethodName);
			PropertyInfo sap = new PropertyInfo();
				// The call carries a single parameter named textencrypt.
				sap.setName("textencrypt");
				sap.setValue(MobileNumber);
				sap.setType(String.class);
				
				request.addProperty(sap);
			SetEnvelope();
			String encryptedstr=null;
			try
			{
				
				androidHttpTransport.call(SOAP_ACTION, envelope);
				// getResponse gives the first value in the reply, returned here as text.
				encryptedstr = envelope.getResponse().toString();
				
				
			}catch(Exception e)
			{
				// the error text is returned in place of the result
				encryptedstr=e.toString();
				
			}	
			return encryptedstr;
		}
		catch(Exception e)
		{
			return e.toString();
		}
		
	}
	public String getDecryptedString(String MethodName,String MobileNumber)
	{
		try
		{
			SOAP_ACTION=namespace+MethodName;			
			request = new SoapObject(namespace, MethodName);
			PropertyInfo sap = new PropertyInfo();
				// The decrypt call sends its value under the name textdecrypt instead.
				sap.setName("textdecrypt");
				sap.setValue(MobileNumber);
				sap.setType(String.class);
				
				request.addProperty(sap);
			SetEnvelope();
			String decryptedstr=null;
			try
			{
				
				androidHttpTransport.call(SOAP_ACTION, envelope);
				decryptedstr = envelope.getResponse().toString();
				
				
			}catch(Exception e)
			{
				// the error text is returned in place of the result
				decryptedstr=e.toString();
				
			}	
			return decryptedstr;
		}
		catch(Exception e)
		{
			return e.toString();
		}
		
	}
}
