package com.ibm.mds.comm;

import com.ibm.mds.comm.sp.MdsContext;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging and fault alarms for a component, on java.util.logging. Each record names the message
 * code (for example "SOAM4009") as its source method.
 */
public class UtilityObject {

	private final String name;

	private final Logger logger;

	/**
	 * @param name name of the logger, usually the calling class's fully qualified name
	 */
	public UtilityObject(String name) {
		this.name = name;
		// Logger.getLogger returns one shared logger per name, so handlers added under this name
		// elsewhere see these records.
		this.logger = Logger.getLogger(name);
	}

	/**
	 * Logs the event at error (SEVERE) level.
	 * @param messageString message code
	 * @param eventString event text
	 */
	public void error(String messageString, String eventString) {
		// logp sets the source class to the name and the source method to the message code, which
		// tests read back through getSourceMethodName.
		logger.logp(Level.SEVERE, name, messageString, eventString);
	}

	/**
	 * Logs the event at WARNING level.
	 * @param messageString message code
	 * @param eventString event text
	 */
	public void warning(String messageString, String eventString) {
		logger.logp(Level.WARNING, name, messageString, eventString);
	}

	/**
	 * Records the exception as thrown from the message code.
	 * @param messageString message code
	 * @param e the exception
	 */
	public void throwing(String messageString, Exception e) {
		// Logger.throwing logs at FINER, so this record is dropped unless the logger's level lets
		// FINER through.
		logger.throwing(name, messageString, e);
	}

	/**
	 * Raises a fault alarm whose resource and transaction ID come from the request context.
	 * @param messageString message code
	 * @param service service raising the alarm
	 * @param context request context
	 */
	public void faultAlarm(String messageString, String service, MdsContext context) {
		// The context must not be null, or this line throws a NullPointerException.
		faultAlarm(messageString, service, context.getServerName(), context.getTransactionId());
	}

	/**
	 * Raises a fault alarm as a SEVERE record of its own, with the message code, service, resource
	 * and transaction ID as its parameters.
	 * @param messageString message code
	 * @param service service raising the alarm
	 * @param resource resource (server) at fault
	 * @param tranID transaction ID
	 */
	public void faultAlarm(String messageString, String service, String resource, String tranID) {
		// The parameters fill {0} to {3} by position: code, service, resource, transaction ID.
		logger.logp(Level.SEVERE, name, messageString,
				"Fault alarm {0}: service {1}, resource {2}, transaction {3}",
				new Object[] {messageString, service, resource, tranID});
	}

}
