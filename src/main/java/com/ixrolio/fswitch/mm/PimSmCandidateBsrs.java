/*
 * Tree branch that lists the candidate BSR switches gathered by PimSm, each with its RP-set rows,
 * and carries the mismatched-RP branch as its only child. getDevices builds the list once and
 * caches it in _devices. buildTree must run before updateTree, because updateTree re-inserts the
 * child node that buildTree creates.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.osm.TreeManagementIf;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.Set;
import java.util.TreeSet;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class PimSmCandidateBsrs extends DefaultProtocolViewer {

  protected static final String _PimSmCandidateBsrsKey = "Bootstrap Switches";
  
  protected PimSm _pimSm;
  protected DefaultMutableTreeNode _mismatchedRoot;
  
  public PimSmCandidateBsrs(PimSm pimSm) {
    _pimSm = pimSm;
  }
  
  /* (non-Javadoc)
   * @see com.ixrolio.fswitch.lib.osm.TreeManagementIf#buildTree()
   */
  public DefaultMutableTreeNode buildTree() {
    _root = new DefaultMutableTreeNode(this);
    _mismatchedRoot = (new PimSmMismatchedRps(_pimSm)).buildTree();
    _root.add(_mismatchedRoot);
    return _root;
  }
  
  public Set getDevices() {
    // The cached set is returned until something resets _devices.
    if (_devices != null) {
      return _devices;
    }
    _devices = new TreeSet(MulticastNode.getDeviceComparator());
    for (MulticastNode node : (Set<MulticastNode>)_pimSm.getCandidateBsrs() ) {
      Array  viewData = getViewData(node,PimSm._RpSetMibNames);
      // Candidate BSRs without RP-set view data are left out of the list.
      if (viewData != null && viewData.size() > 0) {
        // The rows are stored on the node under this key so CandidateBsrModel can read them back.
        node.addViewValue(_PimSmCandidateBsrsKey,viewData);
        MulticastNodeViewer nodeViewer = new MulticastNodeViewer(node);
        nodeViewer.addDataModel(new CandidateBsrModel(node));
        _devices.add(nodeViewer);
      }
    }
    return _devices;
  }

  public String toString() {
    return _PimSmCandidateBsrsKey;
  }

  public void updateTree(DefaultTreeModel treeModel) {
    super.updateTree(treeModel);
    // Appends the mismatched branch after the base class update, then refreshes that branch with
    // the same tree model.
    treeModel.insertNodeInto(_mismatchedRoot, _root, _root.getChildCount());
    ((TreeManagementIf)_mismatchedRoot.getUserObject()).updateTree(treeModel);
  }

  public class CandidateBsrModel extends  MulticastNodeModel {

    public CandidateBsrModel(MulticastNode node) {
      super(node);
      _title = _PimSmCandidateBsrsKey;
    }

    public String[] getAttributesName() {
      return OsmUtil.trim(PimSm._RpSetMibNames,"pimRPSet");
    }

    public Array getAttributesValue() {
      return (Array)getMulticastNode().getViewValue(_PimSmCandidateBsrsKey);
    }
    
  }
}
