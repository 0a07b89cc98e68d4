package com.ibm.mds.loc.example;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.mds.loc.FaultUtil;
import com.ibm.websphere.management.AdminServiceFactory;

import java.sql.SQLException;

/**
 * Reports a few faults the way the Terminal Location web service does, and prints the messages
 * they return. The error and warning logs and the fault alarms show on the console.
 */
public class FaultExample {

	/**
	 * @param args not used
	 */
	public static void main(String[] args) {
		// SOAM4311E takes its alarm's server and transaction ID from this context.
		MdsContext context = new MdsContext("server1", "tx-1001");
		System.out.println(FaultUtil.SOAM4311E("corr-42", context));
		System.out.println(FaultUtil.SOAM4000E(new IllegalStateException("no connection pool")));
		// This must be set before SOAM4009E, which takes the server name from the local server for
		// its alarm.
		System.setProperty(AdminServiceFactory.SERVER_NAME_PROPERTY, "server1");
		System.out.println(FaultUtil.SOAM4009E(new SQLException("table locked"), "tx-1002"));
	}

}
