/*
 * Adds no members; it exposes the SOAP port contract under the api package.
 */
package com.alvotro.eventlog.api;

import com.alvotro.eventlogsvc.EvSvcPortType;

public interface EventLogService extends EvSvcPortType {
}
