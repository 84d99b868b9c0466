/*
 * Adds extra SNMP MIB variables to the inherited dialog definitions for one firmware level. Each
 * fill method first lets the superclass build its panels in the passed vector. It then finds one
 * panel by the title stored under a resource key and adds or inserts variables into it, so the
 * super call must come first. Several choices depend on DmId.isWSMCapable for the first physical
 * element's device name. Callers get the single shared object through getInstance.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * CLASS NAME: Dialogs8_3_19
 * <p/>
 * PURPOSE: Alteon 8.3.19 specific dialog overrides
 *
 */


public class Dialogs8_3_19 extends Dialogs83 {

    // I18n: Resource lookup
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Shared instance, created by getInstance on its first call and returned by every later call.
     */
    static Dialogs8_3_19 _instance = null;

    /**
     * Protected, so callers outside the package go through getInstance while subclasses can still
     * chain to it.
     */
    protected Dialogs8_3_19() {
    }

    // only need one instance of this singleton class
    public static Object getInstance() {
        if (_instance == null) {
            _instance = new Dialogs8_3_19();
        }
        return _instance;
    }

    protected void fillSwitchBase(Vector dialogInfoVector,
                                  SnmpSession session,
                                  PhysicalElement[] physicalElements) {

        // Builds the panel that findPanelInfo looks up below, so it has to run before the lookup.
        super.fillSwitchBase(dialogInfoVector, session, physicalElements);

        // only non-WSM devices get the telnet variable
        if (!DmId.isWSMCapable(physicalElements[0].getDeviceName())) {
            String[] telnetVars = {
                    "radNewCfgTelnet"
            };
            // The panel is found by the title text stored under this resource key, not by a fixed
            // string.
            PanelInfo panelInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 7"));
            // Only non-WSM devices reach this line; WSM devices keep the panel exactly as the
            // superclass built it.
            panelInfo.addMibVars(new Vector<String>(Arrays.asList(telnetVars)));

        }
    }

    protected void fillPortMirroringTab(Vector dialogVector, SnmpSession session,
                                        PhysicalElement[] physicalElements) {

        super.fillPortMirroringTab(dialogVector, session, physicalElements);

        String[] timeoutVars = {
                "pmNewCfgTimeout"
        };

        // Looks up the port mirroring panel that the super call has just filled.
        PanelInfo panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 8"));

        // Inserted directly after pmNewCfgState rather than added, so the timeout sits next to the
        // state field.
        panelInfo.insertMibVarsAfter("pmNewCfgState", new Vector(Arrays.asList(timeoutVars)));


    }

    protected void fillEditSLBbase(Vector dialogVector, SnmpSession session,
                                   PhysicalElement[] physicalElements) {

        super.fillEditSLBbase(dialogVector, session, physicalElements);

        String[] ageVars = {
                "slbNewCfgFastage",
                "slbNewCfgSlowage"
        };

        // Looks up the SLB base panel that the super call has just filled.
        PanelInfo panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 28"));

        // Both age variables go in together, keeping their array order.
        panelInfo.addMibVars(new Vector<String>(Arrays.asList(ageVars)));

    }


    protected void fillEditGSLB(Vector dialogVector, SnmpSession session,
                                PhysicalElement[] physicalElements) {

        super.fillEditGSLB(dialogVector, session, physicalElements);

        // add gslbNewCfgGenAlways and gslbNewCfgGenWeight after gslbNewCfgGenDnsLocalPref
        String[] genVars = {
                "gslbNewCfgGenAlways",
                "gslbNewCfgGenWeight"
        };

        PanelInfo panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 32"));
        // The two general variables are placed right after gslbNewCfgGenDnsLocalPref, keeping
        // their array order.
        panelInfo.insertMibVarsAfter("gslbNewCfgGenDnsLocalPref", new Vector(Arrays.asList(genVars)));

        // add gslbNewCfgRemSiteName after gslbNewCfgRemSiteIndx
        String[] remSiteVars = {
                "gslbNewCfgRemSiteName"
        };

        // panelInfo is reused for a second panel of the same dialog vector, found under a
        // different resource key.
        panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 33"));
        panelInfo.insertMibVarsAfter("gslbNewCfgRemSiteIndx", new Vector(Arrays.asList(remSiteVars)));


    }

    protected void fillEditVirtual_Services(Vector dialogVector, SnmpSession session,
                                            PhysicalElement[] physicalElements) {

        super.fillEditVirtual_Services(dialogVector, session, physicalElements);

        String[] cookieModeVars = {
                "slbNewCfgVirtServiceCookieMode"
        };

        String[] remapVars = {
                "slbNewCfgVirtServiceRemapUDPFrags"
        };

        PanelInfo panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 44"));
        // Cookie mode goes after the UDP balance field, while the fragment remap variable is added
        // separately on the next line.
        panelInfo.insertMibVarsAfter("slbNewCfgVirtServiceUDPBalance", new Vector(Arrays.asList(cookieModeVars)));
        panelInfo.addMibVars(new Vector<String>(Arrays.asList(remapVars)));

    }

    protected void fillEditVRRP(Vector dialogVector, SnmpSession session,
                                PhysicalElement[] physicalElements) {

        super.fillEditVRRP(dialogVector, session, physicalElements);

        String[] hsrvIncVars = {
                "vrrpNewCfgGenTckHsrvInc"
        };

        // Each of the three VRRP panels gets one tracking variable, and each panel is looked up in
        // turn by its own resource title.
        PanelInfo panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 45"));
        panelInfo.addMibVars(new Vector<String>(Arrays.asList(hsrvIncVars)));

        String[] virtRtrVars = {
                "vrrpNewCfgVirtRtrTckHsrv"
        };

        panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 46"));
        panelInfo.addMibVars(new Vector<String>(Arrays.asList(virtRtrVars)));

        String[] grpVars = {
                "vrrpNewCfgVirtRtrGrpTckHsrv"
        };

        panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 48"));
        panelInfo.addMibVars(new Vector<String>(Arrays.asList(grpVars)));

    }

    protected void fillGraphSLB
            (Vector dialogVector, SnmpSession session,
             PhysicalElement[] physicalElements) {

        super.fillGraphSLB(dialogVector, session, physicalElements);

        String[] cookieRewriteVars = {
                "slbStatVServerCookieRewrites"
        };

        String[] cookieRewriteVarsType3 = {
                "slbStatVServerCookieRewrites"
        };

        // Finds the SLB graph panel that receives the virtual server cookie rewrite counter.
        PanelInfo panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8 55"));
        if (panelInfo.getType() == 3) {
            panelInfo.addMibVars(new Vector<String>(Arrays.asList(cookieRewriteVarsType3)));
        } else {
            panelInfo.addMibVars(new Vector<String>(Arrays.asList(cookieRewriteVars)));

        }
    }

    protected void fillGraphBWM
            (Vector dialogVector, SnmpSession session,
             PhysicalElement[] physicalElements) {

        super.fillGraphBWM(dialogVector, session, physicalElements);

        String[] tcrVars = {
                "bwmStatTcrContractIndex",
                "bwmStatTcrName",
                "bwmStatTcrRate",
                "bwmStatTcrOutoct",
                "bwmStatTcrOutdisoct",
                "bwmStatTcrBufferUsed",
                "bwmStatTcrBufferMax"
        };

        // Builds the TCR statistics panel: its seven columns are added, then the panel type 5 and
        // the column prefix bwmStatTcr are set.
        PanelInfo panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8_3_19 3"));
        panelInfo.addMibVars(new Vector<String>(Arrays.asList(tcrVars)));
        panelInfo.setPanelType(5);
        panelInfo.setPrefix("bwmStatTcr");

        // On WSM-capable devices the panel also gets index type 3 and its own help text; other
        // devices get only a different help text.
        if (DmId.isWSMCapable(physicalElements[0].getDeviceName())) {
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8_3_19 4"));
        } else {
            panelInfo.setHelp(_resources.getString("Dialogs8_3_19 5"));
        }

        // Per Port TCRs
        String[] spTcrVars = {
                "bwmStatSpTcrPortIndex",
                "bwmStatSpTcrContractIndex",
                "bwmStatSpTcrName",
                "bwmStatSpTcrRate",
                "bwmStatSpTcrOutoct",
                "bwmStatSpTcrOutdisoct",
                "bwmStatSpTcrBufferUsed",
                "bwmStatSpTcrBufferMax"
        };

        // Same setup for the per-port TCR panel, whose columns start with the port index before
        // the contract index.
        panelInfo = findPanelInfo(dialogVector, _resources.getString("Dialogs8_3_19 6"));
        panelInfo.addMibVars(new Vector<String>(Arrays.asList(spTcrVars)));
        panelInfo.setPanelType(5);
        panelInfo.setPrefix("bwmStatSpTcr");

        if (DmId.isWSMCapable(physicalElements[0].getDeviceName())) {
            panelInfo.setIndexType(3);
            panelInfo.setHelp(_resources.getString("Dialogs8_3_19 7"));
        } else {
            panelInfo.setHelp(_resources.getString("Dialogs8_3_19 8"));
        }
    }
}
