/*
 * Common proxy that forwards each startup phase to the shared registration helper.
 */
package net.dorvomex.techplus.forge;

public class TechBaseProxy {
    void preInit() {
        ForgeTech.registration.doPreInitCommon();
    }
    void init() {
        ForgeTech.registration.doInitCommon();
    }
}
