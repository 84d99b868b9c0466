/*
 * Groups access-controlled switch members into a named security domain and pushes that domain's
 * access settings to the devices with SNMP SET requests. Both constructors build a PropertyMgr
 * (the read-write-all community, display colour) and an AttributeMgr (access attributes at indices
 * 0 to 6), then an Auditor and Monitor that share the domain's session and thread pool. The
 * configMember variants send a single PDU asynchronously through PduHandler, or send batches
 * through SnmpAggregrate and show a dialog when fewer devices succeed than were targeted.
 * configNewMembers merges every attribute's bindings for a member's device type and version into
 * one PDU. The inner SecurityMemberTableModel lists members in IP order and applies add and delete
 * edits, checking each new member's community before adding it.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModelIf;
import com.ixrolio.fswitch.lib.osm.Domain;
import com.ixrolio.fswitch.lib.osm.IpAddressSortModel;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

//-----------------------------------------------------------------------------
public class SecurityDomain
   extends Domain
{

   protected static final String _defaultCommunity = "secret";
   //-----------------------------------------------------------------------------
   // 
   //----------------------------------------------------------------------------- 
   public SecurityDomain(String domainName,
                         SnmpSession session, ThreadPool threadPool, String id, String password)
   {
      super(domainName);
      _session = session;
      _threadPool = threadPool;

      // The managers are built after super() so they receive a fully named domain; Auditor and
      // Monitor are handed the session and pool exactly as passed to this constructor.
      _propertyMgr = new PropertyMgr(this, id, password);
      _attributeMgr = new AttributeMgr(this);

      _auditor = new Auditor(this, _session, _threadPool);
      _monitor = new Monitor(this, _session, _threadPool);
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public SecurityDomain(String domainName, Array members,
                         SnmpSession session, ThreadPool threadPool, String id, String password)
   {
      // Same wiring as the first constructor, but the base Domain starts out holding the given
      // members.
      super(domainName, members);
      _session = session;
      _threadPool = threadPool;

      _propertyMgr = new PropertyMgr(this, id, password);
      _attributeMgr = new AttributeMgr(this);

      _auditor = new Auditor(this, _session, _threadPool);
      _monitor = new Monitor(this, _session, _threadPool);
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public void configMember(SnmpPDU pdu, AccessControlledNode acNode)
   {
      // The command and community are overwritten on every call, so a PDU built elsewhere always
      // goes out as a SET that uses the domain's current read-write-all community.
      pdu.setCommand(SnmpPDU.SET_REQ_MSG);
      pdu.setCommunity(_propertyMgr.getRwaCommunity().getBytes());

      try
      {
         // send() is asynchronous: the outcome arrives later in PduHandler.callback. Here only
         // address conversion and send failures are caught, and each one is reported both on
         // stderr and in a dialog.
         pdu.setAddress( OsmUtil.snmpIpToInet( acNode.getAddress() ) );
         _session.send(pdu, new PduHandler() );
      }
      catch (UnknownHostException e)
      {
         System.err.println("SM: " + e);
         Util.errorMessage("Unable to configure device: " + e);
      }
      catch (SnmpException e)
      {
         System.err.println("SM: " + e);
         Util.errorMessage("Unable to configure device: " + e);
      }
   }
   //-----------------------------------------------------------------------------
   //-----------------------------------------------------------------------------
   public void configMember(Array pdus)
      throws SnmpException
   {
      // 1st, consolidate config changes to appropriate IP
      Hashtable hash = new Hashtable();

      String rwaCom = _propertyMgr.getRwaCommunity();

      for (int i = 0; i < pdus.size(); i++)
      {
         SnmpPDU pdu = (SnmpPDU)pdus.elementAt(i);
         hash.put(pdu.getAddress(), pdu);
         // insert or replace
      }

      SnmpAggregrate aggregate = new SnmpAggregrate();

      int successCnt =
         aggregate.set(_session, rwaCom, hash.elements());

      // The success count is measured against distinct addresses, not against the number of PDUs
      // passed in, so duplicates do not count as failures.
      if (successCnt < hash.size())
         Util.errorMessage(
            "Succeeded on " +
            successCnt + " of " +
            hash.size() + " device(s).  See log for details.");
   }
   //-----------------------------------------------------------------------------
   //-----------------------------------------------------------------------------
   public void configMember(Array pdus, Array members)
      throws SnmpException
   {
      // Every member receives the same list of bindings; SnmpAccess's table model passes
      // SnmpVarBind items here. Each member must be an AccessControlledNode, otherwise the cast
      // throws ClassCastException.
      InetAddress[] addr = new InetAddress[members.size()];

      String rwaCom = _propertyMgr.getRwaCommunity();

      for (int i = 0; i < members.size(); i++)
      {
         addr[i] = ((AccessControlledNode)
                    members.elementAt(i)).getNode().getAddress();
      }

      SnmpAggregrate aggregate = new SnmpAggregrate();

      int successCnt =
         aggregate.set(addr, _session, rwaCom, pdus);

      // With 5 members and 3 successes, the dialog reads "Succeeded on 3 of 5 device(s)."
      if (successCnt < members.size())
         Util.errorMessage(
            "Succeeded on " +
            successCnt + " of " +
            members.size() + " device(s).  See log for details.");
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public void configNewMembers(Array members)
   {
      // Each member gets at most one SET. Bindings from attributes 0 to 6 are concatenated in
      // index order, and attributes that are null or return no PDUs for the device (SnmpAccess
      // returns null for BayStack and unknown types) are skipped.
      AttributeMgr attrMgr = getAttributeMgr();

      for (int i = 0; i < members.size(); i++) // list of new members
      {
         AccessControlledNode acNode =
            (AccessControlledNode)members.elementAt(i);

         int deviceType = acNode.getNode().getDeviceType();
         String devicever = acNode.getNode().getVersion();

         SnmpPDU pdu = new SnmpPDU(new Array());

         // collect the variables of all seven attributes into one PDU
         for (int j = 0; j < 7; j++)
         {
            AccessControlData accData = attrMgr.getAttribute(j);

            if (accData != null)
            {
               // The PDUs depend on device type and software version. For example, an Accelar 1K
               // running 2.0 gets five SnmpAccess bindings, with the layer 1 community left out.
               Array data = accData.getPdus(deviceType, devicever);

               if (data != null)
               {
                  for (int l = 0; l < data.size(); l++)
                  {
                     SnmpPDU tempDu = (SnmpPDU)data.elementAt(l);
                     Array vars = tempDu.getVariables();

                     for (int nf = 0; nf < vars.size(); nf++)
                     {
                        pdu.addVar((SnmpVarBind)vars.elementAt(nf));
                     }
                  }
               }
            }
         }

         // A member for which no attribute produced a binding receives no request at all.
         if (pdu.getVariableSize() > 0)
         {
            configMember(pdu, acNode);
         }
      }
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public Array findDiscrepancies()
   {
      return new Array();
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public AttributeMgr getAttributeMgr()
   {
      return _attributeMgr;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public Auditor getAuditor()
   {
      return _auditor;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   protected String getCommunity(AccessControlledNode acNode)
   {
      return "secret";
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public Color getDisplayColor()
   {
      return _propertyMgr.getDisplayColor();
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public DataObjectTableModelIf getMemberTableModel()
   {
      return new SecurityMemberTableModel();
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public Monitor getMonitor()
   {
      return _monitor;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public Node[] getNodes()
   {
      // The nodes come from the sorted getMembers(), so the array follows the same IP ordering,
      // one node per member.
      Array members = getMembers();
      Node[] nodes = new Node[members.size()];

      for (int i = 0; i < members.size(); i++)
         nodes[i] = ((AccessControlledNode)members.elementAt(i)).getNode();

      return nodes;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public PropertyMgr getPropertyMgr()
   {
      return _propertyMgr;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public SnmpSession getSession()
   {
      return _session;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public ThreadPool getThreadPool()
   {
      return _threadPool;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public Array getMembers()
   {
      Array members = super.getMembers();

      // The quickSort runs over the whole index range, in place, on the array returned by super,
      // ordering it by IP address through IpAddressSortModel.
      Sort.quickSort(new IpAddressSortModel(members), 0, members.size() - 1);

      return members;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public void setSession(SnmpSession session)
   {
      // The session and thread pool are transient, so after Java deserialization they are null
      // until reset here; SmDomainMgr.recoverReferences calls setSession for every domain.
      _session = session;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   public void setThreadPool(ThreadPool threadPool)
   {
      _threadPool = threadPool;
   }
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
   protected AttributeMgr _attributeMgr;
   protected Auditor _auditor;
   protected Monitor _monitor;
   protected PropertyMgr _propertyMgr;
   /**
    * transient keeps the live session and pool out of serialized state; only the configuration
    * managers are written out.
    */
   protected transient SnmpSession _session;
   protected transient ThreadPool _threadPool;
   transient int _successfulSets; // number of successful SNMP sets
//-----------------------------------------------------------------------------
// Inner class: 
//-----------------------------------------------------------------------------
   protected
       class PduHandler
          implements SnmpCallbackIf
   {
   //-----------------------------------------------------------------------------
   // 
   //-----------------------------------------------------------------------------
      public void callback(SnmpSession session, int i, SnmpPDU pdu,
                           boolean timeout)
      {
         // Runs once for each response or timeout. A timeout or a non-zero error status is logged
         // against the device address, and anything else increments the enclosing domain's
         // _successfulSets.
         if (timeout)
            SnmpLog.println(pdu.getHostAddress() + ": timeout");
         else if (pdu.getError() != 0)
            SnmpLog.println(
               pdu.getHostAddress() + ": " +
               SnmpException.toError(pdu.getError()));
         else
            _successfulSets++;

         session.isEmpty();
      }
	} //-----------------------------------------------------------------------------
// Inner class: 
//-----------------------------------------------------------------------------
public class SecurityMemberTableModel
   extends Domain.MemberTableModel
{
//-----------------------------------------------------------------------------
// 
//-----------------------------------------------------------------------------
public SecurityMemberTableModel()
{
	super();
}
//-----------------------------------------------------------------------------
// 
//-----------------------------------------------------------------------------
public String[] getAttributesName()
{
   return new String[] { "Member Address", "System Name", "System Description" };
}
//-----------------------------------------------------------------------------
// 
//-----------------------------------------------------------------------------
public Array getAttributesValue()
{
   // Rows follow getMembers(), so the table is ordered by IP address.
   Array rows = new Array();
   Array members = SecurityDomain.this.getMembers();
   for (int i=0; i<members.size(); i++)
      rows.addElement(getMemberData((AccessControlledNode)members.elementAt(i)));
   return rows;
}
//-----------------------------------------------------------------------------
// return an object array with the member in column 0, the data goes in the other cell(s)
//-----------------------------------------------------------------------------
public Object[] getMemberData(AccessControlledNode acNode)
{
	Object[] data = new Object[4];

	Node node = acNode.getNode();
	// When the member's address matches a node registered through Node.find, that node supplies
	// the name and description. If the address is null or matches nothing, the member's own node
	// is used instead.
	InetAddress address = node.getAddress();
	Node actualNode = null;

	if (address != null )
	{
		actualNode = Node.find(address);
	}
	if (actualNode != null)
		node = actualNode;
	// Column 0 holds the member object itself, which setAttributesValue later reads back as the
	// value to add.
	data[0] = acNode;
	data[1] = node.getSystemName();
	data[2] = node.getSystemDescription();
	data[3] = null;
	return data;
}
//-----------------------------------------------------------------------------
// 
//-----------------------------------------------------------------------------
public void setAttributesValue(Array args ,KTableModel model)
{
   Array deleteData = new Array();
   Array addData = new Array();
   for (int i=0; i<args.size(); i++)
   {
      Cell cell = (Cell)args.elementAt(i);
      // Only member-column edits matter. A cleared cell (null) marks a removal, and any other
      // value is a member to add.
      if (cell._col == 0)
      {
         Object val = model.getValueAt(cell._row, 0);
         if (val == null)
         {
            //
            // fetch the previous value from backing store so we can delete it from the domain later
            //
            deleteData.addElement(((DataObjectTableModel)model).getChangedAt(cell._row,0));
         }
         else
         {
         addData.addElement(val);
         }
      }
   }
   // All deletions are applied before any additions.
   if (deleteData.size() > 0)
      SecurityDomain.this.deleteMembers(deleteData);
   if (addData.size() > 0)
   {
      PropertyMgr propertyMgr = SecurityDomain.this.getPropertyMgr();
      String rwaCom = propertyMgr.getRwaCommunity();
      PropertySheet propertySheet = propertyMgr.getPropertySheet();
      int len = addData.size();  // this is the number of added members
      // node[] is index-aligned with addData; an entry that is not an AccessControlledNode leaves
      // its slot null.
      Node[] node = new Node[len];
      for (int i=0; i<len; i++)
      {
         Object obj = addData.elementAt(i);
         if (obj instanceof AccessControlledNode)
         {
            node[i] = ((AccessControlledNode)obj).getNode();
         }
      }
      int count = 0; // number of validated nodes.  we need it for errormsg
      // Each node is checked and added on its own, so valid devices still join when others in the
      // same edit fail the community check.
      for (int i=0; i<len; i++)
      {
	      Node[] tmp = new Node[1];
	      tmp[0] = node[i];
	      if (propertySheet.CheckValidRWA(tmp, rwaCom, false))
	      {
	         Array tmpArr = new Array();
	         tmpArr.addElement(addData.elementAt(i));
	         SecurityDomain.this.addMembers(tmpArr); // each node need adding separately in case there are many, but not all, bad rwa community
	         count++;
	      }
      }
      // With 5 added and 3 validated, the message reports "Successful on 3 of 5" followed by "2
      // device(s) may have invalid RWA Community".
      if (count < len)
      {
         String s = "Successful on " + count + " of " + len + " device(s).\n";
         s += len - count + " device(s) may have invalid RWA Community or timed-out\n";
         s += "and were not added to the domain. See Error Log for details.";
         Util.errorMessage(s);
      }
   }
}
} // class SecurityMemberTableModel 
}
