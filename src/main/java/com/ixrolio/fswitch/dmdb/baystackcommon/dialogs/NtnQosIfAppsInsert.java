/*
 * Insert form that creates one interface-application row for each selected port. buildComponent
 * swaps the ports row for an IfAppsPortSet, and getComponentValue leaves that row out of the SNMP
 * values. insert() turns the selected ports into ifIndexes, writes each one into the hidden
 * ifIndex field and runs the base insert once per index. It then clears the selection and
 * refreshes the table. build() must run before insert(), because insert() reads the port set that
 * build creates.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.event.ActionListener;

import javax.swing.JComponent;

public class NtnQosIfAppsInsert extends InsertForm implements ActionListener {
    int   _ntnQosIfAppsIfIndex;
    int   _ntnQosIfAppsPorts;
    int   _ntnQosIfAppsAppEnable;
    int   _ntnQosIfAppsDefaultGateway;
    int   _ntnQosIfAppsDHCPServer;
    int[] _ntnQosIfAppsAppEnableOid;
    int[] _ntnQosIfAppsDefaultGatewayOid;
    int[] _ntnQosIfAppsIfTypeOid;
    int[] _ntnQosIfAppsDHCPServerOid;
    IfAppsPortSet _ifAppsPortSet = null;
    /**
     * This address fills the gateway and DHCP fields at build time. It refills them whenever they
     * are left empty.
     */
    String _defaultIpAddr = "0.0.0.0";

  public NtnQosIfAppsInsert(InsertDialog parent, EditTable table) {
      super(parent, table);
      _ntnQosIfAppsIfIndex = getVarIndex("ntnQosIfAppsIfIndex");
      _ntnQosIfAppsPorts  = getVarIndex("ntnQosIfAppsPorts");
      _ntnQosIfAppsAppEnable  = getVarIndex("ntnQosIfAppsAppEnable");
      _ntnQosIfAppsDefaultGateway  = getVarIndex("ntnQosIfAppsDefaultGateway");
      _ntnQosIfAppsDHCPServer  = getVarIndex("ntnQosIfAppsDHCPServer");

      _ntnQosIfAppsAppEnableOid = DMMibNode.get("ntnQosIfAppsAppEnable",this.getParent().getFirstPhysicalElement()).getOid();
      _ntnQosIfAppsDefaultGatewayOid = DMMibNode.get("ntnQosIfAppsDefaultGateway",this.getParent().getFirstPhysicalElement()).getOid();
      _ntnQosIfAppsIfTypeOid = DMMibNode.get("ntnQosIfAppsIfType",this.getParent().getFirstPhysicalElement()).getOid();
      _ntnQosIfAppsDHCPServerOid = DMMibNode.get("ntnQosIfAppsDHCPServer",this.getParent().getFirstPhysicalElement()).getOid();
  }

  protected void build() {
    super.build();
    // avoid empty addresses: start with the default address
    setComponentVisibleAt(_ntnQosIfAppsIfIndex, false);
    setComponentText(_ntnQosIfAppsDefaultGateway,_defaultIpAddr);
    setComponentText(_ntnQosIfAppsDHCPServer,_defaultIpAddr);
  }

  protected void insert() throws SnmpException, Exception {
    // A null member set and an empty index list both raise this same message.
    String emptyStr = "Ports are empty, please select port(s).";
    PortSet portSet = _ifAppsPortSet.getMembers();
    if (portSet == null)
      throw new SnmpException(emptyStr);
    int indexes[] = portSet.toIfIndexes();

    if (indexes==null || indexes.length == 0)
      throw new SnmpException(emptyStr);

    // Each pass overwrites the ifIndex text and shares every other field. Ports mapping to
    // ifIndexes 3 and 5 give two base inserts, first with 3 and then with 5. If any insert throws,
    // the loop stops, and the selection is neither cleared nor the table refreshed.
    for (int i=0; i < indexes.length; i++){
      ((DMPortChooser) _values[_ntnQosIfAppsIfIndex]).setText(""+ indexes[i]);
      // fall back to the default address when a field is empty
      String ipAddr= ((FieldPanel) _values[_ntnQosIfAppsDefaultGateway]).getText().trim();
      // The check runs on every pass, before the base insert reads the fields.
      if(ipAddr==null || ipAddr.length()==0) {
	setComponentText(_ntnQosIfAppsDefaultGateway, _defaultIpAddr);
      }
      ipAddr= ((FieldPanel) _values[_ntnQosIfAppsDHCPServer]).getText().trim();
      if(ipAddr==null || ipAddr.length()==0) {
	setComponentText(_ntnQosIfAppsDHCPServer, _defaultIpAddr);
      }
      try {
	super.insert();
      }
      catch (SnmpException e) {
	String error = e.getMessage();
	// Only a commitFailed message gets the resource hint added. Any other SnmpException is
	// rethrown unchanged.
	if (error.indexOf("commitFailed")>=0) {
	  throw new SnmpException(error+"\nInterface resources might not be adequate to support selected AppEnable");
	}
	else {
	  throw e;
	}
      }

    }
    // The selection is cleared only after all inserts succeed.
    _ifAppsPortSet.setMembers(null);
    _table.refresh();

  }

  protected JComponent buildComponent(String name, MibNode node, int row) {
    if (row==_ntnQosIfAppsPorts) {
      // The reference is kept so that insert() can read the selected members.
      _ifAppsPortSet = new IfAppsPortSet(this, name, this);
      return _ifAppsPortSet;
    }

    return super.buildComponent(name, node, row);
  }

  protected SnmpVar getComponentValue(int row) throws NumberFormatException, SnmpException {
    if (row==_ntnQosIfAppsPorts) {
      // the port set is applied per interface in insert()
      return null;
    }
    return super.getComponentValue(row);
  }

  static class IfAppsPortSet extends DMPortSet {
    private final NtnQosIfAppsInsert owner;

    public IfAppsPortSet(NtnQosIfAppsInsert o, String name, EditForm form) {
      super(name, form);
      owner = o;
    }

    public void showPortDialog(PortEditor portValues, JComponent component) {
      PortPanel pp = portValues.getPortPanel();

      // All ports are enabled first, then the ports already defined in the table are disabled, so
      // the dialog offers only interfaces with no row yet. The cast needs the owning table to be
      // an NtnQosIfAppsTable.
      pp.setEnabled(true);
      pp.setEnabled(((NtnQosIfAppsTable)owner._table).getDefinedPorts(), false);

      super.showPortDialog(portValues, component);
    }
  }
}
