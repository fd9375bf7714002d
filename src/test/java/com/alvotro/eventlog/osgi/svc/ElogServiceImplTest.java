/*
 * Tests that the OSGi-facing service runs actions and event queries through the same shared
 * service state as the SOAP implementation. Setting a security service on one instance also
 * changes what a freshly created EventLogServiceImpl returns.
 */
package com.alvotro.eventlog.osgi.svc;

import static com.alvotro.eventlog.internal.EventLogTestSupport.*;
import static org.junit.Assert.*;

import com.alvotro.eventlog.osgi.api.IElogService;
import com.alvotro.eventlogsvc.EventLogServiceImpl;
import com.alvotro.eventlogsvc.protocol.ACTIONSTATUSType;
import com.alvotro.eventlogsvc.protocol.TStatusEnum;
import com.alvotro.skm.fw.security.SecurityService;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ElogServiceImplTest {

	@Before
	public void setUp() throws Exception {
		start();
	}

	@After
	public void tearDown() {
		// Restores the ADMIN user after each test, so the narrowed user set below does not carry
		// over into later tests.
		asUser("ADMIN");
	}

	@Test
	public void osgiServiceActsOnTheSharedSingleton() {
		IElogService service = new ElogServiceImpl();
		ACTIONSTATUSType status = service.eventAction(action("close", "reason", "done")).getACTIONSTATUS();
		assertEquals(TStatusEnum.OK, status.getSTATUS());
		assertEquals("reason", status.getPARAM().get(0).getNAME());

		((ElogServiceImpl) service).setSecurityService(new SecurityService(Arrays.asList("OPERATOR"), Arrays.asList(200)));
		assertEquals(Arrays.asList(2), ids(((ElogServiceImpl) service).getEvents(request(null, null))));
		assertEquals(Arrays.asList(2), ids(new EventLogServiceImpl().getEvents(request(null, null))));
	}
}
