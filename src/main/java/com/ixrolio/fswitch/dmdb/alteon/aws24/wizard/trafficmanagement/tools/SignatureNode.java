package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The <code>SignatureNode</code> class defines the Signature Tree node. The
 * <code>SignatureNode</code> has an attached user object which is a
 * <code>Signature</code> object.
 */
public class SignatureNode extends DefaultMutableTreeNode
{
    /**
     * Constructs the <code>SignatureNode</code>.
     * 
     * @param signature The <code>signature</code> that is tied to this node.
     */
    public SignatureNode(Signature signature) {
        // The Signature is kept as the node's user object. getSignature casts it back.
        super(signature);
    }

    /**
     * Returns the <code>Signature</code> object associated with this
     * <code>SignatureNode</code>.
     * 
     * @return the <code>Signature</code> object associated with this
     *         <code>SignatureNode</code>
     */
    public Signature getSignature() {
        return ((Signature) getUserObject());
    }

    /**
     * Overrides the <code>toString</code> method for the
     * <code>SignatureNode</code>.
     * 
     * @return the fixed label "Signature".
     */
    public String toString() {
        // A fixed label, so every signature node shows the same text whatever its content.
        return "Signature";
    }
}
