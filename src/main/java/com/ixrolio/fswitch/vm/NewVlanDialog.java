package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.DeviceList;
import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.tm.BayStackNode;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Form for creating a VLAN under the STG node set by setStg(). The fields that are enabled follow
 * the selected VLAN type, and the device list holds only the devices that support that type.
 */
public class NewVlanDialog extends JDialog implements ActionListener,
        ItemListener {

    //{{{ NewVlanDialog Constructor

    public NewVlanDialog(JFrame frame) {
        super(frame,frame.getTitle() + " - New VLAN");

        _vm = (VlanMgr)frame;


        //
        // Build the value components; the default values are
        // filled in by setVisible()
        //
        _value = new JComponent[_Labels.length];
        _value[ID] = new FieldPanel(5,new JLabel(" 1..4094"));

        _value[NAME] = new JTextField();

        // Qos level selection between 1 and 8
        _value[QOS_LEVEL] = new RadioButtonPanel(_QOSLevel,_QOSLevel.length);

        _value[DS_FIELD] = new FieldPanel(3,1,64,null);

        _value[PRIORITY] = new JCheckBox("High Priority (1K)");

        // Type selection notifies this dialog
        _value[TYPE] = new RadioButtonPanel(_Type,_Type.length,this);

        // Protocol id choices come from the MIB enums, skipping the first one
        MibEnum[] pid = MibNode.get("rcVlanProtocolId").getEnums();
        // Button i stands for MIB enum i+1, which is why pId+1 is passed on creation. An enum list
        // with no entries gives a negative array size and throws.
        String[] pidStr = new String[pid.length-1];
        for (int i=0;i<pid.length-1;i++) {
            pidStr[i] = pid[i+1].getLabel();
        }

        GroupButtonPanel pidGroup = new RadioButtonPanel(pidStr);
        _value[PROTOCOLID] = pidGroup;

        // USR_DEFINED is a button index, so at least 15 buttons (16 MIB enums) are required.
        // Focusing that button enables the hex pid field.
        pidGroup.getButton(USR_DEFINED).addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent ev) {
                _label[USR_DEFINED_PID].setEnabled(true);
                _value[USR_DEFINED_PID].setEnabled(true);
            }
        } );

        // Subnet address field
        _value[SUBNET] = new JTextField();

        // Fill in the mask from the subnet whenever the field gains focus
        JTextField mask = new JTextField();
        // The mask is recomputed from the subnet on every focus gain, which replaces any mask
        // typed earlier.
        mask.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent evt) {
                    // Guess the netmask from the subnet address
                    ((JTextField)_value[MASK]).setText(
                        IpUtil.getMask(
                            ((JTextField)_value[SUBNET]).getText()));
                }
            });
        _value[MASK] = mask;

        _value[USR_DEFINED_PID] = new FieldPanel(8,
                                      new JLabel("hex"));


        //
        // Build left part of table for new VLAN dialog
        //
        _label = DialogUtil.buildLabels(_Labels);
        JPanel panel = DialogUtil.buildPanel(_label,_value);

        //
        // Build list selection for the right side of the form
        //
        _list = new DeviceList(VMDiscover._Nodes, panel, _Labels.length);

        // Create buttons on bottom of form and add them
        JButton[] buttons = DialogUtil.buildButtons(_ButtonLabels, this);

        // Build dialog box
        DialogUtil.buildDialog(this, frame, panel, buttons);

        // Attach key handling to the dialog
        new DialogKeyListener(this);
    }
    //}}}

    //{{{ actionPerformed()
    /** Handle ok/cancel/help buttons */
    public void actionPerformed(ActionEvent evt) {

        // Dispatch on the first letter of the button label
        JButton button = (JButton)evt.getSource();
        String buttonName = button.getText();
        // Dispatch depends on the first letter of each label in _ButtonLabels.
        switch (buttonName.charAt(0)) {

        // Cancel button: Close window
        case 'C':
            setVisible(false);
            break;

        // Help... Button: Display help
        case 'H':
            BrowserFrame.helpAction(this,"newVlan");
            break;

        // OK button: Create new VLAN
        case 'O':
            // Show busy cursor
            setCursor(Cursor.getPredefinedCursor(
                                Cursor.WAIT_CURSOR));

            try {
                // Get new VLAN id from fieldpanels
                int id = Integer.parseInt(((FieldPanel)_value[ID]).
                                          getText());

                // Get new Vlan name (checked for empty later)
                String name = ((JTextField)_value[NAME]).getText();

                // Get qos level (1-based)
                int qosLevel = ((RadioButtonPanel)_value[QOS_LEVEL]).
                               getSelected() + 1;

                // Get DS field
                int dsField = Integer.parseInt(((FieldPanel)_value[DS_FIELD]).
                                               getText());

                // Get type of vlan (1-based)
                int type = ((RadioButtonPanel)_value[TYPE]).
                           getSelected()+1;
                int pId = ((RadioButtonPanel)_value[PROTOCOLID]).getSelected();
                int usrDefinedPId = 0;
                // The pid is parsed as hex only for byProtocolId with the user defined button,
                // otherwise it stays 0. Example: "8137" gives 33079. Values above 7FFFFFFF, such
                // as "FFFFFFFF", throw NumberFormatException.
                if (type == BYPROTOCOL + 1) {
                    if (pId == USR_DEFINED) {
                        usrDefinedPId = Integer.parseInt(((FieldPanel)
                                                          _value[USR_DEFINED_PID]).getText(),16);
                    }
                }

                // Get subnet address
                String subnet = ((JTextField)_value[SUBNET]).getText();

                // Autoname the vlan if none specified
                String vlanName = name;
                // Only an exactly empty name is autonamed. Examples: byPort with id 5 gives
                // "Vlan5", and byProtocolId uses the button label followed by the id.
                if (vlanName.equals("")) {
                    if (type == BYPORT + 1) {
                        vlanName = new String("Vlan" + id);

                    } else if (type == BYSUBNET + 1) {
                        vlanName = new String("Subnet" + id);

                    } else if (type == BYPROTOCOL + 1) {
                        String pidLabel = ((RadioButtonPanel)_value[PROTOCOLID]).
                                          getButton(pId).getText();
                        vlanName = new String(pidLabel + id);

                    } else if (type == BYSRCMAC + 1) {
                        vlanName = new String("SrcMac" + id);
                    }
                }

                // Call Vlan Creation method in the vlan manager
                _vm.vlanInsertCB(
                    _list.getSelectedNodes(),   // devices to create on
                    _node,  // stg node under which to place new Vlan
                    id,     // id of new vlan
                    vlanName,// vlan name (autonamed if empty)
                    qosLevel,   // QOS level
                    dsField,    // DS field
                    ((JCheckBox)_value[PRIORITY]).isSelected(),
                    type,       // Vlan by port, subnet, protocol or source mac
                    pId+1,      // protocol id: used with byprotocol vlans
                    subnet,     // Subnet in bysubnet vlans
                    ((JTextField)_value[MASK]).getText(), // Mask in bysubnet vlans
                    usrDefinedPId);// Int description of user defined pid

                // Close Vlan dialog box
                setVisible(false);
            }
            catch(NumberFormatException e) {
                Util.errorMessage(this,"Invalid id");
            }
            catch(Exception e) {
                Util.errorMessage(this,e);
            }

            // Back to normal cursor
            setCursor(Cursor.getDefaultCursor());
            break;
        }

    }
    //}}}

    //{{{ itemStateChanged()
    public void itemStateChanged(ItemEvent evt) {
        // Radio changes also fire DESELECTED events. Only the newly selected button is handled, so
        // each change is processed once.
        if (evt.getStateChange() != ItemEvent.SELECTED) {
            return;
        }

        // Enable the fields that apply to the selected type
        String type = ((JRadioButton)evt.getSource()).getText();
        if (type.equals(_Type[BYPORT])) {
            // Disables PROTOCOLID through USR_DEFINED_PID (indexes 6..9), so this depends on the
            // order of the index constants.
            for (int i=PROTOCOLID;i<_value.length;i++) {
                _label[i].setEnabled(false);
                _value[i].setEnabled(false);
            }
        } else {
            // Enable or disable the protocol id by buttons
            boolean state = type.equals(_Type[BYPROTOCOL]);
            _label[PROTOCOLID].setEnabled(state);
            _value[PROTOCOLID].setEnabled(state);

            // The user defined pid field is left as it is here
            for (int i=SUBNET;i<_value.length-1;i++) {
                // Enable subnet and mask only on bysubnet vlans
                _label[i].setEnabled(type.equals(_Type[BYSUBNET]));
                _value[i].setEnabled(type.equals(_Type[BYSUBNET]));
            }
        }


        // The device list is rebuilt only when the type actually changes.
        if (!_strVlanType.equals(type)) {
            _strVlanType = type;
            // Since vlan type changed, rebuild the node list so it only
            // holds the nodes that can have the selected vlan type
            updateNodesList(VMDiscover._Nodes);
        }

    }
    //}}}

    //{{{ setStg()
    // Set the stg node the new vlan is placed under
    public final void setStg(DefaultMutableTreeNode node) {
        _node = node;
    }
    //}}}

    //{{{ setVisible()
    public void setVisible(boolean show) {
        if (show) {
            ((FieldPanel)_value[ID]).getField().grabFocus();
            ((FieldPanel)_value[ID]).setText(String.valueOf(
                                                 Vlan._NextId));
            ((JTextField)_value[NAME]).setText("");
            ((RadioButtonPanel)_value[QOS_LEVEL]).setSelected(0);
            ((FieldPanel)_value[DS_FIELD]).setText("1");
            ((RadioButtonPanel)_value[TYPE]).setSelected(0);
            ((RadioButtonPanel)_value[PROTOCOLID]).setSelected(0);
            ((JTextField)_value[SUBNET]).setText("");
            ((JTextField)_value[MASK]).setText("");
            ((FieldPanel)_value[USR_DEFINED_PID]).setText("");
            _list.setSelectionInterval(0,VMDiscover._Nodes.length-1);
        }
        super.setVisible(show);
    }
    //}}}

    //{{{ updateDlg()
    public void updateDlg() {
        // Build the node list the first time, after that
        // reuse the cached list
        if (_vlanNodes == null) {
            // _vlanNodes is static and shared by all instances. Once built, it is reused until a
            // type change rebuilds it from VMDiscover._Nodes.
            updateNodesList(VMDiscover._Nodes);
        } else {
            _list.setDevList(_vlanNodes);
        }
    }
    //}}}

    //{{{ updateNodesList()
    public void updateNodesList(Node[] nodes) {

        // Count the nodes that can have the selected vlan type
        int matches = 0;
        // The conditions in this counting pass must stay identical to those in the filling pass
        // below. Otherwise the array is overrun or left with null slots.
        for (int i=0;i<nodes.length;i++) {
            // byPort and byProtocolId accept every node.
            if (_strVlanType.equals(_Type[BYPORT]) ||
                    _strVlanType.equals(_Type[BYPROTOCOL])
               ) {
                ++matches;

            } else if (_strVlanType.equals(_Type[BYSUBNET])) {

                // If accelar8K (not MarvinGarden) or accelar1K
                if ((nodes[i].isAccelar8K() &&
                        !Node.isMarvinGarden(nodes[i].getDeviceType())) ||
                        nodes[i].isAccelar1K()) ++matches;

            } else if (_strVlanType.equals(_Type[BYSRCMAC])) {

                // If accelar8K (not MarvinGarden) or
                // if accelar1K or
                // if device type 64 and not mixed
                if ((nodes[i].isAccelar8K() &&
                        !Node.isMarvinGarden(nodes[i].getDeviceType())) ||
                        nodes[i].isAccelar1K() ||
                        (nodes[i].getDeviceType() == BayStackNode.B460 && !nodes[i].isMixed())
                        ) ++matches;
            }

        }

        // Build array of matches
        _vlanNodes = new Node[matches];
        // The counter is reused as the write index for the second pass.
        matches = 0;
        for (int i=0;i<nodes.length;i++) {
            if (_strVlanType.equals(_Type[BYPORT]) ||
                    _strVlanType.equals(_Type[BYPROTOCOL])) {
                _vlanNodes[matches++] = nodes[i];

            } else if (_strVlanType.equals(_Type[BYSUBNET])) {

                // If accelar8K (not MarvinGarden) or accelar1K
                if ((nodes[i].isAccelar8K() &&
                        !Node.isMarvinGarden(nodes[i].getDeviceType())) ||
                        nodes[i].isAccelar1K()) {
                    _vlanNodes[matches++] = nodes[i];
                }

            } else if (_strVlanType.equals(_Type[BYSRCMAC])) {

                // If accelar8K (not MarvinGarden) or
                // if accelar1K or
                // if device type 64 and not mixed
                if ((nodes[i].isAccelar8K() &&
                        !Node.isMarvinGarden(nodes[i].getDeviceType())) ||
                        nodes[i].isAccelar1K() ||
                        (nodes[i].getDeviceType() == BayStackNode.B460 && !nodes[i].isMixed())
                        ) {
                    _vlanNodes[matches++] = nodes[i];
                }

            }
        }

        // Pass to device list
        _list.setDevList(_vlanNodes);
    }
    //}}}


    //{{{ Members
    final static String[] _ButtonLabels = { "Ok", "Cancel", "Help..."};

    /**
     * These indexes must match the order of _Labels and _value. The enable loops use the ranges
     * PROTOCOLID..end and SUBNET..end-1.
     */
    final static int ID             = 0;
    final static int NAME           = 1;
    final static int QOS_LEVEL      = 2;
    final static int DS_FIELD       = 3;
    final static int PRIORITY       = 4;
    final static int TYPE           = 5;
    final static int PROTOCOLID     = 6;
    final static int SUBNET         = 7;
    final static int MASK           = 8;
    final static int USR_DEFINED_PID= 9;
    final static String[] _Labels = {
        "Id:",
        "Name:",
        "QOS Level (8K):",
        "DS Field (8K):",
        null, // Priority
        "Type:",
        "ProtocolId:",
        "Subnet:",
        "Mask:",
        "UsrDefinedPId:",
    };
    final static String[] _QOSLevel = { "1","2","3","4","5","6","7","8" };

    // Vlan Types
    final static String[] _Type = { "byPort",
                                    "bySubnet",
                                    "byProtocolId",
                                    "bySrcMac"
                                  };
    final static int BYPORT = 0;
    final static int BYSUBNET = 1;
    final static int BYPROTOCOL = 2;
    final static int BYSRCMAC = 3;
    /**
     * Index into the protocol id buttons, which is MIB enum 15.
     */
    final static int USR_DEFINED = 14;

    VlanMgr _vm;

    DefaultMutableTreeNode _node;

    // Create an array of the actual components used to display GUI
    JComponent[] _value;

    // Labels matching the value components
    JLabel[] _label;

    RadioButtonPanel _type;

    DeviceList _list;
    /**
     * Static, so it is shared by every dialog instance.
     */
    static Node[] _vlanNodes = null;

    // Currently selected vlan type; default is byPort
    static String _strVlanType = _Type[BYPORT];

    //}}}
}
