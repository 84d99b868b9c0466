/*
 * Models a switch chassis for the device manager: it builds the chassis popup menu, turns menu
 * picks into SNMP actions, maps between port names and ifIndex values, and paints port or LED
 * status from polled varbinds. The constructor fixes `_newSW` from the device type and version,
 * and almost every other method branches on it to pick MIB objects, caches, ifIndex layouts and
 * menu items. The popup menu, its tooltip items and the spanning-tree mode are static, so they are
 * shared by all instances. `initSystemAttrib` must run before the spanning-tree mode is read,
 * because it records whether the older STP object exists. `setStatusNew` relies on `_gbicPorts`
 * having been sized by `getChildSubclass` beforehand.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Mlt;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.CobraRmonAlarmDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.IpifCobra;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra.VlanCobra;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.MibTC;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class ChassisCobra extends PhysicalElement implements SystemAttrIf, IfIndexIf2, ActionListener, SnmpCallbackIf 
{

    /**
     * Shared popup menu, rebuilt by `getMenu` whenever a different instance than `_MenuOwner` asks
     * for it.
     */
    static JPopupMenu _Menu = null;
    static ChassisCobra _MenuOwner;
    
    /**
     * Static so that `actionPerformed` can recognise the tooltip items by identity, whichever
     * instance built the current menu.
     */
    static protected JCheckBoxMenuItem  _tooltipCtrl;
    static protected JMenuItem  _refreshTooltipCtrl;
    
    /**
     * Set by `initSystemAttrib` on the older software path only; it selects the first branch of
     * `getSpanningTreeOperationMode`.
     */
    protected boolean _swL2DevCtrlStpOperModeExist = false;
    protected int[] _swL2DevCtrlStpOperModeOid;
    /**
     * Static, so one read updates the mode used by every instance when it enables spanning-tree
     * menu items. The number is read from the device, and its meaning differs between the two
     * software paths (see `updateSpanningTreeMenuItems`).
     */
    static protected int _spanningTreeOperMode = 1;

    /**
     * Inclusive ifIndex range that `ifIndexToName` shows as CLIP1 through CLIP33 on the newer
     * software path.
     */
    public final static int MIN_CLIP_IFIDX = 832;
    public final static int MAX_CLIP_IFIDX = 864;

    protected String _accessLevel = "";
    
    /**
     * Assigned in the constructor and nowhere else in this class; it picks the newer or older
     * behaviour in most methods.
     */
    protected boolean _newSW = false;
    /**
     * One entry per port offset (`ifIndex & 0x3f`), holding the code that `getGbicType` derives
     * from `rcPortType`; sized by `getChildSubclass`.
     */
    protected int[] _gbicPorts;
	long[] _SlotPorts;

    /**
     * The single status variable polled on the older path; its value is a byte per front-panel
     * LED.
     */
    final static String[] _StatusVar = {"swDevInfoFrontPanelLedStatus"};
    /**
     * Status variable polled on the newer path; it packs two status bits per port.
     */
    final static String[] _StatusVar2 = {"rc2kChassisPortOperStatus"};
    
    /**
     * Filled lazily by `setStatus` with the first three `Led1600` elements found in the view, in
     * view order.
     */
    Led1600 _leds [] = {null,
                        null,
                        null};

	/**
	 * Lazily resolved through `classForName` and cached here, so each name is looked up only on
	 * first use.
	 */
	static Class portSfpClass;
    
	static Class mibVariableFormatClass;
    
	static Class accelarPortClass;

    public ChassisCobra()
    {
        // These getters run before `_newSW` is assigned below, so none of them may depend on it.
        initializePEInfo(getAliasProperties(), 
                         getUnitProperties(), 
                         getMibDefaultProperties(), 
                         getDatsLocation(),
                         getBitmapDirectory(),
                         getMibVariableFormatClass(),
                         getDialogClass());

        int[] version = DmId.getVersion();

		int[] targetVersion = {2,0,0};

		// Every later branch on `_newSW` depends on this one check of device type and version.
		if (DmId.isERS1600(DmId.getType()) && DmId.compareVersions(targetVersion, version) >= 0) 
        {
			// ERS1600 devices with software at or later than 2.0.0 should have the new menu structure
			_newSW = true;
		}	
    }

    public JPopupMenu getMenu()
    {
        // Item lists for the older software (`l1`) and the newer software (`l3`);
        // `actionPerformed` dispatches on their labels, mostly by first letter, so renaming an
        // item changes which action runs.
        String[] l1 = {"Save Config", "Reset Counters", "Factory Reset","System Restart"};
	    String[] l3 = {"Save Runtime Config", "Save Boot Config", "Reset Counters", "Hard Reset", "Soft Reset"};
        String[] l2 = {"Show Port Tooltip", "Refresh Port Tooltip"};
        
        // The menu and its tooltip items are static and rebuilt when a different instance asks for
        // them, so the instance that shows the menu decides between the old and new item lists.
        if (_Menu == null || _MenuOwner != this) 
        {
            _MenuOwner = this;
            _Menu = buildStandardMenu(this);
            
            _Menu.addSeparator();

			if (_newSW)
            {
                // For software newer than 2.0.0
				for (int n=0; n<l3.length; n++) {
					JMenuItem mi = new JMenuItem(l3[n]);
					mi.addActionListener(this);
					_Menu.add(mi);
				}
			} 
            else 
            { // For older software
				for (int n=0; n<l1.length; n++) {
					JMenuItem mi = new JMenuItem(l1[n]);
					mi.addActionListener(this);
					_Menu.add(mi);
				}
			}
            
            _Menu.addSeparator();

            // The checkbox starts checked, which matches `endDiscovery` turning tooltips on in the
            // view.
            _tooltipCtrl = new JCheckBoxMenuItem(l2[0], true);
            _tooltipCtrl.addActionListener(this);
            _Menu.add(_tooltipCtrl);

            _refreshTooltipCtrl = new JMenuItem(l2[1]);
            _refreshTooltipCtrl.addActionListener(this);
            _Menu.add(_refreshTooltipCtrl);
        }
        return _Menu;
    }

    public void actionPerformed(ActionEvent e)
    {
        String label = ((JMenuItem) e.getSource()).getText();
        String label2;

        // The tooltip items are matched by identity before the first-letter dispatch, because
        // "Show Port Tooltip" starts with S and "Refresh Port Tooltip" with R and would otherwise
        // reach the save and reset cases.
        if (((JMenuItem) e.getSource()) == _tooltipCtrl)
        {
            if (!_tooltipCtrl.getState())
            {
                getView().setTooltipControl(false);
                _refreshTooltipCtrl.setEnabled(false);
            }
            else
            {
                getView().setTooltipControl(true);
                _refreshTooltipCtrl.setEnabled(true);
            }
            return;
        }
        
        if (((JMenuItem) e.getSource()) == _refreshTooltipCtrl)
        {
            getView().getTooltipInfo();
            return;
        }

		if (_newSW)
        {
			// On the newer path, labels starting with E or G open the edit or graph dialog. S
			// covers both saves, and any other S label, here "Soft Reset", falls to the soft
			// reset. R resets counters and H does the hard reset.
			switch(label.charAt(0))
            {
				case 'E':
					getView().dialogAction(getEditDialog(), this);
				    break;
				case 'S':
                {
					if (label.equals("Save Runtime Config"))
                    {
						saveConfig(
							(JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView()),
							Discover.getSession());
					}
                    else if (label.equals("Save Boot Config"))
                    {
						saveBootConfig(
							(JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView()),
							Discover.getSession());
					}
                    else
                    {
						// Writes 3 to `rcSysAction` through the inherited `apply`, passing the
						// question text, the MIB name and the value; 2 is used for the hard reset
						// below.
						apply("Really soft reset?",
							"rcSysAction",
							new SnmpInt(3),
							0, null);
					}
					break;
				}
				case 'R':
						resetCounters(
							(JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView()),
							Discover.getSession());
				    break;
				case 'G':
					getView().dialogAction(getGraphDialog(), this);
					break;
				case 'H':
                {
					apply("Really hard reset?",
						"rcSysAction",
						new SnmpInt(2),
						0, null);					
					break;
				}
			}
		}
        else
        { // Older software
			// On the older path S means "Save Config" or, for any other S label such as "System
			// Restart", a restart. R and F act only on their exact labels.
			switch(label.charAt(0))
            {
				case 'E':
					getView().dialogAction(getEditDialog(), this);
				    break;
				case 'S':
					if (label.equals("Save Config"))
                    {
						saveNVRAM(
							(JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView()),
							Discover.getSession());
					}
                    else
                    {
						// Restart writes 2 to `agentSystemRestart` through the inherited `apply`.
						apply("Restart the system?",
							"agentSystemRestart",
							new SnmpInt(2),
							0, null);
					}
					break;
				case 'R':
					if (label.equals("Reset Counters"))
                    {
						JFrame f = (JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView());
						label2 = "Really? This can cause monitoring applications to see traffic/error spike.";
						// Clears counters through `swL2DevCtrlCleanAllStatisticCounter` with value
						// 2, instead of the `rcSysAction` path used by `resetCounters` on newer
						// software.
						apply(label2,
                            "swL2DevCtrlCleanAllStatisticCounter",
                            new SnmpInt(2),
                            0, null);
					}
					break;
				case 'F':
					if (label.equals("Factory Reset"))
                    {
                        apply("Really factory reset?", 
                                "agentFactoryReset",
                                new SnmpInt(2),
                                0, null);
					}
					break;
				case 'G':
					getView().dialogAction(getGraphDialog(), this);
					break;
			}
		}
    }

    public String getEditDialog()
    {
        return "editChassis";
    }

    public String getGraphDialog()
    {
        return "graphChassis";
    }

    /**
     * Always returns null. On the newer path, when asked about the `PortSfp` class, it sizes
     * `_gbicPorts` from the child layout. For example, an index offset of 64 with 24 child
     * positions gives 64 - 63 + 24 = 25 entries.
     */
    public Class[] getChildSubclass(Class c)
    {
        if(_newSW)
        {
            if (c == (portSfpClass==null ?              	 		
                    (portSfpClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra.PortSfp"))	
                    : portSfpClass))		
            {											
                // port ifIndexes start after 63
                int cIndexes[][] = getChildPos(c);
                int length = cIndexes.length;
                _gbicPorts = new int[getChildIndexOffset(c) - 63 + length];
            }
        }
        return null;
    }
    
    public boolean isVersion2c()
    {
        return true;
    }

    public String getBitmapDirectory()
    {
        return "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmaps/";
    }

    public Class getDialogClass()
    {
        return null;
    }

    public Class getMibVariableFormatClass()
    {
        // Stores this element in `MibVariableFormat` on every call, including the one from the
        // constructor, so the formatter refers to the most recently asked instance.
        MibVariableFormat.setPhysicalElement(this);

        return (mibVariableFormatClass == null) ? (mibVariableFormatClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MibVariableFormat")) : mibVariableFormatClass;

    }


    /**
     * Upper bound on variable bindings packed into one PDU for this chassis.
     */
    public int getMaxVarBindInPDU()
    {
        return 48;
    }

    // not to be confused with getSlotMembers()
	public final void setSlotMembers(long[] p)
	{
		_SlotPorts = p;
	}

    public boolean getLicenseBit(int bit) {
    	// Base ChassisCobra model does not have license bits
    	return true;
    }

    public boolean getLicenseBits(String bits) {
    	// Base ChassisCobra model does not have license bits
    	return true;
    }

    public String getLicenseBitMapPath() {
    	// Base ChassisCobra model does not have license bits
    	return null;
    }

    public final long[] getSlotPorts()
    {
        return _SlotPorts;
    }

	public final int[] getSlotMembers()
    {
        return null;
    }

    /**
     * Port numbering base: 1 on the newer path and 0 on the older one, matching the +1 that
     * `ifIndex2Port` adds on the newer path.
     */
    public final int getPortSetBase()
    {
    	return _newSW ?1 :0;
    }

    public int nameToIfIndex(int slot, int port)
    {
        // newer software numbers port ifIndexes from 64
        return !_newSW ? port : 63+port;
    }

    /**
     * "1/5" is split at the slash into slot 1 and port 5 and mapped like the two-number form,
     * giving 68 on the newer path. A name without a slash, such as "7", is parsed and returned as
     * 7 with no offset. A non-numeric part throws NumberFormatException.
     */
    public int nameToIfIndex(String portName)
    {
        int slotIdx = portName.indexOf('/');
        return slotIdx != -1
            ? nameToIfIndex(
                Integer.parseInt(portName.substring(0, slotIdx)),
                Integer.parseInt(portName.substring(slotIdx+1)))
            : Integer.parseInt(portName);
    }

    /**
     * Negative input gives an empty string. The newer and older paths then use different ifIndex
     * ranges, and any value outside the handled ranges falls through to its decimal text.
     */
    public String ifIndexToName(int ifIndex)
    {
        if(ifIndex < 0)
            return "";

        if(_newSW)
        {
            // The upper half of a large ifIndex carries a port or MLT ifIndex, and the lower 16
            // bits carry the VLAN ifIndex it belongs to.
            int backplane = ifIndex >> 16;
            if(ifIndex < 64)
                return Integer.toString(ifIndex);

            if(ifIndex < 2048)
            {
                if(ifIndex >= MIN_CLIP_IFIDX && ifIndex <= MAX_CLIP_IFIDX)
                {
                    StringBuffer nameBuf = new StringBuffer("CLIP")
                        .append(ifIndex - MIN_CLIP_IFIDX + 1);
                    return new String(nameBuf);
                }

                // Takes the offset within a 64-block and adds 1, always under slot 1. For example,
                // 70 gives 70 - 64 + 1 = 7, so "1/7", which inverts `nameToIfIndex(1, 7)`.
                StringBuffer nameBuf = new StringBuffer("1/")           //NOTE: Base
                    .append(ifIndex - (ifIndex >> 6 << 6) + 1); 
                return new String(nameBuf);
            }
            // 2048 to 6143 are looked up as VLANs and 6144 to 6175 as MLTs, in the newer-path
            // caches that `initSystemAttrib` fills.
            if(ifIndex < 6144)
            {
                return Vlan.findVlanNameByIfIndex(ifIndex);
            }
            if(ifIndex < 6176)
            {
                return Mlt.findMltNameByIfIndex(ifIndex);
            }
            
            // For example, ifIndex (70 << 16) + 2050 gives backplane 70 and VLAN ifIndex 2050, and
            // below it becomes "1/7 in " plus that VLAN's name.
            String lifaceName = Vlan.findVlanNameByIfIndex(ifIndex-(backplane << 16));

            if(backplane >= 64 && backplane < 2048)
            {

                StringBuffer nameBuf = new StringBuffer();
                // Unlike the base range above, the slot here comes from the ifIndex: 70 >> 6 = 1
                // and (70 & 0x3f) + 1 = 7.
                int slot = backplane >> 6;
                nameBuf.append(slot).append("/").append((backplane&0x3f)+1);

                nameBuf.append(" in ").append(lifaceName);
                return new String(nameBuf);
            }

            if(backplane >= 6144 && backplane < 6176)
            {
                StringBuffer nameBuf = new StringBuffer();
                nameBuf.append(Mlt.findMltNameByIfIndex(backplane))
                    .append(" in ").append(lifaceName);
                return new String(nameBuf);
            }
            StringBuffer nameBuf = new StringBuffer();
            nameBuf.append(backplane).append(" in ").append(lifaceName);
            return new String(nameBuf);
        }
        else
        {
            // On the older path 0 is shown as "0", 1 to 255 as "1/" followed by the ifIndex
            // itself, 256 to 1023 as IP interfaces and 1024 to 4095 as VLANs from the older
            // caches.
            if(ifIndex < 0)
                return new String("unknown");
            
            if(ifIndex == 0)
                return new String("0");

            if(ifIndex < 256)
            {
                if(_newSW)
                {
                    StringBuffer nameBuf = new StringBuffer()
                        .append("1/")           //NOTE: Base
                        .append((ifIndex&0x3f)+1); 
                    return new String(nameBuf);                    
                }

                StringBuffer nameBuf = new StringBuffer()
                    .append("1/")           //NOTE: Base
                    .append(0+ifIndex); 
                return new String(nameBuf);
            }     
            
            if(ifIndex < 1024)
            {
                return IpifCobra.findIpifNameByIfIndex(ifIndex);
            }

            if(ifIndex < 4096)
            {
                return VlanCobra.findVlanNameByIfIndex(ifIndex);
            }
        }
        return new String(Integer.toString(ifIndex));
    }

    public int ifIndex2Card(int ifIndex)
    {
        return 1;
    }

    /**
     * On the newer path 70 gives (70 & 0x3f) + 1 = 7; on the older path the ifIndex is the port
     * number.
     */
    public int ifIndex2Port(int ifIndex)
    {
    	return _newSW ?((ifIndex)&0x3f)+1 :ifIndex;
    }
    
    public static void rmonAlarm(JFrame owner, SnmpSession s)
	{
        // The dialog comes from a single shared instance, which `closeDevice` destroys.
        CobraRmonAlarmDialog alarm = CobraRmonAlarmDialog.getInstance(owner, s);
        alarm.setVisible(true);
        return;
	}

    public static void saveNVRAM(JFrame owner, SnmpSession s)
    {
        int timeout = s.getTimeout();
        // Device type 42 saves right away with an 8-second timeout and no confirmation. Other
        // devices get a 60- or 45-second timeout chosen by version and must confirm first.
        if (DmId.isCobra(DmId.getType()) && DmId.getType()==42)
        {
            s.setTimeout(8*1000);
            try
            {
                s.set(new SnmpOID(DMMibNode.get("swL2DevCtrlSaveCfg",Discover.getRootElement()).getOid(), 0),
                    new SnmpInt(2));
                // In each branch the session timeout is put back to its prior value after the set.
                // This also happens after a failed set, because the exception is caught before the
                // restore.
                s.resetSETs();
            }
            catch (SnmpException sne)
            {
                Util.errorMessage(owner, sne.getMessage());
            }
            s.setTimeout(timeout);
        }
        else
        {
            int[] version = DmId.getVersion();
            String warningLine;
            int t;
            if (DmId.compareVersions(new int[]{1,0}, version)>=0)
                t = 60*1000;
            else
                t = 45*1000;
            // The warning quotes the same timeout the session is given, in seconds, such as 60 or
            // 45.
            warningLine = "\nWARNING: Saving configuration takes up to "+
                      (t/1000) + " seconds. "+
                      "\nAre you sure you want to save configuration?";
            if (JOptionPane.showConfirmDialog(
                (JFrame)SwingUtilities.windowForComponent(Discover.getRootElement().getView())
                , warningLine, DeviceManager._AppName, JOptionPane.YES_NO_OPTION)
                == JOptionPane.YES_OPTION)
            {
                s.setTimeout(t);
                try
                {
                    s.set(new SnmpOID(DMMibNode.get("swL2DevCtrlSaveCfg",Discover.getRootElement()).getOid(), 0),
                        new SnmpInt(2));
                    s.resetSETs();
                }
                catch (SnmpException sne)
                {
                    Util.errorMessage(owner, sne.getMessage());
                }
                s.setTimeout(timeout);
            }
        }
    }

    public static void saveConfig(JFrame owner, SnmpSession s)
    {
        try
        {
        	// Reads `rcSysResult` first. A value of 2 is turned into an SnmpException, so the user
        	// sees the "still in progress" message through the same error dialog as a failed set.
        	SnmpInt sysResult = (SnmpInt)s.get(new SnmpOID(DMMibNode.get("rcSysResult",Discover.getRootElement()).getOid(), 0));
        	int res = sysResult.getValue();

        	if (res == 2)
        	{
        		throw new SnmpException("Last action is still in progress, please try later.");
        	}
        	// Writes 13 to `rcSysAction` to save the runtime configuration; `saveBootConfig`
        	// writes 15 and `resetCounters` writes 5 to the same object.
        	s.set(new SnmpOID(DMMibNode.get("rcSysAction",Discover.getRootElement()).getOid(), 0),
	        		new SnmpInt(13));
        	s.resetSETs();
        }
        catch (SnmpException sne)
        {
        	Util.errorMessage(owner, sne.getMessage());
        }
    }
    
    /**
     * Unlike `saveConfig`, it does not check `rcSysResult` first.
     */
    public static void saveBootConfig(JFrame owner, SnmpSession s)
    {
        try
        {
           s.set(new SnmpOID(DMMibNode.get("rcSysAction",Discover.getRootElement()).getOid(), 0),
                    new SnmpInt(15));
           s.resetSETs();
        }
        catch (SnmpException sne)
        {
            Util.errorMessage(owner, sne.getMessage());
        }
    
    }

    public static void resetCounters(JFrame owner, SnmpSession s)
    {
    	// Uses the owner's title for the dialog, so `owner` must not be null here.
    	if(JOptionPane.showConfirmDialog(
            owner , "Really? This can cause monitoring applications to see" +
            " traffic/error spike.", owner.getTitle(), JOptionPane.YES_NO_OPTION)
            == JOptionPane.YES_OPTION)  {
        try {
            s.set(new SnmpOID(DMMibNode.get("rcSysAction",Discover.getRootElement()).getOid(), 0),
                    new SnmpInt(5));
            s.resetSETs();
        }
        catch (SnmpException sne) {
            Util.errorMessage(owner, sne.getMessage());
        }
    	}
    }

    public static void fastStartEnable(JFrame owner, SnmpSession s) throws Exception
    {
        AccelarPort.fastStart(true, Discover.getInstance().getView());
    }

    public static void fastStartDisable(JFrame owner, SnmpSession s) throws Exception
    {
        AccelarPort.fastStart(false, Discover.getInstance().getView());
    }

    public static void rmonHistoryEnable(JFrame owner, SnmpSession s) throws Exception
    {
        // Selects every `AccelarPort` in the view first, so that `rmonControl` then applies the
        // history or stats setting across those ports; the three methods below follow the same
        // pattern.
        Discover.getInstance().getView().selectAll(accelarPortClass==null?(accelarPortClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")):accelarPortClass);
        AccelarPort.rmonControl(true, "historyControl", 
                                Discover.getInstance().getView());
    }

    public static void rmonHistoryDisable(JFrame owner, 
                                          SnmpSession s) throws Exception
    {
        Discover.getInstance().getView().selectAll(accelarPortClass==null?(accelarPortClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")):accelarPortClass);
        AccelarPort.rmonControl(false, "historyControl", 
                                Discover.getInstance().getView());
    }

    public static void rmonStatsEnable(JFrame owner, SnmpSession s) throws Exception
    {
        Discover.getInstance().getView().selectAll(accelarPortClass==null?(accelarPortClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")):accelarPortClass);
        AccelarPort.rmonControl(true, "etherStats", 
                                Discover.getInstance().getView());
    }

    public static void rmonStatsDisable(JFrame owner, SnmpSession s) throws Exception
    {
        Discover.getInstance().getView().selectAll(accelarPortClass==null?(accelarPortClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")):accelarPortClass);
        AccelarPort.rmonControl(false, "etherStats", 
                                 Discover.getInstance().getView());
    }

/** Description: this function will register any trap destination */
    public void trapRegister(SnmpSession session)
    {

    }
/** Description: This function is to listen to the trap received from the
                element and perform any action for a specific trap. It is 
                implemented by the element which subscribes to any trap*/
    public void trapListener(InetAddress from, Array traps)
    {
        // Names the trap from the OID of its second varbind, at index 1, and rediscovers the
        // device only for power supply up or down traps.
        String traplabel = DMMibNode.oidToName(
            ((SnmpVarBind) traps.elementAt(1)).getOid().getValue(),this) ;  

        if((traplabel.startsWith("rcChasPowerSupplyUp")) ||
           (traplabel.startsWith("rcChasPowerSupplyDown")))
           Discover.getInstance().getView().rediscover(": powersupply inserted/removed.");	
         
    }

    public void hotSwap(SnmpSession s) throws SnmpException
    {

	}

    public void callback(SnmpSession sss, int tid, SnmpPDU pdu, boolean eoc)
    {

    }
    public boolean isPaused()
    {
    	return false;
    }	

    public void closeDevice()
    {
        CobraRmonAlarmDialog.destroy();
    }

    /**
     * Returns false only when the user cancels. Answering No, closing the dialog, any failure
     * while reading, and the older path all return true.
     */
    public boolean promptSaveToNVRam(SnmpSession s)
    {
		if (_newSW)
        {
			String[] vars = new String[]{
				"rcSysLastChange",
				"rcSysLastRunTimeConfigSave"
			};
			
			int[] index = new int[]{ 0 };
			try
            {
				// Reads both timetick values at instance 0 in one call.
				Array ret = SnmpUtil.getVars(s, vars, 
					getPEInfo().getMibNodes(), index);

				long lastChg = ((SnmpTimeticks) 
					((SnmpVarBind) ret.elementAt(0)).getVar()).getValue();
				long lastRuntimeChg =  ((SnmpTimeticks) 
					((SnmpVarBind) ret.elementAt(1)).getVar()).getValue();
				
				// When the last runtime save is at or after the last change, nothing is unsaved.
				// For example, change 5000 and save 4000 brings up the prompt.
				if (lastRuntimeChg >= lastChg) return true;

				JFrame f =(JFrame)SwingUtilities.windowForComponent(
					Discover.getInstance().getView());

				switch(JOptionPane.showConfirmDialog(f,
					"Some configuration changes have been applied\n" +
					"to the device and are now active but have not\n" +
					"been saved to file specified as the primary config\n"+
					"file in the boot.cfg file.\n\n" +
					"Do you wish to save the changes now?"))
				{
					case JOptionPane.YES_OPTION :
						saveConfig(f, s);
						return true;
					case JOptionPane.CANCEL_OPTION :
						return false;
					default :
				}
			}
			catch (Exception e)
			{
				return true;
			}
			return true;
		}
		return true;
    }

    public void endDiscovery() throws SnmpException
    {   
        getView().setTooltipControl(true);
        updateSpanningTreeMenuItems();
    }
    
    /**
     * Rereads the spanning-tree mode and updates its menu, then clears the VLAN/MLT or
     * VLAN/IP-interface caches for the active path; it always returns false.
     */
    public boolean refresh()
    {    
        getSpanningTreeOperationMode();
        updateSpanningTreeMenuItems();

		if (_newSW)
        {
			Vlan.clear();
			Mlt.clear();
    	} 
        else
        {
			VlanCobra.clear();
			IpifCobra.clear();
		}
        return false;
    }

    public String toString() 
    {
        return "Chassis";
    }

    /**
     * Builds a single path of the form `dats/<platform>/<platform version>/mib.dat` from the
     * values `Discover` reports.
     */
    public String[] getDatsLocation()
    {
        String[] ss = new String[1];
        ss[0] = "dats/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/mib.dat";
        return ss;
    }

    public String getHelpLocation()
    {
        return "help/" + Discover.getPlatForm()+ "/" + Discover.getPlatformVersion();
    }

    /**
     * Depending on the version check, it adds a third, version-specific alias file after the two
     * common ones.
     */
    public String[] getAliasProperties()
    {
        String[] ss;
        int[] version = DmId.getVersion();
        if (DmId.compareVersions(new int[]{1,2}, version)>=0) {
            ss = new String[3];
            ss[0] = "properties/accelarcommon/alias.properties";
            ss[1] = "properties/accelarcommon/alias_pp1600.properties";
            ss[2] = "properties/pp1600/"+Discover.getPlatformVersion()+"/alias.properties";
        } else {
            ss = new String[2];
            ss[0] = "properties/accelarcommon/alias.properties";
            ss[1] = "properties/accelarcommon/alias_pp1600.properties";
        }
        return ss;
    }

    public String[] getUnitProperties()
    {
        String[] ss = new String[3];
        ss[0] = "properties/units.properties";
        ss[1] = "properties/accelarcommon/units.properties";
        ss[2] = "properties/accelarcommon/units_pp1600.properties";
        return ss;
    }

    public String getUIProperties()
    {
       return "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/ui.properties";
    }

    public String[] getMibDefaultProperties()
    {
        String[] ss = new String[1];
        ss[0] =  "properties/" + Discover.getPlatForm()+ "/" + Discover.getPlatformVersion() + "/mibDefault.properties";
        return ss;
    }

    /**
     * On the newer path the error enums come from `rcErrorReturnCode`, and the spanning-tree mode
     * is read here. On the older path the enums come from the `ErrorReturnCode` textual
     * convention, except for `Chassis1424`, and the presence of `swL2DevCtrlStpOperMode` is
     * recorded for later mode reads.
     */
    public void initSystemAttrib()
    {
        if (_newSW) {
        	SnmpException.setEnum(
        			DMMibNode.get("rcErrorReturnCode", Discover.getRootElement()).getEnums());
        	getSpanningTreeOperationMode();
            Vlan.clear();
            Mlt.clear();
            // Each cache is cleared before it is filled, so a repeated call starts from fresh
            // data.
            Vlan.cache();
            Mlt.cache();
        } else {
			if (!(this instanceof Chassis1424)) {
		    	SnmpException.setEnum(((MibTC)getPEInfo().getMibTC().get("ErrorReturnCode")).getEnums());
			}
            // The lookup passes false and treats a null result as the object being absent; the OID
            // is fetched only when it exists.
            _swL2DevCtrlStpOperModeExist = DMMibNode.get("swL2DevCtrlStpOperMode", false, this) != null;
            if(_swL2DevCtrlStpOperModeExist)
                _swL2DevCtrlStpOperModeOid = DMMibNode.get("swL2DevCtrlStpOperMode", this).getOid();
        	VlanCobra.clear();
        	IpifCobra.clear();
            VlanCobra.cache();
            IpifCobra.cache();
        }
    }

    // status variables polled for the chassis
    public String[] getStatusVar()
    {
        if (_newSW)
            return _StatusVar2;
        else
        if (this instanceof Chassis1424)
            return null;
        else
            return _StatusVar;
    }

    /**
     * Every status variable is read at instance 0, whatever index is asked for.
     */
    public int[] getStatusVarIndex(int idx)
    {
        int[] ii = new int[1];
        ii[0] = 0;
        return ii;
    }
    
    public void setStatus(Array es, int updateBase, PhysicalView view)
    {   
        if (_newSW)
             setStatusNew        (es, updateBase, view);
        else
        {
            // The LEDs are collected only once, on the first call, and reused afterwards.
            if(_leds[0] == null)
            {
                Array rt = view.getElements();
                int c = 0;
                for(int i = 0; i < rt.size(); i++)
                {
                    if(rt.elementAt(i) instanceof Led1600)
                        _leds[c++] = (Led1600)rt.elementAt(i);
                }
            }

            SnmpVarBind vb = (SnmpVarBind)es.elementAt(updateBase);
            byte[] ledBitMap = ((SnmpString)vb.getVar()).getValue();

            Color c;
            // LED i takes byte i of the bitmap: a value of 2 paints it green, and any other value
            // paints it black.
            for(int i = 0; i < _leds.length; i++)
            {
                int idx = _leds[i].getIndex()[0];
                c = ledBitMap[i] == 2
                    ? Color.green
                    : Color.black;
                
                view.updateImage(_leds[i].getImage(), _leds[i].getRect(), c);
            }
        }
    }
    
    protected void setStatusNew(Array es, int updateBase, PhysicalView view)
    {	
    	
        SnmpVarBind vb = (SnmpVarBind)es.elementAt(updateBase);
        byte[] opStatus = ((SnmpString)vb.getVar()).getValue();
        Array rt = view.getElements();
        
        // Refreshes `_gbicPorts` from the `rcPortType` varbinds in the same poll before any port
        // is painted.
        getGbicType(es);

        for(int i = 0; i < rt.size(); i++)
        {
            if(rt.elementAt(i) instanceof CobraPort)
            {
                CobraPort  p = (CobraPort)rt.elementAt(i);
                
                // Ports that cannot be selected are painted with `_Colors[5]` and their status
                // bits are not read.
                if(!p.isSelectable() )
                {
                    view.updateImage(p.getImage(), p.getRect(), StatusRule._Colors[5]);
                }
                else
                    try
                {
                    int idx     = p.getIndex()[0];
                    // Four ports share a byte, with the lowest index in the top two bits. For
                    // example, index 5 reads byte 1 at shift 6 - 2 = 4, so status = (byte >> 4) &
                    // 3. Index 0 reads bits 7 and 6 of byte 0.
                    int bitIdx  = idx / 4;
                    int bitPosn = 6 - 2 * (idx % 4);
                    p._status   = (opStatus[bitIdx] >> bitPosn) &0x3; // 4ports per byte so 2bits per port
                    // A port whose type code is 1 shows the port class's static empty image,
                    // obtained by reflection, instead of a status colour.
                    if(checkGbicType(idx) == 1) {
                        view.updateImage((Image)p.getClass().getMethod("getEmptyImage", null).invoke(null, null),
                                      p.getRect(), StatusRule._Colors[5]);
                    }
                    else
                    switch(p._status)
                    {
                       case 1:
                           view.updateImage(p.getImage(), p.getRect(), StatusRule._Colors[0]);
                       break;
                       case 2:
                           view.updateImage(p.getImage(), p.getRect(), StatusRule._Colors[1]);
                       break;
                       case 3:
                           view.updateImage(p.getImage(), p.getRect(), StatusRule._Colors[4]);
                       break;
                       default:
                           view.updateImage(p.getImage(), p.getRect(), StatusRule._Colors[2]);
                       break;
                    }
                }catch(Exception e){
                    continue;
                }
             }
        }
    }

    /**
     * Scans from the last varbind down to index 2, so the first two elements are never checked,
     * and keeps only those whose OID starts with `rcPortType`.
     */
    protected void getGbicType(Array es)
    {   
        int[] gbicOid  = DMMibNode.get("rcPortType", this).getOid();
        for (int i = es.size()-1; i > 1; i--)
        {
            SnmpVarBind vb = (SnmpVarBind) es.elementAt(i);
            if (vb != null && SnmpOID.startsWith(gbicOid, vb.getOid().getValue()))
            {
                int[] oid = vb.getOid().getValue();
                // The sub-identifier after the `rcPortType` prefix is the port ifIndex. Only its
                // low six bits select the entry, so index 70 updates entry 6.
                int index = oid[gbicOid.length];
                int slot  = index >> 6;
                int idx   = index & 0x3f;
                int type  = 0;
                // A value that is not an SnmpInt is treated as type 0.
                if(vb.getVar() instanceof SnmpInt)
                    type = ((SnmpInt)vb.getVar()).getValue();
                // Type codes 22 and 56 map to 1, 0 to 0, 14 to 3, and every other code to 2.
                // `setStatusNew` acts only on code 1.
                if(type == 22 || type == 56)
                    _gbicPorts[idx] = 1;
                else
                if(type == 0)
                {
                    _gbicPorts[idx] = 0;
                }
                else
                if (type == 14)
                    _gbicPorts[idx] = 3;
                    else
                    _gbicPorts[idx] = 2;
            }
        }
    }

    /**
     * Uses the same low-six-bit offset as `getGbicType`, so the slot part of the index plays no
     * part in the lookup.
     */
    protected int checkGbicType(int index)
    {
        int slot = index >> 6;
        return _gbicPorts[index & 0x3f];
    }

    protected void getSpanningTreeOperationMode()
    {
    	// Reset first, so any failed or missing read leaves mode 1.
    	_spanningTreeOperMode = 1; // default
        
        if(_swL2DevCtrlStpOperModeExist)
        {
           // The older object is read at instance
           // 0, while rcStgType is read at row 1.
           SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
           pdu.addNull(new SnmpOID(_swL2DevCtrlStpOperModeOid, 0));

           try
           {
              pdu = Discover.getSession().send(pdu);
              if(pdu != null && pdu.getVar(0) instanceof SnmpInt)
                _spanningTreeOperMode = ((SnmpInt)pdu.getVar(0)).getValue();
           } 
           catch (SnmpException se) {}
        }
        else if (_newSW)
        {
        	SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));

        	int oid[]  = DMMibNode.get("rcStgType", this).getOid();
        	pdu.addNull(new SnmpOID(oid, 1));

        	try
        	{
        		pdu = Discover.getSession().send(pdu);
        		if(pdu != null && pdu.getVar(0) instanceof SnmpInt)
        			_spanningTreeOperMode = ((SnmpInt)pdu.getVar(0)).getValue();
        	} 
        	catch (SnmpException se) {}
        }
    }
    
    protected void updateSpanningTreeMenuItems()
    {
    	JMenu vlanMenu;
    	
    	// Does nothing when the main menu bar has no "VLAN" menu.
    	vlanMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(), "VLAN");
    	if(vlanMenu == null) return;

    	JMenu stp = null;

    	// Only submenus of VLAN whose text starts with "Spanning Tree" are examined, and only
    	// their STG, RSTP and MSTP items are changed.
    	for(int j=0, n=vlanMenu.getMenuComponentCount(); j<n; j++)
    	{
    		if(vlanMenu.getMenuComponent(j) instanceof JMenu)
    		{
    			stp = (JMenu)vlanMenu.getMenuComponent(j);
    			if (stp.getText().startsWith("Spanning Tree"))
    			{
    				for(int k=0, l=stp.getMenuComponentCount(); k<l; k++)
    				{  
    					if(stp.getItem(k) instanceof JMenuItem)
    					{
    						JMenuItem stpop = stp.getItem(k);
    						String lbl = stpop.getText();
    						
    						// The older path enables STG, RSTP and MSTP for modes 0, 2 and 3, so
    						// the default of 1 disables all three. The newer path uses 1, 3 and 4;
    						// for example, mode 3 there enables only the RSTP items.
    						if(!_newSW)
    						{
    							if(lbl.startsWith("STG"))
    							{
    								if(_spanningTreeOperMode == 0)
    									stpop.setEnabled(true);
    								else
    									stpop.setEnabled(false);
    							}
    							else if(lbl.startsWith("RSTP"))
    							{
    								if(_spanningTreeOperMode == 2)
    									stpop.setEnabled(true);
    								else
    									stpop.setEnabled(false);
    							}
    							else if(lbl.startsWith("MSTP"))
    							{
    								if(_spanningTreeOperMode == 3)
    									stpop.setEnabled(true);
    								else
    									stpop.setEnabled(false);
    							}
    						}
    						else
    						{
    							if(lbl.startsWith("STG"))
    							{
    								if(_spanningTreeOperMode == 1) // STPG
    									stpop.setEnabled(true);
    								else
    									stpop.setEnabled(false);
    							}
    							else if(lbl.startsWith("RSTP"))
    							{
    								if(_spanningTreeOperMode == 3) // RSTP
    									stpop.setEnabled(true);
    								else
    									stpop.setEnabled(false);
    							}
    							else if(lbl.startsWith("MSTP"))
    							{
    								if(_spanningTreeOperMode == 4) // MSTP
    									stpop.setEnabled(true);
    								else
    									stpop.setEnabled(false);
    							}
    						}
    					}
    				}
    			}
    		}
    	}
    }
    
    /**
     * Returns -1 here, as does `getMinSnmpRoundTripDelay` below.
     */
    public int getMaxGraphPortCount(){
        return -1;
    }

    public int getMinSnmpRoundTripDelay() 
    {
    	return -1;
    }
    
    public String getAccessLevelString()
    {
        return "";
    }
    
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so the lazy class
     * lookups in this class can be written as plain expressions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
