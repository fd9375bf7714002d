package com.alvotro.skm.fw.security;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the sign-in service: it answers for one user, whose roles and ELOG_QUERY set ids
 * it is given when it is created.
 */
public class SecurityService {

	private final List<String> roles;
	private final List<Integer> elogQuerySets;

	public SecurityService(List<String> roles, List<Integer> elogQuerySets) {
		this.roles = roles;
		this.elogQuerySets = elogQuerySets;
	}

	/**
	 * True when the user has any of the roles.
	 */
	public boolean isUserInRole(String[] roleNames) throws SecurityFault {
		return !Collections.disjoint(roles, Arrays.asList(roleNames));
	}

	public List<Integer> getSets(String credential) throws SecurityFault {
		if (!Credential.CREDENTIAL_ELOG_QUERY.equals(credential))
			throw new SecurityFault("Unknown credential " + credential);
		return elogQuerySets;
	}
}
