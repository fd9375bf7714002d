/*
 * Answers two kinds of request: event queries and event actions. For a query, getEvents checks the
 * caller's roles through the SecurityService and builds one SQL statement from the request's
 * filter, output options and paging. An inner query picks, sorts and pages event ids, and an outer
 * query joins the full event, state and object rows. makeResponse then turns each row into an
 * EVENTType, using parseActions, buildObjInfo and retrieveMediaSize for the optional parts.
 * eventAction validates an action, converts it with castType and submits it over a Thrift
 * connection. The shared instance from getInstance needs its DataSource, ThriftConnectorFactory
 * and SecurityService set before these calls.
 */
package com.alvotro.eventlog.internal;

import com.alvotro.eventlogsvc.EventLogServiceImpl;
import com.alvotro.eventlogsvc.protocol.ACTIONPARAMType;
import com.alvotro.eventlogsvc.protocol.ACTIONREQUESTType;
import com.alvotro.eventlogsvc.protocol.ACTIONRESPONSEType;
import com.alvotro.eventlogsvc.protocol.ACTIONSTATUSType;
import com.alvotro.eventlogsvc.protocol.ACTIONSType;
import com.alvotro.eventlogsvc.protocol.ACTIONType;
import com.alvotro.eventlogsvc.protocol.EVENTACTIONType;
import com.alvotro.eventlogsvc.protocol.EVENTREQUESTType;
import com.alvotro.eventlogsvc.protocol.EVENTRESPONSEType;
import com.alvotro.eventlogsvc.protocol.EVENTSType;
import com.alvotro.eventlogsvc.protocol.EVENTType;
import com.alvotro.eventlogsvc.protocol.FILTERType;
import com.alvotro.eventlogsvc.protocol.MEDIASIZEType;
import com.alvotro.eventlogsvc.protocol.NESTEDACTIONType;
import com.alvotro.eventlogsvc.protocol.OBJType;
import com.alvotro.eventlogsvc.protocol.OPTIONType;
import com.alvotro.eventlogsvc.protocol.OUTPUTOPTIONSType;
import com.alvotro.eventlogsvc.protocol.PAGEBREAKType;
import com.alvotro.eventlogsvc.protocol.PAGEType;
import com.alvotro.eventlogsvc.protocol.PROPERTIESType;
import com.alvotro.eventlogsvc.protocol.PROPERTYType;
import com.alvotro.eventlogsvc.protocol.StOptname;
import com.alvotro.eventlogsvc.protocol.StOptvalue;
import com.alvotro.eventlogsvc.protocol.StSort;
import com.alvotro.eventlogsvc.protocol.T3ConditionParam;
import com.alvotro.eventlogsvc.protocol.T3Conditions;
import com.alvotro.eventlogsvc.protocol.TBetweenParam;
import com.alvotro.eventlogsvc.protocol.TStatusEnum;
import com.alvotro.eventlogsvc.protocol.TTextFilter;
import com.alvotro.eventlogsvc.protocol.TTimeElement;
import com.alvotro.eventlogsvc.protocol.TUnixtimeElement;
import com.alvotro.eventlogsvc.protocol.WITNESSESType;
import com.alvotro.skm.elog.iface.ELog;
import com.alvotro.skm.fw.iface.Action;
import com.alvotro.skm.fw.iface.ActionResponse;
import com.alvotro.skm.fw.iface.FwException;
import com.alvotro.skm.fw.iface.NestedAction;
import com.alvotro.skm.fw.mbus.resource.ThriftConnector;
import com.alvotro.skm.fw.mbus.resource.ThriftConnectorFactory;
import com.alvotro.skm.fw.security.Credential;
import com.alvotro.skm.fw.security.SecurityFault;
import com.alvotro.skm.fw.security.SecurityService;

import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class EventlogImpl {
	
	/**
	 * Created when the class loads, with none of its three dependencies set.
	 */
	protected static EventlogImpl _instance = new EventlogImpl();
	
	/**
	 * Logs under EventLogServiceImpl's class name, not this class's.
	 */
	private static final Logger logger = Logger.getLogger(EventLogServiceImpl.class);
	
	/**
	 * Maps each sort key to the column text inserted verbatim into the inner and outer ORDER BY
	 * clauses. DURATION maps to an expression rather than a single column.
	 */
	private static final HashMap<StSort, String> sortColumns = new HashMap<StSort, String>() {{
		put(StSort.DURATION, "utc_to-utc_from");
		put(StSort.LIFESPAN,"lifespan");
		put(StSort.MESSAGE,"message");
		put(StSort.NOTE,"note");
		put(StSort.OBJNAME,"name");
		put(StSort.OBJTYPE,"otype");
		put(StSort.PRIORITY,"priority");
		put(StSort.WHEN,"utc_when");
		put(StSort.EVENTID,"eventid");
	}};
	
	/**
	 * Splits each witnesses array entry on the same '~^~#~' literal that the WITNESSES subquery
	 * uses to join fields. The ^ and # are escaped for the regex.
	 */
	private static Pattern splitPattern = Pattern.compile("~\\^~\\#~");
	/**
	 * Checked with matches(), so the whole name must be 1 to 40 word characters, hyphens or dots.
	 */
	private static Pattern actionNamePattern = Pattern.compile("[\\w\\-\\.]{1,40}");
	/**
	 * Filter instants are converted to calendars in this zone before being formatted into SQL
	 * literals.
	 */
	private static TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
	
	private DataSource dataSource;
	
	private ThriftConnectorFactory thriftConnectorFactory;
	
	private SecurityService securityService;

	protected EventlogImpl() {
	}
	
	public static EventlogImpl getInstance(){
		return _instance;
	}
	
	/**
	 * Assembles the query in pieces: joins go into sqlInnerObjJoin, conditions into whereBuilder,
	 * extra columns into sqlFieldList, and paging and sort into their own strings. It then runs
	 * the query and hands the rows to makeResponse. Query failures surface as RuntimeException.
	 */
	public EVENTRESPONSEType getEvents(EVENTREQUESTType request) {
		EVENTRESPONSEType response = new EVENTRESPONSEType();
		response.setEVENTS(new EVENTSType());

		SQLWhereBuilder whereBuilder = new SQLWhereBuilder();
		// Set when a join or condition refers to alias w1, so the eventwitness join must be added.
		boolean innerJoinWithWitness = false;
		// Set when a join can repeat an event id, which switches the inner select to DISTINCT.
		boolean innerRowMultiplication = false;
		String sqlInnerObjJoin = "";
		// Values bound to '?' placeholders after preparation. Binding follows the order in which
		// their predicates were appended: message first, then externalid.
		String messageFilter = null;
		String externalIDFilter = null;

		try {
			// Callers without ADMIN or SYSTEM are limited to the sets granted for the query
			// credential. With no sets, they get an empty EVENTS element and no PAGE.
			if (!securityService.isUserInRole(new String[]{"ADMIN", "SYSTEM"})) {
				List<Integer> sets = securityService.getSets(Credential.CREDENTIAL_ELOG_QUERY);
				if ((sets == null) || sets.isEmpty()) {
					return response;
				} else {
					StringBuilder sb = new StringBuilder();
					// For sets [3,7] this yields "... obj_cons IN (3,7)". The join uses w1.objid,
					// so the eventwitness join must come before it.
					sb.append(" INNER JOIN _links l2 ON l2.obj_res=w1.objid AND l2.link_type='D2S' AND l2.obj_cons IN (");

					boolean isFirstItem = true;
					for (int setid : sets) {
						if (isFirstItem) {
							isFirstItem = false;
						} else {
							sb.append(',');
						}
						sb.append(setid);
					}
					sb.append(")\n");

					sqlInnerObjJoin += sb.toString();
					innerJoinWithWitness = true;
				}
			}
		} catch (SecurityFault e) {
			throw new RuntimeException("Failed to retrive events from DB", e);
		}
		
		FILTERType filter = request.getFILTER();
		if (filter != null ){

			// Conditions name aliases from the inner query: e1 for event, w1 and l1 for joins
			// added further down when objid or setid is given.
			whereBuilder.append("e1.eventid", filter.getEventid());
			whereBuilder.append("priority", filter.getPriority());
			whereBuilder.append("lifespan", filter.getLifespan());
			whereBuilder.append("w1.objid", filter.getObjid());
			whereBuilder.append("l1.obj_cons", filter.getSetid());
			whereBuilder.append("eventsource", filter.getEventsource());
			whereBuilder.append("workflow", filter.getWorkflow());
			whereBuilder.append("state", filter.getState());
			whereBuilder.append("eventtype", filter.getEventtype());

			T3ConditionParam tagParam = filter.getTag();
			if (tagParam != null) {
				// NE is rewritten as EQ inside a NOT IN subquery. It then means "the state has no
				// matching tag", not "has some other tag". The request's tag parameter is left
				// holding EQ.
				boolean neCondition = tagParam.getCondition() == T3Conditions.NE;
				if (neCondition) {// temporary change operator
					tagParam.setCondition(T3Conditions.EQ);
				}

				SQLWhereBuilder tagWhereBuilder = new SQLWhereBuilder();
				tagWhereBuilder.append("eventtag",tagParam);
				// Only adds the subquery when the tag builder produced a condition.
				if (!tagWhereBuilder.isEmpty()){
					whereBuilder.appendPredicate(" e1.state ");
					if (neCondition) {
						whereBuilder.append("NOT");
					}
					whereBuilder.append(" IN (SELECT eventstate FROM eventstatetag WHERE ");
					whereBuilder.append(tagWhereBuilder);
					whereBuilder.append(')');
				}
			}

			// Matches events whose [utc_from, utc_to] interval contains the instant. %tF %tT
			// renders the GMT calendar as date and time.
			if(filter.getTscovered()!=null)
				whereBuilder.appendPredicate(
						String.format("(e1.utc_from <= '%1$tF %1$tT') AND ('%1$tF %1$tT'<= e1.utc_to)",
								filter.getTscovered().getValue().toGregorianCalendar(gmtTimeZone, null, null)));

			// Matches events whose utc_from lies between the two bounds, both inclusive.
			TBetweenParam range=filter.getStarted();
			if(range!=null){
				whereBuilder.appendPredicate(
						String.format("('%1$tF %1$tT' <= e1.utc_from) AND (e1.utc_from <= '%2$tF %2$tT')",
								range.getValue().toGregorianCalendar(gmtTimeZone, null, null),
								range.getValueMax().toGregorianCalendar(gmtTimeZone, null, null))
				);
			}

			// Matches only events that start no later than the lower bound and end no earlier than
			// the upper bound, so they span the whole range.
			range=filter.getCrossinterval();
			if(range!=null){
				whereBuilder.appendPredicate(
						String.format("((e1.utc_from <= '%1$tF %1$tT') AND ('%2$tF %2$tT' <= e1.utc_to))",
								range.getValue().toGregorianCalendar(gmtTimeZone, null, null),
								range.getValueMax().toGregorianCalendar(gmtTimeZone, null, null))
				);
			}
			
			// Limits results to the event ids recorded under that snapshot in
			// event_emailer_snapshot.
			if(filter.getSnapshotid()!=null)
				whereBuilder.appendPredicate(" e1.eventid in (select eventid from event_emailer_snapshot where snapshotid=" + filter.getSnapshotid().getValue() + ")");
			
			TTextFilter textFilter = filter.getMessage();
			// Only the CONTAINS condition is handled; any other message condition adds nothing.
			if (textFilter != null && textFilter.getValue()!=null && "CONTAINS".equals(textFilter.getCondition())){
				messageFilter=textFilter.getValue();
				if(messageFilter!=null){
					// Backslash is escaped first so the escapes added for % and _ are not doubled.
					// For example, 50%_a becomes %50\%\_a%. The same value fills both
					// placeholders, one for message and one for note.
					messageFilter=messageFilter.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
					messageFilter = "%" + messageFilter + "%";
					whereBuilder.appendPredicate(" (e1.message ILIKE ? OR e1.note ILIKE ?) ");
				}
			}
			
			textFilter = filter.getExternalid();
			// Exact match on externalid, whatever condition is given.
			if (textFilter != null && textFilter.getValue()!=null ){
				externalIDFilter=textFilter.getValue();
				whereBuilder.appendPredicate(" (e1.externalid = ?) ");
			}
		}
		
		// Extra select-list columns for the outer query, each starting with a comma.
		String sqlFieldList = "";
		boolean out_props = false;
		boolean out_witnes = false;
		boolean out_actions = false;
		boolean out_history = false;
		boolean out_objinfo = false;
		boolean out_mediasize = false;
		// Without a TIMEFORMAT option, times are returned as UTC strings.
		StOptvalue timeformat = StOptvalue.UTC;
		
		OUTPUTOPTIONSType outopts = request.getOUTPUTOPTIONS();
		if (outopts!=null){
			// Options are applied in order, so a repeated name takes its last value.
			for (OPTIONType option : outopts.getOPTION()) {
				if (option==null) continue;
				switch (option.getName()){
					case TIMEFORMAT:
						timeformat = option.getValue();
						break;
					case PROPERTIES:
						// An option counts as on when the name of its value enum equals "true",
						// ignoring case.
						out_props = "true".equalsIgnoreCase(option.getValue().name());
						break;
					case WITNESSES:
						out_witnes = "true".equalsIgnoreCase(option.getValue().name());
						// The witnesses column is added whenever the option appears, and
						// makeResponse reads it only when the value is true. Each entry holds obj,
						// otype, subtype, time zone ('GMT' if unset) and name ('' if null).
						sqlFieldList +=",\n ARRAY(SELECT o.obj||'~^~#~'||otype||'~^~#~'||subtype|| '~^~#~' || COALESCE(b.val , 'GMT')||'~^~#~'||COALESCE(name,'')\n"
										+"  FROM eventwitness w\n  INNER JOIN _objs o ON o.obj=w.objid\n  LEFT OUTER JOIN _obj_attr b ON b.obj=o.obj AND b.attr='TIME_ZONE'\n"
										+"  WHERE w.eventid=e.eventid) AS witnesses";
						break;
					case USERACTIONS:
						out_actions = "true".equalsIgnoreCase(option.getValue().name());
						break;
					case HISTORY:
						out_history = "true".equalsIgnoreCase(option.getValue().name());
						break;
					case OBJINFO:
						out_objinfo = "true".equalsIgnoreCase(option.getValue().name());
						break;
					case MEDIASIZE:
						out_mediasize = "true".equalsIgnoreCase(option.getValue().name());
						break;
				}
			}

			// Media size needs only the STAT_VL_RATE property, so the props array is cut down to
			// that property unless PROPERTIES is also on.
			if (out_props || out_mediasize){
				sqlFieldList +=",\n(SELECT ARRAY(SELECT name||'='||value FROM eventproperty p WHERE p.eventid=e.eventid";
				if (!out_props) {
					sqlFieldList += " AND p.name='STAT_VL_RATE'";
				}
				sqlFieldList += ")) as props";
			}

		}
		
		String sqlPaging="";
		String sqlInnerOrder = "";
		// The inner sort column is selected too, as a DISTINCT select must list what it orders by.
		String sqlInnerSortField = "";
		String sqlOrder = "";
		int pagenum = 0;
		int snapshotid=-1;
		PAGEBREAKType pagetag=request.getPAGEBREAK();
		if (pagetag!=null){
			int pagesize=pagetag.getPAGESIZE();
			// A non-positive page size falls back to 100.
			if (pagesize<=0) pagesize=100;
			if (pagetag.getPAGE()!=null && pagetag.getPAGE().intValue()>0 ) pagenum=pagetag.getPAGE();
			// Page 2 with size 50 gives LIMIT 50 OFFSET 100. Paging sits in the inner query, so it
			// counts event ids, not joined rows.
			sqlPaging = " LIMIT " + pagesize + " OFFSET " + (pagenum*pagesize);
			
			if(pagetag.getSNAPSHOTID()!=null)
				if (pagetag.getSNAPSHOTID().intValue()>=0){
					snapshotid = pagetag.getSNAPSHOTID();
					whereBuilder.appendPredicate("e1.eventid <=" + snapshotid);
				}
			
			// Sorting is applied only with a PAGEBREAK; without one, neither query has an ORDER
			// BY.
			if(pagetag.getSORT()!=null){
				String order = pagetag.isSORTASC() ? " ASC " : " DESC ";
				StSort sortColumn = pagetag.getSORT();
				// Object name and type live in _objs, so the inner query joins it as o1 to sort by
				// them. The outer query sorts on the matching os columns.
				if (sortColumn==StSort.OBJNAME || sortColumn==StSort.OBJTYPE){
					sqlInnerOrder ="\n ORDER BY o1." + sortColumns.get(sortColumn) + order;
					sqlInnerSortField = ", o1." + sortColumns.get(sortColumn);
					sqlInnerObjJoin+="\n INNER JOIN _objs o1 ON o1.obj=e1.objid \n";
					sqlOrder="\n ORDER BY os." + sortColumns.get(sortColumn) + order;
				}
				else{
					sqlInnerSortField = ", e1." + sortColumns.get(sortColumn) + " AS sortkey";
					sqlInnerOrder ="\n ORDER BY " +sortColumns.get(sortColumn) + order;
					sqlOrder = "\n ORDER BY " +sortColumns.get(sortColumn) + order;
				}
			}
		}

		whereBuilder.trimToSize();
		// The WHERE text is fixed here, but the joins it refers to are still added below.
		String sqlWhere = whereBuilder.isEmpty() ? "" : "WHERE " + whereBuilder.toString() + " ";
		
		// The objid condition refers to w1.objid, which needs the eventwitness join.
		if ((filter!=null) && (filter.getObjid() !=null)){
			innerJoinWithWitness=true;
		}
		
		if ((filter!=null) && (filter.getSetid() !=null)){
			// The setid condition refers to l1.obj_cons. A row per matching link can repeat an
			// event, hence DISTINCT.
			sqlInnerObjJoin += " INNER JOIN _links l1 ON l1.obj_res=e1.objid AND l1.link_type='D2S' \n";
			innerRowMultiplication=true;
		}

		if (innerJoinWithWitness){
			// Prepended rather than appended, so w1 is defined before the security join that
			// refers to w1.objid.
			sqlInnerObjJoin = " INNER JOIN eventwitness w1 ON w1.eventid = e1.eventid \n" + sqlInnerObjJoin;
			innerRowMultiplication = true;
		}

		// The maxid subquery gives the newest event id on every row. taglist joins the state's
		// tags with spaces. The object's time zone defaults to 'GMT'.
		String query = "SELECT e.eventid, e.objid, e.eventsource, e.eventtype, e.priority, e.workflow, e.state, e.message, e.note, e.history, e.lifespan, "
				+"e.utc_when at time zone 'UTC' as utc_when, e.utc_from at time zone 'UTC' as utc_from, "
				+"e.utc_to at time zone 'UTC' as utc_to, e.updated_at at time zone 'UTC' as updated_at, s.actions, "
				+"(select max(eventid) AS maxid from event) as maxid, \n"
				+ "array_to_string(ARRAY(SELECT eventtag FROM eventstatetag p where p.eventstate=e.state), ' ') as taglist"
				+ sqlFieldList /*fields and subqueries*/
				+ ",\n os.otype, os.subtype, os.name as oname, COALESCE(otz.val , 'GMT') as otzone \n"
				+"FROM\n "
				+"(SELECT " + (innerRowMultiplication?"DISTINCT ":"") +"e1.eventid" + sqlInnerSortField + " FROM event e1 \n"
				+ sqlInnerObjJoin //joins
				+ sqlWhere // filters
				+ sqlInnerOrder// sort
				+ sqlPaging //limits
				+")"
				+ " q \n"
				+ "INNER JOIN event e ON e.eventid = q.eventid \n"
				+ "INNER JOIN eventstate s ON s.eventstate = e.state \n"
				+ "INNER JOIN _objs os ON os.obj=e.objid \n"
				+ "LEFT OUTER JOIN _obj_attr otz ON otz.obj=os.obj AND otz.attr='TIME_ZONE'\n"
				+ sqlOrder
				+";";

		if( logger.isDebugEnabled() )
			logger.debug("EventLogServiceSkeleton.get_events SQL="+query);


		Connection conn = null;
		PreparedStatement stmt=null;
		try{
			// Placeholder values are bound in the same order their predicates were appended.
			conn = getDataSource().getConnection();
			stmt = conn.prepareStatement(query);
			int colNum = 1;
			
			if (messageFilter != null){
				stmt.setString(colNum, messageFilter);
				colNum++;
				stmt.setString(colNum, messageFilter);
				colNum++;
			}
			
			if (externalIDFilter != null){
				stmt.setString(colNum, externalIDFilter);
				colNum++;
			}
			
			// The result set is not closed separately; closing the statement in finally closes it
			// under JDBC.
			ResultSet rset = stmt.executeQuery();
			// pagenum is never negative, so makeResponse always adds a PAGE element.
			makeResponse(response, rset, timeformat, out_props,out_witnes,out_actions, out_history, out_objinfo,out_mediasize, (pagetag==null?0:pagenum),snapshotid);
		} catch (Exception e) {
			logger.error("get_events() failed", e);
			// The SQL is logged on error only when debug logging has not already printed it.
			if( !logger.isDebugEnabled() )
				logger.error("SQL="+query);
			throw new RuntimeException("Failed to retrive events from DB", e);
		} finally {
			if (stmt != null) try{stmt.close();} catch (SQLException e){logger.error("DB statement close error");}
			if (conn != null) try{conn.close();} catch (SQLException e){logger.error("DB connection close error");}
		}

		return response;
	}

	public ACTIONRESPONSEType eventAction(ACTIONREQUESTType parameter) {
        // Runs outside the try, so an invalid action name throws IllegalArgumentException to the
        // caller instead of becoming an ERROR status.
        Action action = castType(parameter.getACTION());

        ACTIONSTATUSType status = new ACTIONSTATUSType();
        status.setNAME(action.name);
        ThriftConnector connector = null;
		try {
			connector = getThriftConnectorFactory().getConnector();
			ELog.Client elogClient = new ELog.Client(connector.getOutInProtocol(
					"skm.eventlog", 5000));
			ActionResponse elogClientResponse = elogClient
					.submitAction(action);
			// Each parameter of the reply becomes a PARAM entry of the status.
			for (Map.Entry<String, String> entry : elogClientResponse.parameters.entrySet()) {
				PROPERTYType pt = new PROPERTYType();
				pt.setNAME(entry.getKey());
				pt.setVALUE(entry.getValue());
				status.getPARAM().add(pt);
			}
			status.setSTATUS(TStatusEnum.OK);
			status.setMSG("");
		} catch (Exception e) {
			// The message comes from FwException's what field, otherwise from getMessage(),
			// otherwise from the exception's class name.
			String msg = e instanceof FwException ? ((FwException) e).what : e.getMessage();
			if(msg==null) msg=e.getClass().getName();
			status.setSTATUS(TStatusEnum.ERROR);
			status.setMSG(msg);
			logger.error("Failed to submit action: "+msg, e);
		} finally {
			// The connector is closed on success and on failure.
			if (connector != null)
				connector.close();
		}

		ACTIONRESPONSEType response = new ACTIONRESPONSEType();
		response.setACTIONSTATUS(status);
		return response;
	}
	
	/**
	 * One-entry cache of a zone id and its raw offset in hours, shared by all buildObjInfo calls
	 * for one response. It starts as GMT with offset 0.
	 */
	protected class TimezoneCache {
		String timezoneId = "GMT";
		float  timezoneOffset = 0.0f;
		
		/**
		 * Null or empty ids return 0 and leave the cache unchanged. A new id recomputes the
		 * offset, so a raw offset of 19800000 ms gives 5.5. Raw offsets ignore daylight saving,
		 * and an unknown id resolves to GMT, giving 0.
		 */
		float getOffset(String timezoneId) {
			if (timezoneId == null || timezoneId.isEmpty())
				return 0.0f;
			else {
				if (!this.timezoneId.equals(timezoneId)) {
					this.timezoneId = timezoneId;
					timezoneOffset = TimeZone.getTimeZone(this.timezoneId).getRawOffset()/3600000.0f;
				}	
				return timezoneOffset;
			}
		}
		
		/**
		 * Returns the zone for the last cached id. makeResponse calls it right after construction,
		 * so it gets GMT.
		 */
		TimeZone getTimeZone() {
			return TimeZone.getTimeZone(timezoneId);
		}		
	}
	
	/**
	 * Fills the response row by row, with the flags choosing which optional elements to read. It
	 * also records the snapshot id used for paging.
	 */
	protected void makeResponse(EVENTRESPONSEType response, ResultSet _res, StOptvalue timeFormat, boolean _out_props, boolean _out_witnes, boolean _out_actions, boolean _out_history, boolean _out_objinfo,boolean _out_mediasize,int _pagenum, int _snapshotid)  throws Exception {
		TimezoneCache tzCache = new TimezoneCache();
		// The calendar stays in GMT. Local formats instead shift the instant by the object's
		// offset before formatting.
		Calendar c = Calendar.getInstance(tzCache.getTimeZone());
		int maxeventid = -1;
		
		List<EVENTType> eventlist = response.getEVENTS().getEVENT();
		EVENTType event;
		while (_res.next()){
			long from = _res.getTimestamp("utc_from").getTime();
			// Rows with utc_from before 1970 are skipped, although they still count toward the
			// page size.
			if(from < 0) continue;
			// maxid is the same on every row, so it is read once.
			if(maxeventid == -1) maxeventid = _res.getInt("maxid");
			event = new EVENTType();
			eventlist.add(event);

			event.setID(_res.getInt("eventid"));
			String msg = _res.getString("message");
			// A null or empty message becomes "".
			event.setMESSAGE(((msg == null) || (msg.length() == 0)) ? "" : msg);
			event.setNOTE(_res.getString("note"));
			event.setOBJID(_res.getInt("objid"));
			event.setPRIORITY(_res.getShort("priority"));
			event.setSRC(_res.getShort("eventsource"));
			event.setSTATE(_res.getShort("state"));
			event.setLIFESPAN(_res.getShort("lifespan"));
			event.setEVENTTYPE(_res.getInt("eventtype"));
			
			String tags = _res.getString("taglist");
			if((tags!=null) && !tags.isEmpty())
				event.setTAG(tags);

			long when = _res.getTimestamp("utc_when").getTime();
			long to = _res.getTimestamp("utc_to").getTime();
			long upd = _res.getTimestamp("updated_at").getTime();

			// getObjectTime shifts the LOCALTIME and LOCAL formats into the time zone of the event's
			// object (otzone). Numeric forms are in whole seconds.
			if (timeFormat == StOptvalue.UTCTIME){
				// Seconds since 1970, with milliseconds dropped by integer division.
				TUnixtimeElement te = new TUnixtimeElement();
				te.setWHEN(when/1000);
				te.setFROM(from/1000);
				te.setTO(to/1000);
				te.setUPDATED(upd/1000);
				event.setUTCTIME(te);
			}
			else if (timeFormat == StOptvalue.LOCALTIME) {
				TimeZone objectTimeZone = TimeZone.getTimeZone(_res.getString("otzone"));
				TUnixtimeElement te = new TUnixtimeElement();
				te.setWHEN(getObjectTime(when, objectTimeZone)/1000);
				te.setFROM(getObjectTime(from, objectTimeZone)/1000);
				te.setTO(getObjectTime(to, objectTimeZone)/1000);
				te.setUPDATED(getObjectTime(upd, objectTimeZone)/1000);
				event.setLOCALTIME(te);
			} else if (timeFormat == StOptvalue.LOCAL) {
				TimeZone objectTimeZone = TimeZone.getTimeZone(_res.getString("otzone"));
				TTimeElement timeElement = new TTimeElement();
				timeElement.setWHEN(formatTimestamp(getObjectTime(when, objectTimeZone), false, c));
				timeElement.setFROM(formatTimestamp(getObjectTime(from, objectTimeZone), false, c));
				timeElement.setTO(formatTimestamp(getObjectTime(to, objectTimeZone), false, c));
				timeElement.setUPDATED(formatTimestamp(getObjectTime(upd, objectTimeZone), false, c));
				event.setLOCAL(timeElement);
			} else {
				TTimeElement timeElement = new TTimeElement();
				timeElement.setWHEN(formatTimestamp(when, true, c));
				timeElement.setFROM(formatTimestamp(from, true, c));
				timeElement.setTO(formatTimestamp(to, true, c));
				timeElement.setUPDATED(formatTimestamp(upd, true, c));
				event.setUTC(timeElement);
			}

			String statVlRateProp = null;
			if (_out_props || _out_mediasize){
				Array propsFld = _res.getArray("props");
				if (propsFld!=null){
					PROPERTIESType propt = null;
					// Each entry is split at its first '=', so values may themselves contain '='.
					for (String keyval : (String[])propsFld.getArray()){
						int eqIdx = keyval.indexOf("=");
						String name = keyval.substring(0, eqIdx);
						String value = keyval.substring(eqIdx+1);
						if (_out_props){
							if (propt==null){
								propt = new PROPERTIESType();
								event.setPROPERTIES(propt);
							}
							PROPERTYType pt = new PROPERTYType();
							pt.setNAME(name);
							pt.setVALUE(value);
							propt.getPROPERTY().add(pt);
						} 
						// If several non-empty STAT_VL_RATE values appear, the last one wins.
						if (_out_mediasize && name.equals("STAT_VL_RATE") && value.length() > 0){
							statVlRateProp = value;
						}
					}
				}
			}

			if (_out_witnes){
				Array witnessArray = _res.getArray("witnesses");
				if (witnessArray!=null){
					WITNESSESType wt = null;
					for (String oinfo : (String[])witnessArray.getArray()){
						// String.split drops trailing empty strings, so an empty name leaves four
						// parts. That is why the name falls back to "" when there is no fifth
						// part.
						String[] parts = splitPattern.split(oinfo); 
						if (parts.length>=4){
							if (wt==null){
								wt = new WITNESSESType();
								event.setWITNESSES(wt);
							}
							wt.getOBJ().add(buildObjInfo(Integer.parseInt(parts[0]), parts.length>=5?parts[4]:"", parts[1], parts[2], parts[3], tzCache));
						}
					}
				}
			}
			
			if (_out_actions){
			ACTIONSType at = new ACTIONSType();
			// A malformed actions string throws, and getEvents reports the failure as
			// RuntimeException.
			this.parseActions(at, _res.getString("actions"));
				if (at.getACTION().size()>0){
					event.setACTIONS(at);
				}
			}

			if (_out_history){
				String h = _res.getString("history");
				if (h!=null && h.length()>0){					
					event.setHISTORY(h);
				}
			}
			
			if (_out_objinfo){
				OBJType ot = buildObjInfo(_res.getInt("objid"), _res.getString("oname"), _res.getString("otype"), _res.getString("subtype"), _res.getString("otzone"), tzCache);  
				event.setOBJ(ot);
			}
			
			if (_out_mediasize && statVlRateProp!=null){
				// The type and subtype are joined, for example D and C into "DC", which
				// retrieveMediaSize compares against "DC" and "DA".
				String eventObjType = _res.getString("otype")+_res.getString("subtype");
				MEDIASIZEType mediaSizeElement = retrieveMediaSize(_res.getInt("objid"), eventObjType, from, to,statVlRateProp);
				if(mediaSizeElement!=null)
					event.setMEDIASIZE(mediaSizeElement);
			}
		}
		
		// Always true for calls from getEvents.
		if (_pagenum >= 0 ){
			PAGEType page = new PAGEType();
			page.setPAGE(_pagenum);
			page.setSNAPSHOTID(_snapshotid<0?maxeventid:_snapshotid);
			response.setPAGE(page);
		}
	}
	
	
	/**
	 * statProp holds comma-separated obj:type:rate entries. Every valid rate adds to storage,
	 * while the first matching DC and DA entries supply the camera and audio rates for the export
	 * clip. Returns null when the rates sum to zero.
	 */
	private MEDIASIZEType retrieveMediaSize(int objid, String objType, long from, long to, String statProp){
		String objidStr = ""+objid;
		float storageRate=0.0f;
		float cameraRate=0.0f;
		float audioRate=0.0f;
		String[] statParts = statProp.split(",");
		for (String s:statParts){
			// obj:type:rate
			int firstColon = s.indexOf(':');
			int secondColon = s.indexOf(':',firstColon+1);
			// Requires non-empty obj, type and rate. For example, "12:DC:256" gives obj 12, type
			// DC and rate 256.
			if (firstColon>0 && secondColon!=-1 && secondColon!=firstColon+1 && secondColon!=s.length()-1)
				try{
					String obj = s.substring(0, firstColon);
					String type = s.substring(firstColon+1,secondColon);
					float rate = Float.parseFloat(s.substring(secondColon+1));

					storageRate+=rate;
					if (cameraRate==0.0f && "DC".equals(type)){
						// When the event's object is itself DC, only its own entry sets the camera
						// rate; otherwise the first DC entry does. The DA branch works the same
						// way for audio.
						if ("DC".equals(objType)){
							if (objidStr.equals(obj))
								cameraRate=rate;
						}
						else{
							cameraRate=rate;
						}
					}
					else if (audioRate==0.0f && "DA".equals(type)){
						if ("DA".equals(objType)){
							if (objidStr.equals(obj))
								audioRate=rate;
						}
						else{
							audioRate=rate;
						}
					}
				} catch (NumberFormatException e){
                    logger.error("Number formant error",e);
                }
		}
		
		if (storageRate>0.0f){
			
			MEDIASIZEType mediaSizeElement = new MEDIASIZEType();
			// The export clip is 0 when the event's object is a DC or DA whose own rate is
			// missing.
			if (("DC".equals(objType) && cameraRate==0.0f) || ("DA".equals(objType) && audioRate==0.0f)){
				mediaSizeElement.setEXPORTCLIP(0.0f);
			}
			else{
				// Rates are divided by 1024 and multiplied by whole seconds. Camera 256 and audio
				// 0 over 10 seconds gives 2.5.
				mediaSizeElement.setEXPORTCLIP((cameraRate+audioRate)/1024.0f * ((to-from)/1000));
			}
			
			// The interval is counted in 30-second blocks. For from=45000 and to=95000: 3-1=2, and
			// 95000%30000 is non-zero, so add 1, giving 3 blocks or 90 seconds.
			long storageIntLen=((to/30000 - from/30000) + ((to % 30000)==0?0:1))*30;
			mediaSizeElement.setSTORAGE(storageRate/1024.0f * storageIntLen);
			return mediaSizeElement;
			
		}
		return null;
		
	}
	
	/**
	 * TDST receives the zone id text, and TZONE its raw offset in hours from the shared cache.
	 */
	private OBJType buildObjInfo(int objid, String name, String otype, String subtype, String timeZone, TimezoneCache tzCache){
		OBJType ot = new OBJType();
		ot.setOBJID(objid);
		ot.setNAME(name);
		ot.setOTYPE(otype);
		ot.setSUBTYPE(subtype);
		ot.setTDST(timeZone);
		ot.setTZONE(tzCache.getOffset(timeZone));
		return ot;
	}
	
	/**
	 * Produces yyyy-mm-ddTHH:MM:SS, with Z appended for UTC. It changes the shared calendar's
	 * time.
	 */
	private static String formatTimestamp(long timestamp, boolean isUTC, Calendar c){
		c.setTimeInMillis(timestamp);
		return String.format("%1$tY-%1$tm-%1$tdT%1$tH:%1$tM:%1$tS" + ( isUTC ? "Z" : ""), c);
	}

	/**
	 * Shifts the instant by the zone's offset at that instant, so that formatting it in GMT gives
	 * the zone's wall-clock time.
	 */
	private long getObjectTime(long timestamp, TimeZone timeZone) {
		return timestamp + timeZone.getOffset(timestamp);
	}

	/**
	 * Actions are separated by '@' and fields by '~'. The first three fields are name, display
	 * name and description; each further field is one parameter,
	 * name;type[;required[;lookuptable]]. For example, "ack~Ack~Done~note;string;required" yields
	 * one action with one required parameter. Null or empty input adds nothing.
	 */
	private void parseActions(ACTIONSType _actionData, String _actionString) throws Exception{
		if (_actionData==null) return;
		if (_actionString==null) return;
		if (_actionString.length()==0) return;
		
		String[] acts = _actionString.split("@");
		for(String actstr : acts){
			String[] actparts = actstr.split("~");
			if (actparts.length<3) 
				throw new Exception("Action format expeced to start like {name}^{label}^{description} in " + actstr);
			
			EVENTACTIONType evt = new EVENTACTIONType();
			evt.setNAME(actparts[0]);
			evt.setDISPLAYNAME(actparts[1]);
			evt.setDESC(actparts[2]);
			
			if(actparts.length>3){
				for(int paramIndex = 3; paramIndex < actparts.length; paramIndex++){
					String[] paramdata = actparts[paramIndex].split(";");
					if (paramdata.length<2)
						throw new Exception("Action's parameter format expeced like {name};{type}[;required[;lookuptable]] in " + actstr);
					
					ACTIONPARAMType ap = new ACTIONPARAMType();
					ap.setNAME(paramdata[0]);
					ap.setTYPE(paramdata[1]);
					// Only the literal "required", ignoring case, in the third slot marks the
					// parameter required.
					ap.setREQUIRED(paramdata.length>2 && "required".equalsIgnoreCase(paramdata[2]));
					if (paramdata.length>3 && paramdata[3].length()>0)
						ap.setLOOKUPTABLE(paramdata[3]);
					evt.getPARAM().add(ap);
				}
			}
			_actionData.getACTION().add(evt);
		}
		
	}
	
	/**
	 * Copies the request action and its nested actions into framework types. Each name is checked
	 * against actionNamePattern. Parameters go into HashMaps, so a repeated name keeps its last
	 * value. actions stays unset when there are no nested actions.
	 */
	private Action castType(ACTIONType actionData) throws IllegalArgumentException{
		Action action = new Action();
		action.name = actionData.getNAME();
		if ((action.name==null) || (!actionNamePattern.matcher(action.name).matches()))
			throw new IllegalArgumentException("Invalid name of action");
		if (actionData.getPARAM() != null) {
			action.parameters = new HashMap<String,String>();
			for (PROPERTYType p : actionData.getPARAM()) {
				action.parameters.put(p.getNAME(), p.getVALUE());
			}
		}

		List<NESTEDACTIONType> nactlist = actionData.getNESTEDACTION();
		if ((nactlist == null) || nactlist.isEmpty())
			return action;

		action.actions = new Vector<NestedAction>();
		for (NESTEDACTIONType nat : nactlist) {
			NestedAction naction = new NestedAction();
			naction.domain = nat.getDomain();
			naction.name = nat.getNAME();
			if ((naction.name==null) || (!actionNamePattern.matcher(naction.name).matches()))
				throw new IllegalArgumentException("Invalid name of nested action");
			List<PROPERTYType> actparams = nat.getPARAM();
			if ((actparams != null) && !actparams.isEmpty()) {
				naction.parameters = new HashMap<String,String>();
				for (PROPERTYType p : actparams) {
					naction.parameters.put(p.getNAME(), p.getVALUE());
				}
			}
			action.actions.add(naction);
		}
		
		return action;
	}
	
	
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Each getter throws when its dependency was never set. getEvents reads securityService
	 * directly rather than through getSecurityService.
	 */
	protected DataSource getDataSource() throws Exception {
		if (dataSource == null)
			throw new Exception("Master DB DataSource is not set");

		return dataSource;
	}

	public void setThriftConnectorFactory(ThriftConnectorFactory tcf) {
		thriftConnectorFactory = tcf;
	}
	
	protected ThriftConnectorFactory getThriftConnectorFactory() throws Exception {
		if (thriftConnectorFactory == null)
			throw new Exception("ThriftConnectorFactory is not set");

		return thriftConnectorFactory;
	}

	public void setSecurityService(SecurityService securityService) {
	    this.securityService = securityService;
	}

	public SecurityService getSecurityService() throws Exception {
	    if (securityService == null) {
	        throw new Exception("SecurityService is not set");
	    }
	    
	    return securityService;
	}
}
