/*
 * Holds the version string that the @Mod annotation on ForgeTech reports.
 */
package net.dorvomex.techplus.forge;

class Version {
    public static final String VERSION = "0.9.4.546";
}
