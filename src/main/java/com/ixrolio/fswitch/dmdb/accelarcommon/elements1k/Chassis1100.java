/*
 * Front-panel model of the 1100 chassis. It has the same three child classes as Chassis1050 but
 * its own bitmap and its own card position table. Logo classes get single fixed positions from
 * getChildPos, and every other child class receives _Pos. Its static class fields and classForName
 * hide the ones in Chassis.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Chassis1100 extends Chassis {
    /**
     * Built while the class initializes, when the class fields declared below are still null. Each
     * ternary therefore loads its class and stores it in the field at that point.
     */
    static  Class[] _Children = {
    		Chassis1100.cardClass != null ? Chassis1100.cardClass : (Chassis1100.cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")),
    		Chassis1100.corpLogoClass != null ? Chassis1100.corpLogoClass : (Chassis1100.corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")),
    		Chassis1100.nameLogoClass != null ? Chassis1100.nameLogoClass : (Chassis1100.nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo"))};
    static  int[][] _Pos = {{85,32}, {449,33}, {120,107}};
    final static int[][] _CorpLogoPos = {{22,10}};
    final static int[][] _NameLogoPos = {{560,10}};
    static Class cardClass,
			 	 corpLogoClass,
			 	 nameLogoClass;

    public String getBitmap() {
		return "bay1100_front.gif";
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
