/*
 * Builds the message text for each Terminal Location fault, identified by a SOAM code, and reports
 * it before handing the text back to the caller. Most builders follow the same order: compose the
 * text in a StringBuffer, raise a fault alarm, log the text at error or warning level, record the
 * exception through throwing when one is given, then return the text. All reporting goes through
 * one static UtilityObject created when the class loads. The faultAlarm overloads fill in missing
 * details in a chain, so a null context, resource or transaction ID still ends in a complete
 * alarm.
 */
package com.ibm.mds.loc;

import com.ibm.mds.comm.UtilityObject;
import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.websphere.management.AdminService;
import com.ibm.websphere.management.AdminServiceFactory;

import java.rmi.RemoteException;

import javax.management.ObjectName;

/**
 * This class contains methods for creating specific exceptions for those errors reportable by the location
 * over parlay web service.  The programmer is expected to user these methods to ensure that valid,
 * consistent messages are returned to the caller.
 */
public class FaultUtil implements LocationConstants {

	/**
	 * Constant string representing the transaction ID for an operation where the id is not known.
	 */
	public static final String UNKNOWN_TRANSACTION = "UNKNOWN";

	/**
	 * The class is used through its static methods; the one private instance exists only to supply
	 * the class name for the logger.
	 */
	protected FaultUtil() {
	}
	
	/**
	 * The exception is added through its toString, so new IllegalStateException("x") gives
	 * "Internal Error: An unexpected error occured (java.lang.IllegalStateException: x)." The
	 * alarm carries no context, so it goes out as "Unknown Server" with transaction "UNKNOWN".
	 */
	public static String SOAM4000E(Exception e) {	
		final String method = "SOAM4000";
		StringBuffer error = new StringBuffer("Internal Error: An unexpected error occured (");
		error.append(e);
		error.append(").");
		faultAlarm(method);	
		error(method, error.toString());
		throwing(method,e);
		return error.toString();
	}	
	
	/**
	 * Reports an operation for which no service usage record can be found; the operation name is
	 * quoted between parentheses in the text.
	 */
	public static String SOAM4008E(String operation,MdsContext context) {	
		final String method = "SOAM4008";
		StringBuffer error = new StringBuffer("Internal Error: Attempt to get service usage record for an unknown operation (");
		error.append(operation);
		error.append(").");
		
		faultAlarm(method, context);						
		error(method, error.toString());	
		return error.toString();
	}
	
	public static String SOAM4009E(Exception e,String transaction_id) {
		final String method = "SOAM4009";
		StringBuffer error = new StringBuffer("Internal Error: An unexpected database error occured (");
		error.append(e);
		error.append(") transaction id is ");
		error.append(transaction_id);
		// The alarm resource is the local WebSphere server name from getServerName, paired with
		// the caller's transaction ID. If that name is null, the alarm chain falls back to the
		// transaction-only form.
		faultAlarm(method,getServerName(),transaction_id);	
		error(method, error.toString());
		throwing(method,e);
		return error.toString();
	}
	
	public static String SOAM4010E(Exception e, String transaction_id) {
		final String method = "SOAM4010";
		StringBuffer error = new StringBuffer("Could not create a database entry for a notification(");
		error.append(e);
		error.append(") transaction id is ");
		error.append(transaction_id);
		// Same alarm and log pattern as SOAM4009E, but for a failed insert of a notification
		// record.
		faultAlarm(method,getServerName(),transaction_id);	
		error(method, error.toString());
		throwing(method,e);
		return error.toString();
	}	
	
	/**
	 * The int assignment ID is appended as decimal text, for example "assignment ID 42".
	 */
	public static String SOAM4011E(int assignment_id, 
            Exception e) {
		final String method = "SOAM4011";
		StringBuffer error = new StringBuffer("Could not locate a database entry with assignment ID ");
		error.append(assignment_id);
		error.append(" for a notification (");
		error.append(e);
		error.append(").");
		faultAlarm(method);					
		error(method, error.toString());
		throwing(method,e);
		return error.toString();
	}	
	
	public static String SOAM4012E(Exception e,
						  String correlator,
				          String notification_url,
						  String server_name,
				          String assignment_id) {
		
		final String method = "SOAM4012";
		StringBuffer error = new StringBuffer("Unable to reach a client ");
		error.append(notification_url);
		error.append(" to notify it of a location event with correlator ");
		error.append(correlator);
		error.append(". The error reported was: ");
		error.append(e);
		error.append(".");
		// Unlike SOAM4009E, the server name comes from the caller rather than the local server,
		// and the assignment ID stands in as the alarm's transaction ID. The text is logged as a
		// warning, not an error.
		faultAlarm(method,server_name,assignment_id);					
		warning(method, error.toString());	
		throwing(method,e);
		return error.toString();
	}	
	
	/**
	 * This overload takes its alarm details from an MdsContext. The next overload takes an
	 * explicit server and assignment ID, but both produce identical text.
	 */
	public static String SOAM4013E(String resource, Exception e, MdsContext context) {
		final String method = "SOAM4013";
		StringBuffer error = new StringBuffer("Unable to clean up a ");
		error.append(resource);
		error.append(" resource: ");
		error.append(e);
		
		faultAlarm(method, context);						
		warning(method, error.toString());	
		throwing(method,e);
		return error.toString();
	}	
	
	/**
	 * Both values go straight to the three-argument faultAlarm. A null server therefore moves the
	 * alarm to the transaction-only form.
	 */
	public static String SOAM4013E(String resource, 
				        Exception e, 
				        String server, 
				        String assignment_id){
		final String method = "SOAM4013";
		StringBuffer error = new StringBuffer("Unable to clean up a ");
		error.append(resource);
		error.append(" resource: ");
		error.append(e);
		faultAlarm(method, server, assignment_id);						
		warning(method, error.toString());
		throwing(method,e);
		return error.toString();
	}
	
	public static String SOAM4014E(String jndi_name,MdsContext context) {
		final String method = "SOAM4014";
	    StringBuffer error = new StringBuffer("Internal Errror: The JNDI Name was not resolved ");
		error.append(jndi_name);
		error.append(".");
		
		faultAlarm(method, context);						
		error(method, error.toString());	
		return error.toString();
	}	
		
	public static String SOAM4015E(String policy, Exception e,MdsContext context) {
		final String method = "SOAM4015";
        StringBuffer error = new StringBuffer("The Terminal Location Web Service was unable to read the service policy value for ");
		error.append(policy);
		error.append(", the error was ");
		error.append(e);
		
		faultAlarm(method, context);							
		warning(method, error.toString());	
		return error.toString();
	}	
	
	/**
	 * Context-free form of SOAM4016E, so the alarm is sent with "Unknown Server" and transaction
	 * "UNKNOWN".
	 */
	public static String SOAM4016E(String setting, Exception e) {
		final String method = "SOAM4016";
        StringBuffer error = new StringBuffer("The Terminal Location Web Service was unable to read the management bean value for ");
		error.append(setting);
		error.append(", the error was ");
		error.append(e);

		faultAlarm(method);							
		warning(method, error.toString());	
		return error.toString();
	}	
	
	/**
	 * Identical text to the two-argument form; only the alarm uses the given context, or the
	 * context-free path when it is null.
	 */
	public static String SOAM4016E(String setting, Exception e, MdsContext context) {
		final String method = "SOAM4016";
        StringBuffer error = new StringBuffer("The Terminal Location Web Service was unable to read the management bean value for ");
		error.append(setting);
		error.append(", the error was ");
		error.append(e);

		faultAlarm(method,context);							
		warning(method, error.toString());	
		return error.toString();
	}	
    
	public static String SOAM4017E(String policy, Exception e,MdsContext context) {
        final String method = "SOAM4017";
        StringBuffer error = new StringBuffer("Service policy value entered in Invalid, default value will be used.");
        faultAlarm(method, context);                            
        warning(method, error.toString()); 
        return error.toString();
    }   
	
	/**
	 * The caller's error text is appended unchanged after a fixed prefix and logged at error
	 * level.
	 */
	public static String SOAM4300E(String error, MdsContext context) {
		final String method = "SOAM4300";
        StringBuffer info = new StringBuffer("The Terminal Location request failed due to a Parlay error: ");
		info.append(error);

		faultAlarm(method,context);							
		error(method, info.toString());	
		return info.toString();		
	}
	
	/**
	 * For api "getLocation", ID 42 and timeout 30 the text reads "No results received from the
	 * getLocation request made with assignment ID 42 because the synchronization object timed out
	 * after 30 seconds." The timeout is written as given and labelled as seconds.
	 */
	public static String SOAM4302E(String api_used, int assignment_id, int timeout, MdsContext context) {
		final String method = "SOAM4302";
        StringBuffer info = new StringBuffer("No results received from the ");
		info.append(api_used);
		info.append(" request made with assignment ID ");
		info.append(assignment_id);
		info.append(" because the synchronization object timed out after ");
		info.append(timeout);
		info.append(" seconds.");

		faultAlarm(method, context);	
		error(method, info.toString());	
		return info.toString();		
	}	
	
	/**
	 * Fixed text with no inputs, so the alarm always takes the "Unknown Server" and "UNKNOWN"
	 * fallback.
	 */
	public static String SOAM4304E(){
		final String method = "SOAM4304";
		String error = "The Terminal Location Web Service encountered a Parlay Unauthorized Network Error";
		faultAlarm(method);
		error(method, error);	
		return error;
	}
	
	public static String SOAM4305E(){
		final String method = "SOAM4305";
		String error = "The Terminal Location Web Service encountered a Parlay Position Method Failure";
		faultAlarm(method);
		error(method, error);	
		return error;
	}
	
	/**
	 * The exception must not be null, since toString is called on it directly. The other builders
	 * instead pass the exception to append, which writes "null".
	 */
	public static String SOAM4308E(String serviceName, String interfaceName, RuntimeException e, MdsContext mdsContext) {		
		final String method = "SOAM4308";
        StringBuffer error = new StringBuffer("Unable to get a parlay manager for ");
		
		error.append(interfaceName);
		error.append(" with serviceName=");
        error.append(serviceName);
		error.append(", exception=");
		error.append(e.toString());		  
		
		faultAlarm(method,mdsContext);	
		error(method, error.toString());
		throwing(method,e);
		return error.toString();		
	}
	
	/**
	 * A warning rather than an error, because the operation is turned away by configuration.
	 */
	public static String SOAM4309E(String methodName, MdsContext mdsContext) {
		final String method = "SOAM4309";
		StringBuffer error = new StringBuffer("The operation ");
		error.append(methodName);
		error.append(" is not supported by the parlay gateway,");
		error.append(" according to the configuration.");
		faultAlarm(method,mdsContext);	
		warning(method, error.toString());
		return error.toString();
	}
	
	/**
	 * Reports a correlator that is already in use; the text quotes the correlator in parentheses.
	 */
	public static String SOAM4311E(String correllator,MdsContext mdsContext) {		
		final String method = "SOAM4311";
		StringBuffer error = new StringBuffer("The correlator provided, is already registered. (");
		error.append(correllator);
		error.append(").");
		faultAlarm(method,mdsContext);	
		warning(method, error.toString());
		return error.toString();
	}
	
	/**
	 * Returns the message only; unlike the other builders it raises no alarm and writes no log
	 * entry.
	 */
	public static String SOAM4312E(MdsContext mdsContext) {		
		final String method = "SOAM4312";
		String error = "Unable to create a database entry for a notification.";
		return error;
	}
	
	public static String SOAM4313E(RemoteException e,MdsContext mdsContext) {		
		final String method = "SOAM4313";
        StringBuffer error = new StringBuffer("Encountered an error invoking an EJB operation: ");
		// Only the cause of the RemoteException goes into the text, so a missing cause shows as
		// "null". The full exception is still passed to throwing.
		error.append(e.getCause());
  
		faultAlarm(method,mdsContext);	
		error(method, error.toString());
		throwing(method,e);
		return error.toString();		
	}	
	
	/**
	 * Fixed warning text; the context only steers the alarm.
	 */
	public static String SOAM4315E(MdsContext mdsContext) {
		final String method = "SOAM4315";
		StringBuffer error = new StringBuffer("No valid target addresses in this request.");
		faultAlarm(method,mdsContext);	
		warning(method, error.toString());
		return error.toString();
	}
	
	/**
	 * Counterpart of SOAM4311E, for a correlator that has no registration.
	 */
	public static String SOAM4316E(String correllator,MdsContext mdsContext) {		
		final String method = "SOAM4316";
		StringBuffer error = new StringBuffer("The correlator provided, is not registered. (");
		error.append(correllator);
		error.append(").");
		faultAlarm(method,mdsContext);	
		warning(method, error.toString());
		return error.toString();
	}
	
	public static String SOAM4317E(String correllator,MdsContext mdsContext) {		
		final String method = "SOAM4317";
		StringBuffer error = new StringBuffer("The correlator provided is invalid. (");
		error.append(correllator);
		error.append(").");
		faultAlarm(method,mdsContext);	
		warning(method, error.toString());
		return error.toString();
	}
	
	/**
	 * The parameter is already a string, so it is appended as is after the fixed explanation.
	 */
	public static String SOAM4318E(String e,MdsContext mdsContext) {		
		final String method = "SOAM4318";
		StringBuffer error = new StringBuffer("The Terminal Location request ");
		error.append("failed due to the Parlay gateway rejecting a request due");
		error.append(" to an invalid parameter: ");
		error.append(e);
  
		faultAlarm(method,mdsContext);	
		warning(method, error.toString());
		return error.toString();		
	}
	
	/**
	 * Same fixed-text, context-free pattern as SOAM4304E, used here for a system failure reported
	 * by the connector.
	 */
	public static String SOAM4319E() {
		final String method = "SOAM4319";
		String error = "The Terminal Location Web Service received a report from Parlay connector indicating a Parlay system failure.";
		faultAlarm(method);
		error(method, error);	
		return error; 	
	}
	
	public static String SOAM4320E() {
		final String method = "SOAM4320";
		String error = "The Terminal Location Web Service encountered a Parlay Unauthorized Application Error";
		faultAlarm(method);
		error(method, error);	
		return error;
	}	
	
	public static String SOAM4321E() {
		final String method = "SOAM4321";
		String error = "The Terminal Location Web Service encountered an unknown Parlay Failure";
		faultAlarm(method);
		error(method, error);	
		return error;
	}
	
	/**
	 * The server name and assignment ID become the alarm's resource and transaction. With a null
	 * server name, the alarm gets "Unknown Server" instead.
	 */
	public static String SOAM4322E(String server_name, String assignment_id) {
		final String method = "SOAM4322";
		String error = "The Terminal Location Web Service encountered an invalid notification from the parlay gateway, this notification will be ignored.";
		faultAlarm(method, server_name, assignment_id);
		warning(method, error);	
		return error;
	}
	
	// Private Methods

	private static FaultUtil me = new FaultUtil();
	
	/**
	 * Must stay below the declaration of me. Static fields are initialised in textual order, so
	 * moving it above would call getClass on a null reference.
	 */
	private static UtilityObject util  = new UtilityObject(me.getClass().getName());
	
	/**
	 * Method for error level logging
	 * @param messageString message string
	 * @param eventString event string
	 */
	private static void error(String messageString, String eventString) {
		// The SOAM code is passed as the message and the composed text as the event.
		util.error(messageString, eventString);		
	}

	/**
	 * Method for alert logging
	 * @param messageString message string
	 */
	private static void faultAlarm(String messageString) {
		// Resolves to the String overload. The resulting alarm has "Unknown Server" as its
		// resource and "UNKNOWN" as its transaction.
		faultAlarm(messageString, UNKNOWN_TRANSACTION);
	}

	/**
	 * A null context goes through the context-free chain; otherwise the context goes to the
	 * utility with the Parlay service constant.
	 */
	private static void faultAlarm(String messageString, MdsContext mdsContext) {		
		if ( mdsContext == null ) {
			faultAlarm(messageString);
		} else {
			util.faultAlarm(messageString, LOC_PARLAY_SERVICE, mdsContext);
		}		
	}

	/**
	 * Method for alert logging
	 *
	 * @param messageString String containing message
	 * @param tranID String containing transaction id
	 */
	private static void faultAlarm(String messageString, String tranID) {
		// A null transaction restarts at the one-argument form, which supplies "UNKNOWN". A
		// non-null one is paired with "Unknown Server", so the recursion always ends.
		if (tranID == null)
			faultAlarm(messageString);
		else
			faultAlarm(messageString, "Unknown Server", tranID);
	}

	/**
	 * Method for alert logging
	 *
	 * @param messageString String containing message
	 * @param resource String containing resource
	 * @param tranID String containing transaction id
	 */
	private static void faultAlarm(String messageString, String resource, String tranID) {
		// A null resource drops to the transaction-only form. A non-null one is sent as is, even
		// when the transaction ID is null.
		if (resource == null )
			faultAlarm(messageString, tranID);
		else
			util.faultAlarm(messageString, LOC_PARLAY_SERVICE, resource, tranID);
	}

	/**
	 * Method for throwing an exception
	 * @param messageString - The message string
	 * @param e - An exception
	 */
	private static void throwing(String messageString, Exception e) {
		// Records the exception against the SOAM code through the shared utility; nothing is
		// rethrown here.
		util.throwing(messageString, e);		
	}

	/**
	 * Method to call MDS logger to log a warning with the source of the error and the event that caused the error.
	 * @param messageString message string
	 * @param eventString event string
	 */
	private static void warning(String messageString, String eventString) {
		// Warning-level counterpart of error; the argument roles are the same.
		util.warning(messageString, eventString);
	}
	
	/**
	 * Reads the "name" key of the local server's JMX ObjectName from the WebSphere admin service.
	 * ObjectName.getKeyProperty returns null when that key is absent.
	 */
	private static String getServerName(){
	   AdminService as  =AdminServiceFactory.getAdminService();
	   ObjectName server = as.getLocalServer();
	   String serverName = server.getKeyProperty("name");
	   return serverName; 
		
	}

}
