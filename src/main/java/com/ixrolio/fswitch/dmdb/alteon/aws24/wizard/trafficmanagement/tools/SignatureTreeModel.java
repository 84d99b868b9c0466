/*
 * Builds a Swing tree model that mirrors one Signature's rule structure. The constructor hangs a
 * single SignatureNode under the given root. Each addChildren method then walks one level of lists
 * and adds a node per element, recursing downward: signature to rules, rules to filters, filters
 * to an optional contract and their pattern groups, and pattern groups to patterns. The tree is
 * built once, during construction, so later changes to the signature are not reflected in it.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.tools;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.RuleNode;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.ContractV2Type;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.NullFilterType;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Pattern;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.PatternGroup;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Rule;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.Signature;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class SignatureTreeModel extends DefaultTreeModel
{
  private Signature _signature;
  private DefaultMutableTreeNode _root;

  public SignatureTreeModel (Signature signature, DefaultMutableTreeNode root)
  {
    super(root);
    _root = root;
    _signature = signature;
    // Nodes are attached with plain add calls, with no model events, which is safe only because
    // this runs before any listener can register.
    populateTreeNodes(_root, signature);
  }

  private void populateTreeNodes(DefaultMutableTreeNode rootNode,
                                 Signature signature)
  {
    SignatureNode signatureNode = new SignatureNode(signature);
    rootNode.add(signatureNode);
    addChildrenToSignatureNode(signatureNode);
  }

  private void addChildrenToSignatureNode(SignatureNode signatureNode)
  {
    List list = signatureNode.getSignature().getRuleOrContractGroup();
    Iterator iterator = list.iterator();
    while (iterator.hasNext())
    {
      Object obj = iterator.next();
      // The list mixes rules with other entries; only Rule elements get nodes, and everything else
      // is skipped.
      if (obj instanceof Rule)
      {
        RuleNode ruleNode = new RuleNode((Rule)obj);
        signatureNode.add(ruleNode);
        addChildrenToRuleNode(ruleNode);
      }
    }
  }

  private void addChildrenToRuleNode(RuleNode ruleNode)
  {
    // Process v1 type filters
    List list = ruleNode.getRule().getNullFilterIn();
    // Filters are added in a fixed order: the in list, the in V2 list, the out list, then the out
    // V2 list. Each list is tagged with its own number: 1, 3, 2, 4.
    Iterator iterator = list.iterator();
    while (iterator.hasNext())
    {
      // The cast assumes every element is a NullFilterType; any other type throws
      // ClassCastException.
      NullFilterType filter = (NullFilterType)iterator.next();
      FilterNode filterNode = new FilterNode(filter, 1);
      ruleNode.add(filterNode);
      addChildrenToFilterNode(filterNode);
    }

    list = ruleNode.getRule().getFilterInV2();
    iterator = list.iterator();
    while (iterator.hasNext())
    {
      NullFilterType filter = (NullFilterType)iterator.next();
      FilterNode filterNode = new FilterNode(filter, 3);
      ruleNode.add(filterNode);
      addChildrenToFilterNode(filterNode);
    }
    list = ruleNode.getRule().getNullFilterOut();
    iterator = list.iterator();
    while (iterator.hasNext())
    {
      NullFilterType filter = (NullFilterType)iterator.next();
      FilterNode filterNode = new FilterNode(filter, 2);
      ruleNode.add(filterNode);
      addChildrenToFilterNode(filterNode);
    }

    list = ruleNode.getRule().getFilterOutV2();
    iterator = list.iterator();
    while (iterator.hasNext())
    {
      NullFilterType filter = (NullFilterType)iterator.next();
      FilterNode filterNode = new FilterNode(filter, 4);
      ruleNode.add(filterNode);
      addChildrenToFilterNode(filterNode);
    }
  }

  private void addChildrenToFilterNode (FilterNode filterNode) {
    ContractV2Type contract = filterNode.getFilter().getContractV2();
    // A filter with no contract gets no contract node, and its pattern groups become its first
    // children. When a contract exists, it always comes first.
    if (contract != null) {
      filterNode.add(new ContractNode(contract));
    }
    
    List list = filterNode.getFilter().getPatternGroup();
    Iterator iterator = list.iterator();
    while (iterator.hasNext())
    {
      PatternGroup patternGroup = (PatternGroup)iterator.next();
      PatternGroupNode patternGroupNode = new PatternGroupNode(patternGroup);
      filterNode.add(patternGroupNode);
      addChildrenToPatternGroupNode(patternGroupNode);
    }
  }


  private void addChildrenToPatternGroupNode(PatternGroupNode patternGroupNode)
  {
    List list = patternGroupNode.getPatternGroup().getPattern();
    Iterator iterator = list.iterator();
    while (iterator.hasNext())
    {
      // Patterns are leaves, so the recursion stops here.
      Pattern pattern = (Pattern)iterator.next();
      PatternNode patternNode = new PatternNode(pattern);
      patternGroupNode.add(patternNode);
    }
  }
}
