package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class Isd extends PhysicalElement implements ActionListener {
    public static int APP_NONE = 1;
    public static int FIREWALL = 2;
    public static int SSL      = 3;
    public static int IDS      = 4;
    public static int VPN      = 5;
    
    public static int HW_FW  = 1;//Firewall Hardware
    public static int HW_TPS = 2;//TPS Hardware
    public static int HW_NONE= 0;//No Hardware

    static JPopupMenu _Menu;
    /**
     * Hardware type; setHwType can set it, but each getBitmap call overwrites it with getHwType's
     * result.
     */
    protected int _hw=HW_FW;
    /**
     * Application type, one of the APP_NONE to VPN constants, which selects the bitmap family.
     */
    protected int _application=FIREWALL;

    /**
     * Resolved during class initialization; a missing class surfaces as NoClassDefFoundError from
     * loadClass.
     */
    static final Class[] _Children={loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortIsd"),
                                    loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed")};

    /**
     * x,y pairs: two for the PortIsd children and one for the OnlineLed child.
     */
    static final int[][] _PosPortIsd={{79,5},{79,19}};
    static final int[][] _onlineLedPos={{93,6}};

    @Override
    public Class[] getChildren(){ return _Children; }

    @Override
    public int[][] getChildPos(Class childClass) {
        // Any class other than PortIsd gets the online LED position.
        if(childClass==loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortIsd")) {
            return _PosPortIsd;
        } else {
            return _onlineLedPos;
        }
    }

    protected int[] getPortIndex(int subIndex){   // Port IFindex
        int index[]=new int[1];
        // Each step of the first index component spans 64 ifIndexes and each step of the second
        // spans 2; for index {3,2} and subIndex 1 this gives 64*3+2*1+1 = 195.
        index[0]=64*getIndex()[0]+2*(getIndex()[1]-1)+subIndex;
        return index;
    }
    
    @Override
    public int[] getChildIndex(Class childClass,int subIndex) {
        if(childClass==loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PortIsd")) {
            return getPortIndex(subIndex);
        }
        // Children other than PortIsd, such as the OnlineLed, get a null index.
        return null;
    }

    static String[] _StatusVar={
         "rcLaunchPadNaapLpState",
    };

    @Override
    public String[] getStatusVar() {
        return _StatusVar;
    }
    
    OnlineLed _onlineLed=null;

    @Override
    public void setChildSubclass(Class subClass,int childnum,PhysicalElement subPhysicalElement) {
        // Keeps the OnlineLed child so setStatus can paint it; PortIsd children are not stored.
        if(subPhysicalElement instanceof OnlineLed) _onlineLed=(OnlineLed)subPhysicalElement;
        else { /*ignore PortIsd*/ }
    }

    @Override
    public void setStatus(Array argList,int firstIdx,PhysicalView view) {
        /*
         *   The Isd's onlineLed changes with the SDM state
         *   (rcLaunchPadNaapLpState).
         */
        int	onlineLedState = ((SnmpInt) ((SnmpVarBind) argList.elementAt(firstIdx)).getVar()).getValue();
        Color status = Color.black;

        // 1 paints green, 2 paints red, and anything else stays black.
        switch(onlineLedState) {
        case 1:  status = Color.green; break;
        case 2:  status = Color.red; break;
        default: break;
        }
        // Paints the online LED's image and rectangle rather than the module's own, so
        // setChildSubclass must already have registered the OnlineLed.
        view.updateImage(_onlineLed.getImage(),_onlineLed.getRect(), status);
    }

    public void setHwType(int hwType) {
        _hw = hwType;
    }

    /**
     * Reloads this element's image through Discover, keeps the previous image if loading throws,
     * and redraws it at the element's rectangle.
     */
    void drawApplicationName(PhysicalView view) {
        try {
            _image = Discover.getInstance().getImage(this);
        } catch (Exception ne) {
            // keep the current image
        }
        view.updateImage(getImage(),getRect());
    }

    protected int getHwType() {
        // Without rcLaunchPadHWType in the MIB, or when the get throws, the hardware type defaults
        // to HW_FW.
        if(DMMibNode.get("rcLaunchPadHWType",false,Discover.getRootElement())!=null) {

            SnmpOID oid= new SnmpOID(DMMibNode.get("rcLaunchPadHWType",false,Discover.getRootElement()).getOid(),_index);
                                           
            try {
                // SNMP get of rcLaunchPadHWType at this module's index through the element's
                // session.
                return ((SnmpInt)getSession().get(oid)).getValue();
            } catch (Exception e) {
                return HW_FW;
            }
        }
        return HW_FW;
    }

    @Override
    public String getBitmap()  {
         // Each bitmap lookup refreshes _hw, which issues an SNMP get whenever the variable is
         // known.
         _hw=getHwType();
        boolean bIsCoBox=DmId.isCO(Discover.getDeviceType());      
        // CO devices use co_service_* images and others use a2k_* images. Under FIREWALL, hardware
        // other than HW_FW picks the IDS or TPS image; for example, _hw 2 on a non-CO device gives
        // a2k_isd_tps.gif.
        if(_application==SSL){
            if(bIsCoBox) return "co_service_ssl.gif";
            else return "a2k_isd.gif";
        } else if(_application==FIREWALL) {
            if(_hw==HW_FW){
                if (bIsCoBox) return "co_service_fire.gif";
                else return "a2k_isd.gif";
            }
            else{
                if(bIsCoBox) return "co_service_ids.gif";
                else return "a2k_isd_tps.gif";
            }
        } else if (_application==IDS) {
            if(bIsCoBox) return "co_service_ids.gif";
            else return "a2k_isd.gif";
        } else if(_application==VPN) {
            if(bIsCoBox) return "co_service_vpn.gif";
            else return "a2k_isd.gif";
        } else {
            if(bIsCoBox) return "co_ervice_base.gif";
            else return "a2k_isd_empty.gif";
        }
    }

    @Override
    public JPopupMenu getMenu() {
        // The version test runs only when the shared menu is first built, so every instance keeps
        // the item set chosen then.
        if(_Menu==null) {
            int[] currentVersion = DmId.getVersion();
            if (DmId.compareVersions(new int[]{3, 7, 6, 0}, currentVersion) >= 0) {
               _Menu=buildMenu(new String[]{null,"Edit","Open Service Home Page"},this);
            } else {
               _Menu = buildMenu(new String[]{null,"Open Service Home Page"}, this);
            }
        }
        return _Menu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The IP lookup uses the index of the view's first selected element, not this element's
        // index.
        int[] selIdx = getView().getSelected()[0].getIndex();

        // Items are told apart by the first letter of their text: E for Edit, O for Open Service
        // Home Page; any other item does nothing.
        switch(((JMenuItem)e.getSource()).getText().charAt(0)) {
        case 'E':
            getView().dialogAction(getEditDialog(),"", this);
            break;
        case 'O':
            try {
                SnmpPDU pkt=new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                pkt.addNull(new SnmpOID(DMMibNode.get("rcLaunchPadMiniSlotIp",this).getOid(),selIdx));
                SnmpPDU response = Discover.getSession().send(pkt);
                // A null response or a nonzero error status ends the action silently; otherwise
                // the returned address is opened over HTTPS in the same frame.
                if (response != null && response.getError(0) == 0) {
                    String ipaddr = ((SnmpIpAddress)response.getVar(0)).toString();
                    try {
                            AppletWrap.showDocument(new URL("https://" + ipaddr),"_self");
                    } catch (Exception ne) {
                        Util.errorMessage(ne.getMessage());
                    }
                }
            } catch (SnmpException ne) {
                // SNMP failures are logged and reported with a fixed message, while URL or display
                // failures show their own message.
                SnmpLog.println(ne);
                Util.errorMessage("Unable to get IP Address for the service application.");
            }
        }
    }

    @Override
    public String getEditDialog() {
        int[] currentVersion = DmId.getVersion();
        // Same version test as getMenu; when it fails, null is returned as the dialog name.
        if (DmId.compareVersions(new int[]{3, 7, 6, 0}, currentVersion) >= 0) {
          return "editIsd";
        } else {
          return null;
        }
    }

    @Override
    public String toString() {
        // Joins the two index components with a colon, e.g. "Service Delivery Module 3:2".
        return new String("Service Delivery Module " + getIndex()[0]+":"+getIndex()[1]);
    }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked error so the lookup can run inside
     * static field initializers.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
