package com.alvotro.skm.fw.security;

/**
 * Stand-in for the security service's credential names.
 */
public class Credential {

	public static final String CREDENTIAL_ELOG_QUERY = "ELOG_QUERY";
}
