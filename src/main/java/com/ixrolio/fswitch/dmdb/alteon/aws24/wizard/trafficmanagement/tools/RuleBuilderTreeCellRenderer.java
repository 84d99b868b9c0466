package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.RuleNode;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * This class defines the icons used in the <code>RuleBuilder</code> Tree
 * Editor. It extends the Java <code>DefaultTreeCellRenderer</code> class to
 * define the Signature tree cell renderer.
 * 
 * <p>
 * The icon file names are read from the tools resource bundle.
 * </p>
 */
public class RuleBuilderTreeCellRenderer extends DefaultTreeCellRenderer
{

    /**
     * The bundle and icons are static, so they load once when the class is first used and are
     * shared by every renderer.
     */
    private static ResourceBundle _resources         = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools.resources.Resources");

    /**
     * Icon paths come from numbered bundle keys. A missing key throws during class initialization.
     */
    private static Icon           _signatureIcon     = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 1"));
    private static Icon           _ruleIcon          = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 2"));

    private static Icon           _filterInIcon      = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 3"));
    private static Icon           _filterOutIcon     = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 4"));
    private static Icon           _nullFilterInIcon  = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 5"));
    private static Icon           _nullFilterOutIcon = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 6"));

    private static Icon           _contractIcon      = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 7"));
    private static Icon           _patternGroupIcon  = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 8"));
    private static Icon           _patternIcon       = Util.loadIcon(_resources.getString("RuleBuilderTreeCellRenderer 9"));

    /**
     * Sets the icon matching the node type on top of the
     * <code>DefaultTreeCellRenderer</code> rendering.
     * 
     * @param tree The desired <code>JTree</code>
     * @param value value to render
     * @param sel true if the node is selected
     * @param expanded true if the node is expanded
     * @param leaf true if the node is a leaf node
     * @param row = row to render
     * @param hasFocus = true if the <code>hasFocus</code> property of the
     *        TreeCellRenderer is true.
     * @return The Renderer Component
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        // The superclass sets the text, colors and default icon first. Only the icon is replaced
        // below.
        super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

        if (value instanceof SignatureNode)
            setIcon(_signatureIcon);
        else if (value instanceof RuleNode)
            setIcon(_ruleIcon);
        else if (value instanceof FilterNode) {
            // filter type: 1 null in, 2 null out, 3 in, 4 out
            switch (((FilterNode) value).getType()) {
            // A filter type outside 1 to 4 keeps the default icon chosen by the superclass.
            case 1:
                setIcon(_nullFilterInIcon);
                break;
            case 2:
                setIcon(_nullFilterOutIcon);
                break;
            case 3:
                setIcon(_filterInIcon);
                break;
            case 4:
                setIcon(_filterOutIcon);
                break;
            }
        } else if (value instanceof ContractNode)
            setIcon(_contractIcon);
        else if (value instanceof PatternGroupNode)
            setIcon(_patternGroupIcon);
        else if (value instanceof PatternNode)
            setIcon(_patternIcon);

        // The renderer returns itself, so one component paints every cell in turn.
        return this;
    }
}
