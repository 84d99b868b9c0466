/*
 * Front-panel model of the 1050 chassis: it adds the bitmap name, three child classes (card,
 * corporate logo, name logo) and their positions to Chassis. getChildPos gives each logo class its
 * single position and every other class the shared _Pos table. The class fields and classForName
 * here hide those in Chassis.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Chassis1050 extends Chassis {
    /**
     * The initializer refers to the class fields through the class name because they are declared
     * further down. They still hold null when it runs, so each ternary loads its class here.
     */
    static  Class[] _Children = {
				Chassis1050.cardClass != null ? Chassis1050.cardClass : (Chassis1050.cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")),
				Chassis1050.corpLogoClass != null ? Chassis1050.corpLogoClass : (Chassis1050.corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")),
			    Chassis1050.nameLogoClass != null ? Chassis1050.nameLogoClass : (Chassis1050.nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo"))};
    static  int[][] _Pos = {{550,6}, {10,45}, {10,45}};
    final static int[][] _CorpLogoPos = {{22,10}};
    final static int[][] _NameLogoPos = {{560,10}};
	static Class cardClass,
				 corpLogoClass,
				 nameLogoClass;
	
    public String getBitmap() {
	return "bay1050_front.gif";
    }
    public Class[] getChildren() {
	return _Children;
    }
   
    public int[][] getChildPos(Class childClass) {
		if (childClass == (corpLogoClass != null ? corpLogoClass : 
			(corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo"))))
			return _CorpLogoPos;
		if (childClass == (nameLogoClass != null ? nameLogoClass : 
			(nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo"))))
			return _NameLogoPos;
		return _Pos;
    }
    static Class classForName (String p) {
    	try {
    		return Class.forName(p);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
}
