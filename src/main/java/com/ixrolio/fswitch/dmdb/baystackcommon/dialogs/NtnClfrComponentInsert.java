package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class NtnClfrComponentInsert extends InsertForm implements ActionListener {
    int _ntnClfrComponentId;
    int _ntnClfrComponentSpecificIP; 
    int _ntnClfrComponentSpecificL2; 
    int _ntnClfrComponentSpecificSystem; 
    int _ntnClfrComponentSetId;

    JComboBox _IpClassifierCbox = new JComboBox();
    JComboBox _L2ClassifierCbox = new JComboBox();
    JComboBox _SystemClassifierCbox = new JComboBox(); 
    Vector _IpClassifierOIDs = new Vector(15);
    Vector _L2ClassifierOIDs = new Vector(15);
    Vector _SystemClassifierOIDs = new Vector(15);
    Vector _SystemClassifierPattern = new Vector(15);

    SnmpUnsignedInt _nextFreeIdVar = null;

    public NtnClfrComponentInsert (InsertDialog dialog, EditTable table) {  
        super(dialog, table);
        // Panel wider than the standard one
       _extraWidth = 50;

        _ntnClfrComponentId = getVarIndex("ntnClfrComponentId");
        _ntnClfrComponentSpecificIP = getVarIndex("ntnClfrComponentSpecificIP");
        _ntnClfrComponentSpecificL2 = getVarIndex("ntnClfrComponentSpecificL2");
        _ntnClfrComponentSpecificSystem = getVarIndex("ntnClfrComponentSpecificSystem");
        _ntnClfrComponentSetId = getVarIndex("ntnClfrComponentSetId");
	// Build items for all classifiers
        _nextFreeIdVar = (SnmpUnsignedInt)getNextFreeId();
	// Slot 0 of every vector and combo box is the "none" entry. This keeps each vector index equal
	// to its combo index, and a selected index <= 0 means no classifier of that kind.
	_IpClassifierOIDs.addElement(null);
	_L2ClassifierOIDs.addElement(null);
	_SystemClassifierOIDs.addElement(null);
	_SystemClassifierPattern.addElement(null);
	_IpClassifierCbox.addItem(new String("none"));
	_L2ClassifierCbox.addItem(new String("none"));
	_SystemClassifierCbox.addItem(new String("none"));
        generateExtensionList(_IpClassifierCbox, "ntnDsMultiFieldClfrStatus", "ntnDsMultiFieldClfrStorage", _IpClassifierOIDs);
        generateExtensionList(_L2ClassifierCbox, "ntnL2MultiFieldClfrStatus", "ntnL2MultiFieldClfrStorage", _L2ClassifierOIDs);
	// getVarIndex gives -1 when the table has no System column. The System combo box then holds
	// only "none", and sys_selected stays -1.
	if (_ntnClfrComponentSpecificSystem != -1) {
            generateExtensionList2(_SystemClassifierCbox, "ntnSystemClfrStatus", "ntnSystemClfrPatternData", "ntnSystemClfrPatternPosition", "ntnSystemClfrStorage", _SystemClassifierOIDs, _SystemClassifierPattern);
	}

    }


    protected void build() {
        super.build();
        _labels[_ntnClfrComponentSpecificIP].setText("IP Classifier Element");
        _labels[_ntnClfrComponentSpecificL2].setText("L2 Classifier Element");
        if (_ntnClfrComponentSpecificSystem != -1)
            	_labels[_ntnClfrComponentSpecificSystem].setText("System Classifier Element");
	if (_nextFreeIdVar != null)
            ((FieldPanel)_values[_ntnClfrComponentId]).setText(_nextFreeIdVar.toString());
        // The component id and set id are filled in from the agent, so the user does not see or
        // edit them.
        if (_ntnClfrComponentId != -1) {
            setComponentVisibleAt(_ntnClfrComponentId, false);
        }
        if (_ntnClfrComponentSetId != -1) {
            setComponentVisibleAt(_ntnClfrComponentSetId, false);
        }
    }

    protected void insert() throws SnmpException, Exception {
        int ip_selected = _IpClassifierCbox.getSelectedIndex();
        int l2_selected = _L2ClassifierCbox.getSelectedIndex();
	int sys_selected = -1;
	if (_ntnClfrComponentSpecificSystem != -1) {
            sys_selected = _SystemClassifierCbox.getSelectedIndex();
	    // "<= 0" covers both "none" (0) and no selection (-1).
	    if (ip_selected <= 0 && l2_selected <= 0 && sys_selected <= 0)
	        throw new SnmpException("You must select at least one of the IP Classifier element," +
	                                "\nL2 Classifier element, or System Classifier element");
	}
	else if (ip_selected <= 0 && l2_selected <=0)
            throw new SnmpException("You must select either IP Classifier element\nor L2 Classifier element, or both");
	// A System element with pattern data or position cannot share a component with IP or L2 data.
	// Pattern markers line up with the combo indexes, so index 0 ("none") is never tested here.
	if (sys_selected > 0 && _SystemClassifierPattern.elementAt(sys_selected) != null &&
	    (ip_selected > 0 || l2_selected > 0) )
            throw new SnmpException("The selected System Classifier Element contains Pattern." +
		                    "\nPattern matching not supported with other classification data." +
                                    "\nWith this System classifier element, you can not select" +
				    "\nIP or L2 classifier element anymore.");

        String curId = ((FieldPanel)_values[_ntnClfrComponentId]).getText();
	// -1 marks a row (IP in slot 0, L2 in slot 1) that has not been created in this call.
	int[] ids = {-1, -1};	
	try {
            // Each selected classifier type becomes its own row. Before each insert the other
            // combo boxes are reset to index 0, so getComponentValue returns null for them and the
            // row carries only one classifier.
            if (ip_selected > 0) {
	        if (l2_selected > 0)
		    _L2ClassifierCbox.setSelectedIndex(0);
		if (sys_selected > 0)
		    _SystemClassifierCbox.setSelectedIndex(0);
                super.insert();
		// Set only after super.insert() returns, so ids[0] != -1 means the IP row exists on the
		// agent.
		ids[0] = Integer.parseInt(curId);
	    }
	    if (l2_selected > 0) {
	        // Restores the L2 choice, which may have been cleared before the IP insert.
	        _L2ClassifierCbox.setSelectedIndex(l2_selected);
		if (ip_selected > 0) {
		    // The IP row has used the id in the field, so the L2 row needs a fresh one from the
		    // agent. If that read fails, the field keeps its old id.
		    _nextFreeIdVar = (SnmpUnsignedInt)getNextFreeId();
	            if (_nextFreeIdVar != null)
                        ((FieldPanel)_values[_ntnClfrComponentId]).setText(_nextFreeIdVar.toString());
		    _IpClassifierCbox.setSelectedIndex(0);
		}
		if (sys_selected > 0)
		    _SystemClassifierCbox.setSelectedIndex(0);
                super.insert();
		ids[1] = Integer.parseInt(((FieldPanel)_values[_ntnClfrComponentId]).getText());
	    }
	    if (sys_selected > 0) {
	        // Restores the System choice, which may have been cleared by an earlier insert.
	        _SystemClassifierCbox.setSelectedIndex(sys_selected);
		if (ip_selected > 0)
		    _IpClassifierCbox.setSelectedIndex(0);
		if (l2_selected > 0)
		    _L2ClassifierCbox.setSelectedIndex(0);
		// A fresh id is fetched only when an earlier row was inserted in this call. A System-only
		// insert uses the id already in the field.
		if (ip_selected > 0 || l2_selected > 0) {
		    _nextFreeIdVar = (SnmpUnsignedInt)getNextFreeId();
	            if (_nextFreeIdVar != null)
                        ((FieldPanel)_values[_ntnClfrComponentId]).setText(_nextFreeIdVar.toString());
		}
                super.insert();
	    }
	} catch (Exception e) {
	    // Rollback runs only once the IP or L2 row has been created. It restores the user's
	    // selections and the original id, then asks the agent to set the status of each row created
	    // here to 6. Errors from these requests are ignored, and the original exception is still
	    // rethrown.
	    if (ids[0] != -1 || ids[1] != -1) {
	        ((FieldPanel)_values[_ntnClfrComponentId]).setText(curId);
		if (ip_selected > 0)
		    _IpClassifierCbox.setSelectedIndex(ip_selected);
	        if (l2_selected > 0)
		    _L2ClassifierCbox.setSelectedIndex(l2_selected);
		if (sys_selected > 0)
		    _SystemClassifierCbox.setSelectedIndex(sys_selected);
		if (ids[0] != -1) {
		    try {
                        SnmpPDU set = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
                        set.addVar(new SnmpOID (
		           DMMibNode.get("ntnClfrComponentStatus", getParent().getFirstPhysicalElement()).getOid(), ids[0]), new SnmpInt(6));
            	        Discover.getSession().send(set);
		    } catch (Exception ee) {}
		}
		if (ids[1] != -1) {
		    try {
                        SnmpPDU set = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
                        set.addVar(new SnmpOID (
		           DMMibNode.get("ntnClfrComponentStatus", getParent().getFirstPhysicalElement()).getOid(), ids[1]), new SnmpInt(6));
            	        Discover.getSession().send(set);
		    } catch (Exception ee) {}
		}
	    }
            throw e;
	}
    }

    public void actionPerformed(ActionEvent e) {
        char code = ((JButton)e.getSource()).getActionCommand().charAt(0);
	super.actionPerformed(e);
	// A button whose action command starts with 'I' (Insert, as InsertForm reads it; the button
	// shows only its icon) also reloads the table after the parent has handled the event.
	if (code == 'I') {    
	    _table.get();
	}
    }

    protected JComponent buildComponent(String name, MibNode node, int id) {
	// Returns the prebuilt combo boxes so that getComponentValue reads the same instances.
	if (id == _ntnClfrComponentSpecificIP)
	    return _IpClassifierCbox;
	if (id == _ntnClfrComponentSpecificL2)
	    return _L2ClassifierCbox;
	if (id == _ntnClfrComponentSpecificSystem)
	    return _SystemClassifierCbox;
        JComponent jc = super.buildComponent(name, node, id);
	// Presets the set id field with the agent's next free set id. On any failure the field keeps
	// what super.buildComponent produced.
	if (id == _ntnClfrComponentSetId) {
            // Look for the next free set id. Preset the field panel with it
            try {
                SnmpPDU get = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                get.addNull(new SnmpOID
                    (DMMibNode.get("ntnClfrComponentSetNextFree", getParent().getFirstPhysicalElement()).getOid(), 0));
    
                SnmpVar var = Discover.getSession().send(get).getVar(0);
                // Set its value
                ((JTextField)((FieldPanel)jc).getComponent(0)).setText(var.toString());
            } catch (Exception ex) {}
	}
        return jc;
    }

    /**
     * Values for the classifier columns come from the OID vectors, not from the form fields.
     * "none" yields null.
     */
    protected SnmpVar getComponentValue(int id) throws NumberFormatException, SnmpException {
	if (id == _ntnClfrComponentSpecificIP) {
            int ip_selected = _IpClassifierCbox.getSelectedIndex();
	    if (ip_selected > 0)
                return (SnmpOID)_IpClassifierOIDs.elementAt(ip_selected);
	    return null;
	}
	else if (id == _ntnClfrComponentSpecificL2) {
            int l2_selected = _L2ClassifierCbox.getSelectedIndex();
	    if (l2_selected > 0)
                return (SnmpOID)_L2ClassifierOIDs.elementAt(l2_selected);
	    return null;
	}
	else if (id == _ntnClfrComponentSpecificSystem) {
            int sys_selected = _SystemClassifierCbox.getSelectedIndex();
	    if (sys_selected > 0)
                return (SnmpOID)_SystemClassifierOIDs.elementAt(sys_selected);
	    return null;
	}
        return super.getComponentValue(id);
    }

    /**    
     * Returns the next free component id reported by the agent,
     * or null if it can not be read.
     */
    protected SnmpVar getNextFreeId() {
        try {
           /**
            * generate a Get Request to get the next free id
            */
            SnmpPDU get_ri = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
            // Reads the scalar instance (.0) of ntnClfrComponentNextFree.
            get_ri.addNull(new SnmpOID
                (DMMibNode.get("ntnClfrComponentNextFree", getParent().getFirstPhysicalElement()).getOid(), 0));

            SnmpPDU res = Discover.getSession().send(get_ri);
            // Returns null when there is no response or on any error. Callers then leave the id
            // field unchanged.
            if (res == null) return null;
            else return res.getVar(0);
        }
        catch (Exception e) {
            return null;
        }
    }

  /**
   * Populates the given combobox with the indexes of the rows of the given table
   * whose storage column is not 1, and appends the OIDs of these rows to the
   * given vector. The rows are obtained by using getBulk().
   *
   * @param cbox the combobox to be populated
   * @param statusName the status column name
   * @param storageName the storage column name
   * @param oids receives the OIDs of the added rows
   */

  protected void generateExtensionList(JComboBox cbox, String statusName, String storageName, Vector oids) {
      try {
          SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG,new Array(2));
          int maxPdus = 15;
          pdu.setMaxRptr(maxPdus);

          int i = 0;
	  int[] statusOID = DMMibNode.get(statusName, getParent().getFirstPhysicalElement()).getOid();
          int[] storageOID = DMMibNode.get(storageName, getParent().getFirstPhysicalElement()).getOid();
          boolean stop = false;
          // Pages through the table. Each bulk request starts from the last index read, and the
          // agent returns up to 15 rows, interleaved status then storage. For example, if a page
          // ends at row 12, the next request asks for status.12 and storage.12 and gets rows after
          // 12.
          do{
              pdu.reset();
              SnmpOID oid_status = new SnmpOID(statusOID,i);
              SnmpOID oid_storage = new SnmpOID(storageOID,i);
              pdu.addNull(oid_status);
              pdu.addNull(oid_storage);
              SnmpPDU res = Discover.getSession().send(pdu);

              int storage;
              int lastIndex = 0;
              for (int j = 0; (j < maxPdus*2 && !stop); j += 2){
                // Status is j^th, storage is j+1^th
                res.getVar(j);
                SnmpOID oid = res.getVarBind(j).getOid();
                // The walk ends once the returned OID leaves the status column. Any error, such as
                // a short response, also ends it through the catch, keeping the rows already
                // added.
                if (!oid.startsWith(statusOID)){ 
                  stop = true;
                  break;
                }
                
                 /*
                  * We have at least one extension row
		  */
                 int[] intOid = oid.getValue();
                 // The row index is taken as the last OID sub-identifier, so it assumes a single
                 // integer index.
                 int index = intOid[intOid.length-1];
                 lastIndex = index;
                 // Get storage type now
                 storage = ((SnmpInt)res.getVar(j+1)).getValue();
                 // Rows whose storage column is 1 are not offered for selection.
                 if (storage != 1) {
                         cbox.addItem(new Integer(index));
                         oids.addElement(new SnmpOID(intOid));
                 }
     
              }
              i = lastIndex;
            } while (!stop);
        }
        catch(Exception e) {
        }
	    // Selects the first entry, which is "none" for the combo boxes built in this class.
	    if (cbox.getItemCount() > 0)
		cbox.setSelectedIndex(0);
    }


  /**
   * Populates the given combobox with the indexes of the rows of the given table
   * whose storage column is not 1, and appends the OIDs of these rows to the
   * given vector. For each added row the pattern vector gets null if both the
   * pattern data and the pattern position are null, otherwise a marker.
   * The rows are obtained by using getBulk().
   *
   * @param cbox the combobox to be populated
   * @param statusName the status column name
   * @param dataName the pattern data column name
   * @param positionName the pattern position column name
   * @param storageName the storage column name
   * @param oids receives the OIDs of the added rows
   * @param pattern receives the pattern markers of the added rows
   */

  protected void generateExtensionList2(JComboBox cbox, String statusName, 
                                        String dataName, String positionName,
                                        String storageName, Vector oids, Vector pattern) {
      try {
          SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG,new Array(4));
          int maxPdus = 15;
          pdu.setMaxRptr(maxPdus);

          int i = 0;
	  int[] statusOID = DMMibNode.get(statusName, getParent().getFirstPhysicalElement()).getOid();
          int[] dataOID = DMMibNode.get(dataName, getParent().getFirstPhysicalElement()).getOid();
          int[] positionOID = DMMibNode.get(positionName, getParent().getFirstPhysicalElement()).getOid();
          int[] storageOID = DMMibNode.get(storageName, getParent().getFirstPhysicalElement()).getOid();
          boolean stop = false;
          do{
              pdu.reset();
              SnmpOID oid_status = new SnmpOID(statusOID,i);
              SnmpOID oid_data = new SnmpOID(dataOID,i);
              SnmpOID oid_position = new SnmpOID(positionOID,i);
              SnmpOID oid_storage = new SnmpOID(storageOID,i);
              pdu.addNull(oid_status);
              pdu.addNull(oid_data);
              pdu.addNull(oid_position);
              pdu.addNull(oid_storage);
              SnmpPDU res = Discover.getSession().send(pdu);
              int storage;
              int lastIndex = 0;
              // Same paging as generateExtensionList, but with four columns per row: status, data,
              // position, storage.
              for (int j = 0; (j < maxPdus*4 && !stop); j += 4){
                // Status is j^th, data j+1^th, position j+2^th, storage j+3^th
                res.getVar(j);
                SnmpOID oid = res.getVarBind(j).getOid();
                if (!oid.startsWith(statusOID)){ 
                  stop = true;
                  break;
                }
                
                 /*
                  * We have at least one extension row
		  */
                 int[] intOid = oid.getValue();
                 int index = intOid[intOid.length-1];
                 lastIndex = index;
                 // Get storage type now
                 storage = ((SnmpInt)res.getVar(j+3)).getValue();
                 if (storage != 1) {
                         cbox.addItem(new Integer(index));
                         oids.addElement(new SnmpOID(intOid));
                         boolean nodata = ((SnmpString)res.getVar(j+1)).isNull();
                         boolean noposition = ((SnmpString)res.getVar(j+2)).isNull();
                         // A null marker means no pattern. Any non-null entry makes insert()
                         // forbid combining with IP or L2 elements.
                         if (nodata && noposition)
                             pattern.addElement(null);
                         else
                             pattern.addElement(new Integer(1));
	
                 }
     
              }
              i = lastIndex;
            } while (!stop);
        }
        catch(Exception e) {
        }
	    if (cbox.getItemCount() > 0)
		cbox.setSelectedIndex(0);
    }


}
