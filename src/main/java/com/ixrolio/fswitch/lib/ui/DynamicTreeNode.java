package com.ixrolio.fswitch.lib.ui;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * DynamicTreeNode is a tree node that is loaded as needed.
 * Derived classes must implement loadChildren.
 * @see javax.swing.tree.DefaultMutableTreeNode
 */
public abstract class DynamicTreeNode extends DefaultMutableTreeNode {
  /**
   * Set to true once the children have been loaded.
   */
  public boolean _loaded = false;

  /**
   * Set to true if this node is a leaf.
   */
  public boolean _isLeaf = false;

  /**
   * Constructor.
   */
  public DynamicTreeNode(Object something) {
    super(something);
  }

  /**
   * Get the number of children. If children have not been loaded
   * then loadChildren is invoked first; its result tells whether
   * this node is a leaf.
   */
  public int getChildCount() {
    if (!_loaded) {
      // Loading runs once, on the first child count, and its result decides the leaf flag.
      _isLeaf = loadChildren();
      // Set only after loading returns, so if loadChildren throws, it is tried again on the next
      // call.
      _loaded = true;
    }
    return super.getChildCount();
  }

  /**
   * Returns true if the node is a leaf.
   */
  public boolean isLeaf() {
    // This does not trigger loading, so an unloaded node reports false and shows as expandable.
    return _isLeaf;
  }

  /**
   * Load the children for this node.
   * @return true if the node is a leaf, false if the node has children.
   */
  public abstract boolean loadChildren();
}
