/*
 * Modal dialog that reports which interface a node routes a typed target address through. The node
 * comes from the MulticastNodeViewer given to the constructor. Find parses the text, asks
 * MmDiscover for the interface index and shows either its name or "none" in the result label.
 * Cancel hides the dialog, and showing it again focuses the address field.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.osm.IfIndex;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
    Dialog for finding the interface a node routes a target address through,
    called from MulticastNodeViewer
*/

public class FindRouteDialog extends JDialog {
    /**
     * Labels pair in order with the address field and the result label built in the constructor.
     */
    public static final String[] _Labels = {
        "Target Address", "Routing Interface"
    };

    public class HelpHandler implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            BrowserFrame.helpAction(FindRouteDialog.this, "find");
        }
    }

    /**
     * findInterface signals no route with -1; any other index is turned into a name by an IfIndex
     * built for the node's device type. An SnmpException from parsing or lookup shows an error box
     * and leaves the previous result text in place.
     */
    public class FindHandler implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            try {
                SnmpIpAddress target = new SnmpIpAddress(_address.getText());
                int intfc = MmDiscover.getInstance().findInterface(_mcNode.getNode(), target);
                if (intfc == -1) {
                    _route.setText("none");
                } else {
                    IfIndex ifIndex = new IfIndex(_mcNode.getNode().getDeviceType());
                    _route.setText(ifIndex.ifIndexToName(intfc, _mcNode));
                }
            } catch (SnmpException se) {
                JOptionPane.showMessageDialog(getParent(), se + ". Please try again.",
                                              getTitle(), JOptionPane.ERROR_MESSAGE);
            }
        }
    }

    public class CancelHandler implements ActionListener {
        public void actionPerformed(ActionEvent ae) {
            // Hides rather than disposes, so the same dialog keeps its typed address for the next
            // showing.
            setVisible(false);
        }
    }

    protected MulticastNode _mcNode;
    protected JTextField _address;
    protected JLabel _route;

    public FindRouteDialog(JFrame root, Object o) {
        super(root, root.getTitle() + " - Find Route", true);
        // The second argument must be a MulticastNodeViewer, or this cast throws.
        _mcNode = ((MulticastNodeViewer) o).getMulticastNode();

        // build target interface
        _address = new JTextField(16);
        // build action result interface, e.g., route or not, with what interface
        _route = new JLabel(" ");

        JButton findButton = new JButton("Find");
        findButton.addActionListener(new FindHandler());
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new CancelHandler());
        JButton helpButton = new JButton("Help ...");
        helpButton.addActionListener(new HelpHandler());
        JButton[] buttons = { findButton, cancelButton, helpButton };
        DialogUtil.buildDialog(this, root,
                               DialogUtil.buildPanel(DialogUtil.
                                                     buildLabels(FindRouteDialog._Labels),
                                                     new JComponent[] { _address,
                                                                        _route }),
                               buttons);
    }

    public void setVisible(boolean visible) {
        // Focus is requested before the superclass call because showing a modal dialog blocks
        // until it is hidden.
        if (visible) _address.grabFocus();
        super.setVisible(visible);
    }
}
