/*
 * Fiber-only port that always reports port type 2 and shows fiber icons in the navigation tree. It
 * takes them from this package's bundle under the same keys PortDualDaughter uses for its fiber
 * side. setTreeNode gives a newly attached node the default fiber pair, and setNavTreeIcon
 * replaces that pair whenever it gets a status matching a rule.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.NavTreeNode;
import com.ixrolio.fswitch.dm.StatusRule;

import java.util.ResourceBundle;

public class PortFiber extends Port
{
static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

@Override
public String getBitmap()
{
	return _resources.getString("PortFiber 1");
}

public void setTreeNode(NavTreeNode treeNode)
{
	// The base class stores the node first, and the fiber pair then replaces any icon it set; the
	// node must be non-null.
	super.setTreeNode(treeNode);
	treeNode.setIcon(_resources.getString("AbstractPort 12"));
	treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
}

public void setNavTreeIcon(int status, StatusRule[] statusRules)
{
    // Silent while the navigation frame is closed or no tree node is attached.
    if (NavFrame.isAlive())
    {
        NavTreeNode treeNode = getTreeNode();
        if (treeNode != null && (this instanceof AbstractPort))
        {
            // The first rule whose _value equals status wins; with no match nothing changes and
            // nothing is repainted.
            for (int index = 0; index < statusRules.length; index++)
            {
                if (status == statusRules[index]._value)
                {
                    // Rules 0, 1 and 2 get their own icon pairs; -1, 3 to 6 and any other value
                    // fall back to the AbstractPort 12 and 13 pair, which is also the default from
                    // setTreeNode.
                    switch (statusRules[index]._statusRule)
                    {
                    case -1:
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        break;
                    case 0:
                        treeNode.setIcon(_resources.getString("AbstractPort 14"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 15"));
                        break;
                    case 1:
                        treeNode.setIcon(_resources.getString("AbstractPort 16"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 17"));
                        break;
                    case 2:
                        treeNode.setIcon(_resources.getString("AbstractPort 18"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 19"));
                        break;
                    case 3:
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        break;
                    case 4:
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        break;
                    case 5:
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        break;
                    case 6:
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        break;
                    default:
                        treeNode.setIcon(_resources.getString("AbstractPort 12"));
                        treeNode.setExpandedIcon(_resources.getString("AbstractPort 13"));
                        break;
                    }
                    NavFrame.getInstance().getNavTree().repaint();
                    return;
                }
            }
        }
    }
    return;
}

/**
 * Fixed at 2, the value PortDualDaughter uses for its fiber side.
 */
public int getPortType()
{
    return 2;
}
}
