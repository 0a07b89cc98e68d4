/*
 * Stand-in for the application server's admin service, which is not available here. It holds
 * only the member that this project calls.
 */
package com.ibm.websphere.management;

import javax.management.ObjectName;

/**
 * The admin service of the local application server.
 */
public interface AdminService {

	/**
	 * @return the ObjectName of the local server
	 */
	ObjectName getLocalServer();

}
