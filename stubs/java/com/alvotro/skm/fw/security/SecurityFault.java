package com.alvotro.skm.fw.security;

/**
 * Stand-in for the security service's fault.
 */
public class SecurityFault extends Exception {

	public SecurityFault(String message) {
		super(message);
	}
}
