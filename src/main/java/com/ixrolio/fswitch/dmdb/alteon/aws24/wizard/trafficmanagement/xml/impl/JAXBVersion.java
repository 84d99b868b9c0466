/*
 * Holds the JAXB version string; ContractNameTypeImpl loads this class at initialization.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

public class JAXBVersion
{
    public final static String version = "1.0.3";

    public JAXBVersion() {
    }

}
