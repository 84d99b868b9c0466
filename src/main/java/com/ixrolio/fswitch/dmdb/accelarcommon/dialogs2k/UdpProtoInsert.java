/*
 * Prefills the UDP protocol name from its port number once the inherited build has made the
 * fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class UdpProtoInsert extends InsertForm {
  int _portnum = getVarIndex("rcIpUdpProtocolPortNumber");
  int _name = getVarIndex("rcIpUdpProtocolName");

  public UdpProtoInsert(InsertDialog parent, EditTable table) {
    super(parent, table);
  }

  public void build() {
    super.build();

    // The port text must parse as an int or parseInt throws; port 67 yields the name UDPPROTO-67.
    int port = Integer.parseInt(((FieldPanel)getComponentAt(_portnum)).getText());

    ((JTextField)getComponentAt(_name)).setText("UDPPROTO-" + port);
  }
}
