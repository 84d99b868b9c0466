/*
 * Shows a right-click context menu on the rule-builder JTree and carries out the chosen add or
 * delete action on both the tree nodes and the XML objects they wrap. Mouse press and release both
 * go through handleMouseEvent. It moves the selection to the clicked row and builds a popup whose
 * items depend on the node type and on how many rows are selected. Every item sends its action
 * command back to actionPerformed on this same listener. actionPerformed re-reads the selection
 * from the RuleBuilder's tree, creates or removes XML objects, and tells the DefaultTreeModel so
 * the view refreshes. Tree nodes and XML lists are kept in step by hand, so each add and each
 * delete touches both.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.RuleNode;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterInV2;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.FilterOutV2;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterIn;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterOut;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Pattern;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.xml.bind.JAXBException;

/**
 *
 * MouseListener that displays a contexual menu based on the object at the click
 * location.
 *
 */
public class TreeMouseListener extends MouseAdapter implements ActionListener {

    /** Default Resource Bundle */
    private static ResourceBundle _resources = ResourceBundle.getBundle(
        "com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");

    /**
     * Overwritten with the event location at the start of every handleMouseEvent call, before any
     * other check.
     */
    private Point _clickPosition = null;
    /**
     * Supplies the JTree and the parent component for dialogs, and is reset (signature cleared,
     * EmptyPanel shown) when a signature node is deleted.
     */
    private RuleBuilder _ruleBuilder;
    /**
     * The menu icons are static, so they are loaded once from the bundle keys when the class is
     * initialised and are shared by every listener instance.
     */
    private static Icon _ruleIcon = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 2"));
    private static Icon _filterIcon = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 3"));
    private static Icon _nullFilterIcon = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 5"));
    private static Icon _contractIcon = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 7"));
    private static Icon _patternGroupIcon = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 8"));
    private static Icon _patternIcon = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 9"));
    private static Icon _deleteIcon = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 10"));

    /**
     * TreeMouseListener constructor.
     *
     * @param ruleBuilder parent of the context menu
     */
    public TreeMouseListener(RuleBuilder ruleBuilder) {
        // The constructor only keeps the builder; the listener must still be added to the tree,
        // and handleMouseEvent expects every event source to be a JTree.
        _ruleBuilder = ruleBuilder;
    }

    /**
     * MousePressed callback
     *
     * @param e MouseEvent detail
     */
    public void mousePressed(MouseEvent e) {
        // Swing reports the popup trigger on press on some platforms and on release on others, so
        // both callbacks share one handler and isPopupTrigger decides which event opens the menu.
        handleMouseEvent(e);
    }

    /**
     * MouseReleased callback
     *
     * @param e MouseEvent detail
     */
    public void mouseReleased(MouseEvent e) {
        // The selection is updated here as well, even when this event is not the popup trigger and
        // no menu appears.
        handleMouseEvent(e);
    }

    /**
     * Handle the mouse event. Invoked by both mousePressed and mouseReleased.
     *
     * @param e MouseEvent
     */
    private void handleMouseEvent(MouseEvent e) {
        // The cast assumes the listener is attached only to a JTree; any other event source throws
        // ClassCastException.
        JTree tree = (JTree) e.getSource();
        JMenuItem menuItem = null;
        JPopupMenu popupMenu = null;

        // Save the click position
        _clickPosition = new Point(e.getX(), e.getY());

        // If no row is at the click location, ignore
        int clickedRow = tree.getRowForLocation(e.getX(), e.getY());
        // getRowForLocation returns -1 when the point lies outside every displayed row, and such
        // clicks leave the selection untouched. Otherwise an unselected row becomes the only
        // selection, so right-clicking it acts on that row alone, while a click inside an existing
        // multi-selection keeps the whole selection.
        if (clickedRow == -1)
            return;
        else
            if (!tree.isRowSelected(clickedRow))
                tree.setSelectionRow(clickedRow);

        // The count is read after the selection may have been replaced. For example,
        // right-clicking an unselected row while three other rows are selected gives 1, not 3.
        int numSelected = tree.getSelectionCount();
        // The last selected node decides which menu is built; after a click on an unselected row,
        // this is the clicked row.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();

        // If the node is null, no selection was made
        if (node == null)
            return;

        // If this event triggers a popup menu...
        if (e.isPopupTrigger()) {

            // If multiple objects are selected, allow object deletion
            if (numSelected > 1) {
                // With two or more rows selected, only Delete is offered whatever the node types,
                // and actionPerformed then walks every selected path.
                popupMenu = new JPopupMenu();

                menuItem = new JMenuItem("Delete", _deleteIcon);
                menuItem.setActionCommand("delete");
                menuItem.setEnabled(true);
                menuItem.addActionListener(this);
                popupMenu.add(menuItem);

                popupMenu.show(tree, e.getX(), e.getY());
            }

            // If the selected object is a signature, allow rules to be added
            else
                if (node instanceof SignatureNode) {
                    popupMenu = new JPopupMenu();

                    menuItem = new JMenuItem("Add Rule", _ruleIcon);
                    menuItem.setActionCommand("rule");
                    menuItem.setEnabled(true);
                    menuItem.addActionListener(this);
                    popupMenu.add(menuItem);

                    menuItem = new JMenuItem("Delete", _deleteIcon);
                    menuItem.setActionCommand("delete");
                    menuItem.setEnabled(true);
                    menuItem.addActionListener(this);
                    popupMenu.add(menuItem);

                    popupMenu.show(tree, e.getX(), e.getY());
                }

                // If the selected object is a rule, allow filters to be added
                else
                    if (node instanceof RuleNode) {
                        popupMenu = new JPopupMenu();

                        menuItem = new JMenuItem("Add Filter", _filterIcon);
                        menuItem.setActionCommand("filter");
                        menuItem.setEnabled(true);
                        menuItem.addActionListener(this);
                        popupMenu.add(menuItem);

                        menuItem = new JMenuItem("Add Null Filter", _nullFilterIcon);
                        menuItem.setActionCommand("null");
                        menuItem.setEnabled(true);
                        menuItem.addActionListener(this);
                        popupMenu.add(menuItem);

                        menuItem = new JMenuItem("Delete", _deleteIcon);
                        menuItem.setActionCommand("delete");
                        menuItem.setEnabled(true);
                        menuItem.addActionListener(this);
                        popupMenu.add(menuItem);

                        popupMenu.show(tree, e.getX(), e.getY());
                    }

                    // If the selected object is a filter, allow contracts and
                    // pattern groups to be added
                    else
                        if (node instanceof FilterNode) {
                            popupMenu = new JPopupMenu();

                            // All four filter kinds are read as NullFilterType, so the contract
                            // check works the same for null filters and V2 filters.
                            NullFilterType xmlFilter = ((FilterNode) node).getFilter();

                            // Add Contract appears only while no ContractV2 is set. Once a
                            // contract is added, the item is hidden until that contract is
                            // deleted, so the menu allows one contract per filter.
                            if (xmlFilter.getContractV2() == null) {
                                menuItem = new JMenuItem("Add Contract", _contractIcon);
                                menuItem.setActionCommand("contract");
                                menuItem.setEnabled(true);
                                menuItem.addActionListener(this);
                                popupMenu.add(menuItem);
                            }
                            menuItem = new JMenuItem("Add Pattern Group", _patternGroupIcon);
                            menuItem.setActionCommand("group");
                            menuItem.setEnabled(true);
                            menuItem.addActionListener(this);
                            popupMenu.add(menuItem);

                            menuItem = new JMenuItem("Delete", _deleteIcon);
                            menuItem.setActionCommand("delete");
                            menuItem.setEnabled(true);
                            menuItem.addActionListener(this);
                            popupMenu.add(menuItem);

                            popupMenu.show(tree, e.getX(), e.getY());
                        }

            // If the selected object is a pattern group, allow patterns to be
            // added if there are fewer than 8 patterns already associated with
            // the pattern group
            if (node instanceof PatternGroupNode) {
                // The pattern list is read each time the menu opens, so the limit reflects any
                // adds and deletes done since the last popup.
                PatternGroup xmlPatternGroup = ((PatternGroupNode) node).getPatternGroup();
                List list = xmlPatternGroup.getPattern();
                popupMenu = new JPopupMenu();

                // For example, 7 patterns give Add Pattern and Delete, and 8 give Delete only.
                // actionPerformed does not check the count again, so this menu is where the limit
                // is applied.
                if (list.size() < 8) {
                    menuItem = new JMenuItem("Add Pattern", _patternIcon);
                    menuItem.setActionCommand("pattern");
                    menuItem.setEnabled(true);
                    menuItem.addActionListener(this);
                    popupMenu.add(menuItem);
                }
                menuItem = new JMenuItem("Delete", _deleteIcon);
                menuItem.setActionCommand("delete");
                menuItem.setEnabled(true);
                menuItem.addActionListener(this);
                popupMenu.add(menuItem);

                popupMenu.show(tree, e.getX(), e.getY());
            }

            // If the selected object is a pattern or contract, allow the object
            // to be deleted
            if ((node instanceof PatternNode) || (node instanceof ContractNode)) {
                // Patterns and contracts get no add items, only Delete.
                popupMenu = new JPopupMenu();

                menuItem = new JMenuItem("Delete", _deleteIcon);
                menuItem.setActionCommand("delete");
                menuItem.setEnabled(true);
                menuItem.addActionListener(this);
                popupMenu.add(menuItem);

                popupMenu.show(tree, e.getX(), e.getY());
            }
        }
    }

    /**
     * Perform the actions for any of the selected menu items.
     *
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // The source is one of the menu items built in handleMouseEvent, and its action command
        // string chooses the branch below.
        AbstractButton button = (AbstractButton) e.getSource();
        String command = button.getActionCommand();
        // The target is read from the current selection when the item is clicked, not carried over
        // from the popup.
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) _ruleBuilder.getTree().getLastSelectedPathComponent();

        String name = null;
        Object obj = null;
        List list = null;
        Iterator iter = null;
        FilterNode filterNode = null;
        DefaultTreeModel treeModel = null;

        // Filter node types: 1 = null in, 2 = null out, 3 = in V2, 4 = out V2
        switch (command.charAt(0)) {

        // Only the first character of the command is tested. The commands rule, null, filter,
        // contract, group, pattern and delete start with r, n, f, c, g, p and d, all different, so
        // a new command needs an unused first letter.
        case 'r':

            // Add Rule
            SignatureNode signatureNode = (SignatureNode) node;
            // showInputDialog returns null on Cancel or when the dialog is closed, and that ends
            // the action. An empty string is not null, so it still creates a rule.
            name = JOptionPane.showInputDialog(_ruleBuilder, "Enter the name for the new rule.",
                "Create Rule", JOptionPane.QUESTION_MESSAGE);
            if (name == null)
                break;

            // Each add follows the same order: create the XML object, attach a wrapper node under
            // the tree node, append the object to the parent's XML list, call nodeStructureChanged
            // so the JTree rereads the children, then expand the parent so the new child is
            // visible.
            try {
                // If the factory throws JAXBException, the rest of the try block is skipped and no
                // message is shown.
                ObjectFactory objectFactory = new ObjectFactory();
                Rule xmlRule = objectFactory.createRule();
                xmlRule.setName(name);
                // The new node goes last among the signature's children and the rule goes last in
                // getRuleOrContractGroup, so both additions land at the end.
                signatureNode.add(new RuleNode(xmlRule));
                signatureNode.getSignature().getRuleOrContractGroup().add(xmlRule);
                ((DefaultTreeModel) _ruleBuilder.getTree().getModel()).nodeStructureChanged(signatureNode);
                _ruleBuilder.getTree().expandPath(new TreePath(signatureNode.getPath()));
            }
            catch (JAXBException je) {
            }
            break;

        case 'n':

            // Add Null Filter
            RuleNode ruleNode = (RuleNode) node;
            try {
                ObjectFactory objectFactory = new ObjectFactory();
                NullFilterIn xmlNullFilterIn = objectFactory.createNullFilterIn();
                NullFilterOut xmlNullFilterOut = objectFactory.createNullFilterOut();
                // Add Null Filter asks for no name and always adds a pair: an inbound node of type
                // 1 and an outbound node of type 2, each also stored in its matching list on the
                // rule.
                ruleNode.add(new FilterNode(xmlNullFilterIn, 1));
                ruleNode.getRule().getNullFilterIn().add(xmlNullFilterIn);
                ruleNode.add(new FilterNode(xmlNullFilterOut, 2));
                ruleNode.getRule().getNullFilterOut().add(xmlNullFilterOut);
                ((DefaultTreeModel) _ruleBuilder.getTree().getModel()).nodeStructureChanged(ruleNode);
                _ruleBuilder.getTree().expandPath(new TreePath(ruleNode.getPath()));
            }
            catch (JAXBException je) {
            }
            break;

        case 'f':

            // Add Filter
            ruleNode = (RuleNode) node;
            // One name yields two filters. For example, entering web creates web_IN and web_OUT.
            name = JOptionPane.showInputDialog(_ruleBuilder, "Enter the name for the new filter. The name will"
                + "\nhave '_IN' appended to the inbound filter name"
                + "\nand '_OUT' appened to the outbound filter name.", "Create Filter", JOptionPane.QUESTION_MESSAGE);
            if (name == null)
                break;

            try {
                ObjectFactory objectFactory = new ObjectFactory();
                FilterInV2 xmlFilterInV2 = objectFactory.createFilterInV2();
                FilterOutV2 xmlFilterOutV2 = objectFactory.createFilterOutV2();
                xmlFilterInV2.setName(name + "_IN");
                // Both new filters start enabled with action Allow. Types 3 and 4 mark them as
                // inbound and outbound V2, so the delete branch can find the right list.
                xmlFilterInV2.setAction("Allow");
                xmlFilterInV2.setEnabled(true);
                xmlFilterOutV2.setName(name + "_OUT");
                xmlFilterOutV2.setAction("Allow");
                xmlFilterOutV2.setEnabled(true);
                ruleNode.add(new FilterNode(xmlFilterInV2, 3));
                ruleNode.getRule().getFilterInV2().add(xmlFilterInV2);
                ruleNode.add(new FilterNode(xmlFilterOutV2, 4));
                ruleNode.getRule().getFilterOutV2().add(xmlFilterOutV2);
                ((DefaultTreeModel) _ruleBuilder.getTree().getModel()).nodeStructureChanged(ruleNode);
                _ruleBuilder.getTree().expandPath(new TreePath(ruleNode.getPath()));
            }
            catch (JAXBException je) {
            }
            break;

        case 'c':

            // Add Contract
            filterNode = (FilterNode) node;
            name = JOptionPane.showInputDialog(_ruleBuilder, "Enter the name for the new contract.",
                "Create Contract", JOptionPane.QUESTION_MESSAGE);
            if (name == null)
                break;

            try {
                ObjectFactory objectFactory = new ObjectFactory();
                ContractV2 xmlContractV2 = objectFactory.createContractV2();
                xmlContractV2.setName(name);
                xmlContractV2.setEnabled(true);
                // setContractV2 sets a single field rather than appending to a list, which matches
                // the one-contract rule in the menu.
                filterNode.add(new ContractNode(xmlContractV2));
                filterNode.getFilter().setContractV2(xmlContractV2);
                ((DefaultTreeModel) _ruleBuilder.getTree().getModel()).nodeStructureChanged(filterNode);
                _ruleBuilder.getTree().expandPath(new TreePath(filterNode.getPath()));
            }
            catch (JAXBException je) {
            }
            break;

        case 'g':

            // Add Pattern Group
            filterNode = (FilterNode) node;
            name = JOptionPane.showInputDialog(_ruleBuilder, "Enter the name for the new pattern group.",
                "Create Pattern Group", JOptionPane.QUESTION_MESSAGE);
            if (name == null)
                break;

            try {
                ObjectFactory objectFactory = new ObjectFactory();
                PatternGroup xmlPatternGroup = objectFactory.createPatternGroup();
                xmlPatternGroup.setName(name);
                filterNode.add(new PatternGroupNode(xmlPatternGroup));
                // Pattern groups are appended to the filter's list, so a filter can hold several
                // of them.
                filterNode.getFilter().getPatternGroup().add(xmlPatternGroup);
                ((DefaultTreeModel) _ruleBuilder.getTree().getModel()).nodeStructureChanged(filterNode);
                _ruleBuilder.getTree().expandPath(new TreePath(filterNode.getPath()));
            }
            catch (JAXBException je) {
            }
            break;

        case 'p':

            // Add Pattern
            PatternGroupNode patternGroupNode = (PatternGroupNode) node;
            try {
                ObjectFactory objectFactory = new ObjectFactory();
                Pattern xmlPattern = objectFactory.createPattern();
                // The new Pattern object is handed to PatternDialog. It is attached to the tree
                // and to the group's list only if isCancel() returns false after the dialog is
                // shown.
                PatternDialog dialog = new PatternDialog(_ruleBuilder, "Create New Pattern", xmlPattern);
                dialog.setLocationRelativeTo(_ruleBuilder);
                dialog.setVisible(true);
                if (!dialog.isCancel()) {
                    patternGroupNode.add(new PatternNode(xmlPattern));
                    patternGroupNode.getPatternGroup().getPattern().add(xmlPattern);
                    ((DefaultTreeModel) _ruleBuilder.getTree().getModel()).nodeStructureChanged(patternGroupNode);
                    _ruleBuilder.getTree().expandPath(new TreePath(patternGroupNode.getPath()));
                }
            }
            catch (JAXBException je) {
            }
            break;

        case 'd':

            // Delete
            JTree tree = _ruleBuilder.getTree();
            // Every selected path is processed, not only the last selected node used by the add
            // actions.
            TreePath[] paths = tree.getSelectionPaths();
            // The label lets the signature case leave the for loop itself, not just the enclosing
            // if.
            loop: for (int i = 0; i < paths.length; i++) {
                node = (DefaultMutableTreeNode) paths[i].getLastPathComponent();

                // Deleting the signature removes its whole subtree and clears the builder's
                // signature. It then adds a placeholder child under the root and shows an
                // EmptyPanel. The loop stops there, so any remaining selected paths are not
                // processed.
                if (node instanceof SignatureNode) {
                    treeModel = (DefaultTreeModel) tree.getModel();
                    treeModel.removeNodeFromParent(node);
                    _ruleBuilder.setSignature(null);
                    DefaultMutableTreeNode dmtnSignature = (DefaultMutableTreeNode) treeModel.getRoot();
                    dmtnSignature.add(new DefaultMutableTreeNode("Edit or Create a Signature File"));
                    treeModel.nodeStructureChanged(dmtnSignature);
                    _ruleBuilder.displayPanel(new EmptyPanel());
                    break loop;
                }

                if (node instanceof RuleNode) {
                    ruleNode = (RuleNode) node;
                    // The parent must be a SignatureNode. It is read before removeNodeFromParent
                    // because removal clears the node's parent link.
                    Signature xmlSignature = ((SignatureNode) ruleNode.getParent()).getSignature();
                    treeModel = (DefaultTreeModel) tree.getModel();
                    treeModel.removeNodeFromParent(ruleNode);

                    Rule xmlRule = ruleNode.getRule();
                    // getRuleOrContractGroup can hold entries other than rules, so only Rule
                    // objects are compared. Matching is by identity, and the first match is
                    // removed before the search stops.
                    list = xmlSignature.getRuleOrContractGroup();
                    iter = list.iterator();
                    while (iter.hasNext()) {
                        obj = iter.next();
                        if (obj instanceof Rule) {
                            if (xmlRule == obj) {
                                iter.remove();
                                break;
                            }
                        }
                    }
                } else
                    if (node instanceof FilterNode) {
                        filterNode = (FilterNode) node;
                        // The parent RuleNode is fetched before the filter node is removed, since
                        // removal detaches it from that parent.
                        ruleNode = (RuleNode) filterNode.getParent();
                        Rule xmlRule = ruleNode.getRule();
                        treeModel = (DefaultTreeModel) tree.getModel();
                        treeModel.removeNodeFromParent(filterNode);

                        NullFilterType xmlNullFilterType = filterNode.getFilter();
                        list = null;
                        // The type stored when the node was created selects which of the rule's
                        // four lists holds this filter.
                        switch (filterNode.getType()) {
                        case 1:
                            list = xmlRule.getNullFilterIn();
                            break;
                        case 2:
                            list = xmlRule.getNullFilterOut();
                            break;
                        case 3:
                            list = xmlRule.getFilterInV2();
                            break;
                        case 4:
                            list = xmlRule.getFilterOutV2();
                            break;
                        }
                        iter = list.iterator();
                        while (iter.hasNext()) {
                            // Identity comparison removes this exact object, even if another
                            // filter in the list has equal field values.
                            if (xmlNullFilterType == iter.next()) {
                                iter.remove();
                                break;
                            }
                        }
                    }

                // Removing a contract node clears both the contract and the ContractV2 fields on
                // the parent filter, which makes Add Contract available again.
                if (node instanceof ContractNode) {
                    ContractNode contractNode = (ContractNode) node;
                    filterNode = (FilterNode) contractNode.getParent();
                    NullFilterType xmlNullFilterType = filterNode.getFilter();
                    treeModel = (DefaultTreeModel) tree.getModel();
                    treeModel.removeNodeFromParent(contractNode);
                    xmlNullFilterType.setContract(null);
                    xmlNullFilterType.setContractV2(null);
                }

                if (node instanceof PatternGroupNode) {
                    patternGroupNode = (PatternGroupNode) node;
                    // The parent FilterNode is read before removal, for the same reason as for
                    // rules and filters.
                    filterNode = (FilterNode) patternGroupNode.getParent();
                    NullFilterType xmlNullFilterType = filterNode.getFilter();
                    treeModel = (DefaultTreeModel) tree.getModel();
                    treeModel.removeNodeFromParent(patternGroupNode);
                    PatternGroup xmlPatternGroup = patternGroupNode.getPatternGroup();
                    // The group is removed from the filter's pattern group list by identity. Its
                    // patterns sit in the group's own list, so they leave the XML along with it.
                    list = xmlNullFilterType.getPatternGroup();
                    iter = list.iterator();
                    while (iter.hasNext()) {
                        if (xmlPatternGroup == iter.next()) {
                            iter.remove();
                            break;
                        }
                    }
                }

                if (node instanceof PatternNode) {
                    PatternNode patternNode = (PatternNode) node;
                    // The group is read from the parent node before removal. Only Pattern entries
                    // are compared, by identity, and the first match ends the search, which frees
                    // a slot under the eight-pattern limit in the menu.
                    PatternGroup xmlPatternGroup = ((PatternGroupNode) patternNode.getParent()).getPatternGroup();
                    treeModel = (DefaultTreeModel) tree.getModel();
                    treeModel.removeNodeFromParent(patternNode);
                    Pattern xmlPattern = patternNode.getPattern();
                    list = xmlPatternGroup.getPattern();
                    iter = list.iterator();
                    while (iter.hasNext()) {
                        obj = iter.next();
                        if (obj instanceof Pattern) {
                            if (xmlPattern == obj) {
                                iter.remove();
                                break;
                            }
                        }
                    }
                }
            }
            break;
        }
    }
}
