package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.PolicyChooserDialog;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Policy;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ObjectFactory;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl.ContractDialog;
import com.ixrolio.fswitch.lib.treetable.JTreeTable;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.ui.wizard.WizardPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigTable;
import com.ixrolio.fswitch.wizard.DeviceConfig;
import com.ixrolio.fswitch.wizard.IntegerObject;
import com.ixrolio.fswitch.wizard.ProviderException;
import com.ixrolio.fswitch.wizard.ProviderIf;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.xml.bind.JAXBException;

/** The panel which is displayed on the wizard to allow the user to select 
  * a policy for each contract.
  *
  */
public class ActionWizardPanel extends WizardPanel implements ActionListener
{    
    /** Resources (for localization) */
    protected static ResourceBundle _resources = ResourceBundle.getBundle(
	"com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");

    /** Logger */
    protected static Logger _logger = 
                Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.ActionWizardPanel");

    /** Description of the contents of the panel, to be displayed on the panel. */
    private String _description = _resources.getString("ActionWizardPanel 1");

    /** Title of the page. */
    protected String _title = _resources.getString("ActionWizardPanel 2");

    /** Flag to avoid rebuilding GUI if GUI already built */
    protected boolean _guiBuilt = false;
    
    /** Vector of buttons that will be displayed on the wizard for this panel */
    protected Vector _buttons = new Vector(2);

    /** Button used to expand all the nodes in the tree table */
    private JButton _expandButton;
    
    /** Button used to collapse all the nodes in the tree table */
    private JButton _collapseButton;
    
    /**
     * Opens the contract dialog; see createContract.
     */
    private JButton _addContractButton;
     
    /** Combo box used to display available actions */
    protected JComboBox _actionComboBox; 

    /** Reference to wizard frame */  
    protected WizardFrame _wizard; 

    /** Background image displayed on wizard */
    private Image _backgroundImage;

    /** Actions that can be taken on the selected rule */
    protected String[] _actions;
    
    /** Column widths. */
    private static int[] _columnWidths = { 250, 90, 80, 90, 80 }; 

    /** Flag which indicates whether the userlimit policy should be defined */ 
    private boolean _userlimitAvailable;

    /** Tree table component, used to display contracts, rules, and policies. */
    protected JTreeTable _treeTable;

    /** Data model for tree table component */
    protected ContractTreeTableModel _contractTreeTableModel;

    /** Scroll pane containing tree table */
    private JScrollPane _sp;

    /** Indicates whether policy enforcement is enabled */
    private boolean _enforcePolicy = false;

    /** Constructor.
      *
      * @param backgroundImage background image displayed on the wizard
      */
    public ActionWizardPanel(WizardFrame wizard, Image backgroundImage, 
                boolean userlimitAvailable)
    {
        super(backgroundImage);
        _wizard = wizard;
        _backgroundImage = backgroundImage;
        _userlimitAvailable = userlimitAvailable;
    }

    /** Gets the title of the panel.
      *
      * @return title of the panel
      */
    public String getTitle()
    {
        return _title;
    }


    /** Gets the vector of buttons on the panel.
      *
      * @return vector of buttons on the panel
      */
    public Vector getButtons()
    {
        return _buttons;
    }


    /** Builds the panel. */
    public void buildPanel()
    { 
        Signature currentSignature = 
                (Signature) _wizard.getGlobalData("New_Signature");
        
        // The model is rebuilt on every call, even when the GUI already exists, so edits not yet
        // stored in the signature are dropped.
        _contractTreeTableModel = getTreeTableModel(currentSignature, _userlimitAvailable, _wizard);

        // Must be set before getComboBoxCellEditor runs below, because the combo box is built from
        // this array.
        _actions = _contractTreeTableModel.getAvailableActions();

        _treeTable = new JTreeTable(_contractTreeTableModel);  
        
        _treeTable.setTransferHandler(new TableTransferHandler(_wizard,_treeTable,currentSignature));
        _treeTable.setDragEnabled(true);
        
        _treeTable.getTree().setRootVisible(false);
        _treeTable.getTree().setShowsRootHandles(true); 
        _treeTable.setShowGrid(true);
        _treeTable.setBackground(Color.white);
        _treeTable.setCellSelectionEnabled(true);
        _treeTable.getTree().setCellRenderer(new ActionTreeCellRenderer());
        _treeTable.addMouseListener(new TreeTableMouseListener(_treeTable,_wizard,this));
        
        DefaultCellEditor comboCellEditor = getComboBoxCellEditor();
        // Kept so actionPerformed can tell combo box events apart from button events.
        _actionComboBox = (JComboBox) comboCellEditor.getComponent();
        _actionComboBox.addActionListener(this);

        GrayTableCellRenderer grayCellRenderer = new GrayTableCellRenderer(this);
        DefaultCellEditor policyEditor = getPolicyCellEditor();
        _treeTable.getColumnModel();
       	
 	// Assumes the tree table has at least as many columns as _columnWidths (five). Column 0 is the
 	// tree, 1 and 3 are the inbound and outbound actions, and 2 and 4 are their policies.
 	for (int i = 0; i < _columnWidths.length; i++)
 	{
	    TableColumn tc = _treeTable.getColumnModel().getColumn(i);

	    tc.setPreferredWidth(_columnWidths[i]);

	    if (i == 1 || i == 3) 
	    { 
		tc.setCellEditor(comboCellEditor);
		tc.setCellRenderer(grayCellRenderer);
	    }

	    if (i == 2 || i == 4)  
	    {
		tc.setCellEditor(policyEditor);
                // The policy editor also serves as the renderer, so anything getPolicyCellEditor
                // returns must implement TableCellRenderer or this cast throws.
                tc.setCellRenderer((TableCellRenderer) policyEditor);
	    }
        }	

        // If GUI previously been built, no need to do any more. 
	// Just have scroll pane display the tree table.
	if (_guiBuilt)
	{ 
	    // On a rebuild only the tree table is swapped into the existing scroll pane. The buttons
	    // are not created or added to _buttons again.
	    _sp.setViewportView(_treeTable);
	    return;
	}
	
        _sp = new JScrollPane(_treeTable);
      
        Insets insets = new Insets(1, 1, 1, 1);

        _addContractButton = new JButton();
	_addContractButton.setToolTipText(_resources.getString("ActionWizardPanel 9"));  
	_addContractButton.addActionListener(this); 
	_addContractButton.setEnabled(true); 
        _addContractButton.setIcon(Util.loadIcon(_resources.getString("ActionWizardPanel 10")));
	_addContractButton.setMargin(insets);  
	_buttons.add(_addContractButton); 

        // This button is used to expand all of the nodes in the tree table 
	_expandButton = new JButton();
	_expandButton.setToolTipText(_resources.getString("ActionWizardPanel 11"));  
	_expandButton.addActionListener(this); 
	_expandButton.setEnabled(true); 
        _expandButton.setIcon(Util.loadIcon(_resources.getString("ActionWizardPanel 12")));
	_expandButton.setMargin(insets);  
	_buttons.add(_expandButton); 

	// This button is used to collapse all of the nodes in the tree table 
	_collapseButton = new JButton();
	_collapseButton.setToolTipText(_resources.getString("ActionWizardPanel 13"));   
	_collapseButton.addActionListener(this); 
	_collapseButton.setEnabled(true); 
        _collapseButton.setIcon(Util.loadIcon(_resources.getString("ActionWizardPanel 14")));
	_collapseButton.setMargin(insets);  
	_buttons.add(_collapseButton); 

	// The description resource is rendered as HTML.
	JEditorPane descriptionText = new JEditorPane("text/html", _description);
        descriptionText.setOpaque(false);
        descriptionText.setEditable(false);
        // Keeps the description scrolled to its start.
        descriptionText.setCaretPosition(0);

        JScrollPane textSp = new JScrollPane(descriptionText);
        textSp.setOpaque(false);
        textSp.getViewport().setOpaque(false);
        // A small preferred height keeps the description pane short under the tree table.
        textSp.setPreferredSize(new Dimension(64, 64));

        JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        splitPane.setTopComponent(_sp);
        splitPane.setBottomComponent(textSp);
        splitPane.setOpaque(false);
        splitPane.setOneTouchExpandable(true);
        splitPane.setDividerSize(8);
        
        setLayout(new GridBagLayout());
	DialogUtil.constrain(this, splitPane, new GridBagConstraints(), 0, 0, 1.0, 1.0, 
                GridBagConstraints.BOTH, GridBagConstraints.CENTER, new Insets(5, 5, 0, 5));
        
       	_guiBuilt = true;
    }

    /**
     * Overridable factory; subclasses can supply a different model.
     */
    protected ContractTreeTableModel
        getTreeTableModel(Signature currentSignature,boolean _userlimitAvailable,WizardFrame wizard)
    {
    		return new ContractTreeTableModel(currentSignature, _userlimitAvailable, wizard);
    }
    
    protected DefaultCellEditor getPolicyCellEditor()
    {
        return new XmlPolicyTableCellEditor(_wizard.getFrame(), _userlimitAvailable);
    }
    
    /**
     * Depends on _actions, so it may only be called after the model has supplied the available
     * actions.
     */
    protected DefaultCellEditor getComboBoxCellEditor()
    {
    		return new JComboBoxCellEditor(this, _actions);
    }
    
    /** Receive and handle action events.
      *
      * @param e Action event to receive and handle.
      */
    public void actionPerformed(ActionEvent e)
    {
        // A JComboBox also fires action events when its selection is set in code. The isEditing
        // check limits handling to an edit in progress.
        if (e.getSource() == _actionComboBox && _treeTable.isEditing() == true)
        {
	    int row = _treeTable.getSelectedRow();

	    if (row == -1) return; 

            // Initially no policy
            Policy policy = null;

            String action = (String) _actionComboBox.getSelectedItem(); 
            boolean userRateLimit = action.equals(_resources.getString("ActionWizardPanel 7"));

	    // Compared by identity: the combo box items are the same String objects as _actions, since
	    // the editor is built from that array. Replacing the combo box items with equal but
	    // distinct strings would match no branch. The last two are matched by their resource
	    // string, since without user limits the list has no User Rate Limit entry.
	    if (action == _actions[0]) // permit
            {
                // No policy
	    }
	    else if (action == _actions[1])  // rate limiting
            {
                // The last argument is the PolicyDialog type (1, 3 or 4 in the three dialog
                // branches).
                PolicyDialog dialog = new PolicyDialog(_wizard.getFrame(), _resources.getString("ActionWizardPanel 15"), 
		           _userlimitAvailable, 1);
		
                dialog.setLocationRelativeTo(_wizard.getFrame());
                dialog.setModal(true);
                dialog.setVisible(true);

		policy = dialog.getPolicy();
            }
            else if (action == _actions[2]) // deny
            {
                // Deny is expressed as a policy whose four limits all hold the same resource
                // string.
                policy	= new Policy();
                policy.setHard(_resources.getString("ActionWizardPanel 16"));
                policy.setSoft(_resources.getString("ActionWizardPanel 16"));
                policy.setResv(_resources.getString("ActionWizardPanel 16"));
                policy.setUserLimit(_resources.getString("ActionWizardPanel 16"));
            }
	    else if (action == _actions[3]) // Traffic Shaping 
            {
                PolicyDialog dialog = new PolicyDialog(_wizard.getFrame(), _resources.getString("ActionWizardPanel 15"),
		           _userlimitAvailable, 3);
		
                dialog.setLocationRelativeTo(_wizard.getFrame());
                dialog.setModal(true);
                dialog.setVisible(true);

                policy = dialog.getPolicy();
            }
	    else if (userRateLimit) // User Rate Limit 
            {
                PolicyDialog dialog = new PolicyDialog(_wizard.getFrame(), _resources.getString("ActionWizardPanel 15"),
		           _userlimitAvailable, 4);
		
                dialog.setLocationRelativeTo(_wizard.getFrame());
                dialog.setModal(true);
                dialog.setVisible(true);

                policy = dialog.getPolicy();
            }
	    else if (action.equals(_resources.getString("ActionWizardPanel 8"))) // Apply Policy From Table 
            {
	    	// Picks an existing policy from the device's policy table, which is taken from the
	    	// "Config_Data" global data.
	    	DeviceConfig config = 
	    		(DeviceConfig) _wizard.getGlobalData("Config_Data");
	    	
	    	ConfigTable policyConfigTable = (ConfigTable)config.getConfigObject("Policy_Table");
	    	PolicyChooserDialog dialog = 
	    		new PolicyChooserDialog(_wizard.getFrame(), false, policyConfigTable, _userlimitAvailable);
            dialog.setLocationRelativeTo(_wizard.getFrame());
            dialog.setModal(true);
            dialog.setVisible(true);

            policy = dialog.getPolicy();
            }

	    // The node is read from the editing row in column 0, while the column comes from the
	    // current selection.
	    Object node = _treeTable.getValueAt(_treeTable.getEditingRow(), 0);

	    if (node instanceof ContractNode) 
            {
		ContractNode contractNode = (ContractNode) node;
                ContractType contract;

		// Column 1 is inbound; any other column is treated as outbound.
		if (_treeTable.getSelectedColumn() == 1) // Inbound action
                {
		    // Every inbound contract with the same name receives the policy, not just the edited
		    // row.
		    setPolicyOnSameContracts(policy, contractNode.getContract().getName(), 
		         _contractTreeTableModel.getAllInboundContracts(), action == _actions[3], userRateLimit);
                }
		else  // Outbound action
                {
		    // The outbound contract is found by the node's index in the unique outbound list. Its
		    // name is then used to update all outbound contracts that share it.
		    contract = (ContractType) _contractTreeTableModel.getAllUniqueOutboundContracts().
                           elementAt(contractNode.getIndex());

                    setPolicyOnSameContracts(policy, contract.getName(), 
		         _contractTreeTableModel.getAllOutboundContracts(), action == _actions[3], userRateLimit);
                }
            }
	    else if (node instanceof TimePolicyNode)
            {
		TimePolicyNode timePolicyNode = (TimePolicyNode) node;
                ContractType contract;
                com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Policy xmlPolicy = null;
                // A null policy (permit, or a dialog that returned none) clears the contract's
                // policy.
                if (policy != null) xmlPolicy = createXMLPolicy(policy);
                boolean userRateLimiting = userRateLimit;
                boolean shaping = (action == _actions[3]);

		if (_treeTable.getSelectedColumn() == 1) // Inbound action
                {
                    contract = timePolicyNode.getInboundContract();
		    timePolicyNode.setInboundPolicy(xmlPolicy, userRateLimiting, shaping);
		    timePolicyNode.setInboundActionString(action);
                }
		else  // Outbound action
                {
                    contract = timePolicyNode.getOutboundContract();
		    timePolicyNode.setOutboundPolicy(xmlPolicy, userRateLimiting, shaping);
		    timePolicyNode.setOutboundActionString(action);
                }

                // Written to both the node and its contract so the displayed row and the stored
                // contract agree.
                contract.setPolicy(xmlPolicy);
                contract.setUserRateLimiting(userRateLimiting);
                contract.setShaping(shaping);
            }

	    // Tells the model the row changed so the action and policy cells repaint.
	    _contractTreeTableModel.rowDataChanged(_treeTable.getTree().getSelectionPath());
        }
        else if (e.getSource() == _expandButton)
            setExpansionStateOnAllNodes(true);
        else if (e.getSource() == _collapseButton)
            setExpansionStateOnAllNodes(false);
	else if (e.getSource() == _addContractButton)
	    createContract();
    }

    /** Looks through the list of contracts with the given vector.  Any contracts
      * with the same name as the original contract are set to the same policy.
      */
    protected void setPolicyOnSameContracts(Policy policy, String contractName, Array contracts, 
                boolean trafficShaping, boolean userRateLimit)
    {
	// Matches on exact, case-sensitive names. Each match gets its own XML policy object, so
	// contracts never share one instance.
	int numContracts = contracts.size();

	for (int i = 0; i < numContracts; i++)
	{
	    ContractType contract = (ContractType) contracts.elementAt(i);
                
	    if (contract.getName().equals(contractName))
	    {
		com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Policy xmlPolicy = null;
		if (policy != null) xmlPolicy = createXMLPolicy(policy);
                
                contract.setPolicy(xmlPolicy);
                contract.setUserRateLimiting(userRateLimit);
                contract.setShaping(trafficShaping);
	    }
	}
    }

    /**
     * Looks up each contract's index by its name in the bundle. A missing key or a non-numeric
     * value throws, is logged at FINE, and leaves that contract's index unchanged.
     */
    private void setContractsIndexesIfNeedTo(ResourceBundle contractIndexes, Array contracts)
    {
		int numContracts = contracts.size();
		
		for (int i = 0; i < numContracts; i++)
		{
		    ContractType contract = (ContractType) contracts.elementAt(i);

		    try
		    {
		    	String indexStr = contractIndexes.getString(contract.getName());
		    	if(indexStr != null)
		    		contract.setIndex(Integer.parseInt(indexStr));
		    }
		    catch(Exception e)
		    {
		    	_logger.log(Level.FINE, e.getMessage(), e);
		    }
		}    	
    }
    /** Creates a new XML policy from the given policy. */
    protected com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Policy createXMLPolicy(Policy policy)
    {
        // Returns null if the JAXB factory fails; callers then store no policy, the same as
        // permit.
        com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Policy xmlPolicy = null;
        
        try
        {
            ObjectFactory objectFactory = new ObjectFactory();
            xmlPolicy = objectFactory.createPolicy();
            
            xmlPolicy.setUserLimit(policy.getUserLimit());
            xmlPolicy.setHardLimit(policy.getHard());
            xmlPolicy.setSoftLimit(policy.getSoft());
            xmlPolicy.setReserveLimit(policy.getResv());
            // The policy's TOS in and out values map to the XML under and over limits.
            xmlPolicy.setUnderLimit(policy.getTosIn());
            xmlPolicy.setOverLimit(policy.getTosOut());
        }
        catch (JAXBException e)
        {
            return null;
        }
        
        return xmlPolicy;
    	
    }
    
    /** Expands or collapses all nodes contained within the tree table.
      *
      * @param expand If true, expand all nodes, otherwise collapse all nodes.
      */
    private void setExpansionStateOnAllNodes(boolean expand)
    {
        JTree tree = _treeTable.getTree(); 

        DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();

        // The root is expanded or collapsed explicitly because it is hidden and the recursion
        // below only visits its children.
        TreePath rootPath = new TreePath(root.getPath());

        if (expand) tree.expandPath(rootPath);
        else tree.collapsePath(rootPath);

        setExpansionState(root, expand);
    }


    /** Recursive function invoked to set expand/collapse state of children.
      * 
      * @param parent node for which to set expansion state
      * @param expand true to expand all child nodes, false to collapse all child nodes
      */
    protected void setExpansionState(DefaultMutableTreeNode parent, boolean expand)
    {
        JTree tree = _treeTable.getTree();
        int numChildren = parent.getChildCount();

        for(int childIndex = 0; childIndex < numChildren; childIndex++)
        {
            // Assumes every child is a DefaultMutableTreeNode.
            DefaultMutableTreeNode child = (DefaultMutableTreeNode) parent.getChildAt(childIndex);
            TreePath childPath = new TreePath(child.getPath()); 

            // Descendants are handled before the child itself.
            setExpansionState(child, expand);

            if (expand) tree.expandPath(childPath); 
            else tree.collapsePath(childPath);
        } 
    }

    
    /**
     * Builds its combo box directly from the given array, which the identity comparisons in
     * actionPerformed rely on.
     */
    public static class JComboBoxCellEditor 
    extends DefaultCellEditor
    {
    	private final ActionWizardPanel panel;
    	
		public JComboBoxCellEditor(ActionWizardPanel pnl,String[] items)
		{
		    super(new JComboBox(items));
		    this.panel  = pnl;
		}
    }

    /** Renders tree table cell grey if cell is not editable */
    public static class GrayTableCellRenderer extends DefaultTableCellRenderer
    {  
        // Save the foreground and background colors
        Color _forgroundColor;
        Color _backgroundColor; 
        
        private final ActionWizardPanel panel;
    	
        /**
         * Constructor for renderer.  Grabs the default foreground and
         * background colors for the row.
         */
        public GrayTableCellRenderer(ActionWizardPanel pnl)  
        {
            this.panel = pnl;
            
            // Get default colors 
            _forgroundColor = this.getForeground();
            // Captured once at construction. Editable, unselected cells are restored to these
            // colours after a gray cell has changed the shared renderer.
            _backgroundColor = this.getBackground();
        }  

        /*
         * When a table calls <code>getCellEditor</code>, a cell editor is set
         * based on a column, row location, this can sometimes lead to a "dead" cell """click""" in
         * one row, while the editor is being used on a different row.
         *
         * Here we are testing a """selected""" cell for its editability and if it is editable then
         * the correct colors will be set.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                 boolean isSelected, boolean hasFocus, int row, int column)
        { 
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            
            // Editability is checked on the panel's tree table, not the table passed in.
            if (!panel._treeTable.isCellEditable(row, column)) 
            {
                // Have to clear value on cell to get gray to appear
                setBackground(Color.lightGray);
                setForeground(Color.lightGray);
                setValue("");
            }
            else 
            {  
                setBackground(isSelected ? SystemColor.textHighlight : _backgroundColor);
                setForeground(isSelected ? 
                         SystemColor.textHighlightText : _forgroundColor);
            }
            
            return this;
        }  
    }


    /** Validates the panel.  Applies configured contract indexes and, if a
      * contract has an action other than the first one while policy
      * enforcement is disabled on the device, asks the user whether to
      * enable it.
      */
    public boolean validateData()
    {
	// Never blocks the wizard: every path returns true.
	int numRows = _treeTable.getRowCount();

	// An empty table returns before contract indexes are applied.
	if (numRows == 0) {return true; } 

	ResourceBundle contractIndexes = _wizard.getContractIndexResource();
	
	for (int i=0; i<numRows; i++)
	{
	    if (_treeTable.getValueAt(i,0) instanceof ContractNode)
	    {
	    	// Applied to every inbound and outbound contract, and repeated for each contract row
	    	// reached before returning.
	    	if(contractIndexes != null)
	    	{
		    setContractsIndexesIfNeedTo(contractIndexes,_contractTreeTableModel.getAllInboundContracts());
		    
		    setContractsIndexesIfNeedTo(contractIndexes,_contractTreeTableModel.getAllOutboundContracts());
	    	}

		// Action cells in columns 1 and 3 must hold Strings. Only the first contract row with an
		// action other than the first one reaches the device check.
		if (!((String) (_treeTable.getValueAt(i,1))).equals(_actions[0]) 
		 || !((String) (_treeTable.getValueAt(i,3))).equals(_actions[0])) 
		{
		    ProviderIf provider = _wizard.getProvider();

		    if (provider != null)
		    {
			// policy enforcement is disabled, ask the user whether to enable it
			IntegerObject enforcePolicy = new IntegerObject("bwmNewCfgGenEnforcePolicy");
			// A read failure is only logged. The check below then uses whatever value
			// enforcePolicy holds.
			try { enforcePolicy.getConfiguration(provider); } catch(ProviderException e) { _logger.log(Level.FINE, e.getMessage(), e); }
			int status = enforcePolicy.getInteger();

			// Only status 3 prompts the user; any other value just sets _enforcePolicy.
			if (status == 3)
			{
			    int option = JOptionPane.showOptionDialog(this, 
				_resources.getString("ActionWizardPanel 17"), _resources.getString("ActionWizardPanel 18"), 
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, null, Boolean.TRUE);

			    if (option == JOptionPane.YES_OPTION)
			    {
				enforcePolicy.setInteger(new Integer(2));
				_enforcePolicy = true;
				// A write failure is only logged; _enforcePolicy stays true.
				try { enforcePolicy.updateConfiguration(provider); } catch(ProviderException e) { _logger.log(Level.FINE, e.getMessage(), e); }
			    }

			    // Returns whether the user answers yes or no.
			    return true;
			}
			else
			    _enforcePolicy = true;
		    }

		    return true; 
		} 
	    }
	}

	return true; 
    }

    /**
     * Publishes the four contract lists to global data under these keys for later pages.
     */
    public void finish()
    {     	
    	_wizard.putGlobalData("Inbound_Contracts",_contractTreeTableModel.getAllInboundContracts());
    	_wizard.putGlobalData("Outbound_Contracts",_contractTreeTableModel.getAllOutboundContracts());
    	_wizard.putGlobalData("UniqueInbound_Contracts",_contractTreeTableModel.getAllUniqueInboundContracts());
    	_wizard.putGlobalData("UniqueOutbound_Contracts",_contractTreeTableModel.getAllUniqueOutboundContracts());    	
    }
    
    protected ContractDialog createContractDialog()
    {
    	return new ContractDialog(_wizard.getFrame());
    }
    
    protected void processNewContract(ContractDialog dialog)
    {
		// The name is trimmed before the contract is added.
		_contractTreeTableModel.addNewContract(dialog.getName().trim(), 
												dialog.isEnabled(), dialog.isUserRateLimiting(), 
												dialog.isHistory(), dialog.isWTOS(),
												dialog.getPrecedence(), dialog.getDescription(), false);
    }
    
    protected void createContract()
    {
		ContractDialog dialog = createContractDialog();
		
		dialog.setLocationRelativeTo(_wizard.getFrame());
		dialog.show();
	
		if(dialog.isCancel()) return;
	
		// A blank or missing name is ignored without any message.
		if (dialog.getName() == null || dialog.getName().trim().equals(""))
		{
		    return;
		}
		
		processNewContract(dialog);    	
    }
    
}
