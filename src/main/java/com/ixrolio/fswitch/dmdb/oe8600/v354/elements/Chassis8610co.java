package com.ixrolio.fswitch.dmdb.oe8600.v354.elements;

/**
 * The superclass comes from the elementsco package, but the dialog class is the same one the other
 * chassis types use.
 */
public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610 {
  /** Constructor for the Chassis8610co object
   * 
   */
  public Chassis8610co() {
  }
  
  /** Dialog class, loaded on first use
   */
  static Class dialogsClass;

  /** Method to return the dialog class used by this class
   * 
   * @return    The dialogClass value
   */
  public Class getDialogClass() {
    // This is cached statically, so the lookup runs once per class. A failure leaves it null for a
    // retry.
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
      // This is unchecked, so callers need no throws clause.
      NoClassDefFoundError ne = new NoClassDefFoundError(e.getMessage());
      throw ne;
    }
  }
  
}
