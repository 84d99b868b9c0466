/*
 * Keeps the set of security domains, always including one named "default" that is built from every
 * node the SecurityMgr reports. Domains are persisted by Java object serialization to a file in a
 * fixed order: manager name, format version, domain count, then for each domain its name, members,
 * property data and the data of attributes 0 to 6. loadDomains reads that exact sequence back with
 * casts to the concrete attribute types. The default domain is never written; it is recreated on
 * load, and saveDomains puts it back afterwards. getSortedDomains lists the default domain first
 * and the rest by name.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.osm.Domain;
import com.ixrolio.fswitch.lib.osm.DomainMgr;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;

///////////////////////////////////////////////////////////////////////////////
///////////////////////////////////////////////////////////////////////////////
public class SmDomainMgr
   extends DomainMgr
{
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public SmDomainMgr(SecurityMgr sm)
   {
      // The SecurityMgr supplies the nodes, session and thread pool that every domain created here
      // is built with.
      _sm = sm;
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   protected void addDefaultDomains()
   {
      // The default domain always starts with every node the SecurityMgr currently reports.
      SecurityDomain domain =
         new SecurityDomain(_DefaultDomainName,
                            _sm.getNodes(),
                            _sm.getSession(),
                            _sm.getThreadPool(),
                            "Admin",
                            "Admin");

      addDomain(domain);
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public Array getSortedDomains()
   {
      // The default domain is picked out by hash key and the rest are sorted by toString. For
      // example, "b", "default", "a" become default, a, b. If no default domain exists, null is
      // inserted at index 0.
      Array domains = getDomains();
      Array restOfDomains = new Array();
      SecurityDomain defaultDomain = null;

      for (int i = 0; i < domains.size(); i++)
      {
         Domain element = (SecurityDomain) domains.elementAt(i);
         if (element.getHashKey().equals(_DefaultDomainName))
            defaultDomain = (SecurityDomain) element;
         else
            restOfDomains.addElement(element);
      }
      SortDomain sortDomains = new SortDomain(restOfDomains);
      sortDomains.sort();
      restOfDomains = sortDomains.getData();
      restOfDomains.insertElementAt(defaultDomain, 0);
      return restOfDomains;
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public void justifyMembership(SecurityDomain domain, Array members)
   {
      Domain element;
      Array domains = getDomains();

      // Every domain checks the given members with verifyMembership, and whatever it returns is
      // removed from that domain.
      for (int i = 0; i < domains.size(); i++)
      {
         element = (SecurityDomain)domains.elementAt(i);
         Array discrepants = element.verifyMembership(members);
         if (discrepants.size() > 0)
         {
            element.deleteMembers(discrepants);
         }
      }
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public void loadDomains()
   {
      // A relative file name like this one resolves against the process working directory.
      loadDomains(_defaultFileName);
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public void loadDomains(String fileName)
   {
      // The default domain is added before the file is read, so it exists even when the file is
      // missing, unreadable or has a different header.
      addDefaultDomains();
      ObjectInputStream ois = null;
      try
      {
         ois = new ObjectInputStream(
            new FileInputStream(fileName));
         String mgr = (String) ois.readObject();
         int version = ois.readInt();
         // When the manager name or version does not match, the rest of the file is skipped and
         // only the default domain remains.
         if (mgr.compareTo(SecurityMgr.getMgrName()) == 0 && version == VERSION)
         {
            int nbrDomains = ois.readInt();
            for (int i = 0; i < nbrDomains; i++)
            {
               String domainName = (String) ois.readObject();
               Array members = (Array) ois.readObject();
               InetAddress nodes[];
               Array verifyMembers = new Array();

               // Only the stored members' addresses are used. They are resolved through findNodes
               // to the SecurityMgr's current nodes, and a domain stored with no members gets an
               // empty Array.
               if (members.size() > 0)
               {
                  nodes = new InetAddress[members.size()];
                  for (int j = 0; j < members.size(); j++)
                     nodes[j] = ((AccessControlledNode) members.elementAt(j))
                                .getNode().getAddress();
                  verifyMembers = _sm.findNodes(nodes);
               }

               SecurityDomain domain =
                  new SecurityDomain(domainName,
                                     verifyMembers,
                                     _sm.getSession(),
                                     _sm.getThreadPool(),
                                     "Admin",
                                     "Admin");

               // These reads must mirror saveDomains exactly: property data, then attributes 0 to
               // 6 in order. A mismatch in order or type raises an exception, which the catch
               // below reports.
               Array pmData = (Array) ois.readObject();
               domain.getPropertyMgr().setData(pmData);
               AttributeMgr attrMgr = domain.getAttributeMgr();
               PolicyEnableAccess policyEnable = (PolicyEnableAccess) attrMgr.
                  getAttribute(0);
               policyEnable.setData((Array) ois.readObject());

               PolicyAccess policy = (PolicyAccess) attrMgr.
                  getAttribute(1);
               policy.setPolicyData((Array) ois.readObject());

               CliAccess cli = (CliAccess) attrMgr.
                  getAttribute(2);
               cli.setData((Array) ois.readObject());
               SnmpAccess snmp = (SnmpAccess) attrMgr.
                  getAttribute(3);
               snmp.setData((Array) ois.readObject());
               WebAccess web = (WebAccess) attrMgr.
                  getAttribute(4);
               web.setData((Array) ois.readObject());


               RadiusGlobalAccess globalAccess = (RadiusGlobalAccess)
                  attrMgr.getAttribute(5);

               globalAccess.setData((Array) ois.readObject());


               RadiusServersAccess radiusServers = (RadiusServersAccess)
                  attrMgr.getAttribute(6);

               radiusServers.setRadiusServerData((Array) ois.readObject());
               // Domains are added one by one, so those read before a failure stay loaded.
               addDomain(domain);
            }
         }
         ois.close();
      }
      catch (FileNotFoundException e)
      {
         System.out.println(fileName + " is not found");
      }
      catch (Exception e1)
      {
         System.out.println(fileName + ": " + e1);
      }
      finally
      {
         if (ois != null)
            try { ois.close(); } catch (Exception e2) { }
      }
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   protected void recoverReferences()
   {
      // Only the transient session is re-attached here; an empty domain table needs nothing.
      if (_domains.isEmpty())
         return;
      Array domains = getDomains();
      for (int i = 0; i < domains.size(); i++)
      {
         SecurityDomain domain = (SecurityDomain) domains.elementAt(i);
         domain.setSession(_sm.getSession());
      }
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public void saveDomains()
      throws Exception
   {
      saveDomains(_defaultFileName);
   }
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public void saveDomains(String fileName)
      throws Exception
   {
      // The default domain is removed before writing so it is not persisted, because loadDomains
      // rebuilds it from the current nodes. The finally block re-adds it even when writing throws,
      // and the exception still propagates to the caller.
      Domain defaultDomain = findDomain(_DefaultDomainName);
      deleteDomain(_DefaultDomainName);
      ObjectOutputStream ooStream = null;
      try
      {
         ooStream = new ObjectOutputStream(
            new FileOutputStream(fileName));
         ooStream.writeObject(SecurityMgr.getMgrName());
         ooStream.writeInt(VERSION);
         Array domains = getDomains();
         int nbrDomains = domains.size();
         ooStream.writeInt(nbrDomains);
         for (int i = 0; i < nbrDomains; i++)
         {
            SecurityDomain domain = (SecurityDomain) domains.elementAt(i);
            ooStream.writeObject(domain.getHashKey());
            // Members are written sorted by IP; on load only each member's address is used.
            ooStream.writeObject(domain.getMembers());
            ooStream.writeObject(domain.getPropertyMgr().getData());
            AttributeMgr attrMgr = domain.getAttributeMgr();
            PolicyEnableAccess policyEnable = (PolicyEnableAccess) attrMgr.
               getAttribute(0);
            ooStream.writeObject(policyEnable.getData());

            PolicyAccess policy = (PolicyAccess) attrMgr.
               getAttribute(1);
            ooStream.writeObject(policy.getPolicyData());

            ooStream.writeObject(((CliAccess) attrMgr.getAttribute(2)).getData());
            ooStream.writeObject(((SnmpAccess) attrMgr.getAttribute(3)).getData());
            ooStream.writeObject(((WebAccess) attrMgr.getAttribute(4)).getData());

            RadiusGlobalAccess globalAccess = (RadiusGlobalAccess)
                  attrMgr.getAttribute(5);
            ooStream.writeObject(globalAccess.getData());

            RadiusServersAccess radiusServers = (RadiusServersAccess)
               attrMgr.getAttribute(6);
            ooStream.writeObject(radiusServers.getRadiusServerData());
         }
         ooStream.flush();
         ooStream.close();
      }
      finally
      {
         if (defaultDomain != null)
            addDomain(defaultDomain);
         if (ooStream != null)
            ooStream.close();
      }
   }

//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
   public static final String _DefaultDomainName = "default";
   public static final String _defaultFileName = "sm.domains";
   protected SecurityMgr _sm;
   /**
    * loadDomains ignores a file whose version differs, so any change to the write sequence needs a
    * new value.
    */
   static int VERSION = 1;
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
public class SortDomain
	implements SortIf
{
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
public SortDomain(Array data)
{
   // Sort.quickSort drives this adapter through elementAt, lt and swap. Swaps reorder the wrapped
   // Array in place, so getData returns that same array, now sorted.
   _data = data;
}
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
public final Object elementAt(int i)
{
   return _data.elementAt(i);
}
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
public Array getData()
{
   return _data;
}
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
public boolean lt(Object left, Object right)
{
   // A null left value counts as smaller, even when right is also null. Otherwise the comparison
   // is String.compareTo on toString, which is case-sensitive, so "B" sorts before "a".
   boolean lt = false;
   if (left == null)
      return true;

   if (right == null)
      return false;

   if (left.toString().compareTo(right.toString()) < 0)
      lt = true;
   return lt;
}
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
public void sort()
{
   Sort.quickSort(this, 0, _data.size() - 1);
}
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
public void swap(int left, int right)
{
   Object tmpObj = _data.elementAt(left);
   _data.setElementAt(_data.elementAt(right), left);
   _data.setElementAt(tmpObj, right);
}
//-----------------------------------------------------------------------------
//
//-----------------------------------------------------------------------------
Array _data;
} // class SortDomain
} // class SmDomainMgr
