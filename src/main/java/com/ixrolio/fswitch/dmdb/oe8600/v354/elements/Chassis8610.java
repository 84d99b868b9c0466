package com.ixrolio.fswitch.dmdb.oe8600.v354.elements;

public class Chassis8610 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8610 {
  /** Constructor for the Chassis8610 object
   * 
   */
  public Chassis8610() {
  }
  
  /** Dialog class, loaded on first use
   */
  static Class dialogsClass;

  /** Method to return the dialog class used by this class
   * 
   * @return    The dialogClass value
   */
  public Class getDialogClass() {
    // The lookup runs once per class and is cached for every instance. A throw skips the
    // assignment, so the field stays null and the next call tries again.
    return (dialogsClass != null)
            ? dialogsClass
            : (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.oe8600.v354.dialogs.Dialogs"));
  }
  
  /** Method to load a class by name at run time
   * 
   * @param type  Fully qualified class name
   * @return      The loaded class
   */
  static Class classForName(String type) {
    try {
      return Class.forName(type);
    } catch (ClassNotFoundException e) {
      // This is an unchecked error, so callers need not declare it.
      NoClassDefFoundError ne = new NoClassDefFoundError(e.getMessage());
      throw ne;
    }
  }
  
}
