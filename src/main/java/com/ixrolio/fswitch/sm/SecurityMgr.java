/*
 * Runs a Swing management window that groups switch nodes into security domains and shows them
 * three ways: as a tree, as table or property views, and as highlights on a topology graph. Access
 * is guarded by a user and password kept in a serialized file. init makes sure that file exists
 * and opens the login dialog. On a match, open creates the domain manager and thread pool, fills
 * _smNodes with one AccessControlledNode per node, loads the domains and builds the tree. Each
 * domain node has a Members child. Every domain except the one named default also gets children
 * for its attribute manager, auditor and monitor. Tree selection and tab changes route through
 * selectTreeNode and stateChanged, which bind table models and toggle menu items. Edits stay
 * pending until updateTableAction applies them or undoTableAction drops them, and showTopoAction
 * clears the graph and highlights the nodes that match the selection.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.LabeledViewFrame;
import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.Domain;
import com.ixrolio.fswitch.lib.osm.DomainInsertIf;
import com.ixrolio.fswitch.lib.osm.InsertNewObjectIf;
import com.ixrolio.fswitch.lib.osm.NewDomainDialog;
import com.ixrolio.fswitch.lib.osm.NewDomainMmeberDialog;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class SecurityMgr extends LabeledViewFrame implements DomainInsertIf {
	
	/**
	 * Cache file: dumpAction serializes the domain array into it and loadStat reads it back,
	 * resolved against the working directory.
	 */
	private String _debugFileName = "sm_diag.dat";
	/**
	 * Holds exactly two serialized Strings, the user first and then the password; changePassword
	 * and init write them in that order and open reads them in the same order.
	 */
	private String _passwordFileName = "sm_pass.dat";
    static final String _MgrName = "Security Manager";
    /**
     * Tree code finds a domain's Members node by comparing its user object with this constant
     * using ==, so the node must hold this very String instance.
     */
    protected static final String _MemberNodeName = "Members";
    /**
     * Number of workers given to the ThreadPool that open creates after a successful login.
     */
    protected static final int _MaxPoolSize = 2;
    
    /**
     * Table model class name passed to the frame base class; the DataObjectTableModel casts on
     * getTableModel and getTableModelAt throughout rely on it.
     */
    protected static final String _ClassName = "com.ixrolio.fswitch.lib.osm.DataObjectTableModel";
    protected static final int _TreeRowHeight = 18;
    /**
     * Preferred size for the tree pane: 160 pixels wide, with 0 given as the height.
     */
    protected static final Dimension _TreeDimension = new Dimension(160, 0);
    
    /**
     * Default credentials that init writes on first run and that resetPasswordAction writes back
     * to the password file.
     */
    protected static final String _defaultUser = "Admin";
    protected static final String _defaultPassword = "Admin";
    protected static final String _defaultRwaCommunity = "secret";
    
    /**
     * Maps Node.toString() to an AccessControlledNode; findNodes looks entries up by
     * InetAddress.getHostAddress(), so a node is found only where the two strings are equal.
     */
    protected Hashtable _smNodes = new Hashtable(); // of AccessControlledNode
    
    /**
     * Stays null until open accepts a login, which is why closeAction checks it before saving.
     */
    protected SmDomainMgr _domainMgr; 
    /**
     * Created in open together with _domainMgr and closed in closeAction; every new SecurityDomain
     * receives it.
     */
    protected ThreadPool _threadPool;
    
    /**
     * Filled from the password file in open and then handed, with _password, to each
     * SecurityDomain created by insertDomain.
     */
    protected String _user;
    protected String _password;
        
    /**
     * Passes the window title, the UI properties resource, the graph view and the table model
     * class name to the frame base class.
     */
    public SecurityMgr(GraphView view) {
        super(_MgrName, "/com/ixrolio/fswitch/sm/sm_ui.properties", view, _ClassName);
    }

    /**
     * Appends one subtree per domain, in the manager's sorted order, straight onto _top without
     * tree-model events, then expands the root and selects its first child. getFirstChild throws
     * NoSuchElementException when _top has no children, so at least one domain must be loaded
     * before this call.
     */
    protected void buildDomainTrees() {
        DefaultTreeModel treeModel = (DefaultTreeModel)_tree.getModel();
        Array domains = _domainMgr.getSortedDomains();
        
        for (int i = 0; i < domains.size(); i++) {
            _top.add(buildSubTree((SecurityDomain)domains.elementAt(i)));
        }

        _tree.expandRow(0);
        
        // auto select first node
        _tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode)_top.getFirstChild()).getPath()));
    }
    
    /**
     * Example: a domain keyed "default" gets only a Members child, while a domain keyed "lab" gets
     * Members, then the attribute manager, the auditor and the monitor, in that order. Other code
     * relies on each of these children having the domain node as its direct parent.
     */
    protected DefaultMutableTreeNode buildSubTree(SecurityDomain domain) {		
        DefaultMutableTreeNode domainNode = new DefaultMutableTreeNode(domain);
        domainNode.add(new DefaultMutableTreeNode(_MemberNodeName));
        
        // compareTo returns 0 only for an equal string, so only the default domain skips the
        // attribute, auditor and monitor children.
        if ( ((String)domain.getHashKey()).compareTo("default") != 0) {
            domainNode.add(new DefaultMutableTreeNode(domain.getAttributeMgr()));
            domainNode.add(new DefaultMutableTreeNode(domain.getAuditor()));
            domainNode.add(new DefaultMutableTreeNode(domain.getMonitor()));
        }        
        
        return domainNode;
    }
    
    /**
     * Builds the base tree rooted at "Security Domains", sets a fixed row height, opens the root
     * and installs the renderer that picks an icon for each kind of leaf.
     */
    public void buildTree() {
        super.buildTree("Security Domains");
        _tree.setRowHeight(_TreeRowHeight);
        _tree.expandRow(0);
        _tree.setCellRenderer(new SmTreeCellRenderer(this));
    }
    
    /**
     * Wraps the base tree view and fixes its preferred width through _TreeDimension.
     */
    public JComponent buildTreeView() {
        JComponent component = super.buildTreeView();
        
        // Set the default size of the tree
        component.setPreferredSize(_TreeDimension);
        
        return component;
    }

    /**
     * Overwrites the password file with the new pair but leaves _user and _password in memory
     * unchanged. open rereads the file only while one of those fields is null, so a running
     * session keeps checking against the old pair. A write failure is printed and shown in an
     * error dialog.
     */
    public void changePassword(String user, String password) {
    	try {
            ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(_passwordFileName));
            output.writeObject(user);
            output.writeObject(password);
            output.flush();
            output.close();
        } catch (IOException exc) {
            System.out.println("SM: " + exc);
            JOptionPane.showMessageDialog(this, "Password could not be saved: " + exc, getTitle(), JOptionPane.ERROR_MESSAGE);
        }    	    
    }

    /**
     * Shows the dialog for entering a new password; it is created with this window as owner.
     */
    public void changePasswordAction() {
        ChangePasswordDialog changePasswordDialog = new ChangePasswordDialog(this);
        changePasswordDialog.setVisible(true);   
    }

    /**
     * Expects a direct child of a domain node. It reads the parent domain's RWA community from its
     * PropertyMgr and returns false when that string is empty, for example "" gives false and
     * "secret" gives true.
     */
    public boolean checkRWACommunity(DefaultMutableTreeNode treeNode) {
    	DefaultMutableTreeNode domainNode = (DefaultMutableTreeNode)treeNode.getParent();
    	SecurityDomain domain = (SecurityDomain)domainNode.getUserObject();
    	PropertyMgr propertyMgr = domain.getPropertyMgr();
    	if (propertyMgr.getRwaCommunity().length() == 0)
    	    return false;
    	return true;      
    }

    /**
     * Does anything only after a login has set up _domainMgr. It saves the domains first, and a
     * failed save is printed and does not stop the thread pool from closing or the base frame from
     * closing.
     */
    public void closeAction() {
        if (_domainMgr != null) {
            try {
            	_domainMgr.saveDomains();
            } catch (Exception exc) {
            	System.out.println(exc);
            }
            
            _threadPool.close();
       	}
        
     	super.closeAction();
    }

    /**
     * Picks the nodes to highlight in the domain's display colour. A domain node or its Members
     * node highlights every member, while an auditor or monitor highlights only the nodes it
     * reports for the current tab title. An attribute manager node highlights nothing.
     */
    public void decideTopoAction(DefaultMutableTreeNode treeNode) {
    	Object object = treeNode.getUserObject();
    	
        if (object instanceof SecurityDomain) {
            SecurityDomain domain = (SecurityDomain)object;
            showNodes(domain.getMembers(), domain.getDisplayColor());
        } else if (object == _MemberNodeName) {
            DefaultMutableTreeNode domainNode = (DefaultMutableTreeNode)treeNode.getParent();
            SecurityDomain domain = (SecurityDomain)domainNode.getUserObject();
            showNodes(domain.getMembers(), domain.getDisplayColor());
        } else if (object instanceof Auditor) {
            Auditor auditor = (Auditor)object;
            DefaultMutableTreeNode domainNode = (DefaultMutableTreeNode)treeNode.getParent();
            SecurityDomain domain = (SecurityDomain)domainNode.getUserObject();
            showNodes(auditor.getHiLitedNodes(getSelectedTabTitle()), domain.getDisplayColor());
        } else if (object instanceof Monitor) {
            Monitor monitor = (Monitor)object;
            DefaultMutableTreeNode domainNode = (DefaultMutableTreeNode)treeNode.getParent();
            SecurityDomain domain = (SecurityDomain)domainNode.getUserObject();
            showNodes(monitor.getMonitoredNodes(getSelectedTabTitle()), domain.getDisplayColor());
        }     	
    }

    /**
     * Acts on the selected tree node. For a domain, it asks for confirmation and then removes the
     * domain from the manager and from the tree. For a Members node of a non-default domain, or
     * for an attribute manager on one of its two editable tabs, it deletes the selected table rows
     * and marks the change as pending.
     */
    public void deleteAction() {
        TreePath treePath = _tree.getSelectionPath();

    	if (treePath != null) {
            DefaultMutableTreeNode deleteNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
            
        	deleteNode.getPreviousNode();
        	if(deleteNode.getUserObject() instanceof SecurityDomain){
            	// 0 is JOptionPane.YES_OPTION, so only Yes deletes the domain.
            	if(JOptionPane.showConfirmDialog(this, "Really delete domain?", getTitle(), JOptionPane.YES_NO_OPTION)==0){
                    _domainMgr.deleteDomain((Domain)deleteNode.getUserObject());
                    ((DefaultTreeModel)_tree.getModel()).removeNodeFromParent(deleteNode);
                    // Selects the root after removal so the views stop showing the deleted domain.
                    selectNode(_top);
            	}
        	}else if (deleteNode.getUserObject()==_MemberNodeName){
        		SecurityDomain deleteDomain = (SecurityDomain)((DefaultMutableTreeNode)deleteNode.getParent()).getUserObject();
        		String domainName = deleteDomain.toString();
        		// Members of the default domain are never deleted here; the method returns without
        		// touching the table.
        		if (!(domainName .equals("default")) ){
        			  
        		  DataObjectTableModel tableModel = (DataObjectTableModel)getTableModel();
        		  
        		  int selectedRows[] = getTable().getSelectedRows();
        		  
                  // Deleting from the highest index down keeps the remaining indices valid.
                  // Example: with rows 2 and 5 selected, row 5 goes first, so row 2 is still at
                  // index 2.
                  for (int i = selectedRows.length - 1; i >= 0; i--)
                	tableModel.deleteRow(selectedRows[i]);
                 
                  // The "EU" and "Ei" items stay on while edits are pending; updateTableAction or
                  // undoTableAction turns them off.
                  enableItem("EU", true);
                  enableItem("Ei", true);
        		} else {
        			return;
        		}
        	}else if (deleteNode.getUserObject() instanceof AttributeMgr){
        		
        		if (getSelectedTabTitle().equals("Acess Policy Table") ) {
        			
        		DataObjectTableModel tableModel = (DataObjectTableModel)getTableModel();
        		  
        		int selectedRows[] = getTable().getSelectedRows();
        		  
                   for (int i = selectedRows.length - 1; i >= 0; i--)
                 	tableModel.deleteRow(selectedRows[i]);
                  
                   enableItem("EU", true);
                   enableItem("Ei", true);
        		}else if (getSelectedTabTitle().equals("Radius Servers") ) {
        			
           		DataObjectTableModel tableModel = (DataObjectTableModel)getTableModel();
           		  
           		int selectedRows[] = getTable().getSelectedRows();
           		  
                   for (int i = selectedRows.length - 1; i >= 0; i--)
                 	tableModel.deleteRow(selectedRows[i]);
                  
                   enableItem("EU", true);
                   enableItem("Ei", true);
           		}
        	}
        }
    }

    /**
     * Serializes the manager's domain array into the cache file that loadStat reads back. Errors
     * are only printed even though the method declares Exception. The finally block closes the
     * file stream again, which is harmless after output.close().
     */
    public void dumpAction() throws Exception {
        FileOutputStream fileOut = null;
        try {
            fileOut = new FileOutputStream(_debugFileName);
            ObjectOutputStream output = 
            	new ObjectOutputStream(fileOut);
            output.writeObject(_domainMgr.getDomains());
            output.flush();
            output.close();
        } catch (Exception exc) {
            System.out.println("SM dumpAction: " + exc);
        } finally {
            if (fileOut != null) try { fileOut.close(); } catch (IOException ignored) {}
        }
    }

    /**
     * Returns the matching AccessControlledNodes in the order of the given addresses. Addresses
     * with no entry are skipped, so three addresses with one unknown give two nodes.
     */
    public Array findNodes(InetAddress[] addresses) {
        Array nodes = new Array();
        
        for (int i = 0; i < addresses.length; i++) {
           	String hashKey = addresses[i].getHostAddress();
           	if (_smNodes.containsKey(hashKey)) 
          		nodes.addElement(_smNodes.get(hashKey));
        }
            
        return nodes;
    }
    
    private DataObjectTableModel getDataObjectTableModel() {
    	return (DataObjectTableModel)getTableModel();
    }

    private DataObjectTableModel getDataObjectTableModelAt(int index) {
    	return (DataObjectTableModel)getTableModelAt(index);
    }

    public SmDomainMgr getDomainMgr() {
        return _domainMgr;
    }

    public static String getMgrName() {
        return _MgrName;
    }

    /**
     * Copies the map's values into an Array in Hashtable enumeration order, which is not sorted.
     */
    public Array getNodes() {
        return OsmUtil.enumToArray(_smNodes.elements());
    }
    
    public SnmpSession getSession() {
        return _session;
    }

    public ThreadPool getThreadPool() {
        return _threadPool;
    }

    /**
     * Two-element array of user and password; both are null until open has read the password file.
     */
    public String[] getUserInfo() {
        return new String[] { _user, _password };
    }
    
    /**
     * Sets the window icon (the 20-pixel image on Windows, the 48-pixel one elsewhere) and then
     * runs the base initialisation. It creates the password file with the default pair if none
     * exists and finally opens the login dialog. The icon must be loaded before setIconImage.
     */
    public void init() throws Exception {
    	
    	// Load icon
        if (System.getProperty("os.name").startsWith("Win"))
        	_icon = Util.loadIcon("bitmaps/Scrman20.gif");
        else
        	_icon = Util.loadIcon("bitmaps/Scrman48.gif");
        setIconImage(_icon.getImage());

    	super.init();

    	// If no preexisting password file create one using default user/password
        File file = new File(_passwordFileName);
        // Only on first run; an existing file is never overwritten here, so a changed password
        // survives restarts.
        if (!file.exists()) {
            try {
                ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(_passwordFileName));
                output.writeObject(_defaultUser);
                output.writeObject(_defaultPassword);
                output.flush();
                output.close();
            } catch (Exception exc) {
            	System.out.println("SM: " + exc);
            }
    	}
    	
        loginAction();
    }

    /**
     * Chooses an insert dialog from the selected tree node. The root opens the new-domain dialog,
     * and a Members node of a non-default domain opens the member picker. An attribute manager
     * opens the policy or RADIUS server dialog depending on the current tab. Each dialog's
     * callback appends rows to the visible table rather than to the domain directly.
     */
    public void insertAction() {
        TreePath treePath = _tree.getSelectionPath();

        if (treePath != null) {
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)treePath.getLastPathComponent();
            
            if (parent == _top) {
            	NewDomainDialog newDomainDialog = new NewDomainDialog(this);
            	newDomainDialog.setVisible(true);
            } else if (parent.getUserObject() == _MemberNodeName){
            	SecurityDomain domain1 = (SecurityDomain)((DefaultMutableTreeNode)parent.getParent()).getUserObject();
            	String domainName = domain1.toString();
            	// The default domain's membership cannot be edited, so inserting under it does
            	// nothing.
            	if(domainName .equals("default")){
            		return;
            	}
   				final SecurityDomain domain = (SecurityDomain)((DefaultMutableTreeNode)parent.getParent()).getUserObject();

            	// The picker is given every known node and the domain. Its callback turns each
            	// chosen AccessControlledNode into a row through the domain's member table model,
            	// appends it to the shown table and refreshes highlights if topology highlighting
            	// is on.
            	NewDomainMmeberDialog memberDialog = new  NewDomainMmeberDialog(this, getNodes(), (SecurityDomain)((DefaultMutableTreeNode)parent.getParent()).getUserObject() , new  InsertNewObjectIf(){
            		public void insert(Array addedNodes){
                        DataObjectTableModel tableModel = (DataObjectTableModel)getTableModel();
                        SecurityDomain.SecurityMemberTableModel smTableModel = (SecurityDomain.SecurityMemberTableModel)domain.getMemberTableModel();
                    		for (int i = 0; i < addedNodes.size(); i++){
                        		AccessControlledNode accessNode = (AccessControlledNode)addedNodes.elementAt(i);
                        		Object[] rowData = smTableModel.getMemberData(accessNode);
                        		tableModel.addRow(rowData);
                    		}
                        enableItem("EU", true);
                        enableItem("Ei", false);
                        if (isHighlightTopology()) {
                            showTopoAction(true);
                        }            	            		
            		}
            	});
        		memberDialog.setVisible(true);
            } else if (parent.getUserObject() instanceof AttributeMgr) {
            if (getSelectedTabTitle().equals("Acess Policy Table") ) {
               NewPolicyDialog policyDialog = new NewPolicyDialog(this);
               policyDialog.setDataModel((DataObjectTableModel)getTableModel());
             	final AttributeMgr attributeMgr = (AttributeMgr)parent.getUserObject();
        	  	// Declared final so the anonymous insert handler can build PolicyAccess.Policy
        	  	// objects from the dialog's data.
        	  	final PolicyAccess policyAccess = (PolicyAccess)attributeMgr.getAttribute(1);
        	  policyDialog.addInsertHandler(new InsertNewObjectIf() {
        		public void insert(Array data) {
        			// An inner-class instance bound to this policyAccess; its getData() supplies
        			// the row appended to the table.
        			PolicyAccess.Policy policy = policyAccess.new Policy(data);
                DataObjectTableModel tableModel = (DataObjectTableModel)getTableModel();
                tableModel.addRow(policy.getData());
            	
                enableItem("EU", true);
                enableItem("Ei", false);
        		}
        	   });
               policyDialog.setVisible(true);
            } else if (getSelectedTabTitle().equals("Radius Servers") ) {
               NewRadiusServerDialog radiusServerDialog = new NewRadiusServerDialog(this);
               radiusServerDialog.setDataModel((DataObjectTableModel)getTableModel());
             	final AttributeMgr attributeMgr = (AttributeMgr)parent.getUserObject();
        	  	// The attribute fetched here is cast to RadiusServersAccess and kept final for use
        	  	// inside the insert handler.
        	  	final RadiusServersAccess radiusServersAccess = (RadiusServersAccess)attributeMgr.getAttribute(6);
        	  	radiusServerDialog.addInsertHandler(new InsertNewObjectIf() {
        		public void insert(Array data) {
        			RadiusServersAccess.RadiusServer radiusServer = radiusServersAccess.new RadiusServer(data);
                DataObjectTableModel tableModel = (DataObjectTableModel)getTableModel();
                tableModel.addRow(radiusServer.getData());
            	
                enableItem("EU", true);
                enableItem("Ei", false);
        		}
        	   });
               radiusServerDialog.setVisible(true);
                }
            }
        }
    }

    /**
     * Rejects a name that the manager already knows with an error dialog. A null nodes array
     * creates a domain with no initial members. The tree node is inserted and selected before the
     * domain is registered with the manager.
     */
    public void insertDomain(String domainName, Array nodes) {
        SecurityDomain domain = (SecurityDomain)_domainMgr.findDomain(domainName);
        
        if (domain == null) {
            if (nodes != null)
                domain = new SecurityDomain(domainName, nodes, _session, _threadPool, _user, _password);
            else
                domain = new SecurityDomain(domainName, _session, _threadPool, _user, _password);
            
            insertTreeNode(_top, domain);
            _domainMgr.addDomain(domain);
        } else
            JOptionPane.showMessageDialog(this, domainName + " already exists", getTitle(), JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Uses insertNodeInto so the tree model fires an insert event. The subtree is appended as the
     * last child and then selected.
     */
    private void insertTreeNode(DefaultMutableTreeNode treeNode, SecurityDomain domain) {
        DefaultTreeModel treeModel = (DefaultTreeModel)_tree.getModel();
        DefaultMutableTreeNode insertNewNode = buildSubTree(domain);
        
        treeModel.insertNodeInto(insertNewNode, treeNode, treeNode.getChildCount());
        selectNode(insertNewNode);
    }
    
    /**
     * Reloads the domain array written by dumpAction. A missing file or a read or cast failure is
     * only printed, leaving the manager as it was.
     */
    protected void loadStat() {
    	FileInputStream fileIn = null;
    	try {
            fileIn = new FileInputStream(_debugFileName);
            ObjectInputStream input = new ObjectInputStream(fileIn);
            _domainMgr.loadDomains((Array)input.readObject());
            input.close();
        } catch (FileNotFoundException exc) {
            System.out.println(_debugFileName + " is not found");
        } catch (Exception exc) {
            System.out.println(_debugFileName + ": " + exc);
        } finally {
            if (fileIn != null) try { fileIn.close(); } catch (IOException ignored) {}
        }   	
    }

    /**
     * Opens the login dialog with this window as owner; open checks the credentials entered there.
     */
    public void loginAction() {
        LoginDialog loginDialog = new LoginDialog(this);
        loginDialog.setVisible(true);
    }

    /**
     * Reads the password file only while either stored field is null, so after one successful read
     * later logins compare against the cached pair. Example: a file holding Admin and Admin
     * accepts only that exact, case-sensitive pair. Failure shows "Login failed" and creates
     * nothing.
     */
    public void open(String user, String password) {
    	// Load password file if it exists
        if (_user== null || _password == null) {
            FileInputStream fileIn = null;
            try {
                fileIn = new FileInputStream(_passwordFileName);
                ObjectInputStream input = new ObjectInputStream(fileIn);
                _user = (String)input.readObject();
                _password = (String)input.readObject();
                input.close();
            } catch (FileNotFoundException exc) {
                System.out.println(_passwordFileName + " is not found");
            } catch (Exception exc) {
                System.out.println(_passwordFileName + ": " + exc);
            } finally {
                if (fileIn != null) try { fileIn.close(); } catch (IOException ignored) {}
            }
        }
        
        if (_user != null && _password != null && _user.equals(user) && _password.equals(password)) {
            // Items enabled only after a successful login.
            enableItem("LR", true); // log out
            enableItem("LC", true); // change password
            
            // A fresh manager and thread pool are created on each successful login.
            _domainMgr = new SmDomainMgr(this);
            _threadPool = new ThreadPool("SM Thread Pool", _MaxPoolSize);
                        
            // In trace mode 'a', answering Yes loads domains from the cache file. In that branch
            // _smNodes is not refilled from the current nodes.
            if (BrowserFrame.isTrace('a') && JOptionPane.showConfirmDialog(this, "Read from cache?", getTitle(), JOptionPane.YES_NO_OPTION) == 0)
                // read debug stat
            	loadStat();
            else {
                Node nodes[] = Node.getAccelarNodes();
                for (int i = 0; i < nodes.length; i++)
                    _smNodes.put(nodes[i].toString(), new AccessControlledNode(nodes[i]));
                // Loads the domains after _smNodes is filled, so the node map is ready when the
                // domains are built.
                _domainMgr.loadDomains();                
            }

            // buildDomainTrees selects the first domain, so at least one domain must have been
            // loaded by now.
            buildDomainTrees();
            setLastLoadTime();

        } else
        	JOptionPane.showMessageDialog(this, "Login failed", getTitle(), JOptionPane.ERROR_MESSAGE);    	
    }

    /**
     * Shows a load dialog filtered to "*.domains"; getFile() returns null on cancel, and then
     * nothing is loaded.
     */
    public void openAction() {
    	FileDialog openDialog = new FileDialog(this, _MgrName, FileDialog.LOAD);
    	openDialog.setFile("*.domains");
    	openDialog.show();
    	
        String fileName = openDialog.getFile();
        if (fileName != null) {
        	_domainMgr.loadDomains(new File(openDialog.getDirectory(), fileName).getPath());
        }
    }

    /**
     * Clears the domain subtrees, rebuilds the node map and every domain's membership, then
     * rebuilds the tree and selects the root. The wait cursor and status text cover the whole
     * rebuild on the calling thread.
     */
    public void reload() {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        setStatus("Reloading ...", false);
        
        _top.removeAllChildren();
  
        updateSecurityMgrNodes();
    
        buildDomainTrees();
        selectNode(_top);
        
        setLastLoadTime();
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Writes the default pair back to the password file; as with changePassword, the pair held in
     * memory is not changed.
     */
    public void resetPasswordAction() {
        changePassword(_defaultUser, _defaultPassword);
    }

    public void saveAction() {
    }

    /**
     * Configures views and menu items for the newly selected node. The root shows no views, and a
     * domain shows its property sheet. Members binds the shared table to the member list. An
     * attribute manager, auditor or monitor gets one tab per title, but only once the RWA
     * community is set. The method ends by redrawing or clearing topology highlights.
     */
    public void selectTreeNode(TreePath treePath) {
    	DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)treePath.getLastPathComponent();
        SecurityDomain domain;

    	if (treeNode == _top) {
            setViews();
            
            // Enable insert domain when there is some domains in the tree
            if (_top.getChildCount() > 0)
                enableItem("EI", true);
        
    	} else if (treeNode.getUserObject() instanceof SecurityDomain) {
            DefaultMutableTreeNode domainNode = treeNode;
    		domain = (SecurityDomain)domainNode.getUserObject();
            PropertySheet   propertySheet = domain.getPropertyMgr().getPropertySheet();
    		// Turns on "EU" when the sheet fires its "Apply changes" command, marking the domain's
    		// properties as pending.
    		propertySheet.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (e.getActionCommand().equals("Apply changes"))
                        enableItem("EU", true);
                }
            });

    		setViews(propertySheet);
            if (!domain.toString().equals("default")) {
                // No delete or insert domain menu items for default domain
                enableItem("ED", true);
                	// Restores the "EU" state from the sheet, so edits not yet applied stay
                	// visible after reselecting the domain.
                	if (propertySheet.isChanged()) {
                    		enableItem("EU", true);
                	} else {
                    		enableItem("EU", false);
                	}
            } else {             	
            	/*
            	 *	Remove all views that are not 
            	 *	meaningful for the default domain.
            	 */
            	setViews();            	
            }

            // Enable show topology
            enableItem("VT", true);
            
    	} else if (treeNode.getUserObject() == _MemberNodeName) {
            DefaultMutableTreeNode domainNode = (DefaultMutableTreeNode)treeNode.getParent();
    		domain = (SecurityDomain)domainNode.getUserObject();

    		// The Members view reuses the single table model, whose data object is switched to
    		// this domain's member model below.
    		setViews();

    	   	if (!domain.toString().equals("default")) {
                // No insert or delete member for default domain
                
                // Enable insert member menu item
                enableItem("EI", true);
                
                // Enable delete member menu items
                enableItem("ED", true);
            }
            
            // Set table model
                       
            DataObjectTableModel dataObjectTableModel = getDataObjectTableModel();
            dataObjectTableModel.setDataObject(domain.getMemberTableModel());                        
            
            // Insert stays off while the RWA community is empty, even for a non-default domain.
            if (!checkRWACommunity(treeNode)) {
        		enableItem("EI", false);
            } else {
            	enableItem("EI", true);
            	}
    	    
            // Enable show topology
            enableItem("VT", true);
            
    	} else if (treeNode.getUserObject() instanceof AttributeMgr) {
            // These views need the RWA community; without it an error is shown and the selection
            // moves back to the domain node so the community can be entered and applied first.
            if (!checkRWACommunity(treeNode)) {
        		Util.errorMessage("Please enter RWA Community and Apply Changes");
        		selectNode((DefaultMutableTreeNode)treeNode.getParent());
        		return;
            }
            AttributeMgr attributeMgr = (AttributeMgr)treeNode.getUserObject();
            String[] titles = attributeMgr.getTitles();
            
        	  // Creates one tab per title, and tab i is bound to the table model for titles[i], so
        	  // the order of the titles fixes the order of the tabs.
        	  setViews(titles);
        	for (int i = 0; i < titles.length; i++) {
        			getDataObjectTableModelAt(i).setDataObject(attributeMgr.getTableModel(titles[i]));
        	}

        	  // Only the current tab's table gets the cell editor; stateChanged installs it again
        	  // when the user switches tabs.
        	  getDataObjectTableModel().setCellEditor(getTable());
        	
            
    	} else if (treeNode.getUserObject() instanceof Auditor) {
            if (!checkRWACommunity(treeNode)) {
        		Util.errorMessage("Please enter RWA Community and Apply Changes");
        		selectNode((DefaultMutableTreeNode)treeNode.getParent());
        		return;
            }
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            setStatus("Getting discrepancies ...", false);
            
    		final Auditor auditor = (Auditor)treeNode.getUserObject();
    		String[] titles = auditor.getTitles();
    		
    		setViews(titles);
    		
        	for (int i = 0; i < titles.length; i++) {
        		// Each auditor tab gets its own Synchronize and Refresh buttons, wired to that
        		// tab's title and model.
        		JButton[] option = new JButton[2];
        		option[0] = new JButton("Synchronize");
        		option[1] = new JButton("Refresh");
            	setButtonsAt(option, i);
            	
            	// Final copies so the listeners below keep this tab's title and model instead of
            	// the loop variable.
            	final String title = titles[i];
                final DataObjectTableModel tableModelAt = (DataObjectTableModel)getTableModelAt(i);
            	tableModelAt.setDataObject(auditor.getTableModel(titles[i]));    		
            	
            	option[0].addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Opens a sync dialog with the auditor's handler for this tab. After
                        // setVisible returns, the tab is refetched and the highlights are redrawn.
                        SyncDialog syncDialog = new SyncDialog(SecurityMgr.this, auditor.getSyncHandler(title));                	                	
                    	syncDialog.setVisible(true);
                        tableModelAt.updateData();
                        if (isHighlightTopology()) {
                            showTopoAction(true);
                        } else {
                        	showTopoAction(false);
                        	}
                    	}
                	});
            
            	option[1].addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                 	setStatus("Getting discrepancies ...", false);
                 	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                 	 	// Refetches the discrepancies on the calling thread, with the wait cursor
                 	 	// shown until the data is back.
                 	 	tableModelAt.updateData();

                 	 	setCursor(Cursor.getDefaultCursor());
        				setStatus("Getting discrepancies is done", true);
                 	 	if (isHighlightTopology()) {
                            showTopoAction(true);
                        } else {
                        	showTopoAction(false);
                        	}
                 	            	 	
                    	  }
            		});            	        		
        	}
        	 
        	enableItem("VT", true);
        	setStatus("Getting discrepancies is done", true);
        	setCursor(Cursor.getDefaultCursor());    		 
            
    	} else if (treeNode.getUserObject() instanceof Monitor) {
            if (!checkRWACommunity(treeNode)) {
        		Util.errorMessage("Please enter RWA Community and Apply Changes");
        		selectNode((DefaultMutableTreeNode)treeNode.getParent());
        		return;
            }
            setStatus("Getting statistics ...", false);
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            
    		Monitor monitor = (Monitor)treeNode.getUserObject();
    		String[] titles = monitor.getTitles();
    		
    		setViews(titles);
    		
        	for (int i = 0; i < titles.length; i++) {
        		// Monitor tabs get a single Refresh button each.
        		JButton[] option = new JButton[1];
        		option[0] = new JButton("Refresh");               
            	setButtonsAt(option, i);
            	
            	final DataObjectTableModel tableModelAt = (DataObjectTableModel)getTableModelAt(i);
        		tableModelAt.setDataObject(monitor.getTableModel(titles[i]));
        		
            	option[0].addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                    		setStatus("Getting statistics ...", false);
                     setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    	 // Refetches the statistics on the calling thread before the cursor and
                    	 // status are reset.
                    	 tableModelAt.updateData();
                    	 setCursor(Cursor.getDefaultCursor());
            				setStatus("Getting statistics is done", true);
                    	            	if (isHighlightTopology()) {
                                showTopoAction(true);
                            } else {
                            	showTopoAction(false);
                            	}	                 	
                	          }
            			});            	        		
        	}                
            enableItem("VT", true);
            setCursor(Cursor.getDefaultCursor());
            setStatus("Getting statistics is done", true);
    	
    	} else {
            // Any other node clears all views.
            setViews();
    	}

        if (isHighlightTopology()) {
            showTopoAction(true);
        } else {
        	showTopoAction(false);
        	}
    }

    /**
     * Looks up each member's Node in the graph model and colours and highlights the graph nodes it
     * finds. Members with no graph node are skipped silently.
     */
    protected void showNodes(Array nodes, Color color) {      
        GraphModelIf model = _graphView.getModel();
        
        for (int i = 0; i < nodes.size(); i++) {
        	GraphNodeIf graphNode = 
        		model.findNode(((AccessControlledNode)nodes.elementAt(i)).getNode());
            
        	if (graphNode != null) {
                graphNode.setColor(color);
                graphNode.setHighLighted(true);
            }
    	}
    }

    /**
     * Clears all highlights, and when find is true recomputes them from the selected tree node.
     * With find true and no selection it returns before update(), so nothing is repainted.
     */
    public void showTopoAction(boolean find) {
        _graphView.getModel().resetGraph(true); // remove old nodes
        
        if (find) {
            TreePath currentPath = _tree.getSelectionPath();
            if (currentPath == null) return;
            
            decideTopoAction((DefaultMutableTreeNode)currentPath.getLastPathComponent());
            }
            
        _graphView.update(); // force to repaint
        
    }

    /**
     * On a tab change, first turns off the edit items. On an attribute manager of a non-default
     * domain, it turns insert and delete back on only for the two editable tabs and installs the
     * cell editor for the new tab. Auditor and monitor tabs redraw highlights for the new tab. The
     * tree must have a selection.
     */
    public void stateChanged(ChangeEvent evt) {
        enableItem("EC", false);
        enableItem("EP", false);
        enableItem("EU", false);
        enableItem("Ei", false);
        enableItem("ED", false);
        enableItem("EI", false);
        
    	DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)_tree.getSelectionPath().getLastPathComponent();

    	if (treeNode.getUserObject() instanceof Monitor || treeNode.getUserObject() instanceof Auditor) {
            if (isHighlightTopology()) {
                showTopoAction(true);
            } else {
            	showTopoAction(false);
            	}
    	} else if (treeNode.getUserObject() instanceof AttributeMgr) {
        	DefaultMutableTreeNode domainNode = (DefaultMutableTreeNode)treeNode.getParent();
            SecurityDomain domain = (SecurityDomain)domainNode.getUserObject();
            if (!domain.toString().equals("default")) {
            	if (getSelectedTabTitle().equals("Acess Policy Table") ) {
            		enableItem("EI", true);
            		enableItem("ED", true);
            	}else if (getSelectedTabTitle().equals("Radius Servers")) {
            		enableItem("EI", true);
            		enableItem("ED", true);
                } 
            
       		  // The cell editor is installed for every tab of a non-default attribute manager, not
       		  // just the two editable ones.
       		  getDataObjectTableModel().setCellEditor(getTable());
           }
            	
    	}

        super.stateChanged(evt);
    }

    /**
     * Only UPDATE events on an editable model mark edits as pending; insert and delete events are
     * ignored here because the row handlers set the items themselves.
     */
    public void tableChanged(TableModelEvent e) {

    	   if (e != null) {
           	if (e.getType() == TableModelEvent.UPDATE && 
           			((DataObjectTableModel)getTableModel()).isEditable()){
             enableItem("EU", true);
            enableItem("Ei", true);       		
           	} 
           	
            	}
    }

    /**
     * Drops every pending edit in the current table model and turns off the pending-change items.
     */
    public void undoTableAction() {
        ((DataObjectTableModel)getTableModel()).resetChanges(true);
        enableItem("EU", false);
        enableItem("Ei", false);
    }

    /**
     * Replaces _smNodes with fresh AccessControlledNode objects for the current nodes. The default
     * domain gets every node, and each other non-empty domain is remapped by member address.
     * Example: members at three addresses of which one no longer exists leave two members. Domains
     * with no members are left as they are.
     */
    public void updateSecurityMgrNodes() {
        _smNodes = new Hashtable();
        
        Node nodes[] = Node.getAccelarNodes();
        
        for (int i = 0; i < nodes.length; i++)
            _smNodes.put(nodes[i].toString(), new AccessControlledNode(nodes[i]));
        
        Array domains = _domainMgr.getSortedDomains();
        
		for (int i = 0; i < domains.size(); i++) {
			SecurityDomain domain = (SecurityDomain)domains.elementAt(i);

			if (domain.toString().equals("default")) {
				domain.resetMembers(getNodes());
			} else {
                Array members = domain.getMembers();
                
				if (members.size() > 0) {
					InetAddress nodesIP[] = new InetAddress[members.size()];
					for (int j = 0; j < members.size(); j++) {
						AccessControlledNode accessNode = (AccessControlledNode)members.elementAt(j);
						// Addresses come from the old member objects and are used to find their
						// replacements in the new map.
						nodesIP[j] = accessNode.getNode().getAddress();
					}
					domain.resetMembers(findNodes(nodesIP));
				}
			}
		}
    }

    /**
     * For a domain node, applies the property sheet through its PropertyMgr. Any other node falls
     * through to the base table update. Both paths then clear the pending-change items and redraw
     * highlights if highlighting is on.
     */
    public void updateTableAction() {
        DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)_tree.getLastSelectedPathComponent();
        if (currentNode == null) return;
            
        if (currentNode.getUserObject() instanceof  SecurityDomain) {
            SecurityDomain domain = (SecurityDomain)currentNode.getUserObject();
            PropertyMgr propertyMgr = domain.getPropertyMgr();
            propertyMgr.applyChanges();
        } else
            super.updateTableAction();
        
            enableItem("EU", false);
            enableItem("Ei", false);

        if (isHighlightTopology()) {
            showTopoAction(true);
        }
    }    

    /**
     * Before the selection changes, asks whether to apply or discard pending table edits, so edits
     * are never carried silently to another node. It then turns off every edit and view item
     * before the base class handles the new selection.
     */
    public void valueChanged(TreeSelectionEvent evt) {
        if (getTableModel() != null && getTableModel().getChanged() != null) {
            if (JOptionPane.showConfirmDialog(this, "Apply the changes?", getTitle(), JOptionPane.YES_NO_OPTION) == 0)
                updateTableAction();
            else
                getTableModel().resetChanges(true);
        }

		// Keys of the menu items reset on each selection change.
		String[] MenuItemName = {
	        "EI",
	        "ED",
	        "EC",
	        "EP",
	        "EU",
	        "Ei",
	        "VT"
	    };

		for (int i = 0; i < MenuItemName.length; i++)
		    enableItem(MenuItemName[i], false);

		super.valueChanged(evt);
    }

    /**
     * Deletes the current table's selected rows from last to first and marks the change as
     * pending, the same way as the Members branch of deleteAction.
     */
    public class MemberdeleteButtonHandler implements ActionListener {
    	public MemberdeleteButtonHandler(){
    	}
    	public void actionPerformed(ActionEvent e){
            DataObjectTableModel tableModel = (DataObjectTableModel)getTableModel();
            
            int selectedRows[] = getTable().getSelectedRows();
            
            for (int i = selectedRows.length - 1; i >= 0; i--)
            	tableModel.deleteRow(selectedRows[i]);
            enableItem("EU", true);
            enableItem("Ei", true);
    	}
    }
    
    /**
     * Expects the selected tree node to be a Members node whose parent holds a SecurityDomain. It
     * opens the member picker and appends a table row for each node chosen.
     */
    public class MemberInsertButtonHandler implements ActionListener {
    	public MemberInsertButtonHandler(){
    	}
    	public void actionPerformed(ActionEvent e){
          	// Captured when the button is pressed and kept final, so the callback uses the node
          	// that was selected then.
          	final DefaultMutableTreeNode finalNode = (DefaultMutableTreeNode)_tree.getSelectionPath().getLastPathComponent();
        	NewDomainMmeberDialog memberDialog = new  NewDomainMmeberDialog(SecurityMgr.this, getNodes(), (SecurityDomain)((DefaultMutableTreeNode)finalNode.getParent()).getUserObject() , new  InsertNewObjectIf(){
    		public void insert(Array addedNodes){
                DataObjectTableModel tableModel = (DataObjectTableModel)getTableModel();
                SecurityDomain domain = (SecurityDomain)((DefaultMutableTreeNode)finalNode.getParent()).getUserObject();
                SecurityDomain.SecurityMemberTableModel smTableModel = (SecurityDomain.SecurityMemberTableModel)domain.getMemberTableModel();
            		for (int i = 0; i < addedNodes.size(); i++){
                		 AccessControlledNode accessNode = (AccessControlledNode)addedNodes.elementAt(i);
                		Object[] rowData = smTableModel.getMemberData(accessNode);
                		tableModel.addRow(rowData);
            		}
                enableItem("EU", true);
                enableItem("Ei", true);
                if (isHighlightTopology()) {
                    showTopoAction(true);
                }            	            		
    		}
    	});
		memberDialog.setVisible(true);
    	}
    }

    /*
     *	Class SmTreeCellRenderer
     */
    protected static class SmTreeCellRenderer extends DefaultTreeCellRenderer implements TreeCellRenderer {
        
    	/**
    	 * Owning manager, used only to reach the Members constant for the reference comparison.
    	 */
    	private final SecurityMgr mgr;
    	
    	protected SmTreeCellRenderer(SecurityMgr mgr) {
    		this.mgr = mgr;
    	}
    		
    	/**
    	 * For leaves, chooses an icon by kind before handing off to the default renderer: the
    	 * member icon for the Members node, then the icons for the attribute manager, auditor and
    	 * monitor. Each icon is loaded again on every render call.
    	 */
    	public Component getTreeCellRendererComponent(JTree tree,
    												  Object value,
    												  boolean sel,
    												  boolean expanded,
    												  boolean leaf,
    												  int row,
    												  boolean hasFocus) 
    	{
    		if (leaf) {
    			DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
    			
    			// Matches the constant stored by buildSubTree by reference, the same way the
    			// manager's other code does.
    			if (node.getUserObject() == mgr._MemberNodeName) {
    				setLeafIcon(Util.loadIcon("bitmaps/vlanmem20.gif"));
    			} else if (node.getUserObject() instanceof AttributeMgr) {
    				setLeafIcon(Util.loadIcon("bitmaps/vlanproto.gif"));
    			} else if (node.getUserObject() instanceof Auditor) {
    				setLeafIcon(Util.loadIcon("bitmaps/trap.gif"));
    			} else if (node.getUserObject() instanceof Monitor) {
    				setLeafIcon(Util.loadIcon("bitmaps/vlanstats20.gif"));
    			} else {
    				return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    			}
    		}
    		
    		return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);		
    	}
    }
}
