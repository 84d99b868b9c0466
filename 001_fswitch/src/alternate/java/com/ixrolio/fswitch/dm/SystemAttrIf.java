/*
 * Declares what one device family supplies to the device manager: SNMP settings (v2c use, varbind
 * limit per PDU), dialog and format classes, bitmap, help and property locations, trap
 * registration and handling, hot swap, NVRAM save prompt, discovery end, close and refresh.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.util.Array;

import java.net.InetAddress;

public interface SystemAttrIf
{
    public boolean isVersion2c();
    public int getMaxVarBindInPDU();
    public Class  getDialogClass();
    public Class  getMibVariableFormatClass();
    public String getBitmapDirectory();
    public String [] getAliasProperties();
    public String [] getUnitProperties();
    public String getUIProperties();
    public String [] getMibDefaultProperties();
    public void initSystemAttrib();
    public String[] getDatsLocation();
    public String getHelpLocation();
    public void setSlotMembers(long [] slotMembers);
    public void trapRegister(SnmpSession session)throws SnmpException;
    /**
     * Takes the address the trap came from and the trap's variable bindings.
     */
    public void trapListener(InetAddress trapIP, Array varBinds);
    public void hotSwap(SnmpSession session)throws SnmpException;
    public void closeDevice(); 
    public boolean promptSaveToNVRam(SnmpSession session);
    public void endDiscovery()throws SnmpException;
    public boolean refresh();
}
