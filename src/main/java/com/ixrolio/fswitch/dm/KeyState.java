package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;

/** Data structure for the enable/disable status of a key. 
 */
public class KeyState {

  /**
   * The key value when a key is depressed.
   */
  public int _on;

  /**
   * The key value when a key is not depressed.
   */
  public int _off;

  /**
   * The value of the key when folded into a integer field.
   */
  public int _state;

  /**
   * The OID location of the key MIB.
   */
  public SnmpOID _oid;

  /**
   * Indicates if the key has been discover at least once from
   * the physical element.
   */
  private boolean _discovered;

  /**
   * Creates a key structure with the OID and on/off values.
   */
  public KeyState(SnmpOID oid, int on, int off) {
    _oid = oid;
    _on = on;
    _off = off;
    // A new key starts in its off state and undiscovered.
    reset();
  }

  /**
   * Checks whether the key is enabled.
   */ 
  public boolean isKeyEnabled() {
    // Only an exact match with the on value counts as enabled; any other value, including off,
    // does not.
    return _state == _on;
  }

  /**
   * Sets the current key state.
   */ 
  public void setState(int state) {
    _state = state;
  }

  /**
   * Sets the discovery status of a key.
   *
   */
   public void setDiscovered(boolean state) {
     _discovered = state;
   }

   /**
    * Checks the discovery status of a key.
    * @return true if it already discovered at least one time.
    */  
   public boolean isDiscovered() {
     return _discovered;
   }

   /**
    * Resets the key enabled value back to off.
    */
   public void reset() {
     // This also clears discovery, so the key must be discovered again after a reset.
     _state = _off;
     _discovered = false;
   }
}
