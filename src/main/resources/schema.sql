-- The tables and columns that EventlogImpl reads. Times are UTC, without time zone.
CREATE TABLE _objs (
	obj integer PRIMARY KEY,
	otype text,
	subtype text,
	name text
);

CREATE TABLE _obj_attr (
	obj integer,
	attr text,
	val text
);

CREATE TABLE _links (
	obj_res integer,
	obj_cons integer,
	link_type text
);

CREATE TABLE eventstate (
	eventstate smallint PRIMARY KEY,
	actions text
);

CREATE TABLE eventstatetag (
	eventstate smallint,
	eventtag integer
);

CREATE TABLE event (
	eventid serial PRIMARY KEY,
	objid integer,
	eventsource smallint,
	eventtype integer,
	priority smallint,
	workflow integer,
	state smallint,
	message text,
	note text,
	history text,
	lifespan smallint,
	externalid text,
	utc_when timestamp,
	utc_from timestamp,
	utc_to timestamp,
	updated_at timestamp
);

CREATE TABLE eventwitness (
	eventid integer,
	objid integer
);

CREATE TABLE eventproperty (
	eventid integer,
	name text,
	value text
);

CREATE TABLE event_emailer_snapshot (
	snapshotid integer,
	eventid integer
);
