package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.RowRule;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.swing.JFrame;

// Fills the bandwidth management editing panels and builds the graph dialog
// for the SLB view.
public class Dialogs8 implements SnmpCallbackIf, Runnable {
    static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    static Class class$com$ixrolio$fswitch$dm$DMDialog;
    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyInsertForm;
    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyTable;
    static Class class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMInsertForm;

    /**
     * Fill the Edit BWManagement panel.
     * @param dialogInfoVector  handle of the controlling Vector
     * @param session SnmpSession in use
     * @param pes physical elements in use - should be length 1
     */
    protected void fillEditBWM(Vector dialogInfoVector, SnmpSession session, PhysicalElement[] pes) {
        String[] genVars = {
            "bwmNewCfgGenState",
            "bwmNewCfgGenEnforcePolicy",
            "agNewCfgSmtpHost",
            "bwmNewCfgGenSmtpUser"
        };

        // The result is used without a null check, so each resource key must name a panel already
        // in dialogInfoVector.
        PanelInfo pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 49"));
        pInfo.addMibVars(new Vector<>(Arrays.asList(genVars)));
        pInfo.setPanelType(2);
        pInfo.setPrefix("bwmNewCfgGen");

        // pes must hold at least one element; an empty array throws ArrayIndexOutOfBoundsException
        // here, and only pes[0] is ever consulted.
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            pInfo.setIndexType(3);
            pInfo.setHelp(_resources.getString("Dialogs8 213"));
        }
        else
            pInfo.setHelp(_resources.getString("Dialogs8 214"));

        String[] polVars = {
            "bwmNewCfgPolicyIndx",
            "bwmNewCfgPolicyTosIn",
            "bwmNewCfgPolicyTosOut",
            "bwmNewCfgPolicyHard",
            "bwmNewCfgPolicySoft",
            "bwmNewCfgPolicyResv",
            "bwmNewCfgPolicyBuffer"
        };

        pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 50"));
        pInfo.addMibVars(new Vector<>(Arrays.asList(polVars)));

        Class tempClass;
        // The Class is resolved by name once and kept in the static field, so later calls reuse
        // it.
        if ((tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyInsertForm) == null) {
            tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyInsertForm =
                class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyInsertForm");
        }
        pInfo.setInsertFormClass(tempClass);

        // v lists the parameter types String[] and DMDialog, and ov supplies a null for each,
        // passed along with BWMPolicyTable to setPanelClass.
        Class[] v = new Class[2];
        String[] tempv = new String[1];
        v[0] = tempv.getClass();
        if ((tempClass = class$com$ixrolio$fswitch$dm$DMDialog) == null) {
            tempClass = class$com$ixrolio$fswitch$dm$DMDialog =
                class$("com.ixrolio.fswitch.dm.DMDialog");
        }
        v[1] = tempClass;
        Object[] ov = new Object[2];
        ov[0] = null;
        ov[1] = null;

        if ((tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyTable) == null) {
            tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMPolicyTable =
                class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMPolicyTable");
        }
        pInfo.setPanelClass(tempClass, v, ov);

        pInfo.setPrefix("bwmNewCfgPolicy");

        // On WSM-capable devices the Policy panel also sets index type 3 and overrides the
        // ignore-insert-variable setting, as the Contract panel does below.
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            pInfo.setIndexType(3);
            pInfo.setOverrideIgnoreInsertVariable(true);
            pInfo.setHelp(_resources.getString("Dialogs8 215"));
        }
        else
            pInfo.setHelp(_resources.getString("Dialogs8 216"));

        // Table size is bounded by bwmPolicyTableMaxEnt; rows are inserted through the index
        // variable and removed through bwmNewCfgPolicyDelete.
        pInfo.setMaxSize("bwmNewCfgPolicyIndx", "bwmPolicyTableMaxEnt");
        pInfo.setInsert(1, "bwmNewCfgPolicyIndx");
        pInfo.setDelete(2, "bwmNewCfgPolicyDelete");

        String[] contractVars = {
           "bwmNewCfgContractIndx",
           "bwmNewCfgContractName",
           "bwmNewCfgContractState",
           "bwmNewCfgContractPolicy",
           "bwmNewCfgContractPrec",
           "bwmNewCfgContractUseTos",
           "bwmNewCfgContractHistory"
        };

        pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 51"));
        pInfo.addMibVars(new Vector<>(Arrays.asList(contractVars)));
        pInfo.setPanelType(1);

        if ((tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMInsertForm) == null) {
            tempClass = class$com$ixrolio$fswitch$dmdb$wsm4common$dialogs$BWMInsertForm =
                class$("com.ixrolio.fswitch.dmdb.wsm4common.dialogs.BWMInsertForm");
        }
        pInfo.setInsertFormClass(tempClass);

        pInfo.setPrefix("bwmNewCfgContract");

        // Holds the same variables as polVars in the same order, and is given to the policy
        // browser on the Contract panel.
        String[] policyVars = {
            "bwmNewCfgPolicyIndx",
            "bwmNewCfgPolicyTosIn",
            "bwmNewCfgPolicyTosOut",
            "bwmNewCfgPolicyHard",
            "bwmNewCfgPolicySoft",
            "bwmNewCfgPolicyResv",
            "bwmNewCfgPolicyBuffer"
        };

        SelectionBrowserInfo lb = new SelectionBrowserInfo(
            "bwmNewCfgContractPolicy", false, null, null,
            session, policyVars, null, null, null,
            _resources.getString("BWMInsertForm 1"),
            "bwmNewCfgPolicy",
            _resources.getString("BWMInsertForm 2"),
            _resources.getString("BWMInsertForm 3"));
        if (DmId.isWSMCapable(pes[0].getDeviceName())) {
            // The browser gets its own help text only on WSM-capable devices.
            lb.setHelp(_resources.getString("BWMInsertForm 4"));
            pInfo.setIndexType(3);
            pInfo.setOverrideIgnoreInsertVariable(true);
            pInfo.setHelp(_resources.getString("Dialogs8 217"));
        }
        else
            pInfo.setHelp(_resources.getString("Dialogs8 218"));
        pInfo.addBrowser(lb);

        /*
         *  Use the index max mechanism to find the highest index used in
         *  the Contract table; that row is the one the row rule enforces.
         */
        DeviceManager.mapIndexMax("bwmNewCfgContractIndx",
            "bwmContractTableMaxEnt", session, pes[0]);
        // This read comes after mapIndexMax for the same variable and element, so keep the two
        // calls in this order.
        long retval = DeviceManager.getIndexMax("bwmNewCfgContractIndx", pes[0]);
        pInfo.setMaxSize("bwmNewCfgContractIndx",
                         "bwmContractTableMaxEnt");
        pInfo.setInsert(1, "bwmNewCfgContractIndx");
        pInfo.setDelete(2, "bwmNewCfgContractDelete");

        // The long index from getIndexMax is narrowed to int, so this single enforced row is the
        // one whose index was just read for pes[0].
        int[] rowstoenforce = { (int)retval };
        String[] uneditableVars = {
            "bwmNewCfgContractIndx",
            "bwmNewCfgContractName",
            "bwmNewCfgContractState",
            "bwmNewCfgContractPolicy",
            "bwmNewCfgContractPrec"
        };

        // Only the first five contract variables are locked on that row; UseTos and History are
        // left out of uneditableVars and stay editable.
        RowRule rr = new RowRule(pes[0].getPEInfo().getMibNodes(),
                                 rowstoenforce, uneditableVars,
                                 false, contractVars);
        // The enforced row can also not be deleted from this panel.
        rr.setAllowRowDelete(false);
        pInfo.addRowRule(rr);
    }

    /**
     * Create a dialog graphic of the SLB view.
     * @param frame  Parent JFrame
     * @param session  SnmpSession in use
     * @param pes     Physical element[s] in use
     */
    public DMDialog graphSLB(JFrame frame, SnmpSession session, PhysicalElement[] pes) {
        // A new Vector on each call keeps panels from earlier dialogs out of this one.
        Vector dialogInfo = new Vector();
        fillGraphSLB(dialogInfo, session, pes);
        DMDialog dmd = createDMDialog(dialogInfo, frame, session, pes);
        dmd.setTitle(_resources.getString("Dialogs8 99"));
        return dmd;
    }
}
