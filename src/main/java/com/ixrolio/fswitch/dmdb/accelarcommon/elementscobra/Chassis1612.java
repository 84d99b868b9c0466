/*
 * Supplies a ChassisCobra subclass with a bitmap name, a list of child element classes and a table
 * of two-value positions per class, which getChildPos picks by class identity. Child classes are
 * loaded by name through classForName and cached in static fields shared by the static initializer
 * and every lookup method. When the inherited _newSW flag is set, the index methods apply fixed
 * offsets, and endDiscovery fills the inherited _SlotPorts mask with 12 ports before calling the
 * parent's endDiscovery.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis1612 extends ChassisCobra {

    /**
     * Runs during class initialization; each ternary loads its class and stores it in the matching
     * static field, so later lookups find the field already filled. getChildren hands back this
     * array in this order.
     */
    static final Class _Children[] = {
            Chassis1612.portSfpClass == null ? Chassis1612.portSfpClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortSfp") : Chassis1612.portSfpClass,
            Chassis1612.mgmtPortClass == null ? Chassis1612.mgmtPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.MgmtPort") : Chassis1612.mgmtPortClass,
            Chassis1612.serialPortClass == null ? Chassis1612.serialPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.SerialPort") : Chassis1612.serialPortClass,
            Chassis1612.led1600Class == null ? Chassis1612.led1600Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.Led1600") : Chassis1612.led1600Class,
            Chassis1612.corpLogoClass == null ? Chassis1612.corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo") : Chassis1612.corpLogoClass,
            Chassis1612.nameLogoClass == null ? Chassis1612.nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo") : Chassis1612.nameLogoClass
    };

    static final int _MgmtPos[][] = {
            {656, 45}
    };
    static final int _SerialPos[][] = {
            {699, 49}
    };
    /**
     * Twelve rows, one per port, matching the twelve bits set in endDiscovery.
     */
    static final int _PortSfpPos[][] = {
            {45, 36}, {45, 59}, {75, 36}, {75, 59}, {130, 36}, {130, 59}, {160, 36}, {160, 59},
            {215, 36}, {215, 59}, {245, 36}, {245, 59}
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
        return "pp1612G_front.gif";
    }

    public Class[] getChildren() {
        return _Children;
    }

    /**
     * Matches by identity, not by subclass, so a subclass of PortSfp or any unlisted class falls
     * through to null. Each test loads its class first if the cached field is still null.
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
     * Returns 63 only for PortSfp while _newSW is set; every other case gets 0.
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
     * Without _newSW only the management port gets an index array, the same shared {0} instance on
     * each call. With _newSW a new one-element array is built: for index 0 the management port
     * gives 0 + 64 + 63 = 127 and the serial port 0 + 64 + 62 = 126. Any other class gets null in
     * both modes.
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
     * The loop sets bits 0 through 11, giving 0xFFF (4095), and the mask is in place before
     * super.endDiscovery is called.
     */
    public void endDiscovery() throws SnmpException {

        if ( _newSW)
        {
            // mark every front-panel port of the single slot as present
            _SlotPorts=new long[1];
            _SlotPorts[0]=0;
            for(int i=0;i<12;i++)
                _SlotPorts[0]|=(1L<<i);
        }

        super.endDiscovery();
    }

    // child classes, resolved lazily by name
    static Class portSfpClass;
    /**
     * None of the cached class fields has an initializer, so the values stored by _Children's
     * initializer, which runs earlier, are not cleared.
     */
    static Class mgmtPortClass;
    static Class serialPortClass;
    static Class led1600Class;
    static Class corpLogoClass;

    /**
     * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError with the same
     * message, so it can be used in static initializers and inline expressions without a throws
     * clause.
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
