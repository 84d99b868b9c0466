/*
 * Builds SNMP management dialogs. Each edit method either makes a new DMDialog for the given frame
 * and session or extends the one from the superclass, then attaches editors described by MIB
 * column names and returns the dialog. Only editChassis starts from the superclass dialog. Every
 * other method builds a fresh DMDialog. Insert-form classes are looked up by name through
 * loadClass on first use and cached in static fields, so each one is loaded at most once after it
 * succeeds and is then shared by all later dialogs. getInstance hands out a single shared Dialogs
 * object.
 */
package com.ixrolio.fswitch.dmdb.hummingbird.v310.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.UsmTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.hummingbird.v300.dialogs.Dialogs
{
    /**
     * The constructor is protected, so code outside this package and its subclasses must go
     * through getInstance.
     */
    protected Dialogs() {}
    
    /**
     * This holds the single shared instance. It is created on the first getInstance call and
     * returned on every call after that.
     */
    static Dialogs _instance = null;
    
    /**
     * The declared return type is Object, so a caller that needs the edit methods must cast the
     * result to Dialogs.
     */
    public static Object getInstance() {
        if (_instance == null)
            _instance = new Dialogs();
        return _instance;
    }
    
    public DMDialog editChassis(JFrame jf, SnmpSession ss)
    {
        // The superclass dialog is kept whole, and the banner editors are added to it, not set up
        // in a new dialog.
        DMDialog dialog = super.editChassis(jf, ss);
        String[] cols;
        // add Banner
        cols = new String[] {
            "s5AgBannerControl"
        };
        // A single scalar column goes into an EditForm, not into a table editor.
        dialog.setAttr(new EditForm(cols, dialog), "Banner", "s5Ag", "BannerControl");
        
        // add Custom Banner
        cols = new String[] {
            "s5AgCustomBannerType",
            "s5AgCustomBannerId",
            "s5AgCustomBannerLine"
        };
        // The three custom banner columns share one EditTable, which setAttr attaches with its own
        // label and prefix strings.
        dialog.setAttr(new EditTable(cols, dialog), "Custom Banner", "s5AgCustomBanner", "CustomBanner");
        
        return dialog;
    }
    
    /**
     * This caches the UsmInsert form class after the first editUSM call loads it.
     */
    static Class usmInsertClass = null;
    public DMDialog editUSM(JFrame jf, SnmpSession ss)
    {
        // The dialog starts empty, not from the superclass, and ends up holding one USM editor.
        DMDialog dialog = new DMDialog(jf, ss);
        
        String[] cols = new String[] {
            "usmUserEngineID",
            "usmUserName",
            "usmUserSecurityName",
            "usmUserAuthProtocol",
            "usmUserPrivProtocol",
            "usmUserStorageType",
        };
        
        // The insert columns differ from the six shown columns. usmUserSecurityName is left out,
        // usmUserCloneFrom is added, and each key change column is listed twice after its
        // protocol, which gives ten entries.
        String[] icols = new String[] {
            "usmUserEngineID",
            "usmUserName",
            "usmUserCloneFrom",
            "usmUserAuthProtocol",
            "usmUserAuthKeyChange",
            "usmUserAuthKeyChange",
            "usmUserPrivProtocol",
            "usmUserPrivKeyChange",
            "usmUserPrivKeyChange",
            "usmUserStorageType",
        };
        
        // This table uses UsmTable in place of the plain EditTable that the other methods build.
        UsmTable et = new UsmTable(cols, dialog);
        // Both index entries are -1, the same array the MIB view table passes.
        et.setVariableLenIndex(new int[] {-1, -1});
        if (usmInsertClass == null)
            usmInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.UsmInsert");
        
        et.setInsertFormClass(usmInsertClass);
        // The first argument here is 5, while every other table in this class passes 4. Insert and
        // delete both name usmUserStatus.
        et.setInsert(5, "usmUserStatus", icols);
        et.setDelete(6, "usmUserStatus");
        // No other table in this class calls setInsertValidate.
        et.setInsertValidate(1);
        
        dialog.setAttr(et, "USM Table", "usmUser", "usmTable");
        
        return dialog;
    }
    
    /**
     * Each of the three VACM tables caches its own insert-form class, loaded on its first use.
     */
    static Class vacmInsertGroupMemberClass = null;
    static Class vacmInsertGroupAccessClass = null;
    static Class vacmInsertMibViewClass     = null;
    /**
     * This puts three editors on one dialog and reuses the cols, icols and et variables for each.
     * Each table is fully set up and passed to setAttr before those variables are reassigned, so
     * that order must be kept.
     */
    public DMDialog editVACM(JFrame jf, SnmpSession ss)
    {
        DMDialog dialog = new DMDialog(jf, ss);
        String[] cols, icols;
        
        //
        // VACM Group Membership
        //
        cols = new String[] {
            "vacmSecurityModel",
            "vacmSecurityName",
            "vacmGroupName",
            "vacmSecurityToGroupStorageType",
        };
        // The insert columns here are the same as the shown columns.
        icols = new String[] {
            "vacmSecurityModel",
            "vacmSecurityName",
            "vacmGroupName",
            "vacmSecurityToGroupStorageType",
        };
        EditTable et = new EditTable(cols, dialog);
        // This index array starts with 0, not -1, unlike the USM and MIB view arrays.
        et.setVariableLenIndex(new int[] { 0, -1 });
        
        if (vacmInsertGroupMemberClass == null)
            vacmInsertGroupMemberClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertGroupMember");
        
        et.setInsertFormClass(vacmInsertGroupMemberClass);
        et.setInsert(4, "vacmSecurityToGroupStatus", icols);
        et.setDelete(6, "vacmSecurityToGroupStatus");
        
        dialog.setAttr(et, "Group Membership", "vacm", "vacmSecurityToGroup");
        
        //
        // VACM Group Access Right
        //
        cols = new String[] {
            "vacmGroupName",
            "vacmAccessContextPrefix",
            "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel",
            "vacmAccessContextMatch",
            "vacmAccessReadViewName",
            "vacmAccessWriteViewName",
            "vacmAccessNotifyViewName",
            "vacmAccessStorageType",
        };
        icols = new String[] {
            "vacmGroupName",
            "vacmAccessContextPrefix",
            "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel",
            "vacmAccessContextMatch",
            "vacmAccessReadViewName",
            "vacmAccessWriteViewName",
            "vacmAccessNotifyViewName",
            "vacmAccessStorageType",
        };
        // A new EditTable is needed here, because the group membership table is already attached
        // through the old reference.
        et = new EditTable(cols, dialog);
        // There are four index entries: the first two are -1 and the last two are 0.
        et.setVariableLenIndex(new int[] { -1, -1, 0, 0 });
        // Of all the tables in this class, only the access table calls setAddPduVar, and it passes
        // a one-element array holding false.
        et.setAddPduVar(new boolean[] { false });
        
        if (vacmInsertGroupAccessClass == null)
            vacmInsertGroupAccessClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertGroupAccess");
        
        et.setInsertFormClass(vacmInsertGroupAccessClass);
        et.setInsert(4, "vacmAccessStatus", icols);
        et.setDelete(6, "vacmAccessStatus");
        
        dialog.setAttr(et, "Group Access Right", "vacmAccess", "vacmAccessGroup");
        
        //
        // VACM MIB View
        //
        cols = new String[] {
            "vacmViewTreeFamilyViewName",
            "vacmViewTreeFamilySubtree",
            "vacmViewTreeFamilyMask",
            "vacmViewTreeFamilyType",
            "vacmViewTreeFamilyStorageType",
        };
        icols = new String[] {
            "vacmViewTreeFamilyViewName",
            "vacmViewTreeFamilySubtree",
            "vacmViewTreeFamilyMask",
            "vacmViewTreeFamilyType",
            "vacmViewTreeFamilyStorageType",
        };
        // This is the third and last editor on the VACM dialog. Its setup steps follow the same
        // order as the other two.
        et = new EditTable(cols, dialog);
        et.setVariableLenIndex(new int[] { -1, -1 });
                
        if (vacmInsertMibViewClass == null)
            vacmInsertMibViewClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertMibView");
        et.setInsertFormClass(vacmInsertMibViewClass);
        et.setInsert(4, "vacmViewTreeFamilyStatus", icols);
        et.setDelete(6, "vacmViewTreeFamilyStatus");
        dialog.setAttr(et, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");
        
        
        return dialog;
    }


    /**
     * This caches the CommunityInsert form class after editCommunityTable first loads it.
     */
    static Class communityInsertClass = null;
    public DMDialog editCommunityTable(JFrame jf, SnmpSession ss)
    {
        // The community dialog holds one editor, and its insert and shown columns are the same
        // seven names.
        DMDialog dialog = new DMDialog(jf, ss);
        String[] cols = new String[] {
            "snmpCommunityIndex",
            "snmpCommunityName",
            "snmpCommunitySecurityName",
            "snmpCommunityContextEngineID",
            "snmpCommunityContextName",
            "snmpCommunityTransportTag",
            "snmpCommunityStorageType",
        };
        String[] icols = new String[] {
            "snmpCommunityIndex",
            "snmpCommunityName",
            "snmpCommunitySecurityName",
            "snmpCommunityContextEngineID",
            "snmpCommunityContextName",
            "snmpCommunityTransportTag",
            "snmpCommunityStorageType",
        };
        
        // Unlike the USM and VACM tables, this table gets no setVariableLenIndex call.
        EditTable et = new EditTable(cols, dialog);
        if (communityInsertClass == null)
            communityInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.CommunityInsert");
        
        et.setInsertFormClass(communityInsertClass);
        et.setInsert(4, "snmpCommunityStatus", icols);
        et.setDelete(6, "snmpCommunityStatus");
        
        dialog.setAttr(et, "Community Table", "snmpCommunity", "snmpCommunityTable");
        return dialog;
    }
    
    /**
     * The target address and target params tables each cache their own insert-form class.
     */
    static Class targetAddrInsertClass   = null;
    static Class targetParamsInsertClass = null;
    public DMDialog editTargetTable(JFrame jf, SnmpSession ss)
    {
        // One dialog holds both target tables. They are set up one after the other with shared
        // locals.
        DMDialog dialog = new DMDialog(jf, ss);
        String[] cols;
        String[] icols;
        EditTable et;
        
        // SNMP Target Address Table
        cols = new String[] {
            "snmpTargetAddrName",
            "snmpTargetAddrTDomain",
            "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout",
            "snmpTargetAddrRetryCount",
            "snmpTargetAddrTagList",
            "snmpTargetAddrParams",
            "snmpTargetAddrStorageType",
        };
        icols = new String[] {
            "snmpTargetAddrName",
            "snmpTargetAddrTDomain",
            "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout",
            "snmpTargetAddrRetryCount",
            "snmpTargetAddrTagList",
            "snmpTargetAddrParams",
            "snmpTargetAddrStorageType",
        };
        
        // The address table is set up and attached before et is reassigned to the params table.
        et = new EditTable(cols, dialog);
        if (targetAddrInsertClass == null)
            targetAddrInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TargetAddrInsert");
        
        et.setInsertFormClass(targetAddrInsertClass);
        // Insert and delete both name snmpTargetAddrRowStatus, with first arguments of 4 and 6, as
        // in the other plain tables.
        et.setInsert(4, "snmpTargetAddrRowStatus", icols);
        et.setDelete(6, "snmpTargetAddrRowStatus");
        dialog.setAttr(et, "Target Address Table", "snmpTargetAddr", "snmpTargetAddrTable");
        
        // SNMP Target Params Table
        cols = new String[] {
            "snmpTargetParamsName",
            "snmpTargetParamsMPModel",
            "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName",
            "snmpTargetParamsSecurityLevel",
            "snmpTargetParamsStorageType",
        };
        icols = new String[] {
            "snmpTargetParamsName",
            "snmpTargetParamsMPModel",
            "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName",
            "snmpTargetParamsSecurityLevel",
            "snmpTargetParamsStorageType",
        };
        
        // The params table gets its own EditTable, so the address editor that is already attached
        // stays as it was.
        et = new EditTable(cols, dialog);
        if (targetParamsInsertClass == null)
            targetParamsInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TargetParamsInsert");
        
        et.setInsertFormClass(targetParamsInsertClass);
        et.setInsert(4, "snmpTargetParamsRowStatus", icols);
        et.setDelete(6, "snmpTargetParamsRowStatus");
        dialog.setAttr(et, "Target Params Table", "snmpTargetParams", "snmpTargetParamsTable");
        
        return dialog;
    }
    
    /**
     * This caches the NotifyInsert form class after editNotifyTable first loads it.
     */
    static Class notifyInsertClass = null;
    public DMDialog editNotifyTable(JFrame jf, SnmpSession ss)
    {
        // The notify dialog holds one editor, with four columns that are the same for showing and
        // inserting.
        DMDialog dialog = new DMDialog(jf, ss);
        String[] cols = new String[] {
            "snmpNotifyName",
            "snmpNotifyTag",
            "snmpNotifyType",
            "snmpNotifyStorageType",
        };
        String[] icols = new String[] {
            "snmpNotifyName",
            "snmpNotifyTag",
            "snmpNotifyType",
            "snmpNotifyStorageType",
        };
        
        EditTable et = new EditTable(cols, dialog);
        if (notifyInsertClass == null)
            notifyInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.NotifyInsert");
        
        et.setInsertFormClass(notifyInsertClass);
        // The first arguments 4 and 6 match the pattern used by every plain EditTable in this
        // class.
        et.setInsert(4, "snmpNotifyRowStatus", icols);
        et.setDelete(6, "snmpNotifyRowStatus");
        dialog.setAttr(et, "Notify Table", "snmpNotify", "snmpNotifyTable");
        
        return dialog;
    }
    
    /**
     * A missing class becomes a NoClassDefFoundError that carries the original message, so the
     * edit methods throw an Error and need not declare ClassNotFoundException. The caching field
     * they assign stays null when the load fails, so the next call tries the lookup again.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
