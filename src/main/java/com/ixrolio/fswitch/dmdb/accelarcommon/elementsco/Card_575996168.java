/*
 * Lays out an ATM card with two Mda slots at the last two MDA positions used by Card_574955782.
 * Row getIndex()[0]-1 of Chassis._MdaType decides, for each slot, which Mda subclass is loaded and
 * whether the slot gets a child index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

public class Card_575996168 extends Card_BW {
    
    // ATM Card 
    
    // has 2 MDA slots
    
    static Class []	_Children = { Mda.class , OnlineLed.class};
    static final int[][]_onlineLedPos = {{18, 552}};
 
   //position of Pos mda on the card
    static final int[][]_MdaPos = { {21, 289}, {21, 417} };
    
    
    public String	
	getBitmap() {
	    return "co_card_atm.gif";
	}
    public Class []	getChildren() { return _Children; }
    public int [][]	getChildPos(Class cls) {
	if (cls ==  Mda.class ) { return _MdaPos; }
	else { return _onlineLedPos; }
    }
    
    public Class [] getChildSubclass(Class cls) {
	
	if(cls == Mda.class ){
	    Class[] c = new Class[_MdaPos.length];
//
// get type from chassis
//	    
	    for (int k= 0; k < _MdaPos.length; k++){
		if (Chassis._MdaType[getIndex()[0]-1][k] != 0){
		    try {
			// The class name is Mda's name, an underscore and the type number. A missing class
			// falls back to Mda itself, and type 0 leaves c[k] null.
			c[k] = Class.forName(cls.getName() + "_" + Chassis._MdaType[getIndex()[0]-1][k]);
		    } catch (ClassNotFoundException e){c[k] = cls;}
		}
	    }
	    return c;
	    
	}
	else { return null; }
    }
    
    public int[] getChildIndex(Class cls, int child) {
	if(cls == Mda.class ) {
	    // For card 3, child 1 gives {3, 2} when its type is nonzero; otherwise the method returns
	    // null.
	    if (Chassis._MdaType[getIndex()[0]-1][child] != 0){
		int[] result = {getIndex()[0],(child + 1)};
		return result;
	    }
	}
	return null;
    }

    public String[] getLabel() {
        return null;
    }
    
}
