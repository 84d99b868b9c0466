package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;

/**
 * An LED
 * <p>
 * This class is NOT thread safe.
 *
 */

public
class Led extends PhysicalElement {
        
public String getBitmap() {
  return "led.gif";
}
        
public boolean isSelectable() {
  return false;
}

} /* end of class */
