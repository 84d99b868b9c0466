/*
 * Builds the insert form for a classifier block row, either appending to the block chosen in
 * NtnClfrBlockTable or creating a new block. The constructor reads column positions and the next
 * free block id, then fills the meter, action and classifier combo boxes by walking their MIB
 * tables with GETBULK requests. Each combo has a parallel Vector holding, at the same position,
 * the index that getComponentValue sends for that item, with "None" mapped to 0. buildComponent
 * swaps the combos in for their columns and sets the block number, clearing _appendMode when the
 * table has no target block. build, actionPerformed and insert then use _appendMode to choose
 * which fields stay fixed.
 */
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
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class NtnClfrBlockInsert extends InsertForm implements ActionListener {
   /**
    * Column positions from getVarIndex; -1 means the column is absent, so every use of these
    * positions checks for it first.
    */
   int                               _ntnClfrBlockId;
   int                               _ntnClfrBlockNumber ;
   int                               _ntnClfrBlockClfrCompSetId;
   int                               _ntnClfrBlockLabel;
   int                               _ntnClfrBlockMeter;
   int                               _ntnClfrBlockAction;
   /**
    * Null when the next-free-id GET failed or got no response, in which case build leaves the id
    * field untouched.
    */
   SnmpUnsignedInt                   _nextFreeIdVar = null;
   boolean                           _appendMode = true;
   JComboBox                         _clfrCbox = new JComboBox();
   JComboBox                         _meterCbox = new JComboBox();
   JComboBox                         _actionCbox = new JComboBox();
   ButtonGroup                       bgroup = new ButtonGroup();
   /**
    * Parallel to the combo items: element n is the index sent when item n is selected, and element
    * 0 is always 0 for "None".
    */
   Vector                            clfrIndex = new Vector(10);
   Vector                            meterIndex = new Vector(10);
   Vector                            actionIndex = new Vector(10);

   public NtnClfrBlockInsert(InsertDialog d, EditTable t) {
      super(d,t);
      _ntnClfrBlockId = getVarIndex("ntnClfrBlockId");
      _ntnClfrBlockNumber = getVarIndex("ntnClfrBlockNumber");
      _ntnClfrBlockClfrCompSetId = getVarIndex("ntnClfrBlockClfrCompSetId");
      _ntnClfrBlockMeter = getVarIndex("ntnClfrBlockMeter");
      _ntnClfrBlockAction = getVarIndex("ntnClfrBlockAction");
      _ntnClfrBlockLabel = getVarIndex("ntnClfrBlockLabel");

      // Shown in the hidden id field by build, so a new row gets the agent's next free id.
      _nextFreeIdVar = (SnmpUnsignedInt) getNextFreeId();
      // Rows whose storage column equals 1 are left out of each list.
      generateList(_meterCbox, "ntnQosMeterLabel", "ntnQosMeterStorage", meterIndex);
      generateList(_actionCbox, "ntnQosBaseActionLabel", "ntnQosBaseActionStorage", actionIndex);
      // The classifier list shows one entry per component set id, taken from the first row with
      // that id.
      generateList2(_clfrCbox, "ntnClfrComponentLabel", "ntnClfrComponentSetId", "ntnClfrComponentStorage", clfrIndex);
      //set to append mode, calls to buildComponent may set it to false
      _appendMode = true;
   }

   protected void build() {
      super.build();
      if (_nextFreeIdVar != null)
          ((FieldPanel)_values[_ntnClfrBlockId]).setText(_nextFreeIdVar.toString());

      _labels[_ntnClfrBlockClfrCompSetId].setText("Classifier:");

      _meterCbox.addActionListener(this);
      // The "Q" command sends meter changes to this class's actionPerformed rather than the
      // inherited handler.
      _meterCbox.setActionCommand("Q");

      // Fill in the target block name and enable/disable the appropriate fields
      ((JTextField)_values[_ntnClfrBlockLabel]).setText(((NtnClfrBlockTable)_table).getTargetBlockName());

      // The id field is hidden because it is filled from the next free id, not by the user.
      if(_ntnClfrBlockId != -1)
        this.setComponentVisibleAt(_ntnClfrBlockId, false);
      // The block number is never editable; it is hidden for a new block, where it holds the
      // fetched next free number.
      if (_ntnClfrBlockNumber != -1) {
         this.setEnabled(_ntnClfrBlockNumber, false);
         if (!_appendMode)
            setComponentVisibleAt(_ntnClfrBlockNumber, false);
      }
      // When appending, the label stays fixed to the target block's name, and meter or action stay
      // disabled when the target row showed "None" for them.
      if (_appendMode) {
         if (_ntnClfrBlockLabel != -1)
            this.setEnabled(_ntnClfrBlockLabel, false);
         if (!((NtnClfrBlockTable)_table).getMeterFlag() && (_ntnClfrBlockMeter != -1))
            this.setEnabled(_ntnClfrBlockMeter, false);
         if (!((NtnClfrBlockTable)_table).getActionFlag() && (_ntnClfrBlockAction != -1))
            this.setEnabled(_ntnClfrBlockAction, false);
      }
   }

   protected JComponent buildComponent(String name, MibNode attr, int index) {

      // The three combos replace the default components for these columns, so getComponentValue
      // must read them through the Vectors.
      if (index == _ntnClfrBlockMeter)
         return _meterCbox;

      if (index == _ntnClfrBlockAction) {
	 return _actionCbox;
      }

      if (index == _ntnClfrBlockClfrCompSetId)
	 return _clfrCbox;

      JComponent comp = super.buildComponent(name, attr, index);
      
      // Block number comes from the target row; 0 or less means no target was set, so a new block
      // number is fetched from ntnClfrBlockNumberNextFree instance 0. Example: target 0 and the
      // GET returns 7, so the field shows "7".
      if (index ==  _ntnClfrBlockNumber) {
         long blockNum = ((NtnClfrBlockTable)_table).getTargetBlockNum();
         if (blockNum <= 0) {
            _appendMode = false;
            try {
               SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
               SnmpOID oid = new SnmpOID(DMMibNode.get("ntnClfrBlockNumberNextFree",
	          getParent().getFirstPhysicalElement()).getOid(), 0);
               pdu.addNull(oid);
               pdu = Discover.getSession().send(pdu);
               SnmpUnsignedInt uint = (SnmpUnsignedInt)pdu.getVar(0);
               // If the GET throws, the exception is swallowed and the field shows the unchanged
               // target value, such as "0".
               blockNum = uint.getValue();
            } catch (Exception exc) {
            }
         }
         ((FieldPanel)comp).setText(Long.toString(blockNum));
      }

      return comp;
   }


   protected SnmpVar getComponentValue(int index) throws NumberFormatException, SnmpException {

 	SnmpVar var = null;
	// The selected combo position indexes the matching Vector. Example: meter position 0 sends 0
	// ("None"), and position 2 sends the row index stored for the second meter listed.
	if (index == _ntnClfrBlockAction)
	var = new SnmpUnsignedInt(((Long)actionIndex.elementAt(_actionCbox.getSelectedIndex())).longValue());
	else
	if (index == _ntnClfrBlockMeter)
	var = new SnmpUnsignedInt(((Long)meterIndex.elementAt(_meterCbox.getSelectedIndex())).longValue());
	else
	if (index == _ntnClfrBlockClfrCompSetId)
	var = new SnmpUnsignedInt(((Long)clfrIndex.elementAt(_clfrCbox.getSelectedIndex())).longValue());
	else
	var = super.getComponentValue(index);

       return var;
   }

   public void actionPerformed(ActionEvent e) {
      char ch;

      // Only the first character of the action command is checked; "Q" comes from the meter combo.
      ch = e.getActionCommand().charAt(0);
      if (ch == 'Q') { 
         // Any meter other than "None" disables the action field. Choosing "None" again enables
         // it, unless the action flag keeps it disabled in append mode.
         if (_meterCbox.getSelectedIndex() != 0) {
            this.setEnabled(_ntnClfrBlockAction, false);
         } else {
            this.setEnabled(_ntnClfrBlockAction,
               !_appendMode || ((NtnClfrBlockTable)_table).getActionFlag());
         } 
      } else {
         // Other commands go to the inherited form handler.
         super.actionPerformed(e);
      }
   }

   /**
    * Walks the label and storage columns side by side, 15 rows per GETBULK, so a response holds up
    * to 30 bindings alternating label and storage. Any exception ends the walk, keeping the items
    * added so far.
    */
   protected void generateList(JComboBox combobox, String labelStr, String instanceStr, 
    Vector savedIndex) {

      try {

       int saveStartPt=0;
       boolean more = false;
       SnmpPDU pdu;

       // "None" always comes first and maps to 0.
       combobox.addItem(new String("None"));
       savedIndex.addElement(new Long(0));

       pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(2));
       int maxRpt=15;
       pdu.setMaxRptr(maxRpt);
       SnmpOID oid;
       SnmpVar stringVal;

       int[] labelOid = DMMibNode.get(labelStr, getParent().getFirstPhysicalElement()).getOid();
       int[] instanceOid = DMMibNode.get(instanceStr, getParent().getFirstPhysicalElement()).getOid();
       
       do {
           pdu.reset();
           // Both OIDs start at the same instance, 0 on the first pass and then the last row index
           // seen, so the two columns stay aligned row by row.
           SnmpOID labelOidObj = new SnmpOID(labelOid, saveStartPt);
           SnmpOID instanceOidObj = new SnmpOID(instanceOid, saveStartPt);
           pdu.addNull(labelOidObj);
           pdu.addNull(instanceOidObj);
           SnmpPDU response = Discover.getSession().send(pdu);

           long longVal;
           SnmpInt  instanceVal;

           more = true;
           int temp = 0;
    
           for ( int i = 0; more && i < (maxRpt * 2); i=i+2) {
             stringVal = response.getVar(i);
             oid = response.getVarBind(i).getOid();
             
             // A binding outside the label column means the table ended, which stops both this
             // loop and the outer walk.
             if (!oid.startsWith(labelOid)) {
                 more = false;
             } else {
                   
                 int[] valueArray = oid.getValue();
                 // The last OID component is the row index stored for this item.
                 temp = valueArray[valueArray.length - 1];
             
                 instanceVal = (SnmpInt)response.getVar(i+1);
                 longVal = instanceVal.getValue();
            
                 // Example: rows 3 and 5 with storage 3 and 1 give items "None" and row 3's label,
                 // with Vector values 0 and 3.
                 if (longVal != 1) { 
                       combobox.addItem(new String(stringVal.toString()));
                       savedIndex.addElement(new Long(temp));
                 }
             }
           } /* for */

           // continue the walk after the last row seen
           saveStartPt = temp;
        } while (more);
      } catch (Exception exc) {
      }

     // Selects "None" as the default.
     if (combobox.getItemCount() > 0)
         combobox.setSelectedIndex(0);

   }

   /**
    * Reads ntnClfrBlockNextFree instance 0; returns null on a null response or any exception.
    */
   protected SnmpVar getNextFreeId() {
      try {
         SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
         SnmpOID oid = new SnmpOID(DMMibNode.get("ntnClfrBlockNextFree",
	        getParent().getFirstPhysicalElement()).getOid(), 0);
         pdu.addNull(oid);
         pdu = Discover.getSession().send(pdu);
         if (pdu == null)
            return null;
         else
            return pdu.getVar(0);
      } catch (Exception exc) {
         return null;
      }
   }

   protected void insert() throws SnmpException, Exception {
      // Enable the disabled fields so their values are part of the insert;
      // disable them again if the insert fails.
      if (_ntnClfrBlockNumber != -1)
         setEnabled(_ntnClfrBlockNumber, true);
      if (_ntnClfrBlockLabel != -1)
         setEnabled(_ntnClfrBlockLabel, true);
      try {
         super.insert();
      } catch (Exception exc) {
         if (_ntnClfrBlockNumber != -1)
            setEnabled(_ntnClfrBlockNumber, false);
         // The label is disabled again only in append mode, since a new block's label is left
         // editable.
         if (_appendMode && _ntnClfrBlockLabel != -1)
            setEnabled(_ntnClfrBlockLabel, false);
         // Rethrown so the caller still sees that the insert failed.
         throw exc;
      }
   }

  /**
   * Like generateList but walks three columns (label, set id, storage), so each response holds up
   * to 45 bindings in groups of three.
   */
  protected void generateList2(JComboBox combobox, String labelStr, 
                               String idStr, String storageStr, 
                               Vector savedIndex) {

      try {

       int saveStartPt=0;
       boolean more = false;
       SnmpPDU pdu;

       combobox.addItem(new String("None"));
       savedIndex.addElement(new Long(0));

       pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(3));
       int maxRpt=15;
       pdu.setMaxRptr(maxRpt);
       SnmpOID oid;
       SnmpVar stringVal;

       int[] labelOid = DMMibNode.get(labelStr, 
                  getParent().getFirstPhysicalElement()).getOid();
       int[] idOid = DMMibNode.get(idStr, getParent().getFirstPhysicalElement()).getOid();
       int[] storageOid = DMMibNode.get(
                storageStr, 
                getParent().getFirstPhysicalElement()).getOid();
       
       do {
           pdu.reset();
           SnmpOID labelOidObj   = new SnmpOID(labelOid, saveStartPt);
           SnmpOID idOidObj      = new SnmpOID(idOid, saveStartPt);
           SnmpOID storageOidObj = new SnmpOID(storageOid, saveStartPt);

           pdu.addNull(labelOidObj);
           pdu.addNull(idOidObj);
           pdu.addNull(storageOidObj);
           SnmpPDU response = Discover.getSession().send(pdu);

           long longVal;
           SnmpInt  instanceVal;

           more = true;
           int combinedlongVal = 0;
    
           for ( int i = 0; more && i < (maxRpt * 3); i=i+3) {
             stringVal = response.getVar(i);
             oid = response.getVarBind(i).getOid();
             
             if (!oid.startsWith(labelOid)) {
                 more = false;
             } else {
                   
                 int[] valueArray = oid.getValue();
                 // The walk resumes after the last component row, not after a set id.
                 combinedlongVal = valueArray[valueArray.length - 1];
             
                 instanceVal = (SnmpInt)response.getVar(i+2);
                 longVal = instanceVal.getValue();
            
                 if (longVal != 1) {
                     // The set id is the value stored and sent for this item.
                     long id = ((SnmpUnsignedInt)response.getVar(i+1)).getValue();
                     boolean display = true;
                     // Skips a set id already listed, including 0 from "None". Example: rows 1 and
                     // 2 both with set id 4 give only row 1's entry, shown as "label (4)".
                     for (int u = 0; u < savedIndex.size(); u++) {
                        if (id == ((Long)savedIndex.get(u)).longValue()) {
                           display = false; break;
                        }
                     }

                     if (display) {
                        combobox.addItem(new String(stringVal.toString()+ 
                                  " (" +id+ ")"));
                        savedIndex.addElement(new Long(id));
                     }
                 }
             }
           } /* for */

           // continue the walk after the last row seen
           saveStartPt = combinedlongVal;
        } while (more);
      } catch (Exception exc) {
      }

     // Selects "None" as the default.
     if (combobox.getItemCount() > 0)
         combobox.setSelectedIndex(0);

   }


}
