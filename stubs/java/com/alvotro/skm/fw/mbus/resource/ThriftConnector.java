package com.alvotro.skm.fw.mbus.resource;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMultiplexedProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.transport.TSocket;
import org.apache.thrift.transport.TTransportException;

/**
 * Stand-in for a message-bus connection: a Thrift socket to the server, on which the service is
 * chosen by name through a multiplexed protocol.
 */
public class ThriftConnector {

	private final String host;
	private final int port;
	private TSocket socket;

	ThriftConnector(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public TProtocol getOutInProtocol(String service, int timeoutMs) throws TTransportException {
		socket = new TSocket(host, port, timeoutMs);
		socket.open();
		return new TMultiplexedProtocol(new TBinaryProtocol(socket), service);
	}

	public void close() {
		if (socket != null)
			socket.close();
	}
}
