/*
 * Describes a chassis front image with card positions and two logos, and gives each child class
 * its drawing offsets. The child classes are loaded by name on first use and then reused.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Chassis1150 extends Chassis {
    static int[][]	_Pos = {{85, 32}, {449, 33}, {120, 107}};
    final static int[][] _CorpLogoPos = {{22, 10}};
    final static int[][] _NameLogoPos = {{560, 10}};
    /**
     * Built per instance, but the loaded classes are cached in static fields, so later instances
     * skip the lookup.
     */
    final Class[] 	_Children = {
	(cardClass == null) ?
	(cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")) :
	cardClass,
	(corpLogoClass == null) ?
	(corpLogoClass =
	    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")) :
	    corpLogoClass,
	(nameLogoClass == null) ?
	(nameLogoClass =
	    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo")) :
	    nameLogoClass
    };

    static Class	corpLogoClass;
    static Class	nameLogoClass;
    static Class	cardClass;

    /**
     * Each logo gets one fixed offset; any other child, such as the card, gets all three _Pos
     * entries.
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

    public String	getBitmap() { return "bay1150_front.gif"; }
    public Class[]	getChildren() { return _Children; }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError so field initializers can call it
     * without handling a checked exception.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
