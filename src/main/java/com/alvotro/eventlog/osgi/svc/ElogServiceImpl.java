/*
 * Adapts the OSGi service contract to the event log core. Every call, including the injection
 * setters, is forwarded to the object returned by EventlogImpl.getInstance(), so this class keeps
 * no state of its own.
 */
package com.alvotro.eventlog.osgi.svc;

import com.alvotro.eventlog.internal.EventlogImpl;
import com.alvotro.eventlog.osgi.api.IElogService;
import com.alvotro.eventlogsvc.protocol.ACTIONREQUESTType;
import com.alvotro.eventlogsvc.protocol.ACTIONRESPONSEType;
import com.alvotro.eventlogsvc.protocol.EVENTREQUESTType;
import com.alvotro.eventlogsvc.protocol.EVENTRESPONSEType;
import com.alvotro.skm.fw.mbus.resource.ThriftConnectorFactory;
import com.alvotro.skm.fw.security.SecurityService;

import javax.sql.DataSource;

public class ElogServiceImpl implements IElogService {

	public ElogServiceImpl() {
	}

	/**
	 * Public but not part of IElogService, so only callers that hold this concrete class can query
	 * events.
	 */
	public EVENTRESPONSEType getEvents(EVENTREQUESTType request) {
		return EventlogImpl.getInstance().getEvents(request);
	}

	@Override
	public ACTIONRESPONSEType eventAction(ACTIONREQUESTType parameter) {
		return EventlogImpl.getInstance().eventAction(parameter);
	}

	/**
	 * These setters configure the core object rather than this one; the SOAP endpoint class
	 * forwards to the same accessor.
	 */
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

	public SecurityService getSecurityService () throws Exception
	{
		return EventlogImpl.getInstance ().getSecurityService ();
	}
}
