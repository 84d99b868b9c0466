/*
 * Multi-select list of topology nodes that adds itself, inside a scroll pane, to one row of a
 * GridBag container next to an "On All Devices:" check box. Ticking the box selects every entry
 * and unticking it clears the selection. getSelectedNodes turns the chosen nodes into their
 * addresses.
 */
package com.ixrolio.fswitch.lib.browser;

import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class DeviceList extends JList implements ActionListener {
  protected JCheckBox _all;
  /**
   * The list takes grid columns 1 and 2 and the check box sits in column 0, aligned east. The box
   * starts ticked, but the constructor itself selects nothing; setSelectAll brings the two into
   * step.
   */
  public DeviceList(Node[] devices, Container container, int row) {
    super(devices);
    setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    JComponent c = new JScrollPane(this);
    c.setPreferredSize(new Dimension(100,80));
    _all = new JCheckBox("On All Devices:", true);
    _all.setHorizontalAlignment(SwingConstants.RIGHT);
    _all.addActionListener(this);
    GridBagConstraints gbc = new GridBagConstraints();
    DialogUtil.constrain(container, c, gbc,
      1, row, 2, GridBagConstraints.CENTER);
    gbc.insets.right = 2;
    DialogUtil.constrain(container, _all, gbc,
      0, row, GridBagConstraints.REMAINDER, GridBagConstraints.EAST);
  }

  public void actionPerformed(ActionEvent e) {
    if(((JCheckBox)e.getSource()).isSelected()) {
      setSelectionInterval(0, getModel().getSize()-1);
    } else {
      clearSelection();
    }
  }

  /**
   * An empty selection raises SnmpException with a message meant for the user; otherwise the
   * addresses come back in list order.
   */
  public InetAddress[] getSelectedNodes() throws SnmpException {
    Object[] values = getSelectedValues();
    if(values.length == 0) {
      throw new SnmpException("Please select at least one Device");
    }
    InetAddress[] devices = new InetAddress[values.length];
    for(int i=0;i<values.length;i++) {
      devices[i] = ((Node)values[i]).getAddress();
    }
    return devices;
  }

  public void setDevList(Node[] list) {
    setListData(list);
  }

  /**
   * Updates the list selection by hand, because setSelected does not fire the check box's action
   * listener.
   */
  public void setSelectAll(boolean b) {
    _all.setSelected(b);
    if(b) {
      setSelectionInterval(0, getModel().getSize()-1);
    } else {
      clearSelection();
    }
  }
}
