/*
 * Chooses the tree icon for each node of the contract tree by the node's runtime type. The default
 * renderer first sets the text, colors and a leaf or folder icon, and the matching branch then
 * replaces the icon. The icons are loaded once into static fields and shared by every renderer
 * instance.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.TimeWindow;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

public class ActionTreeCellRenderer extends DefaultTreeCellRenderer 
{  
    private static ResourceBundle _resources = 
                ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");  
    
    /**
     * Each icon path comes from the resource bundle when the class initializes; a missing key
     * makes getString throw, and class initialization fails.
     */
    private static Icon _ruleIcon     = Util.loadIcon(_resources.getString("ActionTreeCellRenderer 1"));  
    private static Icon _contractIcon = Util.loadIcon(_resources.getString("ActionTreeCellRenderer 2"));
    private static Icon _contractGroupIcon = Util.loadIcon(_resources.getString("ActionTreeCellRenderer 3"));
    private static Icon _timePolicyFolder = Util.loadIcon(_resources.getString("ActionTreeCellRenderer 4"));
    private static Icon _timePolicyEnabled  = Util.loadIcon(_resources.getString("ActionTreeCellRenderer 5"));
    private static Icon _timePolicyDisabled = Util.loadIcon(_resources.getString("ActionTreeCellRenderer 6"));
    
    /** Called to configure the renderer.  Overridden to set the icon
      * according to the type of the node.
      */
    public Component getTreeCellRendererComponent(JTree tree, Object value, 
                boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) 
    {       
        // This must run first: it resets the label's text, colors and default icon on each call,
        // so no icon from the previous cell carries over.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);      
        
        // The first matching type wins; a node that matches no branch keeps the default icon.
        if (value instanceof ContractNode) 
        {  
            setIcon(_contractIcon);  
        } 
        else if (value instanceof RuleNode) 
        {   
            setIcon(_ruleIcon);  
        }
        else if (value instanceof TimePolicyFolderNode)
        {
            setIcon(_timePolicyFolder);
        }
        else if (value instanceof TimePolicyNode)
        {
            TimeWindow timeWindow = ((TimePolicyNode) value).getTimePolicy();
            
            // The icon follows the window's state: true shows the enabled icon, false the disabled
            // one.
            if (timeWindow.isWindowState())
                setIcon(_timePolicyEnabled);
            else
                setIcon(_timePolicyDisabled);
        }
        else if (value instanceof DefaultMutableTreeNode)
        {
            // Plain nodes are matched by their user object, and only a ContractGroup gets its own
            // icon.
            Object obj = ((DefaultMutableTreeNode) value).getUserObject();
            
            if (obj instanceof ContractGroup)
                setIcon(_contractGroupIcon);
            
        }
                
        return this;      
    }
    
}
