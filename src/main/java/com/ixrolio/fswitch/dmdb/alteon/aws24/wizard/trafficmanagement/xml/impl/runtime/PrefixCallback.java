/*
 * Callback that is handed one namespace prefix and URI pair per call and may fail with
 * SAXException.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime;

import org.xml.sax.SAXException;

public interface PrefixCallback {
   public void onPrefixMapping( String prefix, String uri ) throws SAXException;
}
