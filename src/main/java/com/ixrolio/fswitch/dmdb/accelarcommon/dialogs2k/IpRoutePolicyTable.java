/*
 * Sets up the route-policy edit table so that list-valued columns are edited by picking entries
 * from lists read from the device over SNMP. build wires one shared prefix-list editor to five
 * columns. When the table has the AS-path variable, build also adds an AS-path editor and a
 * community editor, each shared by a match column and a set column. The same lists are read again
 * by reloadIdNameListData and by actions whose command starts with 'R'. The nested editors check
 * the table's cached column indexes to pick the list selection mode for each column, and build
 * must run before any getter, reload or action, since the editors are only created there.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMIdNameListCellEditor;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.table.TableColumn;

public class IpRoutePolicyTable extends EditTable {

    /**
     * Column names looked up in _table during build; each must exist as a column, because each one
     * gets the shared prefix-list editor.
     */
    public static final String[] _PrefixVars = new String[] {
        "MatchNetwork",
        "MatchIpRouteSource",
	"MatchNextHop",
	"MatchInterface",
	"SetInjectNetList"
    };

    TableColumn[]                 _mPrefixCols;
    /**
     * Model index compared against the edited column in
     * IpRoutePolicyNameListCellEditor.setContext.
     */
    int                           _nSetInjectNetList;
    IpRoutePolicyNameListCellEditor  _prefixCellEditor;

    DMIdNameListCellEditor _asPathCellEditor;
    TableColumn _mMatchAsPath = null;
    TableColumn _mSetAsPath;
    IpRoutePolicyCommunityListCellEditor _communityCellEditor;
    TableColumn _mMatchCommunity = null;
    TableColumn _mSetCommunity;
    /**
     * Model index compared against the edited column in
     * IpRoutePolicyCommunityListCellEditor.setContext.
     */
    int _nSetCommunityNumber;

    boolean _bIsThrillRide = false;
    boolean _bIsERS1600 = false;

    public IpRoutePolicyTable(String[] cols, DMDialog parent) {
	super(cols, parent);

	_nSetInjectNetList = getVarIndex("rcIpRoutePolicySetInjectNetList");

        // Device type flags are read once here; in build, either flag being set skips the L2
        // redundancy grayout check.
        _bIsThrillRide = DmId.isThrillRide(Discover.getDeviceType());
        _bIsERS1600 = DmId.isERS1600(Discover.getDeviceType());
    }

    public void build() {
	// super.build() runs first because every column fetched below comes from _table, which the
	// base build sets up.
	super.build();

	// One editor instance serves all five prefix columns, and its list is read from the
	// prefix-list size, id and name variables.
	_prefixCellEditor = new IpRoutePolicyNameListCellEditor(this, _parent, this,
		   "rcIpPrefixListTableSize",
		   "rcIpPrefixListId",
		   "rcIpPrefixListName", true, true);

        _mPrefixCols = new TableColumn[_PrefixVars.length];

        for (int i = 0; i < _PrefixVars.length; i++){
	    _mPrefixCols[i] = _table.getColumn(_PrefixVars[i]);
	    _mPrefixCols[i].setCellEditor(_prefixCellEditor);
        }
 
        // getVarIndex returns -1 when the table lacks the variable, so the AS-path and community
        // columns and editors are only set up when it is present; every later use of those editors
        // repeats this same test.
        if (getVarIndex("rcIpRoutePolicyMatchAsPath") != -1) {

            _mMatchAsPath = _table.getColumn("MatchAsPath");
            _mSetAsPath = _table.getColumn("SetAsPath");

            _mMatchCommunity = _table.getColumn("MatchCommunity");
            _mSetCommunity = _table.getColumn("SetCommunityNumber");
            _nSetCommunityNumber =
                getVarIndex("rcIpRoutePolicySetCommunityNumber");

            // Set AsPath
            IdName[] getAsPathIdName = genIdNameList("rcIpAsPathAccessListTableSize","rcIpAsPathAccessListId");

            _asPathCellEditor = new DMIdNameListCellEditor(_parent, this,
						   getAsPathIdName, 
						   true, true);
	    _asPathCellEditor.setDataType(2);
            _mMatchAsPath.setCellEditor(_asPathCellEditor);
            _mSetAsPath.setCellEditor(_asPathCellEditor);

            // community list
            IdName[] getCommunityIdName = genIdNameList("rcIpCommunityAccessListTableSize","rcIpCommunityAccessListId");

            _communityCellEditor = new IpRoutePolicyCommunityListCellEditor(this, _parent, this,
						   getCommunityIdName, 
						   true, true);
            _communityCellEditor.setDataType(2);

            _mMatchCommunity.setCellEditor(_communityCellEditor);
            _mSetCommunity.setCellEditor(_communityCellEditor);

        }
        
        // Grayout applies only when neither device flag is set, the root element reports L2
        // redundancy enabled, and compareVersions of 3.7.0 against the running version is
        // non-negative; the four choices are then grayed in the inherited bit-set editor.
        if (!_bIsThrillRide && !_bIsERS1600)
        {
            // check to see whether L2 Redundancy is enabled
            if(((Chassis)Discover.getRootElement()).isL2RedundancyEnabled())
            {   
                    int[] version = DmId.getVersion();
                    if (DmId.compareVersions(new int[] {3, 7, 0}, version) >= 0)
                    {
                        String[] grayoutChoices = {"ebgp", "dvmrp", "ibgp", "any"};
                        _bitSetCellEditor.setGrayoutChoices(grayoutChoices); 
                   }
            }
        }
       
    }

    /**
     * Returns the prefix editor's current ids, so build must have run first.
     */
    public IdName[] getIdList() {
	return _prefixCellEditor.getIdNames();
    }

    public IdNameList getIdNameList() {
	return _prefixCellEditor.getIdNameList();
    }

    /**
     * Reads the row count from the size variable with a single GET on instance 0 of the first
     * physical element, then bulk-walks the id column for that many rows. It yields an empty array
     * when the count is zero or the GET failed, and null when an SnmpException is thrown.
     */
    protected IdName[] genIdNameList(String sizeVar, String idVar) {
	try {
	    SnmpSession session = Discover.getSession();
	    SnmpPDU q = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
	    q.addNull(new SnmpOID(DMMibNode.get(sizeVar,
                              getParent().getFirstPhysicalElement()).getOid(),
						0));
	    SnmpPDU r = session.send(q);
	    int size = 0;

	    SnmpVarBind[] rows = null;
	    // A null response or an error on the first binding leaves size at 0, so the method returns
	    // an empty array without doing the bulk walk.
	    if (r != null && r.getError(0) == 0) {
		size = ((SnmpInt)r.getVar(0)).getValue();
            }   
	    if (size == 0)
		return new IdName[0];

	    rows = SnmpTable.getBulkAll(session,
   	              new String[] { idVar }, size,
                      getParent().getFirstPhysicalElement().
                       getPEInfo().getMibNodes());

	    IdName[] list = new IdName[rows.length];

	    for (int i = 0; i < rows.length; i++) {
		int[] oid = rows[i].getOid().getValue();
		// The id is the second-to-last OID component of each row and the name is the value's text;
		// a row whose OID ends in 12.1 gives id 12.
		list[i] = new IdName(oid[oid.length - 2], rows[i].getVar().toString());
	    }

	    return list;

	} catch (SnmpException e) {
	    SnmpLog.println("IdNameList: " + e);
	}

	// Reached only after an SnmpException has been logged; the null is then passed unchanged to
	// the editor by every caller in this class.
	return null;
    }

    /**
     * Valid only after build created the AS-path editor, which needs the AS-path variable to be
     * present.
     */
    public IdName[] getAsPathIdList() {
	return _asPathCellEditor.getIdNames();
    }

    public IdNameList getAsPathIdNameList() {
	return _asPathCellEditor.getIdNameList();
    }

    public IdName[] getCommunityIdList() {
	return _communityCellEditor.getIdNames();
    }

    public IdNameList getCommunityIdNameList() {
	return _communityCellEditor.getIdNameList();
    }

    /**
     * Reloads the prefix list, then the AS-path and community lists when present, then refreshes
     * an open insert form so it shows the new lists.
     */
    public void reloadIdNameListData() {
	_prefixCellEditor.updateIdList("rcIpPrefixListTableSize",
		   "rcIpPrefixListId",
		   "rcIpPrefixListName", true, true);

        if (getVarIndex("rcIpRoutePolicyMatchAsPath") != -1) {
            IdName[] getAsPathIdName = genIdNameList("rcIpAsPathAccessListTableSize","rcIpAsPathAccessListId");
	    _asPathCellEditor.updateIdList(getAsPathIdName, true, true);

            IdName[] getCommunityIdName = genIdNameList("rcIpCommunityAccessListTableSize","rcIpCommunityAccessListId");
	    _communityCellEditor.updateIdList(getCommunityIdName, true, true);
        }

	if (_insertDialog != null && _insertDialog.isVisible()) 
	    _insertDialog.getInsertForm().updateIdNameList();
    }
    
    public void actionPerformed(ActionEvent e) {
	// For commands starting with 'R', the base action runs first and the lists are read
	// afterwards, matching what reloadIdNameListData does except for the insert form update.
	if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'R') {
	    super.actionPerformed(e);
                _prefixCellEditor.updateIdList("rcIpPrefixListTableSize",
                                       "rcIpPrefixListId",
                                       "rcIpPrefixListName", true, true);
                if (getVarIndex("rcIpRoutePolicyMatchAsPath") != -1) {
                    IdName[] getAsPathIdName = genIdNameList("rcIpAsPathAccessListTableSize","rcIpAsPathAccessListId");
                    _asPathCellEditor.updateIdList(getAsPathIdName, true, true);

                    IdName[] getCommunityIdName = genIdNameList("rcIpCommunityAccessListTableSize","rcIpCommunityAccessListId");
                    _communityCellEditor.updateIdList(getCommunityIdName, true, true);

                }

	} else if (((JButton)e.getSource()).getActionCommand().charAt(0) == 'C') {
	    // Cancel or Close
	    _prefixCellEditor.closeCellEditor();

            // Editors are closed before the base class handles the command, and the AS-path and
            // community editors only when they were created.
            if (getVarIndex("rcIpRoutePolicyMatchAsPath") != -1) {
	        _asPathCellEditor.closeCellEditor();

		_communityCellEditor.closeCellEditor();
	    }
	    super.actionPerformed(e);

	} else {
	    super.actionPerformed(e);
	}
    }

    /**
     * Prefix-list editor that knows its owning table so it can read the table's SetInjectNetList
     * column index.
     */
    static class IpRoutePolicyNameListCellEditor extends DMIdNameListCellEditor {

	private final IpRoutePolicyTable _policyTable;

	public IpRoutePolicyNameListCellEditor(IpRoutePolicyTable ipRoutePolicyTable, JDialog jdialog, EditTable edittable, String s, String s1, String s2, boolean flag, boolean flag1){

            super(jdialog, edittable, 2, s, s1, s2, flag, flag1);

	    _policyTable = ipRoutePolicyTable;
        }

        protected void setContext(IdNameListEditor idNamelist, int row, int col) {
	    // Selection mode is switched off for the SetInjectNetList column and on for every other
	    // column this editor serves.
	    if (col == _policyTable._nSetInjectNetList) {
		idNamelist.setListSelectionMode(false);
	    } else {
		idNamelist.setListSelectionMode(true);
	    }
	}
    }

    /**
     * Community-list editor built from a list already read with genIdNameList, and tied to the
     * owning table for its column index.
     */
    static class IpRoutePolicyCommunityListCellEditor extends DMIdNameListCellEditor {

	private final IpRoutePolicyTable _policyTable;

	public IpRoutePolicyCommunityListCellEditor(IpRoutePolicyTable ipRoutePolicyTable, JDialog jdialog, EditTable edittable, IdName[] idName, boolean flag, boolean flag1){

            super(jdialog, edittable, idName, flag, flag1);

	    _policyTable = ipRoutePolicyTable;
        }

        protected void setContext(IdNameListEditor idNamelist, int row, int col) {
	    // Selection mode is switched off for the SetCommunityNumber column and on for the
	    // MatchCommunity column.
	    if (col == _policyTable._nSetCommunityNumber) {
		idNamelist.setListSelectionMode(false);
	    } else {
		idNamelist.setListSelectionMode(true);
	    }
	}
    }

}
