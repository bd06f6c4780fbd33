// Stand-in for the adcrops SDK's exception for an app that lacks what the SDK needs.
package net.adcrops.sdk.exception;

public class AdcSecurityException extends Exception {

	public AdcSecurityException(String message) {
		super(message);
	}
}
