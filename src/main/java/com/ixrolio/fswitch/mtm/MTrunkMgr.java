/*
 * Discovers multilink trunk (MLT) settings on eligible switches over SNMP, lists them in a tree
 * and shows the rows for the selected device or device pair in an editable table. buildTree and
 * reload sort the eligible nodes into neighbour subtrees and an isolated folder. selectTreeNode
 * refetches data through getMltData or getIstData, which start MTMDiscover and block on _monitor
 * for up to TIMEOUT; callback notifies _monitor once the session has no requests outstanding.
 * Edits, inserts and deletes become one SNMP set PDU per node, and set replies come back through
 * snmpAggregrate, which updates counters, status text and table rows. _tnodes names the devices in
 * status messages and feeds the Auditor thread, and _isTraced (cache mode) turns off every live
 * fetch.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.BayStackNode;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Receives asynchronous SNMP replies through callback and set results through the two
 * snmpAggregrate overloads.
 */
public class MTrunkMgr extends BrowserFrame
                       implements SnmpCallbackIf, MTMSnmpAggregrateIf {

  /**
   * Colour passed to showTopo when the selected tree node is neither the root's nor the MLT
   * folder's nor an Mlt's child.
   */
  static final Color _highlightColor = Color.blue;

  /**
   * Index 0 colours the single legend square. showMlt paints a link end with index 1 for "access"
   * ports and index 2 for "trunk" ports.
   */
  static final Color[] _MltColors = { Mlt._mltColor, new Color(0, 192, 0), Color.orange };

  /**
   * Order matters: callback splits VLAN replies into groups of this length, setMembers reads
   * vars[0..3] in this order, and _vlanOids and _vlanId are built from it.
   */
  static final String[] _vlanVars = {
    "rcVlanId", "rcVlanName", "rcVlanPortMembers", "rcVlanStgId"
  };

  /**
   * Column lists that selectTreeNode locks per device type; indexOf strips "rcMlt" from each entry
   * before matching a table column name. This one is used for Accelar devices that are not SMLT
   * capable.
   */
  static final String[] Accelar1kUnEditable = {
    "rcMltEnable", "rcMltMltType", "rcMltSmltId"
  };

  /**
   * Used for Accelar devices that are SMLT capable (for a pair, only when both are).
   */
  static final String[] Accelar8kUnEditable = {
    "rcMltEnable"
  };

  /**
   * Used when the device type equals MTMDiscover.HURRICANE.
   */
  static final String[] HurricaneUnEditable = {
    "rcMltId", "rcMltName", "rcMltVlanIds", 
	"rcMltEnable", "rcMltIfIndex", "rcMltMltType", "rcMltSmltId"
  };

  /**
   * Fallback list for devices matching none of the other types.
   */
  static final String[] BayStack450UnEditable = {
    "rcMltId", "rcMltPortType", "rcMltVlanIds",
    "rcMltIfIndex", "rcMltMltType", "rcMltSmltId"
  };

  /**
   * Used when the device type equals BayStackNode.Metro1200ESM.
   */
  static final String[] HornetUnEditable = {
    "rcMltId", "rcMltPortMembers", "rcMltPortType", "rcMltVlanIds", 
	"rcMltEnable", "rcMltIfIndex", "rcMltMltType", "rcMltSmltId"
  };

  static final String[] HurricaneMltPorts = {
    "none", "1/25,1/26", "1/25,1/27", "1/26,1/27", "1/25,1/26,1/27"
  };

  static Font _NormalFont = (Font)UIManager.getDefaults().get("Tree.font");
  static Font _ItalicFont = new Font(_NormalFont.getName(), Font.ITALIC,
    _NormalFont.getSize());

  protected static final Icon _DefaultOpenIcon = Util.loadIcon("bitmaps/Open.gif");
  protected static final Icon _DefaultClosedIcon = Util.loadIcon("bitmaps/netfolder20.gif");

  Array _changedNodes;

  /**
   * Rows built by setMembers as {Node, id, name, PortSet, STG id}; insertAction empties it before
   * each VLAN walk, and getVlanData hands it out.
   */
  Array _vlanData;

  JPanel _mltLegend;
  TopologyManager _tm;

  /**
   * Created in init around the same session; getMltData and getIstData start discovery through it.
   */
  MTMDiscover _mtmd;
  /**
   * OID of rcVlanNumVlans.0; callback treats a reply starting with it as the VLAN count that opens
   * the table walk.
   */
  SnmpOID _numVlans;
  /**
   * OID of the rcVlanId column; callback treats replies under it as VLAN table rows.
   */
  int[] _vlanId;
  /**
   * Static, so it is built once by the first init and shared by all instances.
   */
  static SnmpOID[] _vlanOids;
  MltInsertDialog _insertDialog;
  /**
   * Lock that a fetching thread waits on and callback notifies; getMltData and getIstData replace
   * it with their node array, and insertAction reuses whatever was set last.
   */
  Object _monitor;
  /**
   * Milliseconds, as Object.wait takes them, so each wait lasts at most 20 seconds.
   */
  static final int TIMEOUT = 20000;
  /**
   * Reset by insertAction and bumped once for each VLAN table response that callback handles;
   * compared with the node count to warn about missing replies.
   */
  int _successfulGets = 0;

  /**
   * True only after buildTree has loaded the cache file; it turns off fetching, data clearing and
   * most status messages.
   */
  boolean _isTraced;

  /**
   * Devices the last operation acted on. Status messages name element 0, and element 1 when
   * present. Auditor walks it, and buildTree, reload, selections, createMlt and deleteAction each
   * replace it.
   */
  Node[] _tnodes;
  /**
   * Enabled Accelar, BayStack or Hurricane nodes, or the array read from the cache file.
   */
  Node[] _nodes;
  /**
   * Reset by createMlt; snmpAggregrate counts each successful create reply.
   */
  int _mltCreated;
  /**
   * Reset by applyChanges and istApplyChanges; snmpAggregrate counts each successful reply that is
   * not a create.
   */
  int _mltChanged;
  /**
   * Reset by deleteAction and counted per row in deleteMlt.
   */
  int _mltDeleted;

  /**
   * Folder of devices with neighbours plus the "Isolated Device" folder.
   */
  DefaultMutableTreeNode _mltNetwork;
  /**
   * Holds the "Inter-Switch Trunk" folder, which updateTreeIst fills.
   */
  DefaultMutableTreeNode _smltNetwork;

  DefaultMutableTreeNode _selectedNode;

  AuditDialog _auditDialog;

  /**
   * Static copy of the session set by init, so getMTMSession can reach it without an instance.
   */
  static SnmpSession _mySession;

  /**
   * Lazily resolved PortSet class, used as the key for the table's default editor.
   */
  static Class portSetClass;

  public MTrunkMgr(GraphView gv) {
    super("MultiLink Trunking Manager", "/com/ixrolio/fswitch/mtm/mtm_ui.properties", gv);
  }

  /**
   * Groups null varbinds by node: the first OID for a node creates a PDU addressed to it, and
   * later OIDs for that node are appended to the same PDU.
   */
  void addPortStateVb(Hashtable hashtable, Node node, SnmpOID oid) {
    SnmpPDU pdu = (SnmpPDU)hashtable.get(node);
    if (pdu == null) {
      pdu = new SnmpPDU();
      pdu.setAddress(node.getAddress());
      hashtable.put(node, pdu);
    }
    pdu.addNull(oid);
  }

  /**
   * Each Cell is one edited table cell. Cells are grouped into one SET PDU per node, whose OID is
   * the column's MIB object with the row's MLT id as instance. Example: unticking Enable on the
   * row with id 3 adds rcMltEnable.3 = 2. Columns 1 and 7 have no case, so edits there add
   * nothing.
   */
  public void applyChanges(Array values) throws SnmpException {
    _mltChanged = 0;
    Hashtable ht = new Hashtable();
    for (int i = 0; i < values.size(); ++i) {
      Cell cell = (Cell)values.elementAt(i);
      Node node = (Node)_tableModel.getValueAt(cell._row, 0);
      SnmpPDU pdu = (SnmpPDU)ht.get(node);
      if (pdu == null) {
        //Create a new SNMP 'set' packet if necessary.
        pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        pdu.setAddress(node.getAddress());
        ht.put(node, pdu);
      }
      // Column 0 holds the Node, so table column c maps to the Mlt's variable c-1.
      MibNode mn = MibNode.get(Mlt.find(node.getAddress()).getVars()[cell._col - 1]);
      // Element 1 of the row array is the MLT id and becomes the instance suffix.
      int rcMltId = ((SnmpInt)((Object[])_tableModel.getData().elementAt(cell._row))[1]).getValue();
      Object data = _tableModel.getValueAt(cell._row, cell._col);
      int value;
      switch (cell._col) {
        // Enumerated cells are sent as their integer value, not their label.
        case 8: //mltType
          value = ((MibEnum)data).getValue();
          pdu.addVar(new SnmpOID(mn.getOid(), rcMltId), new SnmpInt(value));
          break;

        case 4: //portType
          value = ((MibEnum)data).getValue();
          pdu.addVar(new SnmpOID(mn.getOid(), rcMltId), new SnmpInt(value));
          break;

        case 2: //rcMltName
          pdu.addVar(new SnmpOID(mn.getOid(), rcMltId), (SnmpString)data);
          break;

        case 3: //rcMltPorts
          pdu.addVar(new SnmpOID(mn.getOid(), rcMltId), (PortSet)data);
          break;

        case 5: //rcMltVlanIds
          pdu.addVar(new SnmpOID(mn.getOid(), rcMltId), (SnmpIdList)data);
          break;

        case 6: //rcMltEnable
          // Encodes the checkbox as 1 for true and 2 for false.
          pdu.addVar(new SnmpOID(mn.getOid(), rcMltId), new SnmpInt(((Boolean)data).booleanValue() ? 1 : 2));
          break;

        case 9: //rcMltSmltId
          pdu.addVar(new SnmpOID(mn.getOid(), rcMltId), (SnmpInt)data);
          break;
      }
    }
    // The count returned is treated as the number of devices whose set succeeded; 2 of 3, for
    // example, gives "Succeeded on 2 of 3 device(s)".
    int n = new MTMSnmpAggregrate().set(_session, ht.elements(), this);
    if (n < ht.size()) {
      //At least one SNMP set operation failed.
      Util.errorMessage(new StringBuffer("Succeeded on ").append(n).append(" of ").append(ht.size()).append(" device(s).  See log for details.").toString());
    }
  }

  /**
   * Returns a one-level subtree: the device's Mlt with one child per neighbour Mlt.
   */
  DefaultMutableTreeNode buildMTNodeNeighbors(Mlt mlt, Array neighbors) {
    DefaultMutableTreeNode root = new DefaultMutableTreeNode(mlt);

    for (int i = 0; i < neighbors.size(); i++) {
      Mlt neighbor = (Mlt)neighbors.elementAt(i);
      DefaultMutableTreeNode peer = new DefaultMutableTreeNode(neighbor);
      root.add(peer);
    }
    return root;
  }

  /**
   * Adds the two top folders below _top. It then files each eligible device under its own
   * neighbour subtree or the shared "Isolated Device" folder, and installs the icon renderer.
   * Trunked devices become _tnodes.
   */
  public void buildTree() {
    super.buildTree();

    _isTraced = false;

    // optionally read the MLT data from the local cache file
    if (isTrace('n')) {
      int input = JOptionPane.showConfirmDialog(this, "Read from cache?",
          getTitle(), JOptionPane.YES_NO_OPTION);
      if (input == JOptionPane.YES_OPTION) {
        try {
          readFromFile("mtm_diag.dat");
          _isTraced = true;
        } catch (Exception e) {
          System.out.println(e);
        }
      }
    }

    _mltNetwork = new DefaultMutableTreeNode("Mlt Network");
    _smltNetwork = new DefaultMutableTreeNode("Smlt Network");

    _top.add(_mltNetwork);
    _top.add(_smltNetwork);
    _tree.setRowHeight(18);

    if (!_isTraced) {
    // Two passes, one to count and one to fill, so the array holds exactly the eligible nodes.
    Node[] nodes = Node.getNodes();
    int nn = 0;
    for (int i = 0; i < nodes.length; i++) {
      if ((nodes[i].isAccelar() || nodes[i].isBayStack() || nodes[i].getDeviceType() == MTMDiscover.HURRICANE) && nodes[i].isEnabled()) {
        nn++;
      }
    }
    Node[] ans = new Node[nn];
    int count = 0;
    for (int i = 0; i < nodes.length; i++) {
      if ((nodes[i].isAccelar() || nodes[i].isBayStack() || nodes[i].getDeviceType() == MTMDiscover.HURRICANE) && nodes[i].isEnabled()) {
        ans[count++] = nodes[i];
      }
    } 
    _nodes = ans;
    }

    Array noTrunkNodes = new Array();
    Array trunkedNodes = new Array();

    if (_nodes == null)
		return;

    for (int i = 0; i < _nodes.length; i++) {
      // Mlt objects live in the static Mlt._List; new ones are appended there so later Mlt.find
      // calls, including the one below, return them.
      Mlt mlt = Mlt.find(_nodes[i].getAddress());
      if (mlt == null) {
        mlt = new Mlt(_nodes[i]);
        Mlt._List.addElement(mlt);
      }
      Array neighbors = mlt.getNeighbors();
      if (neighbors.size() > 0) {
        DefaultMutableTreeNode root = buildMTNodeNeighbors(mlt, neighbors); 
        _mltNetwork.add(root);
        trunkedNodes.addElement(_nodes[i]);
      } else {
        noTrunkNodes.addElement(_nodes[i]);
      }
    }

    _tnodes = new Node[trunkedNodes.size()];

    for (int i = 0; i < trunkedNodes.size(); i++) {
      _tnodes[i] = (Node)trunkedNodes.elementAt(i);
    }

    if (noTrunkNodes.size() > 0) {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode("Isolated Device");
      for (int i = 0; i < noTrunkNodes.size(); i++) {
        // Never null here, because the loop above added an Mlt for every node in _nodes.
        Mlt mlt = Mlt.find(((Node)noTrunkNodes.elementAt(i)).getAddress());
        DefaultMutableTreeNode child = new DefaultMutableTreeNode(mlt);
        root.add(child);
      }
      _mltNetwork.add(root);
    }

    // Starts empty; updateTreeIst adds a child per device with an IST configured.
    _smltNetwork.add(new DefaultMutableTreeNode("Inter-Switch Trunk"));

    // Expands the first two visible rows so the top folders open at start.
    _tree.expandRow(0);
    _tree.expandRow(1);
    MTMTreeCellRenderer renderer = new MTMTreeCellRenderer(this);
    _tree.setCellRenderer(renderer);
  }

  /**
   * The renderer is shared by all rows, so each leaf call sets the leaf icon again. Otherwise a
   * leaf would keep the icon chosen for the row painted before it.
   */
  static class MTMTreeCellRenderer extends DefaultTreeCellRenderer implements TreeCellRenderer {
    private final MTrunkMgr trunkMgr;

    MTMTreeCellRenderer(MTrunkMgr trunkMgr) {
      super();
      this.trunkMgr = trunkMgr;
    }

    /**
     * Adds 12 pixels to the default preferred width of every cell.
     */
    public Dimension getPreferredSize() {
      Dimension d = super.getPreferredSize();
      if (d != null) {
        ++d.width; ++d.width; ++d.width; ++d.width;
        ++d.width; ++d.width; ++d.width; ++d.width;
        ++d.width; ++d.width; ++d.width; ++d.width;
      }
      return d;
    }

    /**
     * An Mlt leaf gets its icon from its parent: under an Mlt it comes from
     * getNeighborsMltExists(parent), under "Isolated Device" it is "Isolated", and anywhere else
     * it is "Smlt". An empty "Inter-Switch Trunk" leaf is drawn with the closed folder icon.
     */
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
      if (leaf) {
        if (node.getUserObject() instanceof Mlt) {
          Mlt mlt = (Mlt)node.getUserObject();
          if (((DefaultMutableTreeNode)node.getParent()).getUserObject() instanceof Mlt) {
            Icon icon = mlt.getIcon(mlt.getNeighborsMltExists((Mlt)(((DefaultMutableTreeNode)node.getParent()).getUserObject())));
            setLeafIcon(icon);
          } else if (((DefaultMutableTreeNode)node.getParent()).getUserObject() == "Isolated Device") {
            Icon icon = mlt.getIcon("Isolated");
            setLeafIcon(icon);
          } else {
            Icon icon = mlt.getIcon("Smlt");
            setLeafIcon(icon);
          }
        } else if (node.getUserObject() == "Inter-Switch Trunk") {
          Icon icon = this.getDefaultClosedIcon();
          setLeafIcon(icon);
        } else {
          setLeafIcon(getDefaultLeafIcon());
        }
      }
      return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    }
  }

  /**
   * Handles the VLAN discovery that insertAction starts. The rcVlanNumVlans reply turns into a
   * table request (GETBULK on v2c, otherwise GETNEXT), and each table reply becomes setMembers
   * rows. When nothing is outstanding, the waiting thread is woken and a warning is shown if too
   * few devices answered.
   */
  public void callback(SnmpSession session, int errStatus,
    SnmpPDU resp, boolean timeout) {

    Node node = Node.find(resp.getAddress());

    if (node == null) {
      SnmpLog.println(resp.getHostAddress() + ": unexpected response(MTM)");
    } else if (timeout) {
      SnmpLog.println(resp.getHostAddress() + ": timeout(MTM)");
    } else if (resp.getVariables().size() > 0) {
      int[] oid = ((SnmpVarBind)resp.getVariables().elementAt(0)).getOid().getValue();
      // The count reply is reused as the request: it is cleared, and the four column OIDs are
      // added, so each repetition returns one full VLAN row.
      if (SnmpOID.startsWith(_numVlans.getValue(), oid)) {
        int rcVlanNumVlans = ((SnmpInt)resp.getVar(0)).getValue();
        if (rcVlanNumVlans > 0) {
          resp.reset();
          for (int i = 0; i < _vlanVars.length; i++) {
            resp.addNull(_vlanOids[i]);
          }
          if (node.isV2c()) {
            // GetBulk request
            resp.setCommand(SnmpPDU.GETBULK_REQ_MSG);
            resp.setVersion(SnmpPDU.VERSION_2C);
            // Max repetitions equal the VLAN count, so one bulk reply can carry every row; with 12
            // VLANs it asks for 12 rows of 4 columns.
            resp.setMaxRptr(rcVlanNumVlans);
          } else {
            // GetNext request
            resp.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
          }
          send(resp);
        }
      } else if (SnmpOID.startsWith(_vlanId, oid)) {
        SnmpVarBind vb;
        SnmpVar[] vars = new SnmpVar[_vlanVars.length];
        int step = vars.length, j, varbindsSize;
        // Varbinds arrive in groups of _vlanVars.length per row. Example: 8 varbinds give j = 0
        // and 4, which is two setMembers calls.
        for (j = 0, varbindsSize = resp.getVariables().size(); j < varbindsSize; j += step) {
          vb = (SnmpVarBind)resp.getVariables().elementAt(j);

          for (int i = 0; i < step; i++) {
            if ((i + j) < varbindsSize) {
              vb = (SnmpVarBind)resp.getVariables().elementAt(i + j);
            } else {
              // A group cut short by the end of the reply ends processing of this response; rows
              // already added stay in _vlanData.
              System.out.println("ask for more MLTs");
              return;
            }
            // A per-varbind error is logged, but its value is still stored in the row.
            if (vb.getError() != 0) {
              SnmpLog.println(resp.getHostAddress() + " (" +
                vb.getOid() + "): " + SnmpException.toError(vb.getError()));
            }
            vars[i] = vb.getVar();
          }
          setMembers(node, vars);
        }

        _successfulGets++;

        // On v1 the reply, whose varbinds now hold the last OIDs returned, is sent back as GETNEXT
        // to fetch the next row. The walk ends when a reply falls outside rcVlanId and reaches the
        // unexpected-response branch.
        if (!node.isV2c()) {
          // GetNext request
          resp.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
          send(resp);
        }
      } else {
        SnmpLog.println(node + " unexpected response: " + resp + " (MTM)");
      }
    }
    // Runs after every reply, so the wake-up and the count check happen on the reply that leaves
    // the session with no requests pending.
    if (_session.isEmpty()) {
      // Notify the person waiting on the monitor that they may now
      // continue processing.
      try {
        synchronized (_monitor) {
          _monitor.notifyAll();
        }
      } catch (IllegalMonitorStateException e) {

        System.err.println (e);

      }
      StringBuffer sb = null;
      int numSucceeded = _successfulGets;
      // Example: 3 handled responses against 5 discovered nodes gives "3 of 5 devices responded."
      int total = MTMDiscover._Nodes.length;
      if (numSucceeded < total) {
        sb = new StringBuffer();
        sb.append(numSucceeded);
        sb.append(" of ");
        sb.append(total);
        sb.append(" devices responded.  See log for details.");
      }
      if (sb != null) {
        String str = sb.toString();
        showMessage("Warning", str, JOptionPane.WARNING_MESSAGE);
      }
    }
  }

  /**
   * Converts the checked exception into an error, so the editor setup in init needs no try block.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Each element is the insert dialog's Object[]: [0] Node, [1] MLT id, then values in
   * MltInsertDialog._MltInsertVars order. Element i is also written into _tnodes[i], so _tnodes
   * must have at least values.size() slots.
   */
  public void createMlt(Array values) throws SnmpException {
    Hashtable ht = new Hashtable();
    _mltCreated = 0;
    for (int i = 0; i < values.size(); ++i) {
      Object[] objs = (Object[])values.elementAt(i);

      Node node = (Node)objs[0];
      _tnodes[i] = node;

      SnmpPDU pdu = (SnmpPDU)ht.get(node);
      if (pdu == null) {
        //Create a new SNMP 'set' packet if necessary.
        pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        pdu.setAddress(node.getAddress());
        ht.put(node, pdu);
      }
      int rcMltId = ((SnmpInt)objs[1]).getValue();
      // RowStatus createAndGo creates and activates the row in the same set, so the column values
      // below go in the same PDU.
      pdu.addVar(SnmpUtil.getSnmpOID("rcMltRowStatus", rcMltId), new SnmpInt(SnmpPDU.ROWSTATUS_CREATEANDGO));
      // SMLT-capable devices send entries 2 to 6 always, and entry 7 only when entry 6 equals 3.
      // Example: entry 6 = 3 adds entry 7 under the matching OID; any other value leaves it out.
      if (node.isSmltCapable()) {
        for (int j = 2; j <= 7; j++) {
          MibNode mn1 = MibNode.get(MltInsertDialog._MltInsertVars[j]);
          if (j == 7) {
            if (((SnmpInt)objs[j -1]).getValue() == 3) {
              pdu.addVar(new SnmpOID(mn1.getOid(), rcMltId), (SnmpVar)objs[j]);
            }
          } else {
            pdu.addVar(new SnmpOID(mn1.getOid(), rcMltId), (SnmpVar)objs[j]);
          }
        }
      } else {
        // Other devices send entries 2 to 5 under the Mlt's own variable names, using the same
        // index-1 mapping as the table columns.
        for (int j = 2; j <= 5; j++) {
          MibNode mn2 = MibNode.get(Mlt.find(node.getAddress()).getVars()[j -1]);
          pdu.addVar(new SnmpOID(mn2.getOid(), rcMltId), (SnmpVar)objs[j]);
        }
      }
    }

    // Results arrive through snmpAggregrate, which counts creates and appends the new rows to the
    // table.
    int n = new MTMSnmpAggregrate().set(_session, ht.elements(), this);
    if (n < ht.size()) {
      Util.errorMessage(new StringBuffer("Succeeded on ").append(n).append(" of ").append(ht.size()).append(" device(s).  See log for details.").toString());
    }
  }

  /**
   * Highlights the graph node of the selected Mlt in its colour. Children of the root, of the MLT
   * folder or of an Mlt then get the MLT links and legend; other nodes get the plain topology
   * highlight.
   */
  public void decideTopoAction(DefaultMutableTreeNode node) {
    GraphNodeIf gn;
    if (node.getUserObject() instanceof Mlt) {
      gn = _graphView.getModel().findNode(((Mlt)node.getUserObject()).getNode());
      gn.setColor(((Mlt)node.getUserObject()).getColor());
      gn.setHighLighted(true);
    }

    if ((DefaultMutableTreeNode)node.getParent() == _top) {
      showMlt(((Mlt)node.getUserObject()).getColor());
      showMltLegend();
    } else if ((DefaultMutableTreeNode)node.getParent() == _mltNetwork) {
      showMlt(((Mlt)node.getUserObject()).getColor());
      showMltLegend();
    } else if (((DefaultMutableTreeNode)node.getParent()).getUserObject() instanceof Mlt) {
      showMlt(((Mlt)node.getUserObject()).getColor());
      showMltLegend();
    } else {
      showTopo(_highlightColor);
    }
  }

  /**
   * Asks for confirmation, then deletes every selected table row on its device with one
   * synchronous set per row. An SnmpException stops the loop with the message shown, and rows
   * already removed stay removed.
   */
  public void deleteAction() {
    if (_tree.getSelectionPath() != null) {
      try {
        int answer = JOptionPane.showConfirmDialog(this, "Really delete?",
          _appName, JOptionPane.YES_NO_OPTION);
        if (answer != JOptionPane.YES_OPTION) {
          return;
        }
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        int[] rows = _table.getSelectedRows();
        _mltDeleted = 0;
        // Every affected node is captured before any row is removed, because deleteMlt's status
        // text reads _tnodes.
        _tnodes = new Node[rows.length];
        for(int i=0; i<rows.length; i++) {
          Object[] data = (Object[])_tableModel.getData().elementAt(rows[i]);
          Node node = (Node)data[0];
          _tnodes[i] = node;
        }
        // Rows are deleted from the highest selected index down, so removing one does not shift
        // rows still to be deleted. Example: selection [2, 5] deletes row 5 and then row 2.
        for(int i=0; i<rows.length; i++) {
          int index = rows.length - 1 - i;
          deleteMlt(rows[index]);
        }
        _tableModel.fireTableRowsDeleted(rows[0], rows[rows.length - 1]);
      } catch(SnmpException e) {
        Util.errorMessage(e.getMessage());
      }
      setCursor(Cursor.getDefaultCursor());
    }
  }

  /**
   * Destroys one MLT row on its device with a synchronous SET of rcMltRowStatus, then removes the
   * row from the model's data. The caller fires the table event.
   */
  public void deleteMlt(int index) throws SnmpException {
    Object[] data = (Object[])_tableModel.getData().elementAt(index);
    Node node = (Node)data[0];
    int id = ((SnmpInt)data[1]).getValue();
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
    pdu.setAddress(node.getAddress());
    // Uses the write community stored for this address; if there is none, the PDU keeps its
    // default community.
    String community = SnmpCommunity.getWrite(node.getAddress());
    if (community != null) {
      pdu.setCommunity(community.getBytes());
    }
    pdu.addVar(SnmpUtil.getSnmpOID("rcMltRowStatus", id), new SnmpInt(SnmpPDU.ROWSTATUS_DESTROY));
    _session.send(pdu);

    //set status 
    _mltDeleted++;
    if (!_isTraced) {
      if (_tnodes.length > 1) {
        setStatus(new StringBuffer("Deleted ").append(_mltDeleted).append(" mlts on ").append(
          _tnodes[0].toString()).
          append("&").append(_tnodes[1].toString()).toString(), true);
      } else {
        setStatus(new StringBuffer("Deleted ").append(_mltDeleted).append(" mlts on ").append(
          _tnodes[0].toString()).toString(), true);
      }
    }

    _tableModel.getData().removeElementAt(index);
  }

  /**
   * Same wait pattern as getMltData, but runs IST discovery and shows no status text.
   */
  void getIstData(Node[] nodes) {
    if (_isTraced) {
      //do not retrieve data
      return;
    }
    if (nodes == null || nodes.length < 1) {
      return;
    }
    _monitor = nodes;
    try {
      // The request starts while the lock is held, so a notify from callback cannot come before
      // the wait. wait releases the lock while blocked, and any exception, including interruption,
      // is only logged.
      synchronized(_monitor) {
        _mtmd.discoverIst(nodes);
        _monitor.wait(TIMEOUT);
      }
    } catch(Exception e) {System.err.println("discover "+e+"(MTM)");}
  }

  /**
   * Returns the SMLT-capable nodes whose Mlt reports an IST, or null rather than an empty array;
   * callers check for null.
   */
  public Node[] getIstNodes() {
    // collect the SMLT-capable nodes that have an IST configured
    int nn = 0;
    for (int i = 0; i < _nodes.length; i++) {
      if (_nodes[i].isSmltCapable()) {
        Mlt mlt = Mlt.find(_nodes[i].getAddress());
        if (mlt != null && mlt.isIstConfigured()) {
          nn++;
        }
      }
    }
    if (nn == 0) {
      return null;
    }
    Node[] ans = new Node[nn];
    int count = 0;
    for (int i = 0; i < _nodes.length; i++) {
      if (_nodes[i].isSmltCapable()) {
        Mlt mlt = Mlt.find(_nodes[i].getAddress());
        if (mlt != null && mlt.isIstConfigured()) {
          ans[count++] = _nodes[i];
        }
      }
    } 
    return ans;
  }

  public static final SnmpSession getMTMSession() {
    return _mySession;
  }

  void getMltData(Node[] nodes) {
    getMltData(nodes, true);
  }

  /**
   * Cache mode and an empty or null array return at once. Otherwise the caller blocks until
   * callback notifies or TIMEOUT passes, so the Mlt data may be partial after a timeout.
   */
  void getMltData(Node[] nodes, boolean rowStatus) {
    if (_isTraced) {
      //do not retrieve data
      return;
    }
    if (nodes == null || nodes.length < 1) {
      return;
    }
    _monitor = nodes;
    setStatus("Discovering...", false);
    try {
      synchronized(_monitor) {
        _mtmd.discover(nodes, rowStatus);
        _monitor.wait(TIMEOUT);
      }
    } catch(Exception e) {System.err.println("discover "+e+"(MTM)");}
  }

  /**
   * Returns the Mlt of the node's parent, or null when the parent holds a folder label.
   */
  Mlt getMltFromTreeNode(TreeNode node) {
    DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
    if (parent.getUserObject() instanceof Mlt) {
      return (Mlt)parent.getUserObject();
    } else {
      return null;
    }
  }

  /**
   * Must match the portType case of applyChanges; showMlt reads the port type from here.
   */
  public int getPortTypeColumn() {
    return 4;
  }

  /**
   * Must match the rcMltPorts case of applyChanges; showMlt reads the port set from here.
   */
  public int getPortsColumn() {
    return 3;
  }

  public Array getVlanData() {
    return _vlanData;
  }

  /**
   * True when some link between the two devices has its end on each side inside a port set of that
   * side's MLT rows. Either side without data gives false.
   */
  boolean hasMltLink(Mlt mlt1, Mlt mlt2) {
    Boolean mltsShareLink = new Boolean(false);
    Array ans = mlt1.getNode().getLinks();
    for (int i = 0; i < ans.size(); i++) {
      Link linkTemp = (Link)ans.elementAt(i);
      if (linkTemp.getSrcNode() == mlt2.getNode()
        || linkTemp.getDstNode() == mlt2.getNode()) {
        if (mlt1.getData() != null && mlt2.getData() != null) {
          int mlt1ifIndex;
          int mlt2ifIndex;
          boolean test1 = false;
          // Ends are first taken as mlt1 = If0 and mlt2 = If1, and swapped when mlt2 is the
          // source.
          mlt1ifIndex = linkTemp.getIf0();
          mlt2ifIndex = linkTemp.getIf1();
          if (linkTemp.getSrcNode() == mlt2.getNode()) {
            mlt2ifIndex = linkTemp.getIf0();
            mlt1ifIndex = linkTemp.getIf1();
          }

          for (int j = 0; j < mlt1.getData().size(); j++) {
            PortSet members = mlt1.getMembers(j);
            // Port sets are tested at ifIndex + 1. Example: a link with If0 4 and If1 7 and mlt1
            // as the source checks bit 5 in mlt1's rows and bit 8 in mlt2's rows.
            if (members != null && members.getBit(mlt1ifIndex+1)) {
              test1 = true;
              break;
            }
          }
          if (test1) {
            test1 = false;
            for (int j = 0; j < mlt2.getData().size(); j++) {
              PortSet members = mlt2.getMembers(j);
              if (members != null && members.getBit(mlt2ifIndex+1)) {
                test1 = true;
                break;
              }
            }
          }
          if (test1) {
            return true;
          }
        }
      }
    }
    return(false);
  }

  /**
   * Strips prefix.length() characters from each candidate before comparing, so "rcMltEnable" with
   * prefix "rcMlt" matches the column name "Enable". Every entry must be at least as long as the
   * prefix, and the first match wins.
   */
  public static int indexOf(String str, String[] strings, String prefix) {
    for (int i = 0; i < strings.length; ++i) {
      if (str.equals(strings[i].substring(prefix.length()))) {
        return i;
      }
    }
    return -1;
  }

  public void init() throws Exception {
    // Windows gets the 20-pixel icon; other systems get the 48-pixel one.
    if (System.getProperty("os.name").startsWith("Win")) {
      _icon = Util.loadIcon("bitmaps/Trnkmn20.gif");
    } else {
      _icon = Util.loadIcon("bitmaps/Trnkmn48.gif");
    }
    setIconImage(_icon.getImage());
    super.init();

    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
    String[] labels = {"trunk  ", "no trunk  ", "isolated"};

    // Legend labels line up with Mlt._IconName[0..2], the same icons the tree renderer shows.
    for (int i = 0; i < labels.length; ++i) {
      panel.add(new JLabel(labels[i],
        Util.loadIcon("bitmaps/"+Mlt._IconName[i]), JLabel.LEFT));
    }
    _footer.add("East", panel);

    // The graph view's window must be the TopologyManager, since showMltLegend adds its legend
    // there.
    _tm = (TopologyManager)SwingUtilities.windowForComponent(_graphView);

    // Cells of class PortSet are edited with MPortSetCellEditor; the class is resolved once and
    // cached in portSetClass.
    _table.setDefaultEditor(portSetClass != null ? portSetClass :
      (portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet")),
      new MPortSetCellEditor(_table));

    // Add in listener to call valueChanged
    _table.getSelectionModel().addListSelectionListener(this);

    _vlanId = MibNode.get(_vlanVars[0]).getOid();
    _numVlans = SnmpUtil.getSnmpOID("rcVlanNumVlans", 0);

    if (_vlanOids == null) {
      _vlanOids = new SnmpOID[_vlanVars.length];
      for (int i = 0; i < _vlanVars.length; i++) {
        _vlanOids[i] = SnmpUtil.getSnmpOID(_vlanVars[i]);
      }
    }

    // Using SNMP version 1
    _session.setVersion(SnmpPDU.VERSION_1);
    _mySession = _session;
    _mtmd = new MTMDiscover(this, _session);
    setLastLoadTime();
    // Relies on buildTree having set _nodes and _isTraced. The total sums each node's MLT count
    // from MTMDiscover; for example, counts 3 and 4 give "Discovered 7 mlts from 2 devices."
    if (!_isTraced) {
      int tmlt = 0;
      int ndev = 0;
      getMltData(_nodes, true);
      for (Enumeration e = MTMDiscover._numMltsByNode.elements(); e.hasMoreElements();) {
        ndev++;
        SnmpInt nnmlt = (SnmpInt)e.nextElement();
        tmlt += nnmlt.getValue();
      }
      setStatus(new StringBuffer("Discovered ").append(tmlt).append(" mlts from ").append(ndev).append(" devices.").toString(), true);
    } else {
      setStatus("Traced Cache", true);
    }
    // The audit runs on its own thread over _tnodes, which buildTree filled, after the discovery
    // above has returned.
    Thread t = new Thread(new Auditor());
    t.start();
  }

  public void insertAction() {
    // Any earlier dialog is discarded, so a fresh one is built from the new VLAN data.
    if (_insertDialog != null) {
      _insertDialog.setVisible(false);
      _insertDialog.dispose();
    }

    // Find vlans
    if (_vlanData != null) {
      _vlanData.clear();
    } else {
      _vlanData = new Array(1);
    }

    // One varbind list asking for rcVlanNumVlans.0 is shared by the requests to every node in
    // MTMDiscover._Nodes; callback turns each reply into a table walk.
    Array varBinds = new Array(1);
    varBinds.addElement(new SnmpVarBind(_numVlans, new SnmpNull()));

    // Reset here so the warning in callback compares only the responses from this insert.
    _successfulGets = 0;
    try {
      // _monitor is whatever array the last getMltData or getIstData call left behind. The VLAN
      // gets are sent while holding it, so the callback's notify cannot come before the wait; the
      // dialog opens once the callback notifies or TIMEOUT passes. If _monitor is null, the
      // exception is only logged and no dialog appears.
      synchronized(_monitor) {
        for (int i = 0; i < MTMDiscover._Nodes.length; i++) {
          SnmpPDU pdu = new SnmpPDU();
          pdu.setVariables(varBinds);
          SnmpUtil.get(_session, MTMDiscover._Nodes[i].getAddress(), pdu, this);
        }
        _monitor.wait(TIMEOUT);
        _insertDialog = new MltInsertDialog(this);
        _insertDialog.setVisible(true);
      }
    }
    catch (Exception e) {SnmpLog.println("insertAction " + e + "(MTM)");}
  }

  /**
   * IST variables are scalars, so each edited cell becomes an OID with instance 0 instead of an
   * MLT id. Booleans are sent as 1 for true and 2 for false, and any other cell value is sent as
   * its own SnmpVar.
   */
  public void istApplyChanges(Array felements) throws SnmpException {
    _mltChanged = 0;
    Hashtable ht = new Hashtable();
    for (int i = 0; i < felements.size(); ++i) {
      Cell cell = (Cell)felements.elementAt(i);
      Node node = (Node)_tableModel.getValueAt(cell._row, 0);
      SnmpPDU pdu = (SnmpPDU)ht.get(node);
      if (pdu == null) {
        //Create a new SNMP 'set' packet if necessary.
        pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
        pdu.setAddress(node.getAddress());
        ht.put(node, pdu);
      }
      MibNode mn = MibNode.get(MTMDiscover._IstVars[cell._col - 1]);
      Object data = _tableModel.getValueAt(cell._row, cell._col);
      SnmpVar var;
      if (data instanceof Boolean) {
        var = new SnmpInt(((Boolean)data).booleanValue() ? 1 : 2);
      } else {
        var = (SnmpVar)data;
      }
      pdu.addVar(new SnmpOID(mn.getOid(), 0), var);
    }
    int n = new MTMSnmpAggregrate().set(_session, ht.elements(), this);
    if (n < ht.size()) {
      //At least one SNMP set operation failed.
      Util.errorMessage(new StringBuffer("Succeeded on ").append(n).append(" of ").append(ht.size()).append(" device(s).  See log for details.").toString());
    }
  }

  /**
   * Reads the objects in the order saveAction wrote them: first Mlt._List, then _nodes.
   */
  void readFromFile(String file) throws Exception {
    FileInputStream fin = new FileInputStream(file);
    try {
      ObjectInputStream in = new ObjectInputStream(fin);
      Mlt._List = (Array)in.readObject();
      _nodes = (Node[])in.readObject();
    } finally {
      fin.close();
    }
  }

  /**
   * Rebuilds the MLT folder from the current node list, as buildTree does. Nodes are inserted
   * through the model so the tree sees the change. Then data for the trunked devices is fetched
   * and each neighbour's "neighbours MLT exists" flag is recomputed.
   */
  public void reload() {
    if (_isTraced) {
      //do not retrieve data
      return;
    }
    // Empties the static Mlt list; the loop below rebuilds it and the Inter-Switch Trunk folder is
    // left as it is.
    Mlt.clear();
    
    DefaultTreeModel model = (DefaultTreeModel)_tree.getModel();
    _mltNetwork.removeAllChildren();
    model.reload();
    removeTable();

    Node[] nodes = Node.getNodes();
    int nn = 0;
    for (int i = 0; i < nodes.length; i++) {
      if ((nodes[i].isAccelar() || nodes[i].isBayStack() || nodes[i].getDeviceType() == MTMDiscover.HURRICANE) && nodes[i].isEnabled()) {
        nn++;
      }
    }
    Node[] ans = new Node[nn];
    int count = 0;
    for (int i = 0; i < nodes.length; i++) {
      if ((nodes[i].isAccelar() || nodes[i].isBayStack() || nodes[i].getDeviceType() == MTMDiscover.HURRICANE) && nodes[i].isEnabled()) {
        ans[count++] = nodes[i];
      }
    } 
    _nodes = ans;


    Array noTrunkNodes = new Array();
    Array trunkedNodes = new Array();

    if (_nodes == null)
		return;

    for (int i = 0; i < _nodes.length; i++) {
      Mlt mlt = Mlt.find(_nodes[i].getAddress());
      if (mlt == null) {
        mlt = new Mlt(_nodes[i]);
        Mlt._List.addElement(mlt);
      }
      Array neighbors = mlt.getNeighbors();
      if (neighbors.size() > 0) {
        DefaultMutableTreeNode root = buildMTNodeNeighbors(mlt, neighbors); 
        model.insertNodeInto(root, _mltNetwork, _mltNetwork.getChildCount());
        trunkedNodes.addElement(_nodes[i]);
      } else {
        noTrunkNodes.addElement(_nodes[i]);
      }
    }

    _tnodes = new Node[trunkedNodes.size()];

    for (int i = 0; i < trunkedNodes.size(); i++) {
      _tnodes[i] = (Node)trunkedNodes.elementAt(i);
    }

    if (noTrunkNodes.size() > 0) {
      DefaultMutableTreeNode root = new DefaultMutableTreeNode("Isolated Device");
      for (int i = 0; i < noTrunkNodes.size(); i++) {
        Mlt mlt = Mlt.find(((Node)noTrunkNodes.elementAt(i)).getAddress());
        DefaultMutableTreeNode child = new DefaultMutableTreeNode(mlt);
        root.add(child);
      }
      model.insertNodeInto(root, _mltNetwork, _mltNetwork.getChildCount());
    }

    _tree.expandRow(0);
    _tree.expandRow(1);

    // One wait covers all trunked devices; hasMltLink then reads the data this fetch stored.
    getMltData(_tnodes);
    for (int i = 0; i < _tnodes.length; i++) {
      Mlt mlt = Mlt.find(_tnodes[i].getAddress());
      Array neighbors = mlt.getNeighbors();
      int neighborCount = neighbors.size();
      for (int j = 0; j < neighborCount; j++) {
        Mlt neighbor = (Mlt)neighbors.elementAt(j);
        Array membersToBe = new Array();
        Array mlt1Peers = new Array();
        Array mlt2Peers = new Array();
        Array links = Node.find(mlt.getAddress()).getLinks();
        for (int k = 0; k < links.size(); k++) {
          Link linkTemp = (Link)links.elementAt(k);
          // When the neighbour is the link's source, this device's end is If1 and the neighbour's
          // is If0; otherwise the roles flip.
          if (linkTemp.getSrcNode() == Node.find(neighbor.getAddress())) {
            mlt1Peers.addElement(new Integer(linkTemp.getIf1()));
            mlt2Peers.addElement(new Integer(linkTemp.getIf0()));
          } else if (linkTemp.getDstNode() == Node.find(neighbor.getAddress())) {
            mlt1Peers.addElement(new Integer(linkTemp.getIf0()));
            mlt2Peers.addElement(new Integer(linkTemp.getIf1()));
          }
        }

        Boolean mltsShareLink = new Boolean(false);
        if (mlt.getData() != null) {
          for (int n = 0; n < mlt.getData().size(); n++) {
            boolean test1 = false;
            PortSet members = mlt.getMembers(n);
            for (int m = 0; m < mlt1Peers.size(); m++) {
              if (members != null && members.getBit(
                 ((Integer)mlt1Peers.elementAt(m)).intValue() + 1)) {
                test1 = true;
              }
            }
            if (test1) {
              membersToBe.addElement(mlt.getData().elementAt(n));
              mltsShareLink = new Boolean(true);
            }
          }
        }
        if (neighbor.getData() != null) {
          for (int n = 0; n < neighbor.getData().size(); n++) {
            boolean test1 = false;
            PortSet members = neighbor.getMembers(n);
            for (int m = 0; m < mlt2Peers.size(); m++) {
              if (members != null && members.getBit(
                 ((Integer)mlt2Peers.elementAt(m)).intValue() + 1)) {
                test1 = true;
              }
            }
            if (test1) {
              membersToBe.addElement(neighbor.getData().elementAt(n));
              mltsShareLink = new Boolean(true);
            }
          }
        }
        // The flag is stored on the neighbour, keyed by this Mlt; the renderer reads it for the
        // neighbour leaf under this device.
        neighbor.setNeighborsMltExists(mlt, new Boolean(hasMltLink(mlt, neighbor)));
      }
    }
    setLastLoadTime();
  }

  void removeTable() {
    _tableModel.clear();
    _table.repaint();
  }

  /**
   * Writes to the working-directory file that buildTree offers to read, in the order readFromFile
   * expects.
   */
  public void saveAction() throws IOException {
    ObjectOutputStream out = new ObjectOutputStream(
      new FileOutputStream("mtm_diag.dat"));
    try {
      out.writeObject(Mlt._List);
      out.writeObject(_nodes);
      out.flush();
    } finally {
      out.close();
    }
  }

  /**
   * Selects the node and scrolls it into view; selection listeners then run as for a user click.
   */
  void selectNode(DefaultMutableTreeNode node) {
    TreePath path = new TreePath(node.getPath());
    _tree.setSelectionPath(path);
    _tree.scrollPathToVisible(path);
  }

  /**
   * Reads the selection's place in the tree: a folder, the IST folder, a device under the MLT
   * folder, an isolated device, a neighbour leaf or an IST leaf. It fetches fresh data, sets table
   * columns and locked columns, fills the rows and sets the "ED", "EI" and "VT" items. Root and
   * folder nodes match by identity, labels by interned literal.
   */
  public void selectTreeNode(TreePath path) {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
    _selectedNode = node;
    if (node == _top || node == _mltNetwork || node == _smltNetwork) {
      enableItem("ED", false);
      enableItem("EI", false);
      enableItem("VT", false);
    } else if (node.getUserObject() == "Isolated Device") {

      enableItem("ED", false);
      enableItem("EI", false);
      enableItem("VT", false);

    } else if (node.getUserObject() == "Inter-Switch Trunk") {
      enableItem("ED", false);
      enableItem("EI", false);
      enableItem("VT", false);

      Node[] tmp = new Node[1];

      // The table is filled only when at least one node has an IST; otherwise the old columns and
      // rows stay.
      Node[] nodes = getIstNodes();

      if (nodes != null) {
        for (int i = 0; i < nodes.length; i++) {
          Mlt mlt = Mlt.find(nodes[i].getAddress());
          if (mlt != null) {
            mlt.clearIstData();
          }
        }
        Array mlts = new Array();
        getIstData(nodes);
        for (int i = 0; i < nodes.length; i++) {
          Mlt mlt  = Mlt.find(nodes[i].getAddress());
          // getIstNodes returns only nodes with an Mlt, so find never gives null here.
          if (mlt.getIstData() != null) {
            for (int j = 0; j < mlt.getIstData().size(); j++) {
              mlts.addElement(mlt.getIstData().elementAt(j));
            }
          }
        }
        // The columns are the IST scalars, and id 0 matches the instance that istApplyChanges
        // writes.
        _tableModel.setAttr(_session, MTMDiscover._IstVars,
              "rcMlt", 0);
        _tableModel.setData(mlts);
      }
    } else if ((DefaultMutableTreeNode)node.getParent() == _mltNetwork) {
      int nDevice = -1;
      Mlt mlt = (Mlt)node.getUserObject();
      Node temp = mlt.getNode();
      if (!_isTraced) {
        mlt.clearData();
      }
      // get all of the mlt information for this device
      nDevice = node.getChildCount();
      Node[] tmp = new Node[nDevice];

      for (int i = 0; i < nDevice; i++) {
        DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)node.getChildAt(i);
        Mlt temp1 = (Mlt)dmtn.getUserObject();
        tmp[i] = temp1.getNode();
        if (!_isTraced) {
          temp1.clearData();
        }
      }
      getMltData(tmp);

      Node[] tmp1 = new Node[1];

      tmp1[0] = temp;
      getMltData(tmp1);

      for (int i = 0; i < nDevice; i++) {
        DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)node.getChildAt(i);
        Mlt temp1 = (Mlt)dmtn.getUserObject();
        Array membersToBe = new Array();
        Array mltPeers = new Array();
        Array mlt2Peers = new Array();
        // For each neighbour, the selected device's link ends go to mltPeers and the neighbour's
        // ends go to mlt2Peers.
        Array ans = mlt.getNode().getLinks();
        for (int j = 0; j < ans.size(); j++) {
          Link linkTemp = (Link)ans.elementAt(j);
          if (linkTemp.getSrcNode() == temp1.getNode()) {
            mltPeers.addElement(new Integer(linkTemp.getIf1()));
            mlt2Peers.addElement(new Integer(linkTemp.getIf0()));
          } else if (linkTemp.getDstNode() == temp1.getNode()) {
            mltPeers.addElement(new Integer(linkTemp.getIf0()));
            mlt2Peers.addElement(new Integer(linkTemp.getIf1()));
          }
        }
  
        Boolean mltsShareLink = new Boolean(false);
        if (mlt.getData() != null) {
          for (int j = 0; j < mlt.getData().size(); j++) {
            boolean test1 = false;
            PortSet members = mlt.getMembers(j);
            for (int k = 0; k < mltPeers.size(); k++) {
              if (members != null && members.getBit(
                 ((Integer)mltPeers.elementAt(k)).intValue() + 1)) {
                test1 = true;
              }
            }
            if (test1) {
              membersToBe.addElement(mlt.getData().elementAt(j));
              mltsShareLink = new Boolean(true);
            }
          }
        }
        if (temp1.getData() != null) {
          for (int j = 0; j < temp1.getData().size(); j++) {
            boolean test1 = false;
            PortSet members = temp1.getMembers(j);
            for (int k = 0; k < mlt2Peers.size(); k++) {
              if (members != null && members.getBit(
                  ((Integer)mlt2Peers.elementAt(k)).intValue() + 1)) {
                test1 = true;
              }
            }
            if (test1) {
              membersToBe.addElement(temp1.getData().elementAt(j));
              mltsShareLink = new Boolean(true);
            }
          }
        }
        temp1.setNeighborsMltExists(mlt, new Boolean(hasMltLink(mlt, temp1)));
      }

      if (!_isTraced) {
        // BayStack status counts only rows with at least one member bit set. Example: rows with
        // members {}, {3} and {1,2} report 2. Other devices report every row.
        if (mlt.getNode().isBayStack()) {
          int ports = 0;
          for (int i = 0; i < mlt.getData().size(); i++) {
            PortSet pset = mlt.getMembers(i);
            for (int j = 0; j < pset.size(); j++) {
              if (pset.getBit(j)) {
                ports++;
                break;
              }
            }
          }
          setStatus(new StringBuffer("Discovered ").append(ports).append(" mlts on ").append(
            temp).toString(), true);
        } else {
          setStatus(new StringBuffer("Discovered ").append(mlt.getData().size()).append(" mlts on ").append(
            temp).toString(), true);
        }
        // Later status messages name only the selected device.
        _tnodes = tmp1;
      }
  
      _tableModel.setAttr(_session, mlt.getVars(), "rcMlt",
        mlt._id);

      if (temp.isAccelar()) {

        String[] restricted;
       
        // SMLT-capable devices lock fewer columns
        if (temp.isSmltCapable()) {
          restricted = Accelar8kUnEditable;
        } else {
          restricted = Accelar1kUnEditable;
        }

        // A column is locked when its name equals a restricted entry with "rcMlt" removed; the
        // other columns keep the flags the model already holds.
        boolean[] editables = _tableModel.getEditable();
        for (int i = 0; i < editables.length; i++) {
          if (indexOf(_tableModel.getColumnName(i), restricted, "rcMlt") > -1) {
            editables[i] = false;
          }
        }

        // The table shows every MLT row of the selected device, not only those on neighbour links.
        _tableModel.setData(mlt.getData());

        enableItem("ED", false);
        // For Accelar devices "EI" and "VT" are turned on only with live data.
        if (!_isTraced) {
          enableItem("EI", true);
          enableItem("VT", true);
        } else {
          enableItem("EI", false);
          enableItem("VT", false);
        }
      } else {

        String[] restricted;
        if (temp.getDeviceType() == MTMDiscover.HURRICANE) {
          restricted = HurricaneUnEditable;
        } else if (temp.getDeviceType() == BayStackNode.Metro1200ESM) {
          restricted = HornetUnEditable;
        } else {
          restricted = BayStack450UnEditable;
        }

        boolean[] editables = _tableModel.getEditable();
        for (int i = 0; i < editables.length; i++) {
          if (indexOf(_tableModel.getColumnName(i), restricted, "rcMlt") > -1) {
            editables[i] = false;
          }
        }

        _tableModel.setData(mlt.getData());
        enableItem("ED", false);
        enableItem("EI", false);

        if (!_isTraced) {
          enableItem("VT", true);
        } else {
          enableItem("VT", false);
        }
      }
    } else if (((DefaultMutableTreeNode)node.getParent()).getUserObject() == "Isolated Device") {
      // Child of the isolated folder: only the device itself is fetched, and its whole row list is
      // shown.
      Mlt mlt = (Mlt)node.getUserObject();
      if (!_isTraced) {
        mlt.clearData();
      }

      Node[] tmp = new Node[1];

      tmp[0] = mlt.getNode();
      getMltData(tmp);
      if (!_isTraced) {
        setStatus(new StringBuffer("Discovered ").append(mlt.getData().size()).append(" mlts on ").append(
          tmp[0]).toString(), true);
        _tnodes = tmp;
      }
  
      _tableModel.setAttr(_session, mlt.getVars(), "rcMlt",
        mlt._id);
      if (tmp[0].isAccelar()) {

        String[] restricted;

        // SMLT-capable devices lock fewer columns
        if (tmp[0].isSmltCapable()) {
          restricted = Accelar8kUnEditable;
        } else {
          restricted = Accelar1kUnEditable;
        }

        boolean[] editables = _tableModel.getEditable();
        for (int i = 0; i < editables.length; i++) {
          if (indexOf(_tableModel.getColumnName(i), restricted, "rcMlt") > -1) {
            editables[i] = false;
          }
        }

        _tableModel.setData(mlt.getData());

        enableItem("ED", false);
        // Unlike the trunked case, "EI" and "VT" are turned on in both modes here.
        if (!_isTraced) {
          enableItem("EI", true);
          enableItem("VT", true);
        } else {
          enableItem("EI", true);
          enableItem("VT", true);
        }
      } else {

        String[] restricted;
        if (tmp[0].getDeviceType() == MTMDiscover.HURRICANE) {
          restricted = HurricaneUnEditable;
        } else if (tmp[0].getDeviceType() == BayStackNode.Metro1200ESM) {
          restricted = HornetUnEditable;
        } else {
          restricted = BayStack450UnEditable;
        }

        boolean[] editables = _tableModel.getEditable();
        for (int i = 0; i < editables.length; i++) {
          if (indexOf(_tableModel.getColumnName(i), restricted, "rcMlt") > -1) {
            editables[i] = false;
          }
        }
        _tableModel.setData(mlt.getData());
        enableItem("ED", false);
        enableItem("EI", false);
        if (!_isTraced) {
          enableItem("VT", true);
        } else {
          enableItem("VT", false);
        }
      }
    } else if (((DefaultMutableTreeNode)node.getParent()).getUserObject() instanceof Mlt) {
      // mlt1 is the selected leaf's device and mlt2 is its parent's device.
      Mlt mlt1 = (Mlt)node.getUserObject();
      Mlt mlt2 = (Mlt)((DefaultMutableTreeNode)node.getParent()).getUserObject();

      if (!_isTraced) {
        mlt1.clearData();
        mlt2.clearData();
      }

      Node[] tmp = new Node[2];

      tmp[0] = mlt1.getNode();
      tmp[1] = mlt2.getNode();
      getMltData(tmp);
      Array membersToBe = new Array();
      Array mlt1Peers = new Array();
      Array mlt2Peers = new Array();
      Array ans = mlt1.getNode().getLinks();
      for (int j = 0; j < ans.size(); j++) {
        Link linkTemp = (Link)ans.elementAt(j);
        // When mlt2 is the link's source, mlt1's end is If1; otherwise mlt1's end is If0.
        if (linkTemp.getSrcNode() == mlt2.getNode()) {
          mlt1Peers.addElement(new Integer(linkTemp.getIf1()));
          mlt2Peers.addElement(new Integer(linkTemp.getIf0()));
        } else if (linkTemp.getDstNode() == mlt2.getNode()) {
          mlt1Peers.addElement(new Integer(linkTemp.getIf0()));
          mlt2Peers.addElement(new Integer(linkTemp.getIf1()));
        }
      }

      Boolean mltsShareLink = new Boolean(false);
      // Only rows whose port set holds a linked port are kept. Example: link ends [4, 9] keep a
      // row with bit 5 or bit 10 set and drop one with only bit 4.
      if (mlt1.getData() != null) {
        for (int i = 0; i < mlt1.getData().size(); i++) {
          boolean test1 = false;
          PortSet members = mlt1.getMembers(i);
          for (int j = 0; j < mlt1Peers.size(); j++) {
            if (members != null && members.getBit(
               ((Integer)mlt1Peers.elementAt(j)).intValue() + 1)) {
              test1 = true;
            }
          }
          if (test1) {
            membersToBe.addElement(mlt1.getData().elementAt(i));
            mltsShareLink = new Boolean(true);
          }
        }
      }
      if (mlt2.getData() != null) {
        for (int i = 0; i < mlt2.getData().size(); i++) {
          boolean test1 = false;
          PortSet members = mlt2.getMembers(i);
          for (int j = 0; j < mlt2Peers.size(); j++) {
            if (members != null && members.getBit(
               ((Integer)mlt2Peers.elementAt(j)).intValue() + 1)) {
              test1 = true;
            }
          }
          if (test1) {
            membersToBe.addElement(mlt2.getData().elementAt(i));
            mltsShareLink = new Boolean(true);
          }
        }
      }

      mlt1.setNeighborsMltExists(mlt2, new Boolean(hasMltLink(mlt2, mlt1)));
      if (!_isTraced) {
        // The count is the number of rows kept from both devices, not the number of rows on either
        // device.
        setStatus(new StringBuffer("Discovered ").append(membersToBe.size()).append(" mlts on ").append(
          tmp[0]).append("&").append(tmp[1]).toString(), true);
        _tnodes = tmp;
      }
  
      // Columns come from the leaf device's variable list even though rows from both devices are
      // shown.
      _tableModel.setAttr(_session, mlt1.getVars(), "rcMlt",
        mlt1._id);

     // Two Accelar devices use the SMLT-capable list only when both are SMLT capable; in any other
     // case the leaf device's type alone decides.
     if (tmp[0].isAccelar() && tmp[1].isAccelar()) {
        String[] restricted;
        // SMLT-capable devices lock fewer columns
        if (tmp[0].isSmltCapable() && tmp[1].isSmltCapable()) {
          restricted = Accelar8kUnEditable;
        } else {
          restricted = Accelar1kUnEditable;
        }
        boolean[] editables = _tableModel.getEditable();
        for (int i = 0; i < editables.length; i++) {
          if (indexOf(_tableModel.getColumnName(i), restricted, "rcMlt") > -1) {
            editables[i] = false;
          }
        }
        _tableModel.setData(membersToBe);
        enableItem("ED", false);
        if (!_isTraced) {
          enableItem("EI", true);
          enableItem("VT", true);
        } else {
          enableItem("EI", false);
          enableItem("VT", false);
        }
      } else {

        String[] restricted;
        if (tmp[0].getDeviceType() == MTMDiscover.HURRICANE) {
          restricted = HurricaneUnEditable;
        } else if (tmp[0].isAccelar()) {
          if(tmp[0].isSmltCapable()) {
            restricted = Accelar8kUnEditable;
	  }
	  else {
            restricted = Accelar1kUnEditable;
	  }
        } else if (tmp[0].getDeviceType() == BayStackNode.Metro1200ESM) {
          restricted = HornetUnEditable;
        } else {
          restricted = BayStack450UnEditable;
        }

        boolean[] editables = _tableModel.getEditable();
        for (int i = 0; i < editables.length; i++) {
          if (indexOf(_tableModel.getColumnName(i), restricted, "rcMlt") > -1) {
            editables[i] = false;
          }
        }

        _tableModel.setData(membersToBe);
        enableItem("ED", false);
        enableItem("EI", false);
        if (!_isTraced) {
          enableItem("VT", true);
        } else {
          enableItem("VT", false);
        }
      }
    } else if (((DefaultMutableTreeNode)node.getParent()).getUserObject() == "Inter-Switch Trunk") {
      // IST leaf: only this device's IST data is fetched, and rows are loaded only for Accelar
      // devices.
      Mlt mlt = (Mlt)node.getUserObject();

      if (!_isTraced) {
        mlt.clearIstData();
      }

      Node[] tmp = new Node[1];

      tmp[0] = mlt.getNode();
      getIstData(tmp);

      _tableModel.setAttr(_session, MTMDiscover._IstVars,
        "rcMlt", 0);
      if (tmp[0].isAccelar()) {
        _tableModel.setData(mlt.getIstData());

        enableItem("ED", false);
        if (!_isTraced) {
          enableItem("EI", false);
          enableItem("VT", true);
        } else {
          enableItem("EI", false);
          enableItem("VT", true);
        }
      }
    }
    // isHighlightTopology is the base frame's option; when it is set, the graph is updated for
    // each selection.
    if (isHighlightTopology()) {
      showTopoAction(true);
    }
  }

  /**
   * The one-entry legend is built on first use and then added to the topology manager on every
   * call.
   */
  void showMltLegend() {
    if (_mltLegend == null) {
      _mltLegend = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
      String[] labels = {"MLT"};
      for (int i = 0; i < labels.length; ++i) {
        _mltLegend.add(new JLabel(labels[i],
          new ColoredSquare(_MltColors[i]), JLabel.LEFT));
      }
    }
    _tm.addLegend(_mltLegend);
  }

  /**
   * Sends asynchronously with this object as callback; a send failure is only logged, which ends
   * the VLAN walk for that device.
   */
  void send(SnmpPDU pdu) {
    try {
      _session.send(pdu, this);
    } catch (SnmpException e) {
      SnmpLog.println(pdu.getHostAddress() + ": " + e);
    }
  }

  /**
   * Adds a VLAN row (node, id, name, port members, STG id) from vars in _vlanVars order; a row
   * with VLAN id 0 is skipped.
   */
  public void setMembers(Node node, SnmpVar[] vars) {
    if (((SnmpInt)vars[0]).getValue() == 0) {
      return;
    }
    if (_vlanData == null) {
      _vlanData = new Array();
    }
    // One slot longer than _vlanVars because element 0 holds the Node.
    Object[] row = new Object[_vlanVars.length + 1];
    row[0] = node;
    row[1] = vars[0];
    row[2] = vars[1];
    // The raw member octets are wrapped in a PortSet tied to the node, as table cells expect.
    row[3] = new PortSet(((SnmpString)vars[2]).getValue(), node);
    row[4] = vars[3];
    _vlanData.addElement(row);
  }

  public void showTopoAction(boolean firstItem) {
    super.showTopoAction(firstItem);
  }

  /**
   * Treats the reply as not timed out.
   */
  public void snmpAggregrate(SnmpPDU resp) {
    snmpAggregrate(resp, false);
  }

  /**
   * A failed create is logged with its MLT id. Any other failed set puts back, on the matching
   * table rows, the values held in the array stored past the header columns. A successful create
   * builds a full table row, completed with a synchronous GET. Any other success only updates the
   * "Changed" count and status.
   */
  public void snmpAggregrate(SnmpPDU resp, boolean timeout) {
    if (timeout || resp.getError() != 0) {
      if (resp.getVariables().size() > 0) {
        int[] oid = ((SnmpVarBind)resp.getVariables().elementAt(0)).getOid().getValue();
        // A create reply is recognised by rcMltRowStatus in its first varbind, because createMlt
        // always puts that varbind first.
        if (SnmpOID.startsWith(SnmpUtil.getSnmpOID("rcMltRowStatus").getValue(), oid)) {
          SnmpLog.println("Mlt create failed: " + resp.getHostAddress() + ",Mlt id " +
            oid[oid.length - 1]);
        } else {
          int incr = 0;
          for (int i = 0; i < _tableModel.getData().size(); i++) {
          Object[] row = (Object[])_tableModel.getData().elementAt(i);
          if (incr >= resp.getVariables().size()) {
            break;
          }
          // Sub-identifier 12 of the failed varbind's OID is compared with the row's MLT id; with
          // it, rows are matched by host and id.
          int[] mltId = ((SnmpVarBind)resp.getVariables().elementAt(incr)).getOid().getValue();
          if (resp.getHostAddress().equals(((Node)row[0]).getHostAddress()) &&
             mltId[12] == ((SnmpInt)row[1]).getValue()) {
            // The element just past the header columns holds an array; each non-null entry is
            // copied back over the row and moves on to the next varbind.
            Object[] newData = (Object[])row[_tableModel.getHeaders().length];
            if (newData != null) {
              for (int j = 0; j < _tableModel.getHeaders().length; j++) {
                if (newData[j] != null) {
                  row[j] = newData[j];
                  incr++;
                }
              }
            }
          }
        }

        }
      } else {
        SnmpLog.println("Mlt create timedout: " + resp.getHostAddress());
      }
    } else {
    if (resp.getVariables().size() > 0) {
      int[] oid = ((SnmpVarBind)resp.getVariables().elementAt(0)).getOid().getValue();
      if (SnmpOID.startsWith(SnmpUtil.getSnmpOID("rcMltRowStatus").getValue(), oid)) {
        _mltCreated++;
        // Row length is _MltVars.length + 2, because element 0 holds the Node.
        int nElements = MTMDiscover._MltVars.length;
        nElements++;
        Object[] ans = new Object[nElements + 1];
        Node node = Node.find(resp.getAddress());
        
        ans[0] = node;
        ans[1] = new SnmpInt(oid[oid.length -1]);
        // Varbind positions follow createMlt's order: 0 is RowStatus, then 1 name, 2 ports, 3 port
        // type, 4 VLAN ids, and 5 and 6 for MLT type and SMLT id when they were sent.
        ans[2] = ((SnmpVarBind)resp.getVariables().elementAt(1)).getVar();
        ans[3] = new PortSet(((SnmpString)((SnmpVarBind)resp.getVariables().elementAt(2)).getVar()).getValue(), node);
        if (node.isAccelar() || node.isBayStack()) {
          MibEnum[] enums = MibNode.get("rcMltPortType").getEnums();

          // Overwrites entry 1 of the array MibNode returns, so label lookups for port type value
          // 2 on that array give "trunk".
          enums[1] = new MibEnum("trunk", 2);
          int val = ((SnmpInt)((SnmpVarBind)resp.getVariables().elementAt(3)).getVar()).getValue();
          ans[4] = new MibEnum(MibEnum.getLabel(enums, val), val);
        } else if (node.getDeviceType() == MTMDiscover.HURRICANE) {
          MibEnum[] enums = MibNode.get("rcMltPortType").getEnums();
          // port type 2 is labelled interSwitch on this device type
          enums[1] = new MibEnum("interSwitch", 2);
          int val = ((SnmpInt)((SnmpVarBind)resp.getVariables().elementAt(3)).getVar()).getValue();
          ans[4] = new MibEnum(MibEnum.getLabel(enums, val), val);
        }
        ans[5] = new SnmpIdList(((SnmpString)((SnmpVarBind)resp.getVariables().elementAt(4)).getVar()).getValue());

        // Points the session at the responding device; the GET below sets no address on the PDU
        // itself.
        _session.setAddress(resp.getAddress());

        try {
          Array varBinds = new Array(3);
          varBinds.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcMltEnable", oid[oid.length - 1])));
          varBinds.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcMltIfIndex", oid[oid.length - 1])));
          varBinds.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcMltPortMembers", oid[oid.length - 1])));
          // Get request
          SnmpPDU pduEnable = new SnmpPDU(SnmpPDU.GET_REQ_MSG, varBinds);
          String commu = SnmpCommunity.getRead(node.getAddress());
          if (commu != null) {
            pduEnable.setCommunity(commu.getBytes());
          }
          SnmpPDU pduOut = _session.send(pduEnable);
          // A device value of 1 means enabled. The port members are read again and replace the
          // value taken from the set reply.
          ans[6] = new Boolean(((SnmpInt)((SnmpVarBind)pduOut.getVariables().elementAt(0)).getVar()).getValue() == 1);
          ans[7] = ((SnmpVarBind)pduOut.getVariables().elementAt(1)).getVar();
          ans[3] = new PortSet(((SnmpString)((SnmpVarBind)pduOut.getVariables().elementAt(2)).getVar()).getValue(), node);
        } catch(SnmpException e) {
          SnmpLog.println("Mlt create error: " + e);
        }

        // More than five varbinds means MLT type was sent, and type 3 also carries the SMLT id in
        // varbind 6.
        if (resp.getVariables().size() > 5) {
          MibEnum[] enums = MibNode.get("rcMltMltType").getEnums();
          int val = ((SnmpInt)((SnmpVarBind)resp.getVariables().elementAt(5)).getVar()).getValue();
          ans[8] = new MibEnum(MibEnum.getLabel(enums, val), val);
          if (val == 3) {
            ans[9] = ((SnmpVarBind)resp.getVariables().elementAt(6)).getVar();
          }
        }
        // The new row is appended to the current data, or to a fresh list when the model has none,
        // and the whole table is refreshed.
        Array rows = _tableModel.getData();
        if (rows == null) {
          rows = new Array();
        }
        rows.addElement(ans);
        _tableModel.setData(rows);
        _tableModel.fireTableDataChanged();

        if (!_isTraced) {
          if (_tnodes.length > 1) {
            setStatus(new StringBuffer("Created ").append(_mltCreated).append(" mlts on ").append(
              _tnodes[0].toString()).
              append("&").append(_tnodes[1].toString()).toString(), true);
          } else {
            setStatus(new StringBuffer("Created ").append(_mltCreated).append(" mlts on ").append(
              _tnodes[0].toString()).toString(), true);
          }
        }
      } else {
        _mltChanged++;

        if (!_isTraced) {
          if (_tnodes.length > 1) {
            setStatus(new StringBuffer("Changed ").append(_mltChanged).append(" mlts on ").append(
              _tnodes[0].toString()).
              append("&").append(_tnodes[1].toString()).toString(), true);
          } else {
            setStatus(new StringBuffer("Changed ").append(_mltChanged).append(" mlts on ").append(
              _tnodes[0].toString()).toString(), true);
          }
        }
      }
    }
    } 
  }

  /**
   * Only UPDATE events, which are cell edits, turn on "EU" and "Ei"; inserts and deletes leave
   * them alone.
   */
  public void tableChanged(TableModelEvent e) {
    if (e != null && e.getType() == TableModelEvent.UPDATE) {
      enableItem("EU", true);
      enableItem("Ei", true);
    }
  }

  /**
   * Discards pending edits and turns off the two items that tableChanged turned on.
   */
  public void undoTableAction() {
    _tableModel.resetChanges(true);
    enableItem("EU", false);
    enableItem("Ei", false);
  }

  /**
   * The IST folder sends changes through istApplyChanges with scalar OIDs; every other selection
   * uses applyChanges. Pending changes are reset only when the call returns without an exception.
   */
  public void updateTableAction() {
    DefaultMutableTreeNode node = ((DefaultMutableTreeNode)_tree.getLastSelectedPathComponent());
    if (node == null) {
      return;
    }
    if (node.getUserObject() == "Inter-Switch Trunk") {
      Array changes = getTableModel().getChanged();
      if (changes != null) {
        try {
          istApplyChanges(changes);
          getTableModel().resetChanges(false);
          enableItem("EU", false);
          enableItem("Ei", false);
        } catch (SnmpException e) {
          Util.errorMessage(e.getMessage());
        } catch (Exception e) {
          Util.errorMessage(e);
          e.printStackTrace();
        }
      }
    } else {
      Array changes = getTableModel().getChanged();
      if (changes != null) {
        try {
          applyChanges(changes);
          getTableModel().resetChanges(false);
          enableItem("EU", false);
          enableItem("Ei", false);
        } catch(SnmpException e) {
          Util.errorMessage(e.getMessage());
        } catch(Exception e) {
          Util.errorMessage(e);
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Appends one child per Mlt in the static list to the MLT folder through the model, without
   * removing the children already there.
   */
  void updateTree() {
    DefaultTreeModel model = (DefaultTreeModel)_tree.getModel();
    for (int i = 0; i < Mlt._List.size(); i++) {
      Mlt mlt = (Mlt)Mlt._List.elementAt(i);
      DefaultMutableTreeNode child = new DefaultMutableTreeNode(mlt);
      model.insertNodeInto(child, _mltNetwork, _mltNetwork.getChildCount());
    }
  }

  /**
   * Rebuilds the "Inter-Switch Trunk" folder from nodes whose Mlt reports an IST. The folder is
   * created when it is missing and there is something to show.
   */
  void updateTreeIst() {
    int nCount = _smltNetwork.getChildCount();
    DefaultMutableTreeNode smltNetworkNode = null;
    // The search covers only the direct children of _smltNetwork.
    for (int i = 0; i < nCount; i++) {
      DefaultMutableTreeNode temp = (DefaultMutableTreeNode)_smltNetwork.getChildAt(i);
      if (temp.getUserObject() == "Inter-Switch Trunk") {
        smltNetworkNode = temp;
        break;
      }
    }
    if (smltNetworkNode != null) {
      smltNetworkNode.removeAllChildren();
    }

    Array smttn = new Array();
    for (int i = 0; i < _nodes.length; i++) {
      if (_nodes[i].isSmltCapable()) {
        Mlt mlt = Mlt.find(_nodes[i].getAddress());
        if (mlt != null && mlt.isIstConfigured()) {
          smttn.addElement(_nodes[i]);
        }
      }
    }
    if (smttn.size() > 0) {
      if (smltNetworkNode == null) {
        smltNetworkNode = new DefaultMutableTreeNode("Inter-Switch Trunk");
        _smltNetwork.add(smltNetworkNode);
      }
      for (int i = 0; i < smttn.size(); i++) {
        Mlt mlt = Mlt.find(((Node)smttn.elementAt(i)).getAddress());
        DefaultMutableTreeNode child = new DefaultMutableTreeNode(mlt);
        smltNetworkNode.add(child);
      }
      ((DefaultTreeModel)_tree.getModel()).nodeStructureChanged(_smltNetwork);
      // After the structure change the last visible row belongs to the IST folder, so expanding it
      // shows the new children.
      _tree.expandRow(_tree.getRowCount() - 1);
    }
  }

  /**
   * Outside cache mode, "ED" follows whether any table row is selected.
   */
  public void valueChanged(ListSelectionEvent e) {
    super.valueChanged(e);
    if (!_isTraced) {
      enableItem("ED", _table.getSelectedRowCount() > 0);
    }
  }

  /**
   * Turns off the selection-dependent items before the base class handles the new selection. It
   * sizes the address column, and for an Mlt node it installs combo box editors for port type and,
   * on SMLT-capable Accelar devices, MLT type.
   */
  public void valueChanged(TreeSelectionEvent e) {
    String[] labels = new String[] {"EI", "ED", "VT"};
    for (int i = 0; i < labels.length; ++i) {
      enableItem(labels[i], false);
    }

    super.valueChanged(e);

    if (_table.getRowCount() > 0) {
      // Column 0 is sized to fit the widest dotted IPv4 address, plus 4 pixels.
      int size = _table.getFontMetrics(_table.getFont()).stringWidth("255.255.255.255");
      size = size + 4;
      _table.getColumnModel().getColumn(0).setPreferredWidth(size);
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.getPath().getLastPathComponent();
      // Column editors are installed only for rows under an Mlt-bearing node. The root and the
      // folders are skipped.
      if ((DefaultMutableTreeNode)node.getParent() == null || !(node.getUserObject() instanceof Mlt)) {
      } else {
        Mlt mlt = (Mlt)node.getUserObject();
        Node temp = mlt.getNode();
        if (temp.isAccelar()) {
          MibEnum[] enums = MibNode.get("rcMltPortType").getEnums();
          enums[1] = new MibEnum("trunk", 2);
          JComboBox trunkTypes = new JComboBox(new DefaultComboBoxModel(enums));
          _table.setRenderer(trunkTypes);
          // JTable.getColumn throws IllegalArgumentException when no column has this identifier,
          // so the table must have a "PortType" column here.
          TableColumn tc2 = _table.getColumn("PortType");
          tc2.setCellEditor(new DefaultCellEditor(trunkTypes));
          if (temp.isSmltCapable()) {
            enums = MibNode.get("rcMltMltType").getEnums();
            JComboBox mltTypes = new JComboBox(new DefaultComboBoxModel(enums));
            _table.setRenderer(mltTypes);
            TableColumn tc = _table.getColumn("MltType");
            tc.setCellEditor(new DefaultCellEditor(mltTypes));
          }
        } else if (temp.getDeviceType() == MTMDiscover.HURRICANE) {
          MibEnum[] enums = MibNode.get("rcMltPortType").getEnums();
          // port type 2 is labelled interSwitch on this device type
          enums[1] = new MibEnum("interSwitch", 2);
          JComboBox trunkTypes = new JComboBox(new DefaultComboBoxModel(enums));
          _table.setRenderer(trunkTypes);
          TableColumn tc2 = _table.getColumn("PortType");
          tc2.setCellEditor(new DefaultCellEditor(trunkTypes));
        }
      }
    }
    // A new selection leaves no pending edits, so the update and undo items start off.
    enableItem("EU", false);
    enableItem("Ei", false);
  }

  /**
   * Tree label object whose toString returns the given name.
   */
  class MltNetwork {
    public MltNetwork(String name) {
      _name = name;
    }

    public String toString() {
      return _name;
    }

    String _name;
  }

  /**
   * For each trunked device and each neighbour, maps every linked interface to the MLT row that
   * holds it on each side. When both ends of a link fall in rows, the pair goes to
   * recordDiscrepancy. The neighbour's link flag is then refreshed.
   */
  protected class Auditor implements Runnable {
    public void run() {
      Node[] tnodes = _tnodes; // a selection may replace _tnodes while this runs
      for (int i = 0; i < tnodes.length; i++) {
        Mlt mlt = Mlt.find(tnodes[i].getAddress());
        Array neighbors = mlt.getNeighbors();
        int count = neighbors.size();
        for (int j = 0; j < count; j++) {
          Mlt neighbor = (Mlt)neighbors.elementAt(j);
          Array membersToBe = new Array();
          Array mlt1Peers = new Array();
          Array mlt2Peers = new Array();
          Hashtable mlt1Crossref = new Hashtable();
          Hashtable mlt2Crossref = new Hashtable();
          Hashtable mltPeers = new Hashtable();
          Array ans = mlt.getNode().getLinks();
          for (int k = 0; k < ans.size(); k++) {
            Link linkTemp = (Link)ans.elementAt(k);
            if (linkTemp.getSrcNode() == neighbor.getNode()) {
              mlt1Peers.addElement(new Integer(linkTemp.getIf1()));
              mlt2Peers.addElement(new Integer(linkTemp.getIf0()));
              // mltPeers maps the neighbour's end to this device's end. Example: a link from the
              // neighbour with If0 2 and If1 6 gives mlt1Peers [6], mlt2Peers [2] and mltPeers {2
              // -> 6}.
              mltPeers.put(new Integer(linkTemp.getIf0()), new Integer(linkTemp.getIf1()));
            } else if (linkTemp.getDstNode() == neighbor.getNode()) {
              mlt1Peers.addElement(new Integer(linkTemp.getIf0()));
              mlt2Peers.addElement(new Integer(linkTemp.getIf1()));
              mltPeers.put(new Integer(linkTemp.getIf1()), new Integer(linkTemp.getIf0()));
            }
          }

          Boolean mltsShareLink = new Boolean(false);
          if (mlt.getData() != null) {
            for (int k = 0; k < mlt.getData().size(); k++) {
              boolean test1 = false;
              PortSet members = mlt.getMembers(k);
              for (int m = 0; m < mlt1Peers.size(); m++) {
                if (members != null && members.getBit(
                   ((Integer)mlt1Peers.elementAt(m)).intValue() + 1)) {
                  // Records, for each of this device's linked interfaces, the row holding it; a
                  // later row holding the same interface replaces the earlier one.
                  mlt1Crossref.put(((Integer)mlt1Peers.elementAt(m)), mlt.getData().elementAt(k));
                  test1 = true;
                }
              }
              if (test1) {
                membersToBe.addElement(mlt.getData().elementAt(k));
                mltsShareLink = new Boolean(true);
              }
            }
          }
          if (neighbor.getData() != null) {
            for (int k = 0; k < neighbor.getData().size(); k++) {
              boolean test1 = false;
              PortSet members = neighbor.getMembers(k);
              for (int m = 0; m < mlt2Peers.size(); m++) {
                if (members != null && members.getBit(
                   ((Integer)mlt2Peers.elementAt(m)).intValue() + 1)) {
                  mlt2Crossref.put(((Integer)mlt2Peers.elementAt(m)), neighbor.getData().elementAt(k));
                  test1 = true;
                  // The neighbour's interface is turned back into this device's end of the same
                  // link, so only rows on opposite ends of one link are paired.
                  Integer ifIndex1 = (Integer)mltPeers.get(((Integer)mlt2Peers.elementAt(m)));
                  if (ifIndex1 != null) {
                    Object[] data1 = (Object[])mlt1Crossref.get(ifIndex1);
                    if (data1 != null) {
                      mlt.recordDiscrepancy(mlt.getNode(), neighbor.getNode(),
                        ifIndex1, ((Integer)mlt2Peers.elementAt(m)),
                        data1, (Object[])neighbor.getData().elementAt(k));
                    }
                  }
                }
              }
              if (test1) {
                membersToBe.addElement(neighbor.getData().elementAt(k));
                mltsShareLink = new Boolean(true);
              }
            }
          }
          neighbor.setNeighborsMltExists(mlt, new Boolean(hasMltLink(mlt, neighbor)));
        }
      }
    }
  }

  /**
   * The audit dialog is built on first use and reused afterwards; with no discrepancies recorded,
   * only a message is shown.
   */
  public void showAuditAction() {
    if (Mlt.getDiscrepancies() == null ||
       Mlt.getDiscrepancies().size() == 0) {
      JOptionPane.showMessageDialog(this, "No discrepancies were found.",
                                    _appName, JOptionPane.INFORMATION_MESSAGE);
    } else {
      if (_auditDialog == null) {
        _auditDialog = new AuditDialog(this);
      }
      _auditDialog.setVisible(true);
    }
    return;
  }

  /**
   * For each table row, highlights the row's graph node in the given colour and marks the links
   * that leave through the row's ports. Each link end is coloured by port type: "access", "trunk",
   * or otherwise the given colour. Finally every highlighted link with both end colours set is
   * coloured as a whole.
   */
  public void showMlt(Color color) {
    Node node;
    GraphModelIf gm = _graphView.getModel();
    for (int i = 0; i < _tableModel.getData().size(); i++) {
      node = (Node)_tableModel.getValueAt(i, 0);
      GraphNodeIf gn = gm.findNode(node);
      gn.setColor(color);
      gn.setHighLighted(true);
      PortSet ps = null;
      int ifIndex = 0;
      // A PortSet cell is tested bit by bit at ifIndex + 1, and a String cell is turned into one
      // interface index by nameToIfIndex. Any other cell type gets the node highlight but no link
      // marks.
      Object tmp = _tableModel.getValueAt(i, getPortsColumn());
      if (tmp instanceof PortSet) {
        ps = (PortSet)tmp;
      } else if (tmp instanceof String) {
        ifIndex = node.nameToIfIndex((String)tmp);
      } else {
        continue;
      }
      try {
      for (int k = 0; k < node.getLinks().size(); k++) {
        Link link = (Link)node.getLinks().elementAt(k);
        // The link's end that matches this graph node picks which interface and which end colour
        // are set.
        if (link.getNode0() == gn) {
          if (ps != null) {
            if (ps.getBit(link.getIf0() + 1)) {
              link.setHighLighted(true);
              if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("access")) {
                link.setIf0Color(_MltColors[1]);
              } else if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("trunk")) {
                link.setIf0Color(_MltColors[2]);
              } else {
                link.setIf0Color(color);
              }

            }
          } else {
            if (link.getIf0() == ifIndex) {
              link.setHighLighted(true);
              if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("access")) {
                link.setIf0Color(_MltColors[1]);
              } else if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("trunk")) {
                link.setIf0Color(_MltColors[2]);
              } else {
                link.setIf0Color(color);
              }
            }
          }
        } else if (link.getNode1() == gn) {
          if (ps != null) {
            if (ps.getBit(link.getIf1() + 1)) {
              link.setHighLighted(true);
              if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("access")) {
                link.setIf1Color(_MltColors[1]);
              } else if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("trunk")) {
                link.setIf1Color(_MltColors[2]);
              } else {
                link.setIf1Color(color);
              }
            }
          } else {
            if (link.getIf1() == ifIndex) {
              link.setHighLighted(true);
              if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("access")) {
                link.setIf1Color(_MltColors[1]);
              } else if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("trunk")) {
                link.setIf1Color(_MltColors[2]);
              } else {
                link.setIf1Color(color);
              }
            }
          }
        }
      }
      } catch (Exception e) {
        SnmpLog.println(e);
      }
    }

    for (int i = 0; i < gm.getLinkCount(); i++) {
      Link link = (Link)gm.getLinkAt(i);
      if (link.isHighLighted()) {
        // A highlighted link gets the overall colour only when both of its ends have a colour. For
        // example, a link marked from one device only keeps its own colour.
        if (link.getIf0Color() != null && link.getIf1Color() != null) {
          link.setColor(color);
        }
      }
    }
  }
}
