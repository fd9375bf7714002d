package com.alvotro.skm.elog;

import com.alvotro.skm.elog.iface.ELog;
import com.alvotro.skm.fw.iface.Action;
import com.alvotro.skm.fw.iface.ActionResponse;
import com.alvotro.skm.fw.iface.FwException;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.thrift.TMultiplexedProcessor;
import org.apache.thrift.server.TThreadPoolServer;
import org.apache.thrift.transport.TServerSocket;

/**
 * Stand-in for the event-log server: serves ELog as "skm.eventlog" on the given port. It knows
 * the actions named after the port, answers each with the action's own parameters, and refuses
 * any other with an FwException. Usage: ELogStandInServer port [action ...]
 */
public class ELogStandInServer implements ELog.Iface {

	private static final Logger logger = Logger.getLogger(ELogStandInServer.class);

	private final List<String> knownActions;

	public ELogStandInServer(List<String> knownActions) {
		this.knownActions = knownActions;
	}

	@Override
	public ActionResponse submitAction(Action action) throws FwException {
		if (!knownActions.contains(action.name))
			throw new FwException("Unknown action " + action.name);
		return new ActionResponse(action.parameters);
	}

	public static void main(String[] args) throws Exception {
		TMultiplexedProcessor processor = new TMultiplexedProcessor();
		processor.registerProcessor("skm.eventlog", new ELog.Processor<ELog.Iface>(
				new ELogStandInServer(Arrays.asList(args).subList(1, args.length))));
		TServerSocket socket = new TServerSocket(Integer.parseInt(args[0]));
		logger.info("Event-log server stand-in on port " + args[0]);
		new TThreadPoolServer(new TThreadPoolServer.Args(socket).processor(processor)).serve();
	}
}
