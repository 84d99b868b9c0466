/*
 * Ties the common Chassis1400 element to the hercules v120 Dialogs class, which is found by name
 * on first use.
 */
package com.ixrolio.fswitch.dmdb.hercules.v120.elements;

public class Chassis1400 extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1400 {
  static Class class$com$ixrolio$fswitch$dmdb$hercules$v120$dialogs$Dialogs;
  
  public Class getDialogClass() {
    // The first call sees null, loads the Class and stores it, and later calls skip the lookup.
    return (class$com$ixrolio$fswitch$dmdb$hercules$v120$dialogs$Dialogs == null) ? (class$com$ixrolio$fswitch$dmdb$hercules$v120$dialogs$Dialogs = class$("com.ixrolio.fswitch.dmdb.hercules.v120.dialogs.Dialogs")) : class$com$ixrolio$fswitch$dmdb$hercules$v120$dialogs$Dialogs;
  }
  
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
