/*
 * OSGi service contract limited to the event action operation: one request in, one response out.
 */
package com.alvotro.eventlog.osgi.api;

import com.alvotro.eventlogsvc.protocol.ACTIONREQUESTType;
import com.alvotro.eventlogsvc.protocol.ACTIONRESPONSEType;

public interface IElogService {

	ACTIONRESPONSEType eventAction(ACTIONREQUESTType parameter);
	
}
