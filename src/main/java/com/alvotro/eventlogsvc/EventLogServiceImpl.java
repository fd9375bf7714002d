/*
 * Publishes the event log as a SOAP endpoint. JAX-WS dispatches get_events and event_action
 * requests to these methods, which pass them unchanged to the object from
 * EventlogImpl.getInstance(). The setters hand a data source, connector factory and security
 * service to that object through the same accessor ElogServiceImpl uses.
 */
package com.alvotro.eventlogsvc;

import com.alvotro.eventlog.internal.EventlogImpl;
import com.alvotro.eventlogsvc.protocol.ACTIONREQUESTType;
import com.alvotro.eventlogsvc.protocol.ACTIONRESPONSEType;
import com.alvotro.eventlogsvc.protocol.EVENTREQUESTType;
import com.alvotro.eventlogsvc.protocol.EVENTRESPONSEType;
import com.alvotro.skm.fw.mbus.resource.ThriftConnectorFactory;
import com.alvotro.skm.fw.security.SecurityService;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.sql.DataSource;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * serviceName and portName match the QNames in the client class, and endpointInterface makes
 * EvSvcPortType the source of the published contract.
 */
@WebService(serviceName = "EventLogService", portName = "EvSvcPort", targetNamespace = "http://eventlogsvc.alvotro.com", endpointInterface = "com.alvotro.eventlogsvc.EvSvcPortType")
@XmlSeeAlso({ObjectFactory.class, com.alvotro.eventlogsvc.protocol.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public class EventLogServiceImpl implements com.alvotro.eventlog.api.EventLogService {

	// These annotations repeat those on EvSvcPortType and should stay identical to them.
	@Override
	@WebResult(name = "EVENTRESPONSE", targetNamespace = "http://eventlogsvc.alvotro.com", partName = "result")
    @WebMethod(operationName = "get_events", action = "EventLogService#get_events")
	public EVENTRESPONSEType getEvents(
        @WebParam(partName = "result", name = "EVENTREQUEST", targetNamespace = "http://eventlogsvc.alvotro.com")
        EVENTREQUESTType request
    ) {
		return EventlogImpl.getInstance().getEvents(request);
	}
	
	@Override
	@WebResult(name = "ACTIONRESPONSE", targetNamespace = "http://eventlogsvc.alvotro.com", partName = "parameter")
    @WebMethod(operationName = "event_action", action = "EventLogService#event_action")
	public ACTIONRESPONSEType eventAction(
        @WebParam(partName = "parameter", name = "ACTIONREQUEST", targetNamespace = "http://eventlogsvc.alvotro.com")
         ACTIONREQUESTType parameter) {
		return EventlogImpl.getInstance().eventAction(parameter);
		
	}
	
    // These dependency setters configure the core object rather than this endpoint.
    public void setDataSource(DataSource dataSource) {
    	EventlogImpl.getInstance().setDataSource(dataSource);
	}

    public void setThriftConnectorFactory(ThriftConnectorFactory tcf) {
    	EventlogImpl.getInstance().setThriftConnectorFactory(tcf);
	}

    public void setSecurityService (SecurityService securityService)
    {
        EventlogImpl.getInstance ().setSecurityService (securityService);
    }

    // Declared to throw Exception, so callers must handle it even though the method only forwards
    // the call.
    public SecurityService getSecurityService () throws Exception
    {
        return EventlogImpl.getInstance ().getSecurityService ();
    }
}
