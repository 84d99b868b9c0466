/*
 * Insert form for a port-mirroring entry that adds two checks around the insert. When the enable
 * box is ticked and DmId.isThrillRide is false for the device, it walks the device's enable column
 * with get-bulk requests and refuses the insert once 25 entries are enabled. If the insert fails
 * with an onlyOneMirroringPortAllow error and a pid column is known, it finds the enabled rows
 * whose pid matches the new mirrored port's pid. It then asks the user which mirroring port to
 * keep, applies that choice and retries the insert once.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InterfaceIndex;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class PortMirrorInsert extends PortMirrorInsert2
{
  int _Id;
  int _MirroredPort;
  int _MirroringPort;
  int _Enable;
  /**
   * Table column of the per-entry pid, from rcDiagMirrorByPortOctapidId or else
   * rcDiagMirrorByPortPid; -1 when the table has neither, which turns off the pid prompt.
   */
  int _OctapidId = -1;
  /**
   * Port-table column OID matching whichever pid column was found, used to read the mirrored
   * port's pid; stays null when neither exists.
   */
  int[] _rcPortOctapidId = null;
  /**
   * Column OIDs resolved once for the first physical element; updateExistingEntry and
   * getEnabledEntryCount suffix them with an entry id.
   */
  int[] _rcDiagMirrorByPortEnable;
  int[] _rcDiagMirrorByPortMirroringPort;
  boolean _isThrillRide = false;

  public PortMirrorInsert(InsertDialog dialog, EditTable table) {
    super(dialog, table);
    Discover.getDeviceType();

    this._Id = getVarIndex("rcDiagMirrorByPortId");
    this._MirroredPort = getVarIndex("rcDiagMirrorByPortMirroredPort");
    this._MirroringPort = getVarIndex("rcDiagMirrorByPortMirroringPort");
    this._Enable = getVarIndex("rcDiagMirrorByPortEnable");
    this._OctapidId = table.getVarIndex("rcDiagMirrorByPortOctapidId");
    if (this._OctapidId == -1) {
      this._OctapidId = table.getVarIndex("rcDiagMirrorByPortPid");
      if (this._OctapidId != -1) 
        this._rcPortOctapidId = DMMibNode.get("rcPortPid", table.getParent().getFirstPhysicalElement()).getOid();
    } else {
      this._rcPortOctapidId = DMMibNode.get("rcPortOctapidId", table.getParent().getFirstPhysicalElement()).getOid();
    }

    this._rcDiagMirrorByPortEnable = DMMibNode.get("rcDiagMirrorByPortEnable", table.getParent().getFirstPhysicalElement()).getOid();
    this._rcDiagMirrorByPortMirroringPort = DMMibNode.get("rcDiagMirrorByPortMirroringPort", table.getParent().getFirstPhysicalElement()).getOid();

    this._isThrillRide = DmId.isThrillRide(Discover.getDeviceType());
  }
  public void actionPerformed(ActionEvent event) {
    // An action command starting with 'I' marks the insert button; other buttons go to the base class.
    if (((JButton)event.getSource()).getActionCommand().charAt(0) == 'I')
    {
      if (!this._isThrillRide)
      {
        // The limit applies only when this entry would be enabled; a disabled entry is inserted
        // without counting.
        if (((JCheckBox)this._values[this._Enable]).isSelected())
        {
          int enabledCount = getEnabledEntryCount();

          // With 25 or more already enabled, the form stays open with an error and nothing is
          // sent. If the walk fails, the count gathered so far is used.
          if (enabledCount >= 25) {
            String message = "Only 25 entries can be enabled at one time.\n" + "There are already " + enabledCount + " entries being enabled.";

            Util.errorMessage(this._parent, message);

            return;
          }
        }
      }
      try {
        insert();
        // The dialog closes only after a successful insert, so a failure leaves the user's input
        // in place.
        this._parent.dispose();
      }
      catch (Exception e) {
        // Only this error, with both pid values resolved, leads to the prompt; any other failure
        // is shown as it is.
        if ((e.toString().indexOf("onlyOneMirroringPortAllow") > 0) && (this._OctapidId != -1) && (this._rcPortOctapidId != null))
        {
          // A true return means the user picked Yes or No and that choice was applied, so the same
          // insert is tried once more. On success the table is reloaded to show any changed
          // entries.
          if (promptMirroringPort(e)) {
            try {
              insert();
              this._parent.dispose();
              this._table.get();
            }
            catch (Exception retryException) {
              Util.errorMessage(this._parent, retryException);
            }
          }
        }
        else Util.errorMessage(this._parent, e); 
      }
    }
    else {
      super.actionPerformed(event);
    }
  }

  /**
   * Returns true only after the user chose Yes or No and the choice was applied without error.
   * Cancel returns false with no message; no matching rows, or any exception, shows an error and
   * returns false.
   */
  boolean promptMirroringPort(Exception cause)
  {
    int pid = 0;
    try
    {
      int mirroredPort = ((SnmpInt)getComponentValue(this._MirroredPort)).getValue();
      int mirroringPort = ((SnmpInt)getComponentValue(this._MirroringPort)).getValue();

      // SNMP get request for the pid of the mirrored port
      SnmpPDU request = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
      request.addNull(new SnmpOID(this._rcPortOctapidId, mirroredPort));

      SnmpPDU response = null;
      response = getSession().send(request);

      // Without a response, pid stays 0 and rows are then matched against pid 0.
      if (response != null) {
        pid = ((SnmpInt)response.getVar(0)).getValue();
      }

      // The form's var indexes _Enable, _MirroredPort, _MirroringPort and _Id are used from here
      // on as table column numbers.
      int rowCount = this._table.getTableModel().getRowCount();
      int[] rows = new int[rowCount];
      int count = 0;
      for (int row = 0; row < rowCount; row++) {
        int enable = ((MibEnum)this._table.getValueAt(row, this._Enable)).getValue();
        int rowPid = ((SnmpInt)this._table.getValueAt(row, this._OctapidId)).getValue();

        // Collects enabled rows (enable value 1) whose pid equals the mirrored port's. For
        // example, with pid 3 and enabled rows 0 and 4 both at pid 3, rows starts with 0 and 4 and
        // count is 2.
        if ((enable == 1) && (rowPid == pid))
          rows[(count++)] = row;
      }
      if (count <= 0) {
        Util.errorMessage(this._parent, cause);
        return false;
      }
      String mirroredNames = "";
      for (int i = 0; i < count; i++) {
        String name = ((InterfaceIndex)this._table.getValueAt(rows[i], this._MirroredPort)).toString();

        if (mirroredNames.length() > 0) {
          mirroredNames = mirroredNames + ", ";
        }
        mirroredNames = mirroredNames + name;
      }
      String mirroredName = Discover.getRoot().ifIndexToName(mirroredPort);

      // The first matching row's mirroring port is taken as the one shared by all same-pid
      // entries.
      int existingMirroringPort = ((InterfaceIndex)this._table.getValueAt(rows[0], this._MirroringPort)).getValue();

      String existingMirroringName = ((InterfaceIndex)this._table.getValueAt(rows[0], this._MirroringPort)).toString();

      String mirroringName = Discover.getRoot().ifIndexToName(mirroringPort);

      String message = "Port " + mirroredName + " is sharing the same pid as " + mirroredNames + ".\n";

      message = message + "All MirroredPorts with same pid have to mirror to the same MirroringPort.\n";

      message = message + "Currently, " + mirroredNames + " mirror(s) to " + existingMirroringName + ".\n\n";

      message = message + "Either change all the existing " + count + " entry(ies) to have MirroringPort " + mirroringName + ",\n";

      message = message + "or change the current MirroringPort to " + existingMirroringName + ".\n\n";

      message = message + "Yes -- " + existingMirroringName + "\n";

      message = message + "No  -- " + mirroringName + "\n\n";

      // Yes switches this form to the existing mirroring port. No moves the existing
      // entries to the new port. Cancel or closing the dialog returns false.
      switch (JOptionPane.showConfirmDialog(this._parent, message)) {
      case JOptionPane.YES_OPTION:
        // Yes brings the new entry in line with the existing ones by rewriting this form's
        // mirroring port value before the retry.
        setComponentValue(this._MirroringPort, new SnmpInt(existingMirroringPort));
        break;
      case JOptionPane.NO_OPTION:
        updateExistingEntry(count, rows, mirroringPort);
        break;
      default:
        return false;
      }
    }
    catch (Exception e) {
      Util.errorMessage(this._parent, e);
      return false;
    }
    return true;
  }

  /**
   * Entry ids come from the _Id column of the collected rows, and all count entries go into each
   * of the three requests. Any SnmpException stops the sequence and is handled by
   * promptMirroringPort.
   */
  void updateExistingEntry(int count, int[] rows, int mirroringPort)
    throws SnmpException
  {
    // SNMP set request: disable the entries, change their mirroring port, then enable them again
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(count));

    int[] ids = new int[count];

    for (int i = 0; i < count; i++) {
      // ids is filled in the first pass and reused by the two later passes, so the table rows are
      // read only once.
      ids[i] = ((SnmpInt)this._table.getValueAt(rows[i], this._Id)).getValue();

      pdu.addVar(new SnmpOID(this._rcDiagMirrorByPortEnable, ids[i]), new SnmpInt(2));
    }

    getSession().send(pdu);

    pdu.reset();

    for (int i = 0; i < count; i++) {
      pdu.addVar(new SnmpOID(this._rcDiagMirrorByPortMirroringPort, ids[i]), new InterfaceIndex(new SnmpInt(mirroringPort), getDeviceManager().getIfIndexIf()));
    }

    getSession().send(pdu);

    pdu.reset();

    for (int i = 0; i < count; i++) {
      pdu.addVar(new SnmpOID(this._rcDiagMirrorByPortEnable, ids[i]), new SnmpInt(1));
    }

    getSession().send(pdu);
  }

  /**
   * Counts entries whose enable value is 1 across the device's whole enable column, not only the
   * rows in the table. Any exception ends the walk, and the count gathered so far is returned.
   */
  protected int getEnabledEntryCount()
  {
    int enabledCount = 0;
    try {
      // walk the enable column with SNMP get-bulk requests
      SnmpPDU request = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));

      // Each request covers up to 50 column entries, and each later request starts after the last
      // id seen.
      int maxRepetitions = 50;
      request.setMaxRptr(maxRepetitions);

      int[] oidValue = null;

      int lastId = 0;
      int done = 0;
      do {
        request.reset();
        // Get-bulk returns entries after the given OID, so starting at id 0 reaches the first
        // entry.
        request.addNull(new SnmpOID(this._rcDiagMirrorByPortEnable, lastId));

        SnmpPDU response = null;
        response = Discover.getSession().send(request);

        // No response ends the walk with the count so far.
        if (response == null) break;

        int id = 0;
        for (int i = 0; (i < maxRepetitions) && (done == 0); i++) {
          SnmpVar var = response.getVar(i);
          SnmpOID oid = response.getVarBind(i).getOid();

          // The first OID outside the enable column marks its end. With ids 1 to 60, the first
          // request covers 1 to 50 and sets lastId to 50; the second covers 51 to 60 and then
          // meets an OID past the column.
          if (!oid.startsWith(this._rcDiagMirrorByPortEnable)) {
            done = 1;
            break;
          }
          oidValue = oid.getValue();

          // The entry id is the last sub-identifier of the returned OID.
          id = oidValue[(oidValue.length - 1)];

          if (((SnmpInt)var).getValue() == 1)
            enabledCount++;
        }
        lastId = id;
      }
      while (done == 0);
    } catch (Exception e) {
    }
    return enabledCount;
  }
}
