/*
 * Gives JAXB the elements for the service's four messages. Each factory method wraps a request or
 * response value in a JAXBElement under its element name, so the type can be marshalled and
 * unmarshalled as a whole message.
 */
package com.alvotro.eventlogsvc;

import com.alvotro.eventlogsvc.protocol.ACTIONREQUESTType;
import com.alvotro.eventlogsvc.protocol.ACTIONRESPONSEType;
import com.alvotro.eventlogsvc.protocol.EVENTREQUESTType;
import com.alvotro.eventlogsvc.protocol.EVENTRESPONSEType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Declares the request and response elements that EvSvcPortType's BARE operations take and
 * return whole.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _EVENTREQUEST_QNAME = new QName("http://eventlogsvc.alvotro.com", "EVENTREQUEST");
    private final static QName _EVENTRESPONSE_QNAME = new QName("http://eventlogsvc.alvotro.com", "EVENTRESPONSE");
    private final static QName _ACTIONREQUEST_QNAME = new QName("http://eventlogsvc.alvotro.com", "ACTIONREQUEST");
    private final static QName _ACTIONRESPONSE_QNAME = new QName("http://eventlogsvc.alvotro.com", "ACTIONRESPONSE");

    /**
     * The null scope makes the element global, so it may stand as a message root; the value is
     * wrapped as given, without being checked.
     */
    @XmlElementDecl(namespace = "http://eventlogsvc.alvotro.com", name = "EVENTREQUEST")
    public JAXBElement<EVENTREQUESTType> createEVENTREQUEST(EVENTREQUESTType value) {
        return new JAXBElement<EVENTREQUESTType>(_EVENTREQUEST_QNAME, EVENTREQUESTType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://eventlogsvc.alvotro.com", name = "EVENTRESPONSE")
    public JAXBElement<EVENTRESPONSEType> createEVENTRESPONSE(EVENTRESPONSEType value) {
        return new JAXBElement<EVENTRESPONSEType>(_EVENTRESPONSE_QNAME, EVENTRESPONSEType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://eventlogsvc.alvotro.com", name = "ACTIONREQUEST")
    public JAXBElement<ACTIONREQUESTType> createACTIONREQUEST(ACTIONREQUESTType value) {
        return new JAXBElement<ACTIONREQUESTType>(_ACTIONREQUEST_QNAME, ACTIONREQUESTType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://eventlogsvc.alvotro.com", name = "ACTIONRESPONSE")
    public JAXBElement<ACTIONRESPONSEType> createACTIONRESPONSE(ACTIONRESPONSEType value) {
        return new JAXBElement<ACTIONRESPONSEType>(_ACTIONRESPONSE_QNAME, ACTIONRESPONSEType.class, null, value);
    }

}
