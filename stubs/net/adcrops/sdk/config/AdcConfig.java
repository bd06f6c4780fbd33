// Stand-in for the adcrops SDK's settings; nothing here reads them.
package net.adcrops.sdk.config;

public class AdcConfig {
}
