/*
 * Stand-in for the application server's admin service factory, which is not available here. Its
 * admin service names the local server after the system property SERVER_NAME_PROPERTY; with the
 * property unset, the server's ObjectName has no "name" key.
 */
package com.ibm.websphere.management;

import java.util.Hashtable;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Hands out the admin service of the local server.
 */
public class AdminServiceFactory {

	/**
	 * System property holding the local server's name.
	 */
	public static final String SERVER_NAME_PROPERTY = "adminservice.server.name";

	/**
	 * @return the admin service of the local server
	 */
	public static AdminService getAdminService() {
		return new AdminService() {
			public ObjectName getLocalServer() {
				Hashtable<String, String> keys = new Hashtable<String, String>();
				keys.put("type", "Server");
				// Stub reads a property; WebSphere takes the running server's name itself.
				String name = System.getProperty(SERVER_NAME_PROPERTY);
				if (name != null) {
					keys.put("name", name);
				}
				try {
					return new ObjectName("local", keys);
				} catch (MalformedObjectNameException e) {
					throw new IllegalArgumentException(e);
				}
			}
		};
	}

}
