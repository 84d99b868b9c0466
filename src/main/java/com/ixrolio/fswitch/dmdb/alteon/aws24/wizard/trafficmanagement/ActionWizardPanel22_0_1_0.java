/*
 * Extends the traffic management action panel with time policies and contract groups, and supplies
 * its own tree table model, policy editor and action combo editor. actionPerformed is the hub. The
 * contract group button adds a pair of contract groups. The time policy button adds or edits a
 * contract's two time windows. A combo change during editing turns the chosen action into an XML
 * policy and writes it into the matching contracts. _resettingCombo is shared between
 * resetActionCombo and that handler so that restoring the combo does not start a new edit, and
 * finish attaches the new contract group to the signature.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Policy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PolicyType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractDialog22_0_1_0;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractGroupDialog;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.PolicyDialog22_0_1_0;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.TimePolicyDialog;
import com.ixrolio.fswitch.lib.treetable.TreeTableModelAdapter;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.DeviceConfig;

import java.awt.Component;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Enumeration;
import java.util.logging.Level;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.xml.bind.JAXBException;

public class ActionWizardPanel22_0_1_0 extends ActionWizardPanel {

    /**
     * Opens the add or modify time policy dialog for the first selected contract; it is created in
     * buildPanel and starts disabled.
     */
    public JButton _timePolicyButton;
    private JButton _contractGroupButton;
    /**
     * True only while resetActionCombo changes the combo selection, so actionPerformed ignores the
     * action event that this programmatic change fires.
     */
    private boolean _resettingCombo;

    /**
     * Restores the combo to a given item without re-entering the combo branch of actionPerformed;
     * the finally block clears the flag even if setSelectedItem throws.
     */
    private void resetActionCombo(Object item) {
        _resettingCombo = true;
        try {
            _actionComboBox.setSelectedItem(item);
        } finally {
            _resettingCombo = false;
        }
    }

    public ActionWizardPanel22_0_1_0(WizardFrame wizard, Image backgroundImage,  boolean userlimitAvailable) {
        super(wizard, backgroundImage, userlimitAvailable);
    }

    /**
     * The casts to ContractTreeTableModel22_0_1_0 elsewhere in this class need
     * _contractTreeTableModel to be of this type.
     */
    protected ContractTreeTableModel getTreeTableModel(Signature currentSignature, boolean _userlimitAvailable, WizardFrame wizard) {
        return new ContractTreeTableModel22_0_1_0(currentSignature, wizard);
    }

    protected DefaultCellEditor getPolicyCellEditor() {
        return (DefaultCellEditor)
          new XmlPolicyTableCellEditor22_0_1_0(_wizard.getFrame(), _actions);
    }

    /**
     * The combo editor gets this panel so it can reach the tree table, the model and _actions when
     * deciding which items to offer.
     */
    protected DefaultCellEditor getComboBoxCellEditor() {
        return (DefaultCellEditor) new JComboBoxCellEditor(this, _actions);
    }

    /**
     * Action combo editor that narrows the choices for time policy rows to those compatible with
     * the parent contract's action, and restores the full list for any other row.
     */
    public static class JComboBoxCellEditor extends DefaultCellEditor {
        /**
         * Records whether the combo currently holds every action, so that the full list is rebuilt
         * only after a narrowed one.
         */
        boolean _fullList;
        private final ActionWizardPanel22_0_1_0 actionPanel;

        public JComboBoxCellEditor(ActionWizardPanel22_0_1_0 actionPanel, String[] items) {
            super(new JComboBox(items));
            this.actionPanel = actionPanel;
            // The combo starts with every item, so the flag starts true.
            _fullList = true;
        }

        public Component getTableCellEditorComponent(JTable table,
                                                     Object value,
                                                     boolean isSelected,
                                                     int row,
                                                     int column) {
            JComboBox comboBox = (JComboBox)super.getTableCellEditorComponent(table, value,
                                                                            isSelected,
                                                                            row, column);
            // The row is mapped to its tree node through the adapter. For a time policy node, the
            // grandparent (reached through the folder node) is the contract whose action in the
            // same column decides which items are allowed.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)((TreeTableModelAdapter)actionPanel._treeTable.getModel()).nodeForRow(row);
            if (node instanceof TimePolicyNode) {
                comboBox.removeAllItems();
                ContractNode contractNode = (ContractNode)node.getParent().getParent();
                String action = (String)actionPanel._contractTreeTableModel.getValueAt(contractNode, column);
                // Mapping from the contract's action to the allowed items: _actions[0] gives only
                // [0]; [1] or [2] give [2] then [1]; [3] gives only [3]; [4] gives [2] then [4].
                // Any other value leaves the combo empty.
                if (action.equals(actionPanel._actions[0])) {
                    comboBox.addItem(actionPanel._actions[0]);
                } else if (action.equals(actionPanel._actions[1])) {
                    comboBox.addItem(actionPanel._actions[2]);
                    comboBox.addItem(actionPanel._actions[1]);
                } else if (action.equals(actionPanel._actions[2])) {
                    comboBox.addItem(actionPanel._actions[2]);
                    comboBox.addItem(actionPanel._actions[1]);
                } else if (action.equals(actionPanel._actions[3])) {
                    comboBox.addItem(actionPanel._actions[3]);
                } else if (action.equals(actionPanel._actions[4])) {
                    comboBox.addItem(actionPanel._actions[2]);
                    comboBox.addItem(actionPanel._actions[4]);
                }
                // Marks the list as narrowed, so the next row that is not a time policy row
                // restores it.
                _fullList = false;
            } else if(!_fullList) {
                comboBox.removeAllItems();
                for (int i = 0; i < actionPanel._actions.length; i++) 
                    comboBox.addItem(actionPanel._actions[i]);
                _fullList = true;
            }
            return comboBox;
        }
    }


    /**
     * The buttons are created only on the first build, guarded by _guiBuilt, and are appended to
     * _buttons before super.buildPanel runs. The time policy button starts disabled and the
     * contract group button starts enabled.
     */
    public void buildPanel() {
        if (!_guiBuilt) {
            Insets insets = new Insets(1,1,1,1);
            _timePolicyButton = new JButton();
            _timePolicyButton.setToolTipText(_resources.getString("ActionWizardPanel 22"));
            _timePolicyButton.addActionListener(this);
            _timePolicyButton.setEnabled(false);
            _timePolicyButton.setIcon(Util.loadIcon(_resources.getString("ActionWizardPanel 23")));
            _timePolicyButton.setMargin(insets);
            _buttons.add(_timePolicyButton);

            _contractGroupButton = new JButton();
            _contractGroupButton.setToolTipText(_resources.getString("ActionWizardPanel 20"));
            _contractGroupButton.addActionListener(this);
            _contractGroupButton.setEnabled(true);
            _contractGroupButton.setIcon(Util.loadIcon(_resources.getString("ActionWizardPanel 21")));
            _contractGroupButton.setMargin(insets);
            _buttons.add(_contractGroupButton);

        }
        super.buildPanel();
    }

    /**
     * Dispatches by event source. The two button branches and the combo branch are separate if
     * statements, so button events also reach the final else and are passed to
     * super.actionPerformed. The combo branch runs only while the tree table is editing.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _contractGroupButton) {
            addNewContractGroup();
        }
        else if (e.getSource() == _timePolicyButton) {
            // Only the first selected row is used, and it must map to a ContractNode.
            int [] selectedRows = _treeTable.getSelectedRows();
            ContractNode contractNode = (ContractNode)
                ((TreeTableModelAdapter)_treeTable.getModel()).nodeForRow(selectedRows[0]);
            ContractV2Type contract = (ContractV2Type)contractNode.getContract();
            TimeWindow timeWindow1 = contract.getTimeWindow1();
            TimeWindow timeWindow2 = contract.getTimeWindow2();
            // A contract with neither time window gets a new time policy and is then expanded to
            // show it. Otherwise the modify dialog opens for each TimePolicyFolderNode child.
            if (timeWindow1 == null && timeWindow2 == null) {
                addNewTimePolicy(contractNode);
                setExpansionState(contractNode, true);
            } else {
                Enumeration children = contractNode.children();
                while (children.hasMoreElements()) {
                    Object obj = children.nextElement();
                    if (obj instanceof TimePolicyFolderNode) {
                        showModifyTimePolicyDialog((TimePolicyFolderNode)obj);
                    }
                }
            }
        }
        if (e.getSource() == _actionComboBox && _treeTable.isEditing()) {
            // Ignores events caused by resetActionCombo and edits with no selected row.
            if (_resettingCombo || _treeTable.getSelectedRow() == -1) return;
            String action = (String) _actionComboBox.getSelectedItem();
            TimePolicyFolderNode timePolicyFolderNode = null;
            // Column 0 holds the tree node for the row being edited.
            Object node = _treeTable.getValueAt(_treeTable.getEditingRow(), 0);
            if (node instanceof ContractNode) {
                Enumeration children = ((ContractNode)node).children();              
                while (children.hasMoreElements()) {
                    Object obj = children.nextElement();
                    if (obj instanceof TimePolicyFolderNode) {
                        timePolicyFolderNode = (TimePolicyFolderNode) obj;
                        break;
                    }
                }
                // Changing a contract's action while its time windows carry a policy needs
                // confirmation. Declining restores the combo to the contract's current action
                // string and stops. Accepting clears, in each time policy row, the policy of the
                // edited column and sets that row's action to _actions[0].
                if (timePolicyFolderNode != null) {
                    PolicyType policy1 = null;
                    PolicyType policy2 = null;
                    ContractV2Type contract = (ContractV2Type) ((ContractNode)node).getContract();
                    TimeWindow timeWindow1 = contract.getTimeWindow1(); 
                    if (timeWindow1 != null) {
                        policy1 = timeWindow1.getPolicy();
                    }
                    TimeWindow timeWindow2 = contract.getTimeWindow2();
                    if (timeWindow2 != null) {
                        policy2  = timeWindow2.getPolicy();
                    }
                    if (policy1 != null || policy2 != null) {
                        int option = JOptionPane.showOptionDialog(this, _resources.getString("ActionWizardPanel 26"), 
                                                  _resources.getString("ActionWizardPanel 27"), JOptionPane.YES_NO_OPTION,
                                                  JOptionPane.WARNING_MESSAGE, null, null, Boolean.TRUE);
                        if (option != JOptionPane.YES_OPTION) {
                            resetActionCombo(_contractTreeTableModel.getActionString(contract));
                            return;
                        }
                        children = timePolicyFolderNode.children();
                        while (children.hasMoreElements()) {
                            TimePolicyNode timePolicyNode = (TimePolicyNode) children.nextElement();
                            // Column 1 is the inbound side; any other selected column is treated
                            // as outbound, here and in the rest of this handler.
                            if (_treeTable.getSelectedColumn() == 1) {
                                timePolicyNode.setInboundPolicy(null, action == _actions[4],
                                                                action == _actions[3]);
                                timePolicyNode.setInboundActionString(_actions[0]);
                            } else {
                                timePolicyNode.setOutboundPolicy(null, action == _actions[4], 
                                                                 action == _actions[3]);
                                timePolicyNode.setOutboundActionString(_actions[0]);
                            }
                            // Each cleared time policy row is refreshed in the model.
                            _contractTreeTableModel.rowDataChanged(new TreePath(timePolicyNode.getPath()));
                        }
                    }
                }
            }
            PolicyType policy = null;
            PolicyDialog22_0_1_0 policTypeDialog = null;
            ObjectFactory objectFactory;
            boolean userCancelled = false;
            boolean timePolicy = false;
            ContractV2Type xmlContract = null;
            // Picks the contract to edit. The inbound column uses the node's own contract, and the
            // outbound column takes the unique outbound contract at the contract node's index. For
            // a time policy row the contract node is two levels up. Any other node leaves
            // xmlContract null.
            if (node instanceof ContractNode) {
                if (_treeTable.getSelectedColumn() == 1) {
                    xmlContract = (ContractV2Type) ((ContractNode)node).getContract();
                } else {
                    xmlContract = (ContractV2Type) _contractTreeTableModel.getAllUniqueOutboundContracts().elementAt(((ContractNode)node).getIndex()); 
                }
            } else if (node instanceof TimePolicyNode) {
                timePolicy = true;
                if (_treeTable.getSelectedColumn() == 1) {
                    xmlContract = (ContractV2Type) ((ContractNode)(((TimePolicyNode)node).getParent().getParent())).getContract();
                } else {
                    xmlContract = (ContractV2Type) _contractTreeTableModel.getAllUniqueOutboundContracts().elementAt(((ContractNode)(((TimePolicyNode)node).getParent().getParent())).getIndex());
                }
            }
            // _actions[0] leaves policy null and only turns off user rate limiting on the
            // contract.
            if (action == _actions[0]) {
                xmlContract.setUserRateLimiting(false);
            } else if (action == _actions[1]) {
                // _actions[1], [3] and [4] each open the modal policy dialog, in modes 1, 2 and 3,
                // and take its policy and cancel state once it closes.
                policTypeDialog = new PolicyDialog22_0_1_0(_wizard.getFrame(), 
                                  _resources.getString("ActionWizardPanel 15"), 
                                  xmlContract,
                                  1,
                                  timePolicy);
                policTypeDialog.setLocationRelativeTo(_wizard.getFrame());
                policTypeDialog.setModal(true);
                policTypeDialog.setVisible(true);
                policy = policTypeDialog.getPolicy();
                userCancelled = policTypeDialog.isCancelled();
            } else if (action == _actions[2]) {
                // all limits set to zero
                try {
                    // _actions[2] builds a policy whose hard, soft, reserve and user limits all
                    // equal the resource text ActionWizardPanel 16. On JAXBException the policy
                    // stays null and is applied below as null.
                    objectFactory = new ObjectFactory();
                    policy = objectFactory.createPolicy();
                    String zeroK = _resources.getString("ActionWizardPanel 16");
                    policy.setHardLimit(zeroK);
                    policy.setSoftLimit(zeroK);
                    policy.setReserveLimit(zeroK);
                    policy.setUserLimit(zeroK);
                    xmlContract.setUserRateLimiting(false);
                } catch (JAXBException je) {
                    // do nothing
                }
            } else if (action == _actions[3]) {
                policTypeDialog = new PolicyDialog22_0_1_0(_wizard.getFrame(), 
                                  _resources.getString("ActionWizardPanel 15"), 
                                  xmlContract,
                                  2,
                                  timePolicy);
                policTypeDialog.setLocationRelativeTo(_wizard.getFrame());
                policTypeDialog.setModal(true);
                policTypeDialog.setVisible(true);
                policy = policTypeDialog.getPolicy();
                userCancelled = policTypeDialog.isCancelled();
            } else if (action == _actions[4]) {
                policTypeDialog = new PolicyDialog22_0_1_0(_wizard.getFrame(), 
                                  _resources.getString("ActionWizardPanel 15"),
                                  xmlContract,
                                  3,
                                  timePolicy);
                policTypeDialog.setLocationRelativeTo(_wizard.getFrame());
                policTypeDialog.setModal(true);
                policTypeDialog.setVisible(true);
                policy = policTypeDialog.getPolicy();
                userCancelled = policTypeDialog.isCancelled();
            }
            // A cancelled dialog changes nothing: the combo is reset to the current action of the
            // contract that the row shows, inbound or outbound depending on the column.
            if (userCancelled) {
                ContractType contract;
                if (node instanceof ContractNode) {
                    contract = xmlContract;
                } else {
                    if (_treeTable.getSelectedColumn() == 1)
                        contract = ((TimePolicyNode)node).getInboundContract();
                    else 
                        contract = ((TimePolicyNode)node).getOutboundContract();
                }
                resetActionCombo(_contractTreeTableModel.getActionString(contract));
                return;
            }
            // For a contract row, the policy goes onto every contract with the same name in the
            // full inbound or outbound list. For a time policy row, it goes only onto that row's
            // node and its own contract.
            if (node instanceof ContractNode) {
                ContractNode contractNode = (ContractNode)node;
                if (_treeTable.getSelectedColumn() == 1) {
                    setPolicyOnSameContracts(policy, contractNode.getContract().getName(), _contractTreeTableModel.getAllInboundContracts(),
                                             action == _actions[3], action == _actions[4]);
                } else {
                    ContractType outboundContract = (ContractType)_contractTreeTableModel.getAllUniqueOutboundContracts().elementAt(contractNode.getIndex());
                    setPolicyOnSameContracts(policy, outboundContract.getName(), _contractTreeTableModel.getAllOutboundContracts(),
                                             action == _actions[3], action == _actions[4]);
                }
            } else if (node instanceof TimePolicyNode) {
                TimePolicyNode timePolicyNode = (TimePolicyNode)node;
                Policy xmlPolicy = null;
                // The flags follow the chosen action: user rate limiting for _actions[4], shaping
                // for _actions[3], and both are false for the other actions.
                boolean userRateLimiting = (action == _actions[4]);
                boolean shaping = (action == _actions[3]);                
                ContractType contract;
                if (_treeTable.getSelectedColumn() == 1) {
                    contract = timePolicyNode.getInboundContract();
                    timePolicyNode.setInboundPolicy(policy, userRateLimiting, shaping);
                    timePolicyNode.setInboundActionString(action);
                } else { // outbound column
                    contract = timePolicyNode.getOutboundContract();
                    timePolicyNode.setOutboundPolicy(policy, userRateLimiting, shaping);
                    timePolicyNode.setOutboundActionString(action);                    
                }
                contract.setPolicy(policy);
                contract.setUserRateLimiting(userRateLimiting);
                contract.setShaping(shaping);
            }
            // Refreshes the selected row so that the new action and policy show.
            _contractTreeTableModel.rowDataChanged(_treeTable.getTree().getSelectionPath());
        } else {
            super.actionPerformed(e);
        }
    }

    /**
     * Linear scan that sets the same policy object and both flags on each contract whose name
     * equals contractName. Duplicate names all get it, and no match leaves the list unchanged.
     * Shaping is the fourth parameter and user rate limiting the fifth; callers pass action ==
     * _actions[3] and action == _actions[4] in that order.
     */
    protected void setPolicyOnSameContracts(PolicyType xmlPolicy,
                                         String contractName,
                                         Array contracts,
                                         boolean trafficShaping,
                                         boolean userRateLimit) {
        int numContracts = contracts.size();
        for (int i = 0; i < numContracts; i++) {
            ContractType contract = (ContractType)(contracts.elementAt(i));
            if (contract.getName().equals(contractName)) {
                contract.setPolicy(xmlPolicy);
                contract.setUserRateLimiting(userRateLimit);
                contract.setShaping(trafficShaping);
            }
        }
    }

    /**
     * Asks for a group name and builds two XML contract groups from it. The first is named with
     * the suffix from ActionWizardPanel 19 and the second with the suffix from ContractTreeModel
     * 10; the first becomes the node's user object. Only a null or an exactly empty name aborts.
     */
    private void addNewContractGroup() {
        DeviceConfig config = (DeviceConfig)_wizard.getGlobalData("Config_Data");
        ContractGroupDialog contractDialog = new ContractGroupDialog(_wizard.getFrame());
        contractDialog.setLocationRelativeTo(_wizard.getFrame());
        contractDialog.setModal(true);
        contractDialog.setVisible(true);
        String name = contractDialog.getName();
        if (name == null) {
            return;
        } else if (name.equals("")) {
            return;
        }
        ObjectFactory objectFactory = new ObjectFactory();
        ContractGroup xmlInGroup;
        ContractGroup xmlOutGroup;
        try {
            xmlInGroup = objectFactory.createContractGroup();
            xmlOutGroup = objectFactory.createContractGroup(); 
            StringBuffer buf = new StringBuffer(name);
            buf.append(_resources.getString("ActionWizardPanel 19"));
            xmlInGroup.setName(buf.toString());
            buf = new StringBuffer(name);
            buf.append(_resources.getString("ContractTreeModel 10"));
            xmlOutGroup.setName(buf.toString());
            ContractGroupNode node = new ContractGroupNode(xmlInGroup, xmlOutGroup);
            ((ContractTreeTableModel22_0_1_0)_contractTreeTableModel).addNewContractGroup(node);
        } catch (JAXBException e) {
            // On JAXBException the error is logged at FINE, and no group node is added.
            _logger.log(java.util.logging.Level.FINE,
                        e.getMessage(), 
                        e);
        }
    }

    /**
     * The two windows from the dialog replace both of the contract's time windows, and then the
     * model rebuilds that node's time window children. Cancelling leaves the contract untouched.
     */
    public void addNewTimePolicy(ContractNode contractNode) {
        String title = this._resources.getString("TreeTableMouseListener 9");
        TimePolicyDialog timePolicyDialog =
            new TimePolicyDialog(_wizard.getFrame(), title, contractNode);
        timePolicyDialog.setLocationRelativeTo(_wizard.getFrame());
        timePolicyDialog.setModal(true);
        timePolicyDialog.setVisible(true);
        if (timePolicyDialog.isCancel()) {
            return;
        }
        ContractV2Type contract = (ContractV2Type)contractNode.getContract();
        contract.setTimeWindow1(timePolicyDialog.getTimeWindow1());
        contract.setTimeWindow2(timePolicyDialog.getTimeWindow2());
        ((ContractTreeTableModel22_0_1_0)_contractTreeTableModel).updateTimeWindowsOnContractNode(contractNode);
    }

    /**
     * The folder's parent must be a ContractNode. After the contract's windows are replaced, the
     * model rebuilds that contract's time window children and then signals nodeChanged on the
     * folder.
     */
    public void showModifyTimePolicyDialog(TimePolicyFolderNode node) {
        String title = this._resources.getString("TreeTableMouseListener 10");
        TimePolicyDialog timePolicyDialog =
            new TimePolicyDialog(_wizard.getFrame(), title, 
            (ContractNode)node.getParent());
        timePolicyDialog.setModal(true);
        timePolicyDialog.setLocationRelativeTo(_wizard.getFrame());
        timePolicyDialog.show();
        if (timePolicyDialog.isCancel())
            return;
        ContractV2Type contract = (ContractV2Type)
            ((ContractNode)node.getParent()).getContract();
        contract.setTimeWindow1(timePolicyDialog.getTimeWindow1());
        contract.setTimeWindow2(timePolicyDialog.getTimeWindow2());

        TreeTableModelAdapter model = (TreeTableModelAdapter)_treeTable.getModel();
        ((ContractTreeTableModel22_0_1_0)model.getTreeTableModel()).
            updateTimeWindowsOnContractNode((ContractNode)node.getParent());
        ((ContractTreeTableModel)model.getTreeTableModel()).nodeChanged(node);
    }

    /**
     * The name is trimmed, and a cancelled dialog or a blank name adds nothing. Apart from the
     * name, the enabled state and the description, every argument passed is a fixed literal.
     */
    protected void createContract() {
        ContractDialog22_0_1_0 dialog =
            new ContractDialog22_0_1_0(_wizard.getFrame());
        dialog.setLocationRelativeTo(_wizard.getFrame());
        dialog.show();
        if (dialog.isCancel())
            return;
        if ((dialog.getName() == null) || (dialog.getName().trim().equals(""))) {
            return;
        } else {
            ((ContractTreeTableModel22_0_1_0)_contractTreeTableModel).addNewContract_v2(dialog.getName().trim(),
                                                            dialog.isEnabled(),
                                                            false,
                                                            false,
                                                            false,
                                                            "1",
                                                            dialog.getDescription(),
                                                            false,
                                                            false,
                                                            false,
                                                            "sip",
                                                            false);
        }
    }

    /**
     * super.finish runs first; then the model connects its new contract group to the signature
     * stored in global data under New_Signature.
     */
    public void finish() {
        super.finish();
        ((ContractTreeTableModel22_0_1_0)_contractTreeTableModel).
            connectNewContractGroup((Signature)_wizard.getGlobalData("New_Signature"));
    }

}
