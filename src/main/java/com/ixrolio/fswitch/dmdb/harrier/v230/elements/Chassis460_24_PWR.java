/*
 * Supplies the harrier v230 Dialogs class for the common Chassis460_24_PWR element, resolving the
 * name only on the first call.
 */
package com.ixrolio.fswitch.dmdb.harrier.v230.elements;

public class Chassis460_24_PWR extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24_PWR {
  static Class class$com$ixrolio$fswitch$dmdb$harrier$v230$dialogs$Dialogs;
  
  public Class getDialogClass() {
    return (class$com$ixrolio$fswitch$dmdb$harrier$v230$dialogs$Dialogs == null) ? (class$com$ixrolio$fswitch$dmdb$harrier$v230$dialogs$Dialogs = class$("com.ixrolio.fswitch.dmdb.harrier.v230.dialogs.Dialogs")) : class$com$ixrolio$fswitch$dmdb$harrier$v230$dialogs$Dialogs;
  }
  
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // A missing class surfaces as NoClassDefFoundError, an unchecked error that keeps the
      // lookup's message.
      throw new NoClassDefFoundError(e.getMessage());
    } 
  }
}
