package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractName;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractNameType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.lib.treetable.JTreeTable;
import com.ixrolio.fswitch.lib.treetable.TreeTableModelAdapter;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.xml.bind.JAXBException;

/**
* The <code>TransferHandler</code> is used to support drag & drop functionality on a JComponent.
* Only move actions are supported.
* The data to be moved is determined by the rows that are selected in the table.
*/
public class TableTransferHandler extends TransferHandler implements Transferable, Serializable, ClipboardOwner {

    private static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon." +
        "aws24.wizard.resources.Resources");

    static Logger _logger =
        Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.TableTransferHandler");

    Vector _data = new Vector();

    JTreeTable _treeTable = null;

    // The roots has rule, rule policy and contract info.  It is use to change
    // the rule info.
    Signature _signature = null;

    boolean _contractFlag = false;

    boolean _ruleFlag = false;

    // Needed for error messages.
    WizardFrame _wizard = null;


    /**
     * Constructor.
     *
     * @param wizard The <code>WizardFrame</code> this <code>TransferHandle</code> used by.
     */
    public TableTransferHandler(WizardFrame wizard) {
        _wizard = wizard;
    }


    /**
     * Constructor.
     *
     * @param wizard The <code>WizardFrame</code> this <code>TransferHandle</code> used by.
     * @param treeTable The data forming the table.
     * @param signature The signature holding the rule and contract info.
     */
    public TableTransferHandler(WizardFrame wizard, JTreeTable treeTable, Signature signature) {
        _wizard = wizard;
        _treeTable = treeTable;
        _signature = signature;
    }


    /**
     * Provide the flavor supported by this <code>TableTransferHandle</code>.
     *
     * @return Information of flavor support.
     */
    public DataFlavor[] getTransferDataFlavors() {
        DataFlavor[] flavor = new DataFlavor[1];
        // The flavor's presentable name is this handler's toString(), so isDataFlavorSupported
        // accepts only flavors built by this handler.
        flavor[0] = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType, this.toString());
        return flavor;
    } // end of getTransferDataFlavors //


    /**
     * Check if the provided flavor is supported.
     *
     * @return True if the flavor is supported, false otherwise.
     */
    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return isDataFlavorSupported(flavor.getHumanPresentableName());
    } // end of isDataFlavorSupported //


    /**
     * Check if the provided flavor is supported.
     *
     * @return True if the flavor is supported, false otherwise.
     */
    public boolean isDataFlavorSupported(String flavor) {
        return flavor.equals(this.toString());
    } // end of isDataFlavorSupported //


    /**
     * Provide the transfer data given the flavor requested.
     *
     * @param flavor The flavor requested.
     * @return The transfer data of the give flavor
     */
    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
        return getTransferData(flavor.getHumanPresentableName());
    } // end of getTransferData //


    /**
     * Provide the transfer data given the flavor requested.
     *
     * @param flavor The flavor requested.
     * @return The transfer data of the give flavor
     */
    public Object getTransferData(String flavor) throws UnsupportedFlavorException, IOException {
        // The flavor is not checked. The handler's own vector is returned, so a later clear of
        // _data also empties what the caller holds.
        return _data;
    } // end of getTransferData //


    /**
     * Provide the data that is being transfered.
     *
     * @return The transfer data
     */
    public Vector getData() {
        return _data;
    } // end of getData //


    /**
     * Add data based on the given comp parameter.
     *
     * @param comp The table whose selected rows are transfered.
     */
    public void addTransferData(JComponent comp) {

        // Earlier data and flags are discarded, so each drag starts from the current selection
        // only.
        _data.clear();
        JTable table = (JTable)comp;
        int[] indexs = table.getSelectedRows();

        // Determine rather this is a rule or contract that is being moved.
        _contractFlag = false;
        _ruleFlag = false;

        //  determine rather this is a rule or contract that is being moved.
        for (int i = 0; i < indexs.length; i++) {

            Object obj = table.getValueAt(indexs[i], 0);

            // The first rule or contract row decides the kind of drag, and the two kinds are never
            // mixed. For selected rows [rule, contract, rule], both rules are kept and the
            // contract is dropped. A selection that starts with a contract drops every rule. Rows
            // of any other node type are ignored.
            if (!_contractFlag && obj instanceof RuleNode) {
                _data.addElement(obj);
                _ruleFlag = true;
            }

            if (!_ruleFlag && obj instanceof ContractNode) {
                _data.addElement(obj);
                _contractFlag = true;
            }

        }

    } // end of addTransferData //


    /**
     * Called when this JTable is about to give up ownership of data being
     * transfered. Empties the data and resets the flags.
     *
     * @param clipboard The clipboard that is no longer owned.
     * @param contents The contents that were placed on the clipboard.
     */
    public void lostOwnership(Clipboard clipboard, Transferable contents) {
        _data.clear();
        _ruleFlag = false;
        _contractFlag = false;
    } // end of lostOwnership //



    //////////////////////////////
    // Protected/Package Method //
    //////////////////////////////


    /**
     * Return data that needs to be transfered.
     *
     * @param c The source component.
     *
     */
    protected Transferable createTransferable(JComponent c) {

        // Check for when no rows are selected.  If they are none then no
        // transfer data should be given.
        int[] indexs = _treeTable.getSelectedRows();
        if (indexs.length > 0) {
            addTransferData(c);

            if (_data.size() > 0) {
                return this;
            }
        }

        return null;

    } // end of createTransferable //


    /**
     * Return the source action allowed by this <code>TransferHadle</code>
     *
     * @param c The source component.
     *
     */
    public int getSourceActions(JComponent c) {

        // Only moves are offered, so a drag never copies a rule or contract.
        return TransferHandler.MOVE;

    } // end of getSourceActions //

    /**
     * Place the data into the components.
     *
     * @param comp The target table.
     * @param transferable The data being transfered.
     *
     */
    public boolean importData(JComponent comp, Transferable transferable) {

        JTable target = (JTable)comp;
        int[] indexs = target.getSelectedRows();

        // The drop target is the single selected row, not the mouse position. A selection of zero
        // rows or of two or more rows is refused.
        if (indexs.length > 1 || indexs.length == 0) {
            return false;
        }

        // Get the selected node.
        Object selObj = target.getValueAt(indexs[0], 0);

        if (_ruleFlag) {
            if (selObj instanceof ContractNode) {
                Vector goodRules = getData();
                for (int i = 0; i < goodRules.size(); i++) {
                    RuleNode ruleNode = (RuleNode)goodRules.elementAt(i);

                    // Changes the user object as the original list does have the correct ruleMask.
                    Array rules = ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).getRules();
                    for(int j = 0; j < rules.size(); j++){
                     Rule r = (Rule)rules.elementAt(j);
                     // Matching is by name against the node's toString(); every rule with that
                     // name is checked, and the last match wins.
                     if(r.getName().equals(ruleNode.toString())){
                         ruleNode.setUserObject(rules.elementAt(j));

                     }
                    }

                    moveRule(ruleNode, (ContractNode)selObj);
                }
                // After a rule move the pending data and the rule flag are cleared, so a second
                // drop does nothing.
                _data.clear();
                _ruleFlag = false;

                return true;
            }
            else if (selObj instanceof RuleNode) {
                // Dropping onto a rule moves the dragged rules into that rule's parent contract.
                ContractNode contractNode = (ContractNode)((RuleNode)selObj).getParent();
                Vector goodRules = getData();
                for (int i = 0; i < goodRules.size(); i++) {
                    RuleNode ruleNode = (RuleNode)goodRules.elementAt(i);

                    // Changes the user object as the original list does have the correct ruleMask.
                     Array rules = ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).getRules();
                    for(int j = 0; j < rules.size(); j++){
                     Rule r = (Rule)rules.elementAt(j);
                     if(r.getName().equals(ruleNode.toString())){
                         ruleNode.setUserObject(rules.elementAt(j));
                     }
                    }

                    moveRule(ruleNode, contractNode);
                }
                _data.clear();
                _ruleFlag = false;

                return true;
            }
        }
        else if (_contractFlag) {

            if (selObj instanceof ContractNode) {
                // Dropping contracts onto a contract sends them to the root level rather than into
                // that contract.
                selObj = ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).getRootNode();
            }

            if (selObj instanceof ContractGroupNode || selObj == ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).getRootNode()) {
                Vector goodContracts = getData();
                for (int i = 0; i < goodContracts.size(); i++) {
                    ContractNode contractNode = (ContractNode)goodContracts.elementAt(i);
                    moveContract(contractNode, (DefaultMutableTreeNode)selObj);
                }
                _data.clear();
                _contractFlag = false;

                return true;
            }
            else {
                return false;
            }
        }

        return false;
    } // end of importData //


    /**
     * Return weather the source data can be imported into the target.
     *
     * @param comp The target component.
     * @param flavors The flavors offered.
     *
     */
    public boolean canImport(JComponent comp, DataFlavor[] flavors) {
        // Only whether a drag from this handler holds data is checked; the offered flavors and the
        // target are ignored.
        if (_data.size() > 0) {
            return true;
        }

        return false;
    } // end of canImport //


    /**
     * Called after data transfer has completed.
     *
     * @param source The source component.
     * @param data The data that was transfered.
     * @param action The action performed.
     *
     */
    protected void exportDone(JComponent source, Transferable data, int action) {
        super.exportDone(source, data, action);
        // Clearing here makes canImport refuse drops until a new drag fills _data.
        _data.clear();
    } // end of exportDone //


    /**
     * Move the rule node to the given contract node.
     *
     * @param ruleNode The rule node being moved.
     * @param selectedNode The contract node the rule is moved to.
     *
     */
    private void moveRule(RuleNode ruleNode, ContractNode selectedNode) {

        // The old parent must be read before add(), because add() detaches the node from its
        // current parent first, and the old contract is still needed to refresh the tree and
        // update the contracts.
        ContractNode oldNode = (ContractNode)ruleNode.getParent();

        selectedNode.add(ruleNode);
        ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).nodeStructureChanged(oldNode);
        ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).nodeStructureChanged(selectedNode);

        // Expand the row.
        _treeTable.getTree().expandPath(new TreePath(selectedNode.getPath()));

        // Change the associted Signature
        ContractType type = (ContractType)oldNode.getUserObject();

        List rulesList = _signature.getRuleOrContractGroup();
        Iterator it = rulesList.iterator();

        Array contractsIn = ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).getAllUniqueInboundContracts();
        Array contractsOut = ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).getAllUniqueOutboundContracts();

        List patternList = ruleNode.getPatternGroupList();

        String patternName = _wizard.getPatternGroupsName(patternList);

        // Loop through the Signature to find the rule being moved.
        while (it.hasNext()) {

            Rule rule = null;

            Object ref = it.next();

            if (ref instanceof Rule) {

                rule = (Rule)ref;

                // Rules are matched to the signature by name, using the user object that
                // importData refreshed from the model's rule list.
                if (((Rule)ruleNode.getUserObject()).getName().equals(rule.getName())) {


                    // The rule's inbound and outbound filters, and then its null filters, are each
                    // re-pointed from the old contract to the new one.
                    _wizard.setContracts(oldNode, selectedNode, contractsIn,  patternName,
                                         _wizard.getFilterIn(rule), _resources.getString("ActionWizardPanel 19"));

                    _wizard.setContracts(oldNode, selectedNode, contractsOut, patternName,
                                         _wizard.getFilterOut(rule), _resources.getString("ContractTreeModel 10"));

                    _wizard.setContracts(oldNode, selectedNode, contractsIn, patternName,
                                         _wizard.getNullFilterIn(rule), _resources.getString("ActionWizardPanel 19"));

                    _wizard.setContracts(oldNode, selectedNode, contractsOut, patternName,
                                         _wizard.getNullFilterOut(rule), _resources.getString("ContractTreeModel 10"));

                }

            }

        }

    } // end of moveRule //


    /**
     * Move the contract from one contract group to another.  But first check to see if it can be
     * moved to that contract group.
     *
     * @param oldNode The contract node being moved.
     * @param newParent The new parent node.
     *
     */
    private void moveContract(ContractNode oldNode, DefaultMutableTreeNode newParent) {

        if (newParent instanceof ContractGroupNode) {
            ContractGroup cg = (ContractGroup)newParent.getUserObject();
            List contractList = cg.getContractName();
            // The group's inbound name list caps the group: if it already holds 8 names, the
            // contract is not moved at all and only an error is shown.
            if (contractList.size() >= 8) {
                DmUtil.errorMessage(_wizard.getFrame(), _resources.getString("TableTransferHandler 1"));
                return;
            }
        }

        // This is captured before add() reparents the node, so the old group's name lists can
        // still be cleaned up below.
        DefaultMutableTreeNode oldParent = (DefaultMutableTreeNode)oldNode.getParent();

        // Add the new path.
        newParent.add(oldNode);
        ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).nodeStructureChanged(oldParent);
        ((ContractTreeTableModel)((TreeTableModelAdapter)_treeTable.getModel()).getTreeTableModel()).nodeStructureChanged(newParent);

        // Expand the row.
        _treeTable.getTree().expandPath(new TreePath(newParent.getPath()));

        // Remove the contract names from the old contract group.
        Vector removeInContractList = new Vector();
        Vector removeOutContractList = new Vector();
        // When the old parent is the root, there are no group lists to clean up. Likewise, a move
        // to the root adds no names below.
        if (oldParent instanceof ContractGroupNode) {
            ContractGroup cg = (ContractGroup)oldParent.getUserObject();
            List inContractList = cg.getContractName();
            cg =  ((ContractGroupNode)oldParent).getOutContractGroup();
            List outContractList = cg.getContractName();

            // Matches are collected first and removed afterwards, because removing through the
            // list while iterating it would break the iterator. Every entry with the contract's
            // name is removed, not just the first.
            Iterator it = inContractList.iterator();
            while (it.hasNext()) {
                ContractNameType ref = (ContractNameType)it.next();
                if (ref.getName().equals(oldNode.toString())) {
                    removeInContractList.addElement(ref);
                }
            }

            for (int i = 0; i < removeInContractList.size(); i++) {
                inContractList.remove(removeInContractList.elementAt(i));
            }

            it = outContractList.iterator();
            while (it.hasNext()) {
                ContractNameType ref = (ContractNameType)it.next();
                if (ref.getName().equals(oldNode.toString())) {
                    removeOutContractList.addElement(ref);
                }
            }

            for (int i = 0; i < removeOutContractList.size(); i++) {
                outContractList.remove(removeOutContractList.elementAt(i));
            }
        }


        // Add the contract names to the new contract group.
        if (newParent instanceof ContractGroupNode) {
            ContractGroup cg = (ContractGroup)newParent.getUserObject();
            List inContractList = cg.getContractName();
            cg =  ((ContractGroupNode)newParent).getOutContractGroup();
            List outContractList = cg.getContractName();

            // If the name is already in the new group's inbound list, the method returns before
            // adding anything, so the outbound list is left untouched too.
            Iterator it = inContractList.iterator();
            boolean found = false;
            while (it.hasNext()) {
                ContractNameType ref = (ContractNameType)it.next();
                if (ref.getName().equals(oldNode.toString())) {
                    return;
                }
            }

            ObjectFactory factory = new ObjectFactory();
            try {

                ContractName cn = factory.createContractName();
                cn.setName(oldNode.toString());
                inContractList.add(cn);

                cn = factory.createContractName();
                cn.setName(oldNode.toString());
                outContractList.add(cn);

            }
            catch (JAXBException e) {
                // The tree has already been changed at this point; a failed name creation is only
                // logged at FINE level.
                _logger.log(Level.FINE, e.getMessage(), e);
            }

        }

    } // end of moveContract //


} // end of class TableTransferHandler //
