/*
 * Brings up the whole system for tests once per JVM. ELogStandInServer starts on a free port in a
 * background thread. EventLogServer.main then runs with system properties that point it at that
 * port and at a free HTTP port. Next a fresh schema and data are loaded into the database, and
 * start waits until ELogStandInServer accepts connections. The other static methods build protocol
 * objects in one call, swap the singleton's security service, and pull event ids out of responses.
 */
package com.alvotro.eventlog.internal;

import com.alvotro.eventlogsvc.EventLogServer;
import com.alvotro.eventlogsvc.protocol.ACTIONREQUESTType;
import com.alvotro.eventlogsvc.protocol.ACTIONType;
import com.alvotro.eventlogsvc.protocol.EVENTREQUESTType;
import com.alvotro.eventlogsvc.protocol.EVENTRESPONSEType;
import com.alvotro.eventlogsvc.protocol.EVENTType;
import com.alvotro.eventlogsvc.protocol.FILTERType;
import com.alvotro.eventlogsvc.protocol.OPTIONType;
import com.alvotro.eventlogsvc.protocol.OUTPUTOPTIONSType;
import com.alvotro.eventlogsvc.protocol.PAGEBREAKType;
import com.alvotro.eventlogsvc.protocol.PROPERTYType;
import com.alvotro.eventlogsvc.protocol.StOptname;
import com.alvotro.eventlogsvc.protocol.StOptvalue;
import com.alvotro.eventlogsvc.protocol.StSort;
import com.alvotro.eventlogsvc.protocol.T3ConditionParam;
import com.alvotro.eventlogsvc.protocol.T3Conditions;
import com.alvotro.eventlogsvc.protocol.TAllConditions;
import com.alvotro.eventlogsvc.protocol.TCommonParamType;
import com.alvotro.skm.elog.ELogStandInServer;
import com.alvotro.skm.fw.security.SecurityService;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the event-log server stand-in and the service once, as the README does but on free
 * ports, and loads schema.sql and the test data into the database the settings name.
 */
public class EventLogTestSupport {

	/**
	 * Set once by start and never cleared; while it is non-null, later start calls do nothing.
	 */
	public static String address;
	public static int standInPort;

	public static synchronized void start() throws Exception {
		if (address != null)
			return;
		standInPort = freePort();
		// Runs on its own daemon thread, so start does not wait on it and the thread does not keep
		// the JVM alive when the tests end.
		Thread standIn = new Thread(() -> {
			try {
				ELogStandInServer.main(new String[] {"" + standInPort, "ack", "close"});
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions; the wrapped exception ends only this
				// thread, and start does not see it.
				throw new RuntimeException(e);
			}
		});
		standIn.setDaemon(true);
		standIn.start();
		address = "http://localhost:" + freePort() + "/eventlog";
		// Set before EventLogServer.main, because main lays system properties over
		// eventlog.properties, so these two values win.
		System.setProperty("eventlog.address", address);
		System.setProperty("eventlog.server.port", "" + standInPort);
		EventLogServer.main(new String[0]);
		try (Connection conn = EventlogImpl.getInstance().getDataSource().getConnection();
				Statement stmt = conn.createStatement()) {
			// One batch drops and recreates the public schema, then runs schema.sql and data.sql,
			// so every JVM starts from the same data. The two files are joined as they are, so
			// schema.sql must end its last statement.
			stmt.execute("DROP SCHEMA public CASCADE; CREATE SCHEMA public;\n" + resource("/schema.sql") + resource("/data.sql"));
		}
		// Polls every 100 ms, with no limit, until ELogStandInServer accepts a connection; the
		// probe socket is closed at once.
		while (true) {
			try (Socket socket = new Socket("localhost", standInPort)) {
				break;
			} catch (IOException e) {
				Thread.sleep(100);
			}
		}
	}

	/**
	 * Port 0 lets the system pick a free port; the socket is closed before returning, so the port
	 * is free but not held.
	 */
	public static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static String resource(String name) throws IOException {
		return new String(EventLogTestSupport.class.getResourceAsStream(name).readAllBytes(), StandardCharsets.UTF_8);
	}

	/**
	 * With no sets the list is empty; the tests expect such a user to see no events.
	 */
	public static void asUser(String role, Integer... sets) {
		EventlogImpl.getInstance().setSecurityService(new SecurityService(Arrays.asList(role), Arrays.asList(sets)));
	}

	public static EVENTREQUESTType request(FILTERType filter, PAGEBREAKType pagebreak, OPTIONType... options) {
		EVENTREQUESTType request = new EVENTREQUESTType();
		request.setFILTER(filter);
		request.setPAGEBREAK(pagebreak);
		// OUTPUTOPTIONS is always set, and is empty when no options are given.
		request.setOUTPUTOPTIONS(new OUTPUTOPTIONSType());
		request.getOUTPUTOPTIONS().getOPTION().addAll(Arrays.asList(options));
		return request;
	}

	public static PAGEBREAKType page(int size, Integer page, StSort sort, boolean asc) {
		PAGEBREAKType pagebreak = new PAGEBREAKType();
		pagebreak.setPAGESIZE(size);
		pagebreak.setPAGE(page);
		pagebreak.setSORT(sort);
		pagebreak.setSORTASC(asc);
		return pagebreak;
	}

	public static OPTIONType option(StOptname name, StOptvalue value) {
		OPTIONType option = new OPTIONType();
		option.setName(name);
		option.setValue(value);
		return option;
	}

	public static TCommonParamType common(TAllConditions condition, String value, Long valueMax) {
		TCommonParamType param = new TCommonParamType();
		param.setCondition(condition);
		param.setValue(value);
		param.setValueMax(valueMax);
		return param;
	}

	public static T3ConditionParam cond(T3Conditions condition, String value) {
		T3ConditionParam param = new T3ConditionParam();
		param.setCondition(condition);
		param.setValue(value);
		return param;
	}

	public static ACTIONREQUESTType action(String name, String paramName, String paramValue) {
		ACTIONType action = new ACTIONType();
		action.setNAME(name);
		PROPERTYType param = new PROPERTYType();
		param.setNAME(paramName);
		param.setVALUE(paramValue);
		action.getPARAM().add(param);
		ACTIONREQUESTType request = new ACTIONREQUESTType();
		request.setACTION(action);
		return request;
	}

	/**
	 * Keeps the response order, so tests can check sorting as well as which events came back.
	 */
	public static List<Integer> ids(EVENTRESPONSEType response) {
		List<Integer> ids = new ArrayList<Integer>();
		for (EVENTType event : response.getEVENTS().getEVENT())
			ids.add(event.getID());
		return ids;
	}
}
