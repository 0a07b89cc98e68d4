package com.ibm.mds.loc;

/**
 * This interface defines constants that are used by the Terminal Location module
 */
public interface LocationConstants {
    
	/**
	 * Constant for the "LOC_PARLAY_SERVICE" string.
	 */
	String LOC_PARLAY_SERVICE = "LOC_PARLAY_SERVICE";
	
	// Location over Parlay Constants
    
    /**
     * Factor between radians and degrees
     */
    public static final double	RADIANS	= 180/Math.PI;
    
    /**
     * Earth radius in metres
     */
    public static final double	METERS	= 6378135;
    
	/**
	 * Constant for the "MDS_LOCATION_APPLICATION_ID" string.
	 */
	String APPLICATION_ID	= "MDS_LOCATION_APPLICATION_ID";

	// Method names

	/**
	 * Constant for the "getLocation" string.
	 */
	String GET_LOCATION_METHOD = "getLocation";

	/**
	 * Constant for the "getLocationForGroup" string.
	 */
	String GET_LOCATION_FOR_GROUP_METHOD = "getLocationForGroup";

	/**
	 * Constant for the "getTerminalDistance" string.
	 */
	String GET_TERMINAL_DISTANCE_METHOD = "getTerminalDistance";

	/**
	 * Constant for the "startGeographicalNotification" string.
	 */
	String START_GEOGRAPHICAL_NOTIFICATION_METHOD = "startGeographicalNotification";

	/**
	 * Constant for the "startPeriodicNotification" string.
	 */
	String START_PERIODIC_NOTIFICATION_METHOD = "startPeriodicNotification";

	/**
	 * Constant for the "endNotification" string.
	 */
	String END_NOTIFICATION_METHOD = "endNotification";

	/**
	 * Constant for the "triggered" string.
	 */
	String NOTIFICATION_TRIGGERED = "triggered";

	/**
	 * Constant for the "periodic" string.
	 */
	String NOTIFICATION_PERIODIC = "periodic";

	/**
	 * Constant for the Parlay "P_M_CURRENT" string.
	 */
	String P_M_CURRENT = "P_M_CURRENT";

	/**
	 * Constant for the Parlay "P_M_CURRENT_OR_LAST_KNOWN" string.
	 */
	String P_M_CURRENT_OR_LAST_KNOWN = "P_M_CURRENT_OR_LAST_KNOWN";

	/**
	 * Constant for the Parlay "P_M_INITIAL" string.
	 */
	String P_M_INITIAL = "P_M_INITIAL";

	/**
	 * Constant for the Parlay "P_M_NORMAL" string.
	 */
	String P_M_NORMAL = "P_M_NORMAL";

	/**
	 * Constant for the Parlay "P_M_HIGH" string.
	 */
	String P_M_HIGH = "P_M_HIGH";



	// URIs of supported Parlay wrapper Web Services

	/**
	 * Constant for the "IpUserLocationCamel" string.
	 */
	String IP_USER_LOCATION_CAMEL = "IpUserLocationCamel";

	/**
	 * Constant for the "IpUserLocation" string.
	 */
	String IP_USER_LOCATION = "IpUserLocation";

	/**
	 * Constant for the "IpTriggeredUserLocation" string.
	 */
	String IP_TRIGGERED_USER_LOCATION = "IpTriggeredUserLocation";

	/**
	 * Name of the extended Parlay location report request, paired with LOCATION_REPORT_REQ below.
	 */
	String EXTENDED_LOCATION_REPORT_REQ = "extendedLocationReportReq";

	/**
	 * Name of the plain Parlay location report request.
	 */
	String LOCATION_REPORT_REQ = "locationReportReq";
	
	/**
	 * Constant for the "tel:" string.
	 */
	String TEL_PREFIX = "tel:";

	/**
	 * Constant for the "tel:*" string.
	 */
	String GLOBAL_TEL_STRING = TEL_PREFIX + "*";

	/**
	 * Constant for the Controller base MBean name
	 */
	String CTRL_KEY_BASE = "TerminalLocationWebServiceMBean";

	/**
	 * Constant for the manager base MBean name
	 */
	String MAPP_KEY_BASE = "TerminalLocationParlayMBean";

	/**
	 * Constant for the Controller Web Service name
	 */
	String CTRL_SERVICE_NAME = "CtrlLocParlayWebService";

	/**
	 * Constant for the manager Web Service name
	 */
	String MAPP_SERVICE_NAME = "MappLocParlayService";

	/**
	 * Error code base for location requests
	 */
	int LOCATION_OPERATION_FAILED = 11;

	/**
	 * JNDI reference for the notification data EJB home.
	 */
	String NOTIFICATIONDATA_EJB_REF_NAME = "ejb/com/ibm/mds/loc/mapp/parlay/LocationNotificationDataHome";

	/**
	 * Local JNDI reference for notification data, distinct from the remote home reference above.
	 */
	String NOTIFICATIONDATA_LOCAL_REF = "ejb/TerminalLocationNotificationData";
    
	/**
	 * Callback EJB home references, one per plain, CAMEL, triggered and triggered CAMEL variant.
	 */
	String CALLBACK_EJB_REF_NAME = "ejb/com/ibm/mds/loc/mapp/parlay/LocationCallbackHome";
    
	String CAMEL_CALLBACK_EJB_REF_NAME = "ejb/com/ibm/mds/loc/mapp/parlay/LocationCamelCallbackHome";
    
	String TRIGGERED_CALLBACK_EJB_REF_NAME = "ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCallbackHome";
    
	String TRIGGERED_CAMEL_CALLBACK_EJB_REF_NAME = "ejb/com/ibm/mds/loc/mapp/parlay/TriggeredLocationCamelCallbackHome";


	//Policy Exceptions 
    
	String POLICY_EXCEPTION_STRING = "PolicyException";

	/**
	 * Exception type names pair with the prefixes below: PolicyException with POL and
	 * ServiceException with SVC.
	 */
	String SERVICE_EXCEPTION_STRING = "ServiceException";

	/**
	 * Policy codes are POL followed by four digits. The numbers are not contiguous, so compare
	 * them as exact strings.
	 */
	String POLICY_PREFIX = "POL";

	String POL_GENERIC_ERROR = "POL0001";

	String POL_PRIVACY = "POL0002";

	String POL_NOT_UNLIMITED = "POL0004";
 
	String POL_TOO_MANY = "POL0005";
 
	String POL_GROUPS_NOT_ALLOWED = "POL0006";
 
	String POL_ACCURACY_NOT_SUPPORTED = "POL0230";
 
	String POL_GEO_NOT_SUPPORTED = "POL0231";
 
	String POL_PERIODIC_NOT_SUPPORTED = "POL0232";
 
	String POL_INVALID_FREQUENCY = "POL0009";
 
	// Service Exceptions 
    
	String SERVICE_PREFIX = "SVC";
	
	/**
	 * Service codes are SVC followed by four digits, compared as exact strings.
	 */
	String SVC_GENERIC_ERROR = "SVC0001";
	
	String SVC_INVALID_PARAMETER = "SVC0002";
	
	String SVC_NO_VALID_ADDRESS = "SVC0004";
	
	String SVC_DUP_CORRELATOR = "SVC0005";
    
	String SVC_ACCURACY_NOT_ALOWED = "SVC0200";
    
	// Constants used for service usage logging
    
	String SOURCE_ATTRIBUTE = "source";
    
	String USAGE_RESPONSETIME = "RESPONSE_TIME";
    
	String USAGE_RESPONSEPROVIDEDAT = "RESPONSE_PROVIDED_AT";
    
	String USAGE_REQUESTSTARTEDAT = "REQUEST_STARTED_AT";
	
	/**
	 * The trailing percent sign is part of the key value and must be kept as is.
	 */
	String USAGE_ERRORVARIABLE = "ERROR_VARIABLE_%";
    
	String USAGE_ERRORTEXT = "ERROR_TEXT";
	
	String USAGE_ERRORMESSAGEID = "ERROR_MESSAGE_ID";
	
	String USAGE_ERRORTYPE = "ERROR_TYPE";
    
	String USAGE_ISUSINGEXTENDEDREQUEST = "IS_USING_EXTENDED_REQUEST";
	
	String USAGE_REQUESTACCEPTABLEACCURACY = "REQUEST_ACCEPTABLE_ACCURACY";
	
	String USAGE_REQUESTEDACCURACY = "REQUESTED_ACCURACY";
	
	String USAGE_REQUESTEDMAXIMUMAGEOFRESPONSE = "REQUESTED_MAXIMUM_AGE_OF_RESPONSE";

	String USAGE_RESULTCURRENCY = "RESULT_CURRENCY";
	
	String USAGE_RESULTACCURACY = "RESULT_ACCURACY";

	String USAGE_REQUESTEDMAXIMUMNOTIFICATIONFREQUENCY = "REQUESTED_MAXIMUM_NOTIFICATION_FREQUENCY";
	
	String USAGE_REQUESTEDTRIGGERRADIUS = "REQUESTED_TRIGGER_RADIUS";
	 
	String USAGE_REQUESTEDTRIGGERCRITERIA = "REQUESTED_TRIGGER_CRITERIA";
	 
	String USAGE_NOTIFICATIONEXPIRESAT = "NOTIFICATION_EXPIRES_AT";
	
	String USAGE_DURATION = "DURATION";
	
	/**
	 * The misspelt value is the key as stored. Changing the spelling would stop it matching
	 * existing usage records.
	 */
	String USAGE_NOTEIFICATION_LIMIT = "NOTEIFICATION_LIMIT";	
    
	String USAGE_CORRELATOR = "CORRELATOR";
    
	String USAGE_NOTIFICATIONENDPOINT = "NOTIFICATION_ENDPOINT";
	
	String USAGE_NOTIFICATIONFREQUENCY = "NOTIFICATION_FREQUENCY";

	String USAGE_ASSIGNMENT_ID = "ASSIGNMENT_ID";
	 
	String USAGE_NOTIFICATIONTYPE = "NOTIFICATION_TYPE";
	
	String USAGE_REQUESTEDLOCATIONMETHOD = "REQUESTED_LOCATION_METHOD";
	 
	String USAGE_REQUESTPRIORITY = "REQUEST_PRIORITY";
	
	String USAGE_REQUESTLOCATIONTYPE = "REQUEST_LOCATION_TYPE";
	 
	String USAGE_ISALTITUDEREQUESTED = "IS_ALTITUDE_REQUESTED";
	
    String USAGE_REQUESTEDDELAYTOLERANCE = "REQUESTED_DELAY_TOLERANCE"; 

	String USAGE_REQUESTEDRESPONSETIME = "REQUESTED_RESPONSE_TIME";
	 
    /**
     * Message IDs compared against persistence-layer errors.
     */
    String DATABASE_SERVICE_NOT_RUNNING = "PMGR6020";
    
    String TABLE_NOT_DEFINED = "PMGR6022";
    
    String INITIAL_CONTEXT_NOT_FOUND = "PMGR1001";
	    
}
