/*
 * Tests the event-log web service end to end. A SOAP client reaches the published endpoint through
 * its WSDL and calls event queries with filters, output options, paging and per-user sets. It also
 * sends actions that come back as OK, as an ERROR status, or as a transport fault.
 */
package com.alvotro.eventlogsvc;

import static com.alvotro.eventlog.internal.EventLogTestSupport.*;
import static org.junit.Assert.*;

import com.alvotro.eventlog.internal.EventLogTestSupport;
import com.alvotro.eventlogsvc.protocol.ACTIONREQUESTType;
import com.alvotro.eventlogsvc.protocol.ACTIONSTATUSType;
import com.alvotro.eventlogsvc.protocol.EVENTRESPONSEType;
import com.alvotro.eventlogsvc.protocol.EVENTType;
import com.alvotro.eventlogsvc.protocol.FILTERType;
import com.alvotro.eventlogsvc.protocol.NESTEDACTIONType;
import com.alvotro.eventlogsvc.protocol.StOptname;
import com.alvotro.eventlogsvc.protocol.StOptvalue;
import com.alvotro.eventlogsvc.protocol.StSort;
import com.alvotro.eventlogsvc.protocol.T3Conditions;
import com.alvotro.eventlogsvc.protocol.TAllConditions;
import com.alvotro.eventlogsvc.protocol.TStatusEnum;

import java.net.URL;
import java.util.Arrays;

import javax.xml.ws.WebServiceException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs of SOAP callers, through the published endpoint and the generated client.
 */
public class EventLogServiceTest {

	/**
	 * The port is static and opened once in startService, so every test talks to the same
	 * endpoint.
	 */
	private static EvSvcPortType port;

	@BeforeClass
	public static void startService() throws Exception {
		EventLogTestSupport.start();
		port = new EventLogService(new URL(address + "?wsdl")).getEvSvcPort();
	}

	@Before
	public void setUp() {
		// Each test starts as ADMIN because getEventsShowsOnlyTheUsersSets switches to an
		// OPERATOR.
		asUser("ADMIN");
	}

	@Test
	public void getEventsFilters() {
		FILTERType filter = new FILTERType();
		filter.setPriority(common(TAllConditions.LE, "2", null));
		// Priority at most 2 combined with tag 8 leaves only event 3.
		filter.setTag(cond(T3Conditions.EQ, "8"));
		assertEquals(Arrays.asList(3), ids(port.getEvents(request(filter, null))));

		// A non-numeric priority does not come back as an empty result. The call fails instead,
		// and the WebServiceException carries the builder's column-naming message.
		filter.setPriority(common(TAllConditions.LE, "two", null));
		try {
			port.getEvents(request(filter, null));
			fail();
		} catch (WebServiceException e) {
			assertTrue(e.getMessage().contains("Invalid value of priority parameter"));
		}
	}

	@Test
	public void getEventsCarriesTheChosenOutput() {
		FILTERType filter = new FILTERType();
		filter.setEventid(common(TAllConditions.EQ, "1", null));
		// This request asks for UTC times and properties and turns history off. Witnesses are
		// never asked for.
		EVENTType event = port.getEvents(request(filter, null, option(StOptname.TIMEFORMAT, StOptvalue.UTC),
				option(StOptname.PROPERTIES, StOptvalue.TRUE), option(StOptname.HISTORY, StOptvalue.FALSE))).getEVENTS().getEVENT().get(0);
		assertEquals("2026-01-01T10:00:45Z", event.getUTC().getTO());
		assertEquals(2, event.getPROPERTIES().getPROPERTY().size());
		// History was switched off and witnesses were not requested, so both elements are absent.
		assertNull(event.getHISTORY());
		assertNull(event.getWITNESSES());
	}

	@Test
	public void getEventsPagesAndSorts() {
		// With these page arguments and a sort on priority, the response holds only event 2. It
		// echoes page 1 and reports snapshot id 3.
		EVENTRESPONSEType response = port.getEvents(request(null, page(2, 1, StSort.PRIORITY, true)));
		assertEquals(Arrays.asList(2), ids(response));
		assertEquals(1, response.getPAGE().getPAGE());
		assertEquals(3, response.getPAGE().getSNAPSHOTID());
	}

	@Test
	public void getEventsShowsOnlyTheUsersSets() {
		asUser("OPERATOR", 100);
		// An OPERATOR limited to set 100 sees events 3 and 1, in the order that the event-id sort
		// with the false flag gives.
		assertEquals(Arrays.asList(3, 1), ids(port.getEvents(request(null, page(10, 0, StSort.EVENTID, false)))));
	}

	@Test
	public void eventActionRelaysToTheServer() {
		ACTIONREQUESTType request = action("ack", "comment", "seen");
		NESTEDACTIONType nested = new NESTEDACTIONType();
		nested.setNAME("close");
		nested.setDomain("video");
		request.getACTION().getNESTEDACTION().add(nested);
		ACTIONSTATUSType status = port.eventAction(request).getACTIONSTATUS();
		assertEquals(TStatusEnum.OK, status.getSTATUS());
		assertEquals("seen", status.getPARAM().get(0).getVALUE());

		// An action the server does not know still returns a status rather than a fault. The
		// status is ERROR, and the server's message is passed along.
		status = port.eventAction(action("reboot", "now", "1")).getACTIONSTATUS();
		assertEquals(TStatusEnum.ERROR, status.getSTATUS());
		assertEquals("Unknown action reboot", status.getMSG());

		// A name containing a space is expected to fail the whole call with "Invalid name of
		// action" instead of returning an ERROR status.
		try {
			port.eventAction(action("no spaces", "a", "b"));
			fail();
		} catch (WebServiceException e) {
			assertTrue(e.getMessage().contains("Invalid name of action"));
		}
	}
}
