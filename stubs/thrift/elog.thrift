// Stand-in for the event-log server's Thrift service: only the call that EventlogImpl makes.
include "fw.thrift"

namespace java com.alvotro.skm.elog.iface

service ELog {
	fw.ActionResponse submitAction(1: fw.Action action) throws (1: fw.FwException e)
}
