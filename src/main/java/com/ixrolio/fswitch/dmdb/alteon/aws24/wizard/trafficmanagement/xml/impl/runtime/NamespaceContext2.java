/*
 * Extends the standard namespace lookup context with a method that declares a new prefix-to-URI
 * binding and returns a string.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.runtime;

import javax.xml.namespace.NamespaceContext;

public interface NamespaceContext2 extends NamespaceContext {

   public String declareNamespace( String prefix, String nsUri, boolean extend );			// declare a new namespace.

}
