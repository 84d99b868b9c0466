/*
 * Describes a chassis front image with four card slots and two logos, and gives each child class
 * its drawing offsets. The classes are loaded by name when first needed.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Chassis1250 extends Chassis {
    /**
     * Runs before the class fields declared below, which still hold null, so each entry loads its
     * class and stores it.
     */
    static Class[]	_Children = {
	(Chassis1250.cardClass == null) ?
	(cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")) :
	Chassis1250.cardClass,
	(Chassis1250.corpLogoClass == null) ?
	(corpLogoClass = 
	    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")) :
	    Chassis1250.corpLogoClass,
	(Chassis1250.nameLogoClass == null) ?
	(nameLogoClass =
	    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo")) :
	    Chassis1250.nameLogoClass
    };
    static int[][]	_Pos = {{183, 43}, {183, 93}, {183, 143}, {183, 193}};
    final static int[][] _CorpLogoPos = {{22, 10}};
    final static int[][] _NameLogoPos = {{550, 10}};

    static Class	cardClass;
    static Class	corpLogoClass;
    static Class	nameLogoClass;

    public String	getBitmap() { return "bay1250_front.gif"; }

    public Class[]	getChildren() { return _Children; }

    /**
     * The logo classes get a single offset each; anything else gets the four card offsets.
     */
    public int[][]	getChildPos(Class child) {
	if (child == 
	    ((corpLogoClass == null) ?
	    (corpLogoClass = 
		loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")) : corpLogoClass)) {
	    return _CorpLogoPos;
	} else if (child == 
	    ((nameLogoClass == null) ?
	    (nameLogoClass = 
		loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo")) : nameLogoClass)) {
	    return _NameLogoPos;
	} else return _Pos;
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so static initializers need not
     * handle a checked exception.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
