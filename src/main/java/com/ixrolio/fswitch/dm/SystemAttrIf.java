package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;

/**
 * Hooks that each device family implements. The caller uses them for sessions, traps, licensing
 * and display resources.
 */
public interface SystemAttrIf {

    public boolean isVersion2c();

    public int getMaxVarBindInPDU();

    public Class getDialogClass();

    public String getBitmapDirectory();

    public String[] getAliasProperties();

    public String[] getUnitProperties();

    public String getUIProperties();

    public String[] getMibDefaultProperties();

    public void initSystemAttrib();

    public String[] getDatsLocation();

    public String getHelpLocation();

    public Class getMibVariableFormatClass();

    /**
     * Each long in the array is a bit mask. The array length follows the implementation.
     */
    public void     setSlotMembers(long mask[]);

    /*
     * Sets up traps string for discovery register process
     */
    public void trapRegister(SnmpSession session)
    throws SnmpException;

    /*
     * Handles a trap received from the given address
     */
    public void trapListener(InetAddress traps, Array vbDescr);

    /*
     * Handles a card being inserted or removed
     */
    public void hotSwap(SnmpSession session)
    throws SnmpException;

    /*
     * This method tells the agent that the object specific device session
     * is terminating so it can do any clean up it needs
     */

    public void closeDevice();

    /*
     *
     * This method prompts the user with a dialog box to ask them if they
     * wish to save to NVRAM
     */
    public boolean promptSaveToNVRam(SnmpSession session);

    /*
     * Runs any agent-specific process needed after discovery ends.
     */
    public void endDiscovery()
    throws SnmpException;

    /*
     * Indicates whether the refresh button can be handled in the
     * refresh thread, or a special function is needed.
     */
    public boolean refresh();

    /*
     * Indicates whether a license bit is set or not.
     */
    public boolean getLicenseBit(int bit);

    /*
     * Indicates whether a named license bit is set or not.
     */
    public boolean getLicenseBits(String pNodeName);
    
    /*
     * Indicates path to LicenseBits property file.
     */
    public String getLicenseBitMapPath();

    /*
     * Returns the number of ports in a graph on the device
     */
    public int getMaxGraphPortCount();

    /*
     * Returns the agent's minimum snmp round trip delay time.
     */
    public int getMinSnmpRoundTripDelay();
}
