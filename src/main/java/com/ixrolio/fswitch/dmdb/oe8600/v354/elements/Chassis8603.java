package com.ixrolio.fswitch.dmdb.oe8600.v354.elements;

public class Chassis8603 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8603 {
  /** Constructor for the Chassis8603 object
   * 
   */
  public Chassis8603() {
  }
  
  /** Method to return the dialog class used by this class
   * 
   * @return    The dialogClass value
   */
  public Class getDialogClass() {
    // The static cache makes the lookup run once for this class, shared by all its instances. A
    // failed lookup leaves it null, so the next call retries.
    return (dialogsClass != null)
            ? dialogsClass
            : (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.oe8600.v354.dialogs.Dialogs"));
  }
  
  /** Dialog class, loaded on first use
   */
  static Class dialogsClass;
  
  /** Method to load a class by name at run time
   * 
   * @param type  Fully qualified class name
   * @return      The loaded class
   */
  static Class classForName(String type) {
    try {
      return Class.forName(type);
    } catch (ClassNotFoundException e) {
      // This is an unchecked error, so callers need no throws clause.
      NoClassDefFoundError ne = new NoClassDefFoundError(e.getMessage());
      throw ne;
    }
  }
  
}
