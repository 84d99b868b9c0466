/*
 * Supplies two alias property files for this stack type: the common file, then the bes file.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

public class BesBayStack extends BayStack {
  public String[] getAliasProperties() {
    return new String[] {
      "properties/baystackcommon/alias.properties",
      "properties/baystackcommon/besAlias.properties",
    };
  }
}
