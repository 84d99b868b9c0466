package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.jnm.AggregateIf;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.net.InetAddress;

//---------------------------------------------------------------------------
//--  Aggregate.java
//--
//--  ACE Basic Element Management System
//--
//--  Description: Support aggregate calls.
//--
//---------------------------------------------------------------------------
public class Aggregate
   {
   /**
    * One Aggregate runs one batch at a time. The fields below are shared with the handlers on pool
    * threads, and each batch call resets the counters.
    */
   protected ThreadPool _threadPool;
   protected int _aggregateCount = 0;
   protected int _nAggregates;
   protected int _successfulSets = 0;
   protected Object _monitor;
   protected AggregateIf _target;

   /**
    * Each timeout is in milliseconds and caps how long a batch call waits for its callbacks before
    * returning the count so far.
    */
   protected static final int _PduTimeout = 20000; // 20 seconds
   protected static final int _TableTimeout = 40000; // 40 seconds
   protected static final int _ObjTimeout = 500000; // 500 seconds

   public Aggregate(ThreadPool tp)
      {
      _threadPool = tp;
      }

   /**
    * Runs one object's fetch on a pool thread and then reports it to the handler, with null as the
    * second argument.
    */
   protected void getData(final RealTimeDataIf rtdi, final SnmpSession session, final ObjectHandler handler)
      {
      _threadPool.execute(
         new Runnable() {
            public void run()
               {
               rtdi.getRealTimeData();
               handler.callback(rtdi, null);
               }
            });
      }

   //------------------------------------------------------------------------
   //  getData(gDataObj, session, obj, target)
   //
   //  Get real time data from a list of objects.
   //
   //  @param gDataObj - list of objects on which to get real time data
   //  @param session - snmp session
   //  @param obj - object used to synchronize on
   //  @param target - receives the result of each object
   //  
   //  @return the number of successful gets
   //---------------------------------------------------------------------
   public int getData(Array gDataObj, SnmpSession session, Object obj, AggregateIf target)
      {
      // An empty list returns at once, since no callback would come to wake the wait below.
      if (gDataObj.size() == 0) return 0;
      _monitor = obj;
      _target = target;
      _aggregateCount = 0;
      _successfulSets = 0;
      _nAggregates = gDataObj.size();
      ObjectHandler handler = new ObjectHandler();
      for (int i = 0; i < _nAggregates; i++) {
         getData((RealTimeDataIf)gDataObj.elementAt(i), session, handler);
      }
      // Waits until the last object's callback notifies or _ObjTimeout passes; an interrupt just
      // ends the wait early.
      try {
         synchronized (_monitor) {
            if (_aggregateCount < _nAggregates) _monitor.wait(_ObjTimeout);
         }
      } catch (InterruptedException e) {
      }
      return _successfulSets;
      }

   //------------------------------------------------------------------------
   //  getPdu(nodes, session, snames, obj, target)
   //
   //  Send a get request for the same variables to each node.
   //
   //  @param nodes - list of nodes to query
   //  @param session - snmp session on which to get data
   //  @param snames - snmp variable names
   //  @param obj - object used to synchronize on
   //  @param target - receives each response
   //  
   //  @return the number of successful gets
   //---------------------------------------------------------------------
   public int getPdu(final Node[] nodes, SnmpSession session, final String[] snames, Object obj, AggregateIf target)
      throws SnmpException
      {
      if (nodes.length == 0) return 0;
      _monitor = obj;
      _target = target;
      _aggregateCount = 0;
      _successfulSets = 0;
      _nAggregates = nodes.length;
      final PduHandler handler = new PduHandler();
      Array varbinds = new Array();
      // Each name is resolved with 0 as the second argument, and the same varbind list is shared
      // by every node's request.
      for (int i = 0; i < snames.length; i++) {
         varbinds.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID(snames[i], 0)));
      }
      // Sends one request per node through the shared handler; responses arrive on the session's
      // own thread.
      for (int i = 0; i < nodes.length; i++) {
         // 0xA0: SNMP GetRequest
         SnmpPDU pdu = new SnmpPDU((byte) -96, varbinds);
         pdu.setAddress(nodes[i].getAddress());
         session.send(pdu, handler);
      }
      // Woken when the session has no outstanding requests, or after _PduTimeout.
      try {
         synchronized (_monitor) {
            if (_aggregateCount < _nAggregates) _monitor.wait(_PduTimeout);
         }
      } catch (InterruptedException e) {
      }
      return _successfulSets;
      }

   //------------------------------------------------------------------------
   //  getTable(nodes, session, snames, obj, target)
   //
   //  Get table data from a list of nodes.
   //
   //  @param nodes - list of nodes on which to get the table
   //  @param session - snmp session on which to get data
   //  @param snames - snmp variable names
   //  @param obj - object used to synchronize on
   //  @param target - receives the table of each node
   //  
   //  @return the number of successful gets
   //---------------------------------------------------------------------
   public int getTable(Array nodes, SnmpSession session, String[] snames, Object obj, AggregateIf target) throws SnmpException
      {
      if (nodes.size() == 0) return 0;
      _monitor = obj;
      _target = target;
      _aggregateCount = 0;
      _successfulSets = 0;
      _nAggregates = nodes.size();
      ObjectHandler handler = new ObjectHandler();
      for (int i = 0; i < _nAggregates; i++) {
         getTable((Node)nodes.elementAt(i), session, snames, handler);
      }
      // Woken by the callback for the last node, or after _TableTimeout.
      try {
         synchronized (_monitor) {
            if (_aggregateCount < _nAggregates) _monitor.wait(_TableTimeout);
         }
      } catch (InterruptedException e) {
         }
      return _successfulSets;
      }

   /**
    * Fetches one node's table on a pool thread and passes the resulting columns to the handler.
    */
   protected void getTable(final Node node, final SnmpSession session, final String[] snames, final ObjectHandler handler)
      {
      // The address is read on the calling thread before the task is queued.
      final InetAddress address = node.getAddress();
      _threadPool.execute(
         new Runnable() {
            public void run()
               {
               SnmpTable st = new SnmpTable();
               Array cols = st.get(address, session, snames, 0, null);
               handler.callback(node, cols);
               }
            });
       }

   //------------------------------------------------------------------------
   //  getTable(nodes, session, snames, obj, target)
   //
   //  Get table data from a list of nodes.
   //
   //  @param nodes - list of nodes on which to get the table
   //  @param session - snmp session on which to get data
   //  @param snames - snmp variable names
   //  @param obj - object used to synchronize on
   //  @param target - receives the table of each node
   //  
   //  @return the number of successful gets
   //---------------------------------------------------------------------
   public int getTable(Node[] nodes, SnmpSession session, String[] snames, Object obj, AggregateIf target) throws SnmpException
      {
      if (nodes.length == 0) return 0;
      _monitor = obj;
      _target = target;
      _aggregateCount = 0;
      _successfulSets = 0;
      _nAggregates = nodes.length;
      ObjectHandler handler = new ObjectHandler();
      for (int i = 0; i < _nAggregates; i++) {
         getTable(nodes[i], session, snames, handler);
      }
      try {
         synchronized (_monitor) {
            if (_aggregateCount < _nAggregates) _monitor.wait(_TableTimeout);
         }
      } catch (InterruptedException e) {
         }
      return _successfulSets;
      }

   /**
    * Counts only responses with no timeout and no error, and hands them to the target, which must
    * implement SnmpAggregrateIf.
    */
   protected class PduHandler implements SnmpCallbackIf
      {
      public void callback(SnmpSession session, int req_id, SnmpPDU response, boolean timedout)
         {
         if (timedout)
            {
            SnmpLog.println(response.getHostAddress() + ": timeout");
            }
         else if (response.getError() != 0)
            {
            SnmpLog.println(response.getHostAddress() + ": " + 
               SnmpException.toError(response.getError()));
            }
         else
            {
            if (_target != null)
               {
               ((SnmpAggregrateIf)_target).snmpAggregrate(response);
               }
            _successfulSets++;
            } 
         synchronized (_monitor)
            {
            _aggregateCount++;
            }
         // Waits for the session to drain, so a batch ends only after every node has answered or
         // timed out.
         if (session.isEmpty())
            {
            try
               {
               synchronized (_monitor)
                  {
                  _monitor.notifyAll();
                  }
               }
            catch (IllegalMonitorStateException e) {System.err.println(e);}
            }
         }
      }

   /**
    * Counts every callback, whatever its result. The target must implement ObjectAggregateIf.
    */
   protected class ObjectHandler
      {
      public void callback(Object obj1, Object obj2)
         {
         // With a null target, no callback counts as a success, so the batch call returns 0.
         if (_target != null) {
             ((ObjectAggregateIf)_target).objectAggregate(obj1, obj2);
         }
         try
            {
            synchronized (_monitor)
               {
               if (_target != null) _successfulSets++;
               _aggregateCount++;
               // The callback that brings the count up to _nAggregates wakes the waiting caller.
               if (_aggregateCount >= _nAggregates)
                  {
                  _monitor.notifyAll();
                  }
               }
            }
         catch (IllegalMonitorStateException e) {System.err.println(e);}
         }
      }
   }
