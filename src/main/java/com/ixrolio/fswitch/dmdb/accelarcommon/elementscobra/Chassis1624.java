/*
 * Describes a ChassisCobra subclass by a bitmap name, an ordered list of child element classes and
 * per-class tables of two-value positions that getChildPos selects by class identity. The child
 * classes are loaded by name through classForName and kept in static fields that the static
 * initializer fills and the lookup methods reuse. With the inherited _newSW flag set, the index
 * methods shift numbering by fixed offsets, and endDiscovery sets a 24-port mask in the inherited
 * _SlotPorts before delegating to the parent's endDiscovery.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis1624 extends ChassisCobra {

    /**
     * Evaluated at class initialization; each entry loads its class through classForName and
     * caches it in its static field, so getChildPos and the index methods later compare against
     * the same Class objects.
     */
    static final Class _Children[] = {
            Chassis1624.portSfpClass == null ? Chassis1624.portSfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortSfp") : Chassis1624.portSfpClass,
            Chassis1624.mgmtPortClass == null ? Chassis1624.mgmtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.MgmtPort") : Chassis1624.mgmtPortClass,
            Chassis1624.serialPortClass == null ? Chassis1624.serialPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialPort") : Chassis1624.serialPortClass,
            Chassis1624.led1600Class == null ? Chassis1624.led1600Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.Led1600") : Chassis1624.led1600Class,
            Chassis1624.corpLogoClass == null ? Chassis1624.corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo") : Chassis1624.corpLogoClass,
            Chassis1624.nameLogoClass == null ? Chassis1624.nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo") : Chassis1624.nameLogoClass
    };

    static final int _MgmtPos[][] = {
            {656, 45}
    };
    static final int _SerialPos[][] = {
            {699, 49}
    };
    /**
     * Twenty-four rows, one per port, in the same order as the 24 mask bits set in endDiscovery;
     * the trailing comma adds no row.
     */
    static final int _PortSfpPos[][] = {
            {45, 36}, {45, 59}, {75, 36}, {75, 59}, {130, 36}, {130, 59}, {160, 36}, {160, 59},
            {215, 36}, {215, 59}, {245, 36}, {245, 59}, {300, 36}, {300, 59}, {330, 36}, {330, 59},
            {385, 36}, {385, 59}, {415, 36}, {415, 59}, {470, 36}, {470, 59}, {500, 36}, {500, 59},
    };
    static final int _Led1600Pos[][] = {
            {756, 46}, {756, 56}, {756, 66}
    };
    static final int _CorpLogoPos[][] = {
            {6, 3}
    };
    static final int _NameLogoPos[][] = {
            {635, 6}
    };



    public String getBitmap() {
        return "pp1624G_front.gif";
    }

    public Class[] getChildren() {
        return _Children;
    }

    /**
     * Compares with ==, so only the exact listed classes match; a subclass or any other class gets
     * null. A still-null cache field is filled before its comparison.
     */
    public int[][] getChildPos(Class class1) {
        if(class1 == (portSfpClass == null ? (portSfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortSfp")) : portSfpClass))
            return _PortSfpPos;
        if(class1 == (serialPortClass == null ? (serialPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialPort")) : serialPortClass))
            return _SerialPos;
        if(class1 == (mgmtPortClass == null ? (mgmtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.MgmtPort")) : mgmtPortClass))
            return _MgmtPos;
        if(class1 == (led1600Class == null ? (led1600Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.Led1600")) : led1600Class))
            return _Led1600Pos;
        if(class1 == (corpLogoClass == null ? (corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")) : corpLogoClass))
            return _CorpLogoPos;
        if(class1 == (nameLogoClass == null ? (nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo")) : nameLogoClass))
            return _NameLogoPos;
        else
            return (int[][]) null;
    }

    /**
     * Only PortSfp under _newSW gets the offset 63; all other classes, and every class without
     * _newSW, get 0.
     */
    public int getChildIndexOffset(Class class1)
    {
        if( !_newSW )
            return 0;

        if( class1 == (portSfpClass == null ? portSfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortSfp") : portSfpClass) )
            return 63;

        return 0;
    }

    static int _MgmtPortIndex[] =
            {
                    0
            };
    /**
     * Without _newSW the management port gets the shared {0} array and everything else null. With
     * _newSW a new array is made per call: index 2 for the management port gives 2 + 64 + 63 =
     * 129, and for the serial port 2 + 64 + 62 = 128. Classes other than these two still get null.
     */
    public int[] getChildIndex(Class class1, int index)
    {
        if( !_newSW )
        {
            if( class1 == (mgmtPortClass == null ? mgmtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.MgmtPort") : mgmtPortClass) )
                return _MgmtPortIndex;
            else
                return null;
        }

        int a[] = null;

        if( class1 == (mgmtPortClass == null ? mgmtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.MgmtPort") : mgmtPortClass) )
        {
            a = new int[1];
            a[0] = index + 64 + 63;
        }
        else if( class1 == (serialPortClass == null ? serialPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialPort") : serialPortClass) )
        {
            a = new int[1];
            a[0] = index + 64 + 62;
        }

        return a;
    }

    public Class[] getChildSubclass(Class class1) {
        Class aclass[] = super.getChildSubclass(class1);
        return aclass;
    }

    /**
     * Setting bits 0 through 23 gives 0xFFFFFF (16777215); this runs before super.endDiscovery so
     * the mask is already set when the parent step starts.
     */
    public void endDiscovery() throws SnmpException {

        if ( _newSW)
        {
            // mark every front-panel port of the single slot as present
            _SlotPorts=new long[1];
            _SlotPorts[0]=0;
            for(int i=0;i<24;i++)
                _SlotPorts[0]|=(1L<<i);
        }

        super.endDiscovery();
    }

    // child classes, resolved lazily by name
    static Class portSfpClass;
    /**
     * Like portSfpClass and nameLogoClass, this field has no initializer, so the value written
     * during _Children's earlier initialization survives class setup.
     */
    static Class mgmtPortClass;
    static Class serialPortClass;
    static Class led1600Class;
    static Class corpLogoClass;

    /**
     * Converts the checked ClassNotFoundException to an unchecked NoClassDefFoundError carrying
     * the same message, which lets the static array initializer and the inline ternaries call it
     * without handling exceptions.
     */
    static Class classForName(String classname){
        try{

            return Class.forName( classname );
        }catch(ClassNotFoundException e){
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static Class nameLogoClass;
}
