/*
 * Each test calls one FaultUtil message method, checks the text it returns, then reads back the
 * records published on FaultUtil's logger, which an in-memory handler collects between setup and
 * teardown. The expected order is the alarm first, then the error or warning log, then, where an
 * exception was passed, the record carrying it. Database faults take the server name from a system
 * property that the admin service reads, so teardown clears it to keep tests independent.
 */
package com.ibm.mds.loc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.mds.comm.sp.MdsContext;
import com.ibm.websphere.management.AdminServiceFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Faults reported through FaultUtil as the web service reports them, read back from the log and
 * alarm records of FaultUtil's logger.
 */
public class FaultUtilTest {

	/**
	 * The static reference keeps this logger strongly reachable, since the LogManager holds
	 * loggers only weakly and a collected logger would lose the level and handler set below.
	 */
	private static final Logger LOGGER = Logger.getLogger(FaultUtil.class.getName());

	/**
	 * JUnit builds a new instance for each test method, so this list starts empty in every test,
	 * which the message-only test relies on.
	 */
	private final List<LogRecord> records = new ArrayList<LogRecord>();

	private final Handler handler = new Handler() {
		public void publish(LogRecord record) {
			records.add(record);
		}

		public void flush() {
		}

		public void close() {
		}
	};

	@Before
	public void attach() {
		// The exception record comes from Logger.throwing, which logs at FINER; without lowering
		// the level to ALL, the inherited default level would drop it.
		LOGGER.setLevel(Level.ALL);
		LOGGER.addHandler(handler);
	}

	@After
	public void detach() {
		// The logger outlives the test instance, so leaving the handler attached would pile up
		// handlers across tests.
		LOGGER.removeHandler(handler);
		// With the property cleared, the local server's ObjectName has no "name" key, the case the
		// unnamed-server test expects.
		System.clearProperty(AdminServiceFactory.SERVER_NAME_PROPERTY);
	}

	/**
	 * Checks that the first record is the fault alarm with these details.
	 */
	private void assertAlarm(String code, String resource, String tranID) {
		LogRecord alarm = records.get(0);
		assertEquals(Level.SEVERE, alarm.getLevel());
		// Alarm parameters run in the order code, service, resource, transaction ID.
		assertArrayEquals(new Object[] {code, "LOC_PARLAY_SERVICE", resource, tranID}, alarm.getParameters());
	}

	/**
	 * Checks the record at index: its level, its source method (the message code) and its text.
	 */
	private void assertLogged(int index, Level level, String code, String text) {
		LogRecord record = records.get(index);
		assertEquals(level, record.getLevel());
		// The message code, not a Java method name, is recorded as the source method.
		assertEquals(code, record.getSourceMethodName());
		assertEquals(text, record.getMessage());
	}

	@Test
	public void contextFaultAlarmsContextServerAndTransaction() {
		String text = FaultUtil.SOAM4302E("getLocation", 7, 30, new MdsContext("server1", "tx-1"));
		assertEquals("No results received from the getLocation request made with assignment ID 7"
				+ " because the synchronization object timed out after 30 seconds.", text);
		assertAlarm("SOAM4302", "server1", "tx-1");
		assertLogged(1, Level.SEVERE, "SOAM4302", text);
		assertEquals(2, records.size());
	}

	@Test
	public void noContextFaultLogsErrorAndRecordsException() {
		Exception e = new IllegalStateException("boom");
		String text = FaultUtil.SOAM4000E(e);
		assertEquals("Internal Error: An unexpected error occured (java.lang.IllegalStateException: boom).", text);
		assertAlarm("SOAM4000", "Unknown Server", FaultUtil.UNKNOWN_TRANSACTION);
		assertLogged(1, Level.SEVERE, "SOAM4000", text);
		assertEquals(Level.FINER, records.get(2).getLevel());
		assertSame(e, records.get(2).getThrown());
	}

	@Test
	public void databaseFaultAlarmsLocalServer() {
		// Set before the call so the local server's ObjectName carries the name "server1".
		System.setProperty(AdminServiceFactory.SERVER_NAME_PROPERTY, "server1");
		Exception e = new SQLException("locked");
		String text = FaultUtil.SOAM4009E(e, "tx-9");
		assertEquals("Internal Error: An unexpected database error occured (java.sql.SQLException: locked)"
				+ " transaction id is tx-9", text);
		assertAlarm("SOAM4009", "server1", "tx-9");
		assertLogged(1, Level.SEVERE, "SOAM4009", text);
		assertSame(e, records.get(2).getThrown());
	}

	@Test
	public void explicitServerFaultAlarmsServerAndAssignment() {
		Exception e = new java.io.IOException("refused");
		String text = FaultUtil.SOAM4012E(e, "corr-1", "http://host/cb", "server2", "17");
		assertEquals("Unable to reach a client http://host/cb to notify it of a location event with correlator"
				+ " corr-1. The error reported was: java.io.IOException: refused.", text);
		assertAlarm("SOAM4012", "server2", "17");
		assertLogged(1, Level.WARNING, "SOAM4012", text);
		assertSame(e, records.get(2).getThrown());
	}

	@Test
	public void messageOnlyFaultRaisesNoAlarm() {
		assertEquals("Unable to create a database entry for a notification.", FaultUtil.SOAM4312E(null));
		assertTrue(records.isEmpty());
	}

	@Test
	public void nullContextAlarmsUnknownServerAndTransaction() {
		String text = FaultUtil.SOAM4311E("corr-2", null);
		assertAlarm("SOAM4311", "Unknown Server", FaultUtil.UNKNOWN_TRANSACTION);
		assertLogged(1, Level.WARNING, "SOAM4311", text);
	}

	@Test
	public void nullServerAlarmsUnknownServerWithAssignment() {
		// The cast gives the null argument the type String, so the call binds to the form taking
		// the server name as a String.
		FaultUtil.SOAM4013E("socket", new RuntimeException(), (String) null, "17");
		assertAlarm("SOAM4013", "Unknown Server", "17");
	}

	/**
	 * A local server with no "name" key and no transaction ID falls back on both defaults.
	 */
	@Test
	public void unnamedServerWithoutTransactionAlarmsUnknown() {
		FaultUtil.SOAM4010E(new SQLException(), null);
		assertAlarm("SOAM4010", "Unknown Server", FaultUtil.UNKNOWN_TRANSACTION);
	}

}
