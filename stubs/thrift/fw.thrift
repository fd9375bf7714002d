// Stand-in for the message-bus framework's Thrift types that EventlogImpl uses: only the members it
// reads or writes.
namespace java com.alvotro.skm.fw.iface

struct NestedAction {
	1: string domain,
	2: string name,
	3: map<string, string> parameters
}

struct Action {
	1: string name,
	2: map<string, string> parameters,
	3: list<NestedAction> actions
}

struct ActionResponse {
	1: map<string, string> parameters
}

exception FwException {
	1: string what
}
