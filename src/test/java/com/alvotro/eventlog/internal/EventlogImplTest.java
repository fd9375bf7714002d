/*
 * Checks the query and action behaviour of the singleton against the data that start loads: three
 * events, all visible to an unrestricted user. Each test begins with start, which does its work
 * only once, and with an ADMIN user with no sets. Tests that switch the user rely on that reset.
 * Tests that swap the shared connector factory put it back in a finally block. Most queries go
 * through select and event, which wrap request and page from the support class.
 */
package com.alvotro.eventlog.internal;

import static com.alvotro.eventlog.internal.EventLogTestSupport.*;
import static org.junit.Assert.*;

import com.alvotro.eventlog.osgi.svc.ElogServiceImpl;
import com.alvotro.eventlogsvc.protocol.ACTIONSTATUSType;
import com.alvotro.eventlogsvc.protocol.EVENTACTIONType;
import com.alvotro.eventlogsvc.protocol.EVENTREQUESTType;
import com.alvotro.eventlogsvc.protocol.EVENTRESPONSEType;
import com.alvotro.eventlogsvc.protocol.EVENTType;
import com.alvotro.eventlogsvc.protocol.FILTERType;
import com.alvotro.eventlogsvc.protocol.OBJType;
import com.alvotro.eventlogsvc.protocol.OPTIONType;
import com.alvotro.eventlogsvc.protocol.PAGEBREAKType;
import com.alvotro.eventlogsvc.protocol.StOptname;
import com.alvotro.eventlogsvc.protocol.StOptvalue;
import com.alvotro.eventlogsvc.protocol.StSort;
import com.alvotro.eventlogsvc.protocol.T3Conditions;
import com.alvotro.eventlogsvc.protocol.TAllConditions;
import com.alvotro.eventlogsvc.protocol.TBetweenParam;
import com.alvotro.eventlogsvc.protocol.TEqParam;
import com.alvotro.eventlogsvc.protocol.TEqParamInt;
import com.alvotro.eventlogsvc.protocol.TStatusEnum;
import com.alvotro.eventlogsvc.protocol.TTextFilter;
import com.alvotro.skm.fw.mbus.resource.ThriftConnectorFactory;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.sql.DataSource;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules that get_events and event_action rest on, through the singleton as the start sets it up.
 */
public class EventlogImplTest {

	private final EventlogImpl eventlog = EventlogImpl.getInstance();

	@Before
	public void setUp() throws Exception {
		start();
		// Reset before each test, since several tests switch the user on the shared singleton.
		asUser("ADMIN");
	}

	/**
	 * Parses xsd:dateTime text, making a new factory on each call.
	 */
	private static XMLGregorianCalendar utc(String time) throws Exception {
		return DatatypeFactory.newInstance().newXMLGregorianCalendar(time);
	}

	private static TBetweenParam between(String from, String to) throws Exception {
		TBetweenParam range = new TBetweenParam();
		range.setValue(utc(from));
		range.setValueMax(utc(to));
		return range;
	}

	private static TTextFilter text(String value) {
		TTextFilter filter = new TTextFilter();
		filter.setValue(value);
		return filter;
	}

	/**
	 * Page size 0 with EVENTID ascending returns every match in id order, so the expected lists
	 * are written sorted.
	 */
	private List<Integer> select(Consumer<FILTERType> condition) {
		FILTERType filter = new FILTERType();
		condition.accept(filter);
		return ids(eventlog.getEvents(request(filter, page(0, null, StSort.EVENTID, true))));
	}

	private EVENTType event(int id, OPTIONType... options) {
		FILTERType filter = new FILTERType();
		filter.setEventid(common(TAllConditions.EQ, "" + id, null));
		// Sends no page break; get(0) throws IndexOutOfBoundsException if the current user cannot
		// see the event.
		return eventlog.getEvents(request(filter, null, options)).getEVENTS().getEVENT().get(0);
	}

	@Test
	public void filtersSelectTheirEvents() throws Exception {
		TEqParam covered = new TEqParam();
		covered.setValue(utc("2026-01-02T10:30:00Z"));
		TEqParamInt snapshot = new TEqParamInt();
		snapshot.setValue(1);
		TBetweenParam started = between("2026-01-01T00:00:00Z", "2026-01-02T10:00:00Z");
		TBetweenParam crossed = between("2026-01-03T09:30:00Z", "2026-01-03T11:00:00Z");

		// Each line sets one condition and lists what it selects from events 1 to 3; number lists
		// are space-separated, as in IN "1 3".
		assertEquals(Arrays.asList(1, 3), select(f -> f.setEventid(common(TAllConditions.IN, "1 3", null))));
		// BETWEEN carries its lower bound in value and its upper bound in valueMax, so 2 to 3
		// selects events 2 and 3.
		assertEquals(Arrays.asList(2, 3), select(f -> f.setPriority(common(TAllConditions.BETWEEN, "2", 3L))));
		assertEquals(Arrays.asList(2, 3), select(f -> f.setLifespan(common(TAllConditions.GT, "5", null))));
		assertEquals(Arrays.asList(1, 3), select(f -> f.setObjid(cond(T3Conditions.EQ, "3"))));
		assertEquals(Arrays.asList(2), select(f -> f.setSetid(cond(T3Conditions.EQ, "200"))));
		assertEquals(Arrays.asList(2), select(f -> f.setEventsource(cond(T3Conditions.NE, "1"))));
		assertEquals(Arrays.asList(1, 2, 3), select(f -> f.setWorkflow(cond(T3Conditions.EQ, "0"))));
		assertEquals(Arrays.asList(1), select(f -> f.setState(cond(T3Conditions.IN, "1 5"))));
		assertEquals(Arrays.asList(3), select(f -> f.setEventtype(cond(T3Conditions.EQ, "30"))));
		assertEquals(Arrays.asList(2, 3), select(f -> f.setTag(cond(T3Conditions.NE, "7"))));
		assertEquals(Arrays.asList(2), select(f -> f.setTscovered(covered)));
		assertEquals(Arrays.asList(1, 2), select(f -> f.setStarted(started)));
		assertEquals(Arrays.asList(3), select(f -> f.setCrossinterval(crossed)));
		assertEquals(Arrays.asList(1, 2), select(f -> f.setSnapshotid(snapshot)));
		// "%" selects only event 2, so this filter does not treat it as matching every message.
		assertEquals(Arrays.asList(2), select(f -> f.setMessage(text("%"))));
		assertEquals(Arrays.asList(2), select(f -> f.setExternalid(text("CAMX01"))));
	}

	@Test
	public void witnessesObjectActionsAndMediaSize() {
		EVENTType event = event(1, option(StOptname.WITNESSES, StOptvalue.TRUE), option(StOptname.OBJINFO, StOptvalue.TRUE),
				option(StOptname.USERACTIONS, StOptvalue.TRUE), option(StOptname.MEDIASIZE, StOptvalue.TRUE));
		List<OBJType> witnesses = event.getWITNESSES().getOBJ();
		// Witnesses are sorted by id first so the test does not depend on their order; subtracting
		// ids is fine for values this small.
		witnesses.sort((a, b) -> a.getOBJID() - b.getOBJID());
		assertEquals(Arrays.asList(1, 3), Arrays.asList(witnesses.get(0).getOBJID(), witnesses.get(1).getOBJID()));
		assertEquals("Cam 1", witnesses.get(0).getNAME());
		assertEquals("Europe/Moscow", witnesses.get(0).getTDST());
		assertEquals(3.0f, witnesses.get(0).getTZONE(), 0.0f);
		// Object 3 comes back with an empty name and GMT as its zone id.
		assertEquals("", witnesses.get(1).getNAME());
		assertEquals("GMT", witnesses.get(1).getTDST());
		assertEquals("C", event.getOBJ().getSUBTYPE());

		List<EVENTACTIONType> actions = event.getACTIONS().getACTION();
		// Event 1 offers two actions in this order: the first has one required parameter with a
		// lookup table, and the second, close, has none.
		assertEquals(2, actions.size());
		assertEquals("Acknowledge", actions.get(0).getDISPLAYNAME());
		assertTrue(actions.get(0).getPARAM().get(0).isREQUIRED());
		assertEquals("notes", actions.get(0).getPARAM().get(0).getLOOKUPTABLE());
		assertEquals("close", actions.get(1).getNAME());
		assertTrue(actions.get(1).getPARAM().isEmpty());

		assertEquals(45.0f, event.getMEDIASIZE().getEXPORTCLIP(), 0.0f);
		assertEquals(60.0f, event.getMEDIASIZE().getSTORAGE(), 0.0f);
		// PROPERTIES was not requested, so the element is left off.
		assertNull(event.getPROPERTIES());

		// Event 2 has no actions even with USERACTIONS, and MEDIASIZE reports 0 for the export
		// clip rather than leaving it off.
		event = event(2, option(StOptname.USERACTIONS, StOptvalue.TRUE), option(StOptname.MEDIASIZE, StOptvalue.TRUE));
		assertNull(event.getACTIONS());
		assertEquals(0.0f, event.getMEDIASIZE().getEXPORTCLIP(), 0.0f);
		assertEquals(900.0f, event.getMEDIASIZE().getSTORAGE(), 0.0f);
	}

	@Test
	public void timeFormats() {
		long when = Instant.parse("2026-01-01T10:00:00Z").getEpochSecond();
		// With no option, the UTC text form comes back; every other format must be asked for with
		// TIMEFORMAT.
		assertEquals("2026-01-01T10:00:00Z", event(1).getUTC().getWHEN());
		assertEquals(when, event(1, option(StOptname.TIMEFORMAT, StOptvalue.UTCTIME)).getUTCTIME().getWHEN());
		// Event 1's object has TZONE 3, so LOCAL adds three hours to the UTC text and LOCALTIME
		// adds 3 × 3600 = 10800 seconds.
		assertEquals("2026-01-01T13:00:45", event(1, option(StOptname.TIMEFORMAT, StOptvalue.LOCAL)).getLOCAL().getTO());
		assertEquals(when + 3 * 3600, event(1, option(StOptname.TIMEFORMAT, StOptvalue.LOCALTIME)).getLOCALTIME().getWHEN());
	}

	@Test
	public void pagingDefaultsAndSnapshot() {
		// Page -1 with size 0 comes back as page 0, and the requested snapshot 2 is echoed; with
		// DURATION descending, only events 2 and 1 return, in that order.
		PAGEBREAKType pagebreak = page(0, -1, StSort.DURATION, false);
		pagebreak.setSNAPSHOTID(2);
		EVENTRESPONSEType response = eventlog.getEvents(request(null, pagebreak));
		assertEquals(Arrays.asList(2, 1), ids(response));
		assertEquals(0, response.getPAGE().getPAGE());
		assertEquals(2, response.getPAGE().getSNAPSHOTID());
	}

	@Test
	public void usersSeeTheirSetsOnly() {
		EVENTREQUESTType request = request(null, page(10, 0, StSort.EVENTID, true));
		// SYSTEM with no sets sees every event, while OPERATOR sees only events in its sets: set
		// 200 gives event 2, and no sets gives no events and no PAGE element.
		asUser("SYSTEM");
		assertEquals(Arrays.asList(1, 2, 3), ids(eventlog.getEvents(request)));
		asUser("OPERATOR", 200);
		assertEquals(Arrays.asList(2), ids(eventlog.getEvents(request)));
		asUser("OPERATOR");
		EVENTRESPONSEType response = eventlog.getEvents(request);
		assertTrue(response.getEVENTS().getEVENT().isEmpty());
		assertNull(response.getPAGE());
	}

	@Test
	public void restrictedUserFiltersAndSorts() {
		// Set 100 holds events 1 and 3, so sorting and filtering are checked on a restricted
		// query: WHEN descending puts 3 first, and OBJNAME ascending puts 1 first.
		asUser("OPERATOR", 100);
		assertEquals(Arrays.asList(3, 1), ids(eventlog.getEvents(request(null, page(10, 0, StSort.WHEN, false)))));
		assertEquals(Arrays.asList(1, 3), ids(eventlog.getEvents(request(null, page(10, 0, StSort.OBJNAME, true)))));
		assertEquals(Arrays.asList(1), select(f -> f.setEventid(common(TAllConditions.EQ, "1", null))));
		// The apostrophe in "can't" has to reach the query intact for event 1 to match.
		assertEquals(Arrays.asList(1), select(f -> f.setMessage(text("can't"))));
		assertEquals(Arrays.asList(1), select(f -> f.setExternalid(text("CAM_01"))));
	}

	@Test
	public void unreachableServerGivesError() throws Exception {
		// The factory is saved and put back in finally, since every test shares the singleton.
		ThriftConnectorFactory factory = eventlog.getThriftConnectorFactory();
		try {
			// A port just freed by freePort has no listener, so the connection is refused;
			// eventAction reports this as an ERROR status whose message holds the refusal, not as
			// an exception.
			eventlog.setThriftConnectorFactory(new ThriftConnectorFactory("localhost", freePort()));
			ACTIONSTATUSType status = eventlog.eventAction(action("ack", "comment", "seen")).getACTIONSTATUS();
			assertEquals(TStatusEnum.ERROR, status.getSTATUS());
			assertTrue(status.getMSG().contains("Connection refused"));
		} finally {
			eventlog.setThriftConnectorFactory(factory);
		}
	}

	@Test
	public void missingDependenciesFailWithTheirMessage() throws Exception {
		DataSource dataSource = eventlog.getDataSource();
		ThriftConnectorFactory factory = eventlog.getThriftConnectorFactory();
		// A new ElogServiceImpl, left without a data source and a connector factory.
		ElogServiceImpl service = new ElogServiceImpl();
		try {
			service.setDataSource(null);
			service.setThriftConnectorFactory(null);
			// getEvents throws a RuntimeException whose cause carries the data-source message,
			// while eventAction returns the factory message in an ERROR status.
			RuntimeException e = assertThrows(RuntimeException.class, () -> service.getEvents(request(null, null)));
			assertEquals("Master DB DataSource is not set", e.getCause().getMessage());
			ACTIONSTATUSType status = service.eventAction(action("ack", "comment", "seen")).getACTIONSTATUS();
			assertEquals(TStatusEnum.ERROR, status.getSTATUS());
			assertEquals("ThriftConnectorFactory is not set", status.getMSG());
		} finally {
			service.setDataSource(dataSource);
			service.setThriftConnectorFactory(factory);
		}
	}
}
