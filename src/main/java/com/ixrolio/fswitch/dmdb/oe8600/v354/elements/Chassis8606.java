package com.ixrolio.fswitch.dmdb.oe8600.v354.elements;

public class Chassis8606 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8606 {
  /** Constructor for the Chassis8606 object
   * 
   */
  public Chassis8606() {
  }
  
  /** Method to return the dialog class used by this class
   * 
   * @return    The dialogClass value
   */
  public Class getDialogClass() {
    // The static field keeps the class after the first lookup, so all instances share one lookup.
    // If the lookup throws, the field stays null and the next call tries again.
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
      // The lookup's message is carried into an unchecked error, so callers declare nothing.
      NoClassDefFoundError ne = new NoClassDefFoundError(e.getMessage());
      throw ne;
    }
  }
  
}
