/*
 * Describes a chassis front image holding eight card slots, two power supplies and two logos.
 * getChildPos picks the offset list by child class. getChildSubclass passes power supplies to
 * discoverChildSubClass, keyed on rcChasPowerSupplyDetailType. Each class is loaded by name on
 * first use and cached in a static field.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

public class Chassis1200 extends Chassis {
    /**
     * Each entry reuses the cached class or loads and stores it, so only the first instance pays
     * for the lookups.
     */
    final Class[]	_Children = {
	(cardClass == null) ?
	(cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")) :
	cardClass,
	(powerSupplyClass == null) ?
	(powerSupplyClass =
	    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerSupply")) :
	    powerSupplyClass,
	(corpLogoClass == null) ?
	(corpLogoClass =
	    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")) :
	    corpLogoClass,
	(nameLogoClass == null) ?
	(nameLogoClass =
	    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo")) :
	    nameLogoClass
    };

    /**
     * One offset per card slot; the slots are 50 apart vertically, except for a last gap of 52.
     */
    final static int[][] _CardPos = {
	{183, 43}, {183, 93}, {183, 143}, {183, 193}, {183, 243}, {183, 293}, {183, 343}, {183, 395}};
    final static int[][] _PSPos = {{22, 41}, {22, 243}};
    final static int[][] _PSIndex = {{1}, {2}};
    final static int[][] _CorpLogoPos = {{22, 10}};
    final static int[][] _NameLogoPos = {{550, 10}};

    static Class	cardClass;
    static Class	powerSupplyClass;
    static Class	corpLogoClass;
    static Class	nameLogoClass;

    public String	getBitmap() { return "bay1200_front.gif"; }
    public Class[]	getChildren() { return _Children; }

    /**
     * Checks card first, then each logo; any other class, including PowerSupply, falls through to
     * the two _PSPos offsets.
     */
    public int[][]	getChildPos(Class child) {
	if (child == 
	    ((cardClass == null) ?
	    (cardClass = 
		loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")) : cardClass)) {
	    return _CardPos;
	} else if (child == 
	    ((corpLogoClass == null) ?
	    (corpLogoClass = 
		loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")) : corpLogoClass)) {
	    return _CorpLogoPos;
	} else if (child == 
	    ((nameLogoClass == null) ?
	    (nameLogoClass = 
		loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo")) : nameLogoClass)) {
	    return _NameLogoPos;
        } else return _PSPos;
    }

    /**
     * Only PowerSupply is resolved from rcChasPowerSupplyDetailType; every other child uses the
     * inherited lookup.
     */
    public Class[] getChildSubclass(Class child) {
	if (child ==
	    ((powerSupplyClass == null) ?
	    (powerSupplyClass = 
		loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.PowerSupply")) : powerSupplyClass)) {
	    return discoverChildSubClass(child, "rcChasPowerSupplyDetailType");
	} else {
	    return super.getChildSubclass(child);
	}
    }

    /**
     * Converts a missing class into NoClassDefFoundError, an unchecked error that field
     * initializers can use.
     */
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
