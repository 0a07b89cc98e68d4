package com.ibm.mds.loc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.mds.loc.service.ServiceLevel;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * The build-level command. This test lives outside ServiceLevel's package so that its subclass
 * looks up a bundle that does not exist.
 */
public class ServiceLevelTest {

	/**
	 * A ServiceLevel in a package that has no ServiceLevel bundle.
	 */
	static class OtherServiceLevel extends ServiceLevel {
	}

	@Test
	public void mainPrintsBuildLevel() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		// Autoflush pushes println output into the buffer. The finally block restores the console
		// even if main throws.
		System.setOut(new PrintStream(out, true));
		try {
			ServiceLevel.main(new String[0]);
		} finally {
			System.setOut(console);
		}
		String bldlevel = ResourceBundle.getBundle("com.ibm.mds.loc.service.ServiceLevel").getString("bldlevel");
		// trim drops the line separator added by println.
		assertEquals(bldlevel, out.toString().trim());
	}

	@Test
	public void missingBundleNamesSubclassPackageBundle() {
		String text = new OtherServiceLevel().toString();
		assertTrue(text, text.startsWith("java.util.MissingResourceException"));
		// The missing bundle is named after the subclass's package, not ServiceLevel's.
		assertTrue(text, text.endsWith(", com.ibm.mds.loc.ServiceLevel"));
	}

}
