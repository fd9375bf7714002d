/*
 * Loads settings, turns them into a PostgreSQL data source, a Thrift connector factory and a
 * security service, and injects all three into one EventLogServiceImpl before publishing it. The
 * service is therefore complete before Endpoint.publish can hand it a request.
 */
package com.alvotro.eventlogsvc;

import com.alvotro.skm.fw.mbus.resource.ThriftConnectorFactory;
import com.alvotro.skm.fw.security.SecurityService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.xml.ws.Endpoint;

import org.apache.log4j.Logger;
import org.postgresql.ds.PGSimpleDataSource;

/**
 * Starts the service: an EventLogServiceImpl given its DataSource, ThriftConnectorFactory and
 * SecurityService, published with CXF at the address. The settings come from eventlog.properties,
 * and a system property of the same name overrides each one.
 */
public class EventLogServer {

	private static final Logger logger = Logger.getLogger(EventLogServer.class);

	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		// A missing eventlog.properties gives a null stream, and load then throws a
		// NullPointerException, so the file must exist even when system properties supply every
		// key.
		try (InputStream in = EventLogServer.class.getResourceAsStream("/eventlog.properties")) {
			settings.load(in);
		}
		settings.putAll(System.getProperties());

		PGSimpleDataSource dataSource = new PGSimpleDataSource();
		dataSource.setUrl(settings.getProperty("eventlog.jdbc.url"));
		dataSource.setUser(settings.getProperty("eventlog.jdbc.user"));
		dataSource.setPassword(settings.getProperty("eventlog.jdbc.password"));

		List<Integer> sets = new ArrayList<Integer>();
		// Entries are split on commas, blank ones are skipped and the rest trimmed, so "100, 200,"
		// yields [100, 200]; a non-numeric entry stops startup with a NumberFormatException.
		for (String set : settings.getProperty("eventlog.user.sets").split(",")) {
			if (!set.isBlank())
				sets.add(Integer.valueOf(set.trim()));
		}

		EventLogServiceImpl service = new EventLogServiceImpl();
		service.setDataSource(dataSource);
		service.setThriftConnectorFactory(new ThriftConnectorFactory(settings.getProperty("eventlog.server.host"),
				Integer.parseInt(settings.getProperty("eventlog.server.port"))));
		// Roles are split but not trimmed, unlike the sets, so "ADMIN, SYSTEM" gives the second
		// role as " SYSTEM".
		service.setSecurityService(new SecurityService(Arrays.asList(settings.getProperty("eventlog.user.roles").split(",")), sets));

		String address = settings.getProperty("eventlog.address");
		Endpoint.publish(address, service);
		logger.info("EventLogService published at " + address);
	}
}
