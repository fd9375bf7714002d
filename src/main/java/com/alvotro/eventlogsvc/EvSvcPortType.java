/*
 * Declares the SOAP contract with two operations, get_events and event_action. Each takes one
 * request element and returns one response element in the service namespace.
 */
package com.alvotro.eventlogsvc;

import com.alvotro.eventlogsvc.protocol.ACTIONREQUESTType;
import com.alvotro.eventlogsvc.protocol.ACTIONRESPONSEType;
import com.alvotro.eventlogsvc.protocol.EVENTREQUESTType;
import com.alvotro.eventlogsvc.protocol.EVENTRESPONSEType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style each request or response element is the whole message body, not wrapped in an
 * operation element. The listed ObjectFactory classes make the protocol types known to JAXB.
 */
@WebService(targetNamespace = "http://eventlogsvc.alvotro.com", name = "EvSvcPortType")
@XmlSeeAlso({ObjectFactory.class, com.alvotro.eventlogsvc.protocol.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface EvSvcPortType {

    // The request part of get_events is named "result", the same name as its response part.
    @WebResult(name = "EVENTRESPONSE", targetNamespace = "http://eventlogsvc.alvotro.com", partName = "result")
    @WebMethod(operationName = "get_events", action = "EventLogService#get_events")
    public EVENTRESPONSEType getEvents(
        @WebParam(partName = "result", name = "EVENTREQUEST", targetNamespace = "http://eventlogsvc.alvotro.com")
        EVENTREQUESTType request
    );

    @WebResult(name = "ACTIONRESPONSE", targetNamespace = "http://eventlogsvc.alvotro.com", partName = "parameter")
    @WebMethod(operationName = "event_action", action = "EventLogService#event_action")
    public ACTIONRESPONSEType eventAction(
        @WebParam(partName = "parameter", name = "ACTIONREQUEST", targetNamespace = "http://eventlogsvc.alvotro.com")
        ACTIONREQUESTType parameter
    );
}
