/*
 * A physical element that can never be selected.
 */
package com.ixrolio.fswitch.dm;

class Splash extends PhysicalElement {
	
    public boolean isSelectable() {
	return false;
    }
		
}
