package com.ibm.mds.comm.sp;

/**
 * The request context that the web service hands in with each request. It carries the alarm
 * details: the name of the server handling the request and the request's transaction ID.
 */
public class MdsContext {

	private final String serverName;

	private final String transactionId;

	/**
	 * @param serverName name of the server handling the request
	 * @param transactionId transaction ID of the request
	 */
	public MdsContext(String serverName, String transactionId) {
		// Neither value is checked, so a null is kept and returned as given.
		this.serverName = serverName;
		this.transactionId = transactionId;
	}

	/**
	 * @return name of the server handling the request
	 */
	public String getServerName() {
		return serverName;
	}

	/**
	 * @return transaction ID of the request
	 */
	public String getTransactionId() {
		return transactionId;
	}

}
