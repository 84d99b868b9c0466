/*
 * Chassis element built on the elementsco base that takes its dialogs from the v312 Dialogs class
 * and updates menu items once discovery ends.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v312.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8110
{
  ///////////// hooks to treat the dialogs in the common or custom area ////////////////////////  
  static Class dialogsClass;
  public Class getDialogClass() { return dialogsClass == null ? 
  ( dialogsClass = classForName("com.ixrolio.fswitch.dmdb.accelar2k.v312.dialogs.Dialogs") )
  : dialogsClass; }  
  
  /**
   * Turns a missing class into the unchecked NoClassDefFoundError, so the lookup expression needs
   * no throws clause.
   */
  static Class classForName( String className ){ 
    try { return Class.forName(className); }
    catch( ClassNotFoundException cnfe) { throw new NoClassDefFoundError( cnfe.getMessage()); }
  }
  
  ///////////// custom method overrides ////////////////////////
  public void endDiscovery() throws SnmpException
  {
    super.endDiscovery();
    // Runs only after the inherited discovery returns; an SnmpException from it skips this call.
    enableMenuItems( false, true );
  }
}
