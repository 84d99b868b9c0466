/*
 * Preferences dialog for the topology manager, in three titled sections: discovery seeds and hop
 * limit, map layout and display options, and SNMP session settings. Showing it copies the current
 * values from TMDiscover, Spring, Node, GraphView, the owning TopologyManager and its SNMP session
 * into the fields. Apply and Ok write those values back through apply, which redraws the graph
 * only when a display setting changed. Each section keeps its value components in an array indexed
 * in step with its label array, and the code reaches them by those fixed indexes.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.graph.Spring;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JToggleButton;

public class PrefDialog extends JDialog implements ActionListener
{
    /**
     * Action handling dispatches on the first letter of these texts, so each must start with a
     * distinct letter, and none may start with R, which is taken by the Restrict Discovery button.
     */
    static final String[] _ButtonLabels = {"Apply", "Ok", "Cancel", "Help..."};

    /**
     * A null label leaves its row's value component without a caption, and this array must keep
     * the same length and order as _discoveryValue.
     */
    static final String[] _DiscoveryLabels = {
        "Seed Address(es):", "MaxHops:", null};
    JComponent[] _discoveryValue;

    /**
     * Indexes match _mapValue: 0 is the layout slider panel, 1 the name choice, 2 the trim
     * checkbox, 3 the non-highlight choice, 4 autosave and 5 relayout.
     */
    static final String[] _MapLabels = {
        "Layout:", "Show Device by:", null, "Non-highlighted are:", null, null};
    static final String[] _ByName = {"HostName", "SysName", "IP Address"};
    static final String[] _NonHighlight = {"Dimmed", "Invisible"};
    JComponent[] _mapValue;
    /**
     * Kept apart from _mapValue[0], which holds only the panel around it, so apply and setVisible
     * can read and set the iteration count directly.
     */
    JSlider _layoutIterations;

    /**
     * Indexes match _snmpValue, and the Trace checkbox at index 3 has no caption.
     */
    static final String[] _SnmpLabels = {
        "Retry Count:", "Timeout:", "Max Outstanding Requests:", null};
    JComponent[] _snmpValue;

    TopologyManager _tm;

    DiscoverSubnetDialog _discoverSubnetDialog;

    public PrefDialog(JFrame parent)
    {
        super(parent, parent.getTitle() + " - Preferences");
        // The parent must be a TopologyManager, and any other JFrame fails this cast with
        // ClassCastException.
        _tm = (TopologyManager)parent;
        
        // Discovery
        _discoveryValue = new JComponent[_DiscoveryLabels.length];
        _discoveryValue[0] = new FieldPanel(15, new JLabel(" (comma separated)"));
        _discoveryValue[1] = new FieldPanel(3, 1, 20, null);
        JButton but = new JButton("Restrict Discovery...");
        but.addActionListener(this);
        // Its text begins with R, which actionPerformed uses to open the subnet restriction
        // dialog.
        _discoveryValue[2] = but;

        JLabel[] discoveryLabels = DialogUtil.buildLabels(_DiscoveryLabels);
        JComponent discoveryPanel = DialogUtil.buildPanel(discoveryLabels, 
            _discoveryValue);
        discoveryPanel.setBorder(BorderFactory.createTitledBorder("Discovery"));
        
        //Map
        _mapValue = new JComponent[_MapLabels.length];
        JPanel p = new JPanel();
        p.add(new JLabel("faster"));
        // Range 1 to 1000, starting at 500, and apply passes the value to Spring as its maximum
        // loop count.
        _layoutIterations = new JSlider(1, 1000, 500);
        p.add(_layoutIterations);
        p.add(new JLabel("better"));
        _mapValue[0] = p;
        _mapValue[1] = new RadioButtonPanel(_ByName);
        ((RadioButtonPanel)_mapValue[1]).getButton(0).addActionListener(
            new ShowDevListener());
        _mapValue[2] = new JCheckBox("Trim HostName Domains", true);
        _mapValue[3] = new RadioButtonPanel(_NonHighlight);
        _mapValue[4] = new JCheckBox("Automatically Save on Exit", true);
        _mapValue[5] = new JCheckBox("Automatically Relayout after discovery",
            true);
        
        JLabel[] mapLabels = DialogUtil.buildLabels(_MapLabels);
        JComponent mapPanel = DialogUtil.buildPanel(mapLabels, _mapValue);
        mapPanel.setBorder(BorderFactory.createTitledBorder("Map"));

        //SNMP
        _snmpValue = new JComponent[_SnmpLabels.length];
        _snmpValue[0] = new FieldPanel(2, 0, 5, null);
        _snmpValue[1] = new FieldPanel(3, 3, 10, "secs");
        _snmpValue[2] = new FieldPanel(3, 20, 250, null);
        _snmpValue[3] = new JCheckBox("Trace");
        JLabel[] snmpLabels = DialogUtil.buildLabels(_SnmpLabels);
        JComponent snmpPanel = DialogUtil.buildPanel(snmpLabels, _snmpValue);
        snmpPanel.setBorder(BorderFactory.createTitledBorder("SNMP"));
        
        //Build UI
        Dimension d = snmpLabels[2].getPreferredSize();
        // The SNMP label "Max Outstanding Requests:" is the longest, so its preferred size is
        // given to the first label of the other two sections to make all three label columns the
        // same width.
        discoveryLabels[0].setPreferredSize(d);
        mapLabels[0].setPreferredSize(d);
        
        JComponent center = new Box(BoxLayout.Y_AXIS);
        center.add(discoveryPanel);
        center.add(mapPanel);
        center.add(snmpPanel);
        JButton[] buttons = DialogUtil.buildButtons(_ButtonLabels, this);
        DialogUtil.buildDialog(this, parent, center, buttons);

        // Constructed only for its effect on this dialog, and no reference to it is kept.
        new DialogKeyListener(this);
    }

    /**
     * Ok has no break, so it applies and then falls into Cancel's hiding step. If apply throws,
     * the error is reported and the dialog stays open. Every path ends by restoring the default
     * cursor, which apply sets to the wait cursor.
     */
    public void actionPerformed(ActionEvent e)
    {
        try {
            switch (((JButton)e.getSource()).getText().charAt(0))
            {
            case 'O': // Ok
                apply();

            case 'C': // Cancel
                super.setVisible(false);
                break;

            case 'A':
                apply();
                break;

            case 'R':
                // The restriction dialog is built on first use and then reused, so its state
                // persists between openings.
                if (_discoverSubnetDialog == null) {
                    _discoverSubnetDialog = new DiscoverSubnetDialog(_tm);
                }
                _discoverSubnetDialog.setVisible(true);
                break;
                
            case 'H': // Help
                BrowserFrame.helpAction(this, "preferences");
                break;
            }
        } catch (Exception ex) {Util.errorMessage(this, ex); }
        setCursor(Cursor.getDefaultCursor());
    }
    
    /**
     * Fields are applied in order, and an exception stops at the failing one, leaving earlier
     * settings already changed. The rethrown message starts with s, the label of the field last
     * being applied, so a bad MaxHops entry reports "MaxHops:" followed by the cause.
     */
    void apply() throws Exception {
        boolean needUpdate = false;
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        // s names the field being applied, for the error message
        String s = _DiscoveryLabels[0];
        try {
            TMDiscover.setSeed(((FieldPanel)_discoveryValue[0]).getText());
            s = _DiscoveryLabels[1];
            TMDiscover.setMaxHops(((FieldPanel)_discoveryValue[1]).getInt());
            Spring.setMaxLoop(_layoutIterations.getValue());
            
            int i = ((RadioButtonPanel)_mapValue[1]).getSelected();
            boolean b = ((JCheckBox)_mapValue[2]).isSelected();
            // The display-name choice or the domain trimming changed, so the new choice is handed
            // to the TopologyManager and a graph redraw is scheduled for the end.
            if (i != Node._ByName || b != Node._TrimDomains) {
                _tm.setByName(((RadioButtonPanel)_mapValue[1]).getSelected());
                Node._TrimDomains = b;
                needUpdate = true;
                TopologyManager._Instance.informMgrs(2);
            }
            
            i = ((RadioButtonPanel)_mapValue[3]).getSelected();
            if (i != GraphView.getNonHighLight()) {
                GraphView.setNonHighLight(i);
                needUpdate = true;
            }
            _tm._autoSave = ((JCheckBox)_mapValue[4]).isSelected();
            _tm._autoLayout = ((JCheckBox)_mapValue[5]).isSelected();

            s = _SnmpLabels[0];
            _tm.getSession().setRetries(((FieldPanel)_snmpValue[0]).getInt());
            s = _SnmpLabels[1];
            // The field is in seconds and the session value is 1000 times larger. setVisible
            // divides by 1000, so an entry of 3 is stored as 3000 and shown again as 3.
            _tm.getSession().setTimeout(((FieldPanel)_snmpValue[1]).getInt() *
                1000);
            s = _SnmpLabels[2];
            _tm.getSession().setMaxQueueSize(((FieldPanel)_snmpValue[2]).getInt());
            SnmpSession.setTrace(((JCheckBox)_snmpValue[3]).isSelected());

            // The graph is redrawn once, after every setting is stored, and only if a name or
            // highlighting option changed.
            if (needUpdate) {
                _tm._graphView.update();
            }
         } catch (Exception ex) {
             throw new Exception(s + ex, ex);
         }
    }
    
    /**
     * Reloads the fields from the live settings each time the dialog is shown, so edits abandoned
     * with Cancel do not reappear, while hiding needs no extra work.
     */
    public void setVisible(boolean b)
    {
        if (b) {
            ((FieldPanel)_discoveryValue[0]).getField().grabFocus();
            ((FieldPanel)_discoveryValue[0]).setText(TMDiscover.getSeeds());
            ((FieldPanel)_discoveryValue[1]).setText(String.valueOf(
                TMDiscover.getMaxHops()));
            _layoutIterations.setValue(Spring.getMaxLoop());

            ((RadioButtonPanel)_mapValue[1]).setSelected(Node._ByName);
            ((RadioButtonPanel)_mapValue[3]).setSelected(
                GraphView.getNonHighLight());
            ((JCheckBox)_mapValue[4]).setSelected(_tm._autoSave);
            ((JCheckBox)_mapValue[5]).setSelected(_tm._autoLayout);

            ((FieldPanel)_snmpValue[0]).setText(Integer.toString(
                _tm.getSession().getRetries()));
            ((FieldPanel)_snmpValue[1]).setText(Integer.toString(
                _tm.getSession().getTimeout() / 1000));
            ((FieldPanel)_snmpValue[2]).setText(Integer.toString(
                _tm.getSession().getMaxQueueSize()));
            ((JCheckBox)_snmpValue[3]).setSelected(SnmpSession.isTrace());

        }
        super.setVisible(b);
    }

    /**
     * Attached only to the first (HostName) button of the Show Device by choice, it warns when
     * that option is picked, and the text check keeps the warning to that button.
     */
    class ShowDevListener implements ActionListener {
        public void actionPerformed(ActionEvent e)
        {
            JToggleButton b = (JToggleButton)e.getSource();
            if (b.getText().equals("HostName")) {
                JOptionPane.showMessageDialog(null,
"Show Device by HostName will be a lengthy process.",
                    getTitle(), JOptionPane.WARNING_MESSAGE);
            }
        }
    }
}
