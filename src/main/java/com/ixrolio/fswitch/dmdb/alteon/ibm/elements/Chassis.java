package com.ixrolio.fswitch.dmdb.alteon.ibm.elements;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Chassis2424;

import java.util.ResourceBundle;

/**
 * Chassis model for the ibm platform. It keeps the Chassis2424 behaviour and overrides the
 * children, positions, dialogs, UI properties and MIB data files.
 */
public class Chassis extends Chassis2424
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Twenty x,y pixel slots. Each of ten x values has a top slot at y=6 and a bottom slot at
     * y=28. The columns sit 28 px apart in groups of four, four and two, with wider gaps between
     * groups (150 to 248, 332 to 430).
     */
    static int[][] _pos =
    {
        {66, 6}, {66, 28}, {94, 6}, {94, 28},
        {122, 6}, {122, 28}, {150, 6}, {150, 28},
        {248, 6}, {248, 28}, {276, 6}, {276, 28},
        {304, 6}, {304, 28}, {332, 6}, {332, 28},
        {430, 6}, {430, 28}, {458, 6}, {458, 28}
    };
    /**
     * This runs before portFiberClass gets any value, so the field is still null here and
     * classForName always runs once. A missing class surfaces as NoClassDefFoundError while
     * Chassis is being initialized.
     */
    static Class[] _children =
    {
        (Chassis.portFiberClass == null) ? (Chassis.portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber")) : Chassis.portFiberClass
    };
    static Class portFiberClass;
    static Class dialogsClass;


    /** 
     *  The constructor.
     * 
     *  @param String deviceName - Requested device in string format.
     */
    public Chassis(String deviceName)
    {
        super(deviceName);
    }

    /**
     * Children of application elements.
     *
     * This method returns the children of the application element. The
     * way that the Children are defined is by returning an array of
     * children which match the order of the Children associated with
     * this parent.
     *
     * @returns an array of Class types which are the children.
     */
    public Class[] getChildren()
    {
        return _children;
    }

    /**
     * Return the array of positions for the child elements
     *
     * Each entry is an x,y pair in pixels giving where a child
     * element is placed on the screen.
     *
     * @return int[][] the x,y positions of the children.
     */
    public int[][] getChildPos(Class child)
    {
        // The same table is returned whatever child class is asked for.
        return _pos;
    }

    public int[] getChildIndex(Class child, int index)
    {
        return null;
    }

    /**
     * Return the dialog class
     *
     * This method returns the dialog class that will be
     * associated with this class.
     */
    public Class getDialogClass()
    {
        // After the first call, the looked-up class is cached in dialogsClass.
        return (dialogsClass == null) ? (dialogsClass = classForName("com.ixrolio.fswitch.dmdb.alteon.ibm.dialogs.Dialogs")) : dialogsClass;
    }

    /** 
     *  The resource to call for retrieving label for this object.
     * 
     *  @returns String UI Properties.
     */
    public String getUIProperties()
    {
        return "properties.ibm.ui";
    }

    public String getBitmap()
    {
        // Uses the Chassis2424 bitmap key from the shared resource bundle.
        return _resources.getString("Chassis2424 1");
    }

    /** 
     *  The location that this class will load dats.
     * 
     *  @returns String[] dats location.
     */
    public String[] getDatsLocation()
    {
        String[] dats = new String[1];
        DeviceManager dm = getDeviceManager();
        String platformVersion = dm.getPlatFormVersion();
        // Temporarily forces the platform version to "ibm" so the path points at the ibm folder,
        // giving dats/<platform>/ibm/mibIBM.dat.
        dm.setPlatFormVersion("ibm");

        StringBuffer buf = new StringBuffer("dats/");
        buf.append(dm.getPlatForm());
        buf.append("/");
        buf.append(dm.getPlatFormVersion());
        buf.append("/mibIBM.dat");
        dats[0] = buf.toString();

        // Puts back the version read above so the device manager is left as it was found.
        dm.setPlatFormVersion(platformVersion);

        return dats;
    }

    /*
    *  Returns if a particular key is enabled for this class
    */
    public boolean isKeyEnabled(int newKey)
    {
        // Only keys 1 and 2 are enabled; every other key, listed or not, returns false.
        switch (newKey)
        {
            case 1 :
            case 2 :

                return true;

            case 3 :
            case 4 :

                return false;

            case 6 :
            case 7 :
            case 8 :

                return false;
            default :

                // By default return false
                return false;
        }
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked lookup failure into an Error, so it can be thrown from static
            // initializers and getters without a throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
