/*
 * Supplies the v350 Dialogs class through getDialogClass, looking it up by name only while the
 * static cache is still null.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v350.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606{
  /**
   * One lookup serves every instance of this class.
   */
  static Class dialogClassCache;

  public Class getDialogClass(){ return (dialogClassCache == null)?(dialogClassCache = classForName( "com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs.Dialogs")):dialogClassCache; }

  static Class classForName(String pClassName){
    try{
      return Class.forName(pClassName);
      }
      catch(ClassNotFoundException cnfe){
        throw new NoClassDefFoundError(cnfe.getMessage());
      }
    }

}
