/*
 * Edits the TLS TDI endpoint table and adds two row actions, a statistics graph and a statistics
 * clear, whose buttons follow the row selection. Apply is intercepted: pending cell edits are
 * committed, then each changed cell is checked against its row's oper state and a set of columns,
 * and a yes/no warning about traffic loss is shown before the inherited apply runs. Clearing
 * statistics sends one SNMP set for the selected row and then reloads the table with get().
 * Actions this class does not handle go to EditTable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;

public class TlsTdiEndPtTable extends EditTable {
  /**
   * Column positions of MIB variables, found by name; the Apply path compares them with each
   * changed cell's column to decide whether a warning is needed before sending.
   */
  int _operState = getVarIndex("rcTlsTdiEndptOperState");
  int _ingressCosProfile = getVarIndex("rcTlsTdiEndptCosProfileName");
  int _egressCosProfile = getVarIndex("rcTlsTdiEndptEgressCosProfileName");
  int _ingressPolicer = getVarIndex("rcTlsTdiEndptIngressPolicer");
  int _egressPolicer = getVarIndex("rcTlsTdiEndptEgressPolicer");
  int _priMapping = getVarIndex("rcTlsTdiEndptPriMapping");
  int _priOverride = getVarIndex("rcTlsTdiEndptPriOverride");
  int _conMode = getVarIndex("rcTlsTdiEndptConMode");
  int _remoteUni = getVarIndex("rcTlsTdiEndptHubUniAddr");
  int _bpduTraffic = getVarIndex("rcTlsTdiEndptBpduTraffic");
  int _localMacAgeTimer = getVarIndex("rcTlsTdiEndptLocalMacAgeTimer");
  int _remoteMacAgeTimer  = getVarIndex("rcTlsTdiEndptRemoteMacAgeTimer");
  int _macTblSize = getVarIndex("rcTlsTdiEndptMacTblSize");
  int _macTblWatermk= getVarIndex("rcTlsTdiEndptMacTblWaterMk");
  int _qtags = getVarIndex("rcTlsTdiEndptQtags");
  int _outerQtag= getVarIndex("rcTlsTdiEndptOuterQtag");
 

  /**
   * Holds the two custom buttons in label order: index 0 is Graph... and index 1 is ClearStats....
   */
  protected JButton _button[];

  public TlsTdiEndPtTable(String cols[], DMDialog parent) {
    super(cols, parent);
  }

  /**
   * Creates the two custom buttons with this table as their listener, then lets EditTable add its
   * own.
   */
  public void buildButtons() {
    _button = createCustomButtons(new String[] { "Graph...",
                                                 "ClearStats..." }, this);
    super.buildButtons();
  }

  /**
   * Both custom buttons act on one row, so they are enabled exactly while the selection is
   * non-empty; the source is cast to DefaultListSelectionModel, so events from another source type
   * would throw.
   */
  public void valueChanged(ListSelectionEvent e) {
    boolean selected = !((DefaultListSelectionModel)e.getSource()).
                                                             isSelectionEmpty();
    if (selected) {
      _button[0].setEnabled(true);
      _button[1].setEnabled(true);
    } else {
      _button[0].setEnabled(false);
      _button[1].setEnabled(false);
    }
    super.valueChanged(e);
  }

/**
 * Resets the selected row's statistics: builds a one-varbind SET of value 1 on
 * rcTlsEndptStatsClear, indexed by that row, and sends it through Discover's session. An
 * SnmpException is only logged, and get() still reloads the table afterwards. Any other name does
 * nothing.
 */
protected void clearStatInfo(String name) {

    if (name.equals("rcTlsEndptStatsClear")) {
      int[] index = getIndex(_table.getSelectedRow());
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
      if (name.equals("rcTlsEndptStatsClear")) {
          // The OID is the MIB node's base OID followed by the row's index values.
          pdu.addVar(new SnmpOID(DMMibNode.get("rcTlsEndptStatsClear",
                  getParent().getFirstPhysicalElement()).getOid(), index), new SnmpInt(1));
      }
      try {
        Discover.getSession().send(pdu);
      } catch (SnmpException e) {
        SnmpLog.println(e);
      }
      get();
    }
  }


  /**
   * Dispatches by the button's action command, so the event source must be a JButton.
   */
  public void actionPerformed(ActionEvent e) {
    String action = ((JButton)e.getSource()).getActionCommand();
    if (action.equals("Graph...")) {
      // With no selected row there is nothing to graph, so the click is ignored.
      if (_table.getSelectedRow() == -1) {
        return;
      }
      int[] index = getIndex(_table.getSelectedRow());
      // Column 2's text goes into the dialog title, and the endpoint number there is the first
      // index value: an index starting with 12 gives "TLS Endpoint = 12".
      String name = getValueAt(_table.getSelectedRow(), 2).toString();
      DMDialog form = DialogListener.getInstance().
                                     dialogAction("tlsEndptStats", index, null, getSession());
      // dialogAction may return null, in which case no title is set.
      if (form != null) {
        form.setTitle(Discover.getDeviceName() +
                  " - Statistics, TLS Endpoint = " + index[0] +
                  ", Name = " + name);
      }
    } else if (action.equals("ClearStats...")) {
    	clearStatInfo("rcTlsEndptStatsClear");
    } else if (action.equals("Apply")) {
        Array changed;
        Cell cn;

        boolean cosChanged = false;
        boolean egCosChanged = false;
        boolean iPolicerChanged = false;
        boolean ePolicerChanged = false;
        boolean priMapChanged = false;
        boolean priOverrideChanged = false;
        boolean conModeChanged  = false;
        boolean remoteUniChanged = false;
        boolean bpduChanged = false;
        boolean lclMacAgeTmrChanged = false;
        boolean rmtMacAgeTmrChanged = false;
        boolean macTblSizeChanged = false;
        boolean macTblWatermkChanged = false;
        boolean qtagsChanged = false;
        boolean outerQTagChanged = false;
        
        // Each changed cell's own row decides, by its oper state, whether to prompt; the selected
        // row plays no part.
        // Stops any open cell edit first, so the value being typed counts in isChanged() and
        // getChanged().
        if (_table.isEditing()) {
            // Looks up the editor registered for Object cells, caching that Class in classObject
            // on first use, and stops it so the edit is committed.
            _table.getDefaultEditor(classObject == null ?
            (classObject = classForName("java.lang.Object")) : classObject)
            .stopCellEditing();
          }
        if (_tableModel.isChanged()) {
            // The prompt appears only for changed cells of rows whose state text is exactly "up".
            // Cells of other rows apply without asking.
            if (_tableModel.getChanged().size() > 0) {
                changed = _tableModel.getChanged();
                // Scans changed cells in order. A match on one of the first six columns (ingress
                // or egress CoS profile or policer, priority mapping, priority override) ends the
                // scan; a match on a later column sets its flag and the scan goes on. Either way
                // one set flag is enough to prompt. Example: a down row's qtags edit is skipped,
                // then an up row's ingress policer edit sets iPolicerChanged and stops the loop.
                for (int i = 0; i < changed.size(); i++) {
                    cn = (Cell)changed.elementAt(i);
                    if (!getValueAt(cn._row, _operState).toString().equals("up")) {
                        continue;
                    }
                    if (cn._col == this._ingressCosProfile) {
                        cosChanged = true;
                        break;
                    } else if (cn._col == this._egressCosProfile) {
                        egCosChanged = true;
                        break;
                    } else if (cn._col == _ingressPolicer) {
                        iPolicerChanged = true;
                        break;
                    } else if (cn._col == _egressPolicer) {
                        ePolicerChanged = true;
                        break;
                    } else if (cn._col == _priMapping) {
                        priMapChanged = true;
                        break;
                    } else if (cn._col == _priOverride) {
                        priOverrideChanged= true;
                        break;
                    } else if (cn._col == _conMode) {
                        conModeChanged= true;
                    }  else if (cn._col == _remoteUni) {
                        remoteUniChanged = true;
                    }  else if (cn._col == _bpduTraffic) {
                        bpduChanged = true;
                    }  else if (cn._col == _localMacAgeTimer) {
                        lclMacAgeTmrChanged = true;
                    }  else if (cn._col == _remoteMacAgeTimer) {
                        rmtMacAgeTmrChanged = true;
                    }  else if (cn._col == _macTblSize) {
                        macTblSizeChanged = true;
                    }  else if (cn._col == _macTblWatermk) {
                        macTblWatermkChanged = true;
                    }  else if (cn._col == _qtags) {
                        qtagsChanged = true;
                    }  else if (cn._col == _outerQtag) {
                        outerQTagChanged = true;
                    }
                }// for
              // No listed column changed in an up row, for example only an edit in a column
              // outside the list, so the apply goes through without a prompt.
              if (!(cosChanged == true || egCosChanged == true ||
                iPolicerChanged == true || ePolicerChanged == true || 
                priMapChanged == true || priOverrideChanged == true || conModeChanged == true ||
                remoteUniChanged == true || bpduChanged == true || lclMacAgeTmrChanged == true ||
                rmtMacAgeTmrChanged == true || macTblSizeChanged == true || macTblWatermkChanged == true ||
                qtagsChanged == true || outerQTagChanged == true ) ) {
                  super.actionPerformed(e);
                  return;
                }

              // The cast assumes the window holding _parent is a JFrame. Answering No or closing
              // the dialog means this method sends nothing.
              int option = JOptionPane.showConfirmDialog((JFrame)SwingUtilities.windowForComponent(_parent), "\nModifying fields results in some traffic loss. Do you wish to continue?\n", DeviceManager._AppName, JOptionPane.YES_NO_OPTION);                                        
              if (option == JOptionPane.YES_OPTION) {
                  super.actionPerformed(e);                                                                               
                  }
              }
            else {// Not OperUP
        super.actionPerformed(e);
           }
        } // If not isChanged()                                     
        else {
          super.actionPerformed(e);
          }
    }
    else {//Not Apply
      super.actionPerformed(e);
    }
  }

  /**
   * Caches the Class of java.lang.Object for the editor lookup; it is loaded on first use by the
   * Apply path.
   */
  static Class classObject;

  /**
   * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError so callers
   * need no checked-exception handling.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException ce) {
      throw new NoClassDefFoundError(ce.getMessage());
    }
  }

}
