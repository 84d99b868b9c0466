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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * <p>Visual component that encapsulates the list of devices on a dialog
 * that prompts for a list of devices.</p>
 */
public class DeviceList extends JList implements ActionListener {
  /**
   * Holds the "Select/Clear all" button. It stays null for a single-select list, so every use of
   * it must check _singleSelection first.
   */
  protected JButton _all;
  protected boolean _singleSelection;
  static final String SELECTALL = "Select all";
  static final String UNSELECTALL = "Clear all";

  /**
   * Create a multiple-select DeviceList containing the Nodes in
   * nodes, add it to container at row, and add a
   * "Select/Clear All" button.
   * @param nodes one or more Node objects to populate the Node list.
   * @param container the panel/dialog/compponent in which to add the list.
   * @param row where in the container to add this list.
   */
  public DeviceList(Node[] nodes,Container container,int row) {
    this(nodes,container,row,false);
  }

  /**
   * Create a single- or multiple-select DeviceList containing the Nodes in
   * nodes, add it to container at row, and add a label (in the case of
   * a single-select list) or a "Select/Clear All" button (in the case of
   * a multiple-select list).
   * @param nodes one or more Node objects to populate the Node list.
   * @param container the panel/dialog/compponent in which to add the list.
   * @param row where in the container to add this list.
   * @param singleSelection true if this is a single-select list, false if
   * multiple-select.
   */
  public DeviceList(Node[] nodes,Container container,int row,
                    boolean singleSelection) {
    super(nodes);

    _singleSelection = singleSelection;
    if (singleSelection)
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    else
      setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    JComponent component=new JScrollPane(this);
    component.setPreferredSize(new Dimension(100,80));
    GridBagConstraints constraint=new GridBagConstraints();
    DialogUtil.constrain(container,component,constraint,1,row,
                         2,GridBagConstraints.CENTER);
    // The same constraint object is reused for the label or button in column 0, next to the list.
    constraint.insets.right=2;
    if (singleSelection)
      DialogUtil.constrain(container,new JLabel("Devices:"),
                           constraint,0,row,0,
                           GridBagConstraints.EAST);
    else {      
      // The button's label names what the next click will do. It starts as the clear action, so
      // the first click clears the selection.
      _all=new JButton(UNSELECTALL);       
      // actionPerformed reads only the first character of this command, so it must stay distinct
      // from any other command routed here.
      _all.setActionCommand("A");
      _all.setHorizontalAlignment(SwingConstants.RIGHT);
      _all.addActionListener(this);
      DialogUtil.constrain(container,_all,constraint,0,row,0,
                           GridBagConstraints.EAST);
    }
  }

  public void actionPerformed(ActionEvent e) { 
    char action=((AbstractButton)e.getSource()).
      getActionCommand().charAt(0);

    switch(action) {   
      case 'A':           
        // The label, not the current selection, decides the direction. Selecting rows by hand does
        // not change the label.
        if (_all.getText().startsWith(SELECTALL)) {
          setSelectionInterval(0,getModel().getSize()-1);
          _all.setText(UNSELECTALL);
        }
        else {
          clearSelection();
          _all.setText(SELECTALL);
        }
        break;
    }
  }

  /**
   * Get the addresses of the list items that's selected.
   */ 
  public InetAddress[] getSelectedNodes() throws SnmpException {
    Object[] devices=getSelectedValues();

    // An empty selection is reported as an exception rather than an empty array, so callers can
    // show this message to the user.
    if (devices.length==0)
      throw new SnmpException("Please select at least one Device");

    InetAddress[] addresses=new InetAddress[devices.length];
    for (int i=0; i<devices.length; i++)
      addresses[i]=((Node)devices[i]).getAddress();

    return addresses;
  }

  /**
   * Display a different set of nodes.
   * @param nodes an array of Nodes to display. Currently selected nodes
   * are not retained.
   */
  public void setDevList(Node[] nodes) {
    // The Select/Clear button label is not reset here.
    setListData(nodes);
  }

  /**
   * Selects all Items in list if selected is true.  
   * Does nothing if this is a single-select list.
   * Cleared otherwise.
   * @param selected true if all Items should be selected, false
   * if none should be selected.
   */
  public void setSelectAll(boolean selected) {
    // This return also keeps _all, which is null in this mode, from being touched.
    if (_singleSelection)
      return;

    if (selected) {
      setSelectionInterval(0,getModel().getSize()-1);
      _all.setText(UNSELECTALL);
    }
    else {
      clearSelection();
      _all.setText(SELECTALL);
    }
  } 
}
