package com.ibm.mds.loc.service;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * @remarks This class provides a method for determining the build level of a
 *          package. 
 */
public class ServiceLevel {

	/**
	 * @remarks This method retrieves the build level from the "ServiceLevel"
	 *          resource bundle located in the package of this object's class.
	 * @return This method returns a String containing the build level from the
	 *         resource bundle, or an error description if it cannot be found.
	 */
	
	public String toString() {

		ResourceBundle bundle = null;
		String bldlevel = null;
		String bundleName = "";

		try {
			// You need to extract the following from the class name...
			//   <package-name> and <ServiceLevel> 
			//   to construct the resource bundle name.
			bundleName = this.getClass().getName();
			// getClass() gives the runtime class, so a subclass in another package looks up the
			// ServiceLevel bundle of its own package, not this one.
			int i = bundleName.lastIndexOf(".");
			
			// For example, "com.ibm.mds.loc.service.ServiceLevel" becomes the same name again,
			// while "a.b.Sub" becomes "a.b.ServiceLevel".
			bundleName =  bundleName.substring(0, i) + "." + "ServiceLevel";
			bundle =
				ResourceBundle.getBundle(
					bundleName,
					Locale.getDefault());
			
			// A missing key also raises MissingResourceException, so it is reported just like a
			// missing bundle.
			bldlevel = (bundle.getString("bldlevel"));
			
	  } catch (MissingResourceException e) {
	  	// Catch exception when bundle or bldlevel is missing, and build an error message with 
	  	// exception type, message and bundle name.
	  	bldlevel = e + ": " + e.getMessage() + ", " + bundleName;
	  }
	  
	  return bldlevel;

	}
	
	/**
	 * @remarks This main method allows this class to be called directly from a command-line. 
	 * @param args This parameter passes any arguments from the command-line to the main method (not used).
	 */
	public static void main(String[] args) {

		ServiceLevel ver = new ServiceLevel();
		// println calls toString(), which prints either the build level or the error text.
		System.out.println(ver);
		ver = null;

	}

}
