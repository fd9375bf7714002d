package com.alvotro.skm.fw.mbus.resource;

/**
 * Stand-in for the message-bus connector factory: it hands out connectors that reach the
 * event-log server directly over a Thrift socket at the host and port it is given.
 */
public class ThriftConnectorFactory {

	private final String host;
	private final int port;

	public ThriftConnectorFactory(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public ThriftConnector getConnector() {
		return new ThriftConnector(host, port);
	}
}
