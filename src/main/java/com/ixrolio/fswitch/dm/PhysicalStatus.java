package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.util.Date;

/**
 * This class provides the implementation of the polling of the device for its status.
 */
public class PhysicalStatus extends Thread implements SnmpCallbackIf {
  static PhysicalStatus _Instance;
  DeviceManager _dm;

  //--------------------------------------------------------------------------
  /**
   * Creates the poller and starts its thread.
   */
  private PhysicalStatus() {
    //---------------------------------------
    // Save global references
    //---------------------------------------
    _dm = Discover.getInstance()._Dm;
    // The view must be set before start(), because run() reaches it through getStatus().
    _view = Discover.getInstance()._view;

    // The thread starts with polling off and only sleeps until setStatusTimer(true) is called.
    start();
  } //-- PhysicalStatus --/

  //--------------------------------------------------------------------------
  /**
   *
   *  @param  session  from SnmpSession
   *
   *  @param  reqid    from SnmpPDU
   *
   *  @param  pdu      from SnmpPDU
   *
   *  @param  timedout true if the request timed out on the network
   *
   */
  public void callback(SnmpSession session,
                       int         reqid,
                       SnmpPDU     pdu,
                       boolean     timedout) {
    // After clear() the response array is gone, so late replies from an earlier round are dropped.
    if (_statusResponse == null) return;

    //-----------------------------------
    // Is this for the expected address
    //-----------------------------------
    if (!pdu.getAddress().equals(Discover.getSession().getAddress())) return;

    //-----------------------------------
    // Save the response in an array
    //-----------------------------------
    int cm = _statusResponseCount;
    // Responses are stored in arrival order; each PDU sent by getStatus() fills one slot, so the
    // count never passes the array length within a round.
    _statusResponse[cm] = pdu;
    _statusResponseCount++;

    //-----------------------------------------------------------------------
    // Wait until we have responses to all GET queries sent addressed to
    // this location.
    //-----------------------------------------------------------------------
    if (_statusResponseCount != _statusResponse.length) return;

    // Timed-out callbacks also fill a slot, so a timeout is only acted on once every PDU of the
    // round has answered or timed out.
    if (timedout) {
      _statusResponseCount = 0;
      // The prefix check keeps the time of the first timeout instead of replacing it on every
      // timed-out round.
      if (!_dm.getStatus().startsWith("Timeout since")) {
        _dm.setStatus("Timeout since " +
                      TrapLog.getDateFormat().format(new Date()));

        for (int ii=0; ii < _view._elements.size(); ii++) {
          PhysicalElement element = (PhysicalElement)_view._elements.elementAt(ii);

          // Offset 0 is the sysUpTime slot, so only a positive offset points at an element's own
          // values.
          if (element._statusVarBindListOffset > 0) {
            element.disable();
          }
        }
        //-- for --//

        _view.repaint();
      }
      return;
    }

    //-----------------------------------
    // A single response is used as is
    //-----------------------------------
    Array list = pdu.getVariables();

    //-----------------------------------
    // Merge the responses in reqid order
    //-----------------------------------
    if (_statusResponseCount > 1) {
      // Offsets were counted across all PDUs in the order they were built, so the merged list must
      // follow that order; sorting by reqid puts the PDUs back into send order.
      Sort.quickSort(_sortedStatusResponse, 0, _statusResponse.length-1);

      int size = 0;
      for (int ii=0; ii < _statusResponse.length; ii++) {
        size += _statusResponse[ii].getVariables().size();
      }

      list = new Array(size);
      for (int ii=0; ii < _statusResponse.length; ii++) {
        Array array = _statusResponse[ii].getVariables();
        size = array.size();
        for (int jj=0; jj < size; jj++) {
          list.addElement(array.elementAt(jj));
        }
      }
    }
    // The count is reset before the response is checked, so an invalid response still lets the
    // next round go out.
    _statusResponseCount = 0;


    // Slot 0 always holds sysUpTime because the first PDU of a round starts with it.
    SnmpVarBind sbl = (SnmpVarBind)list.elementAt(0);
    //-- 67 is the TimeTicks type --//
    if (sbl.getVar().getType() != 67) {
      SnmpLog.println(sbl +
                      " Invalid poll response: " + SnmpException.toError(pdu.getError()));
      return;
    }

    long sysuptime = ((SnmpTimeticks)sbl.getVar()).getValue();
    // Zero means no uptime yet since the list was rebuilt; an uptime lower than the last one means
    // the device restarted.
    if (_SysUpTime != 0 && sysuptime < _SysUpTime) {
      try {
        // The new uptime is kept before rediscovering so the next response is compared against the
        // rebooted value.
        _SysUpTime = sysuptime;
        rediscover(": device has rebooted (sysuptime).");
      } catch (Exception ex) {
        Util.errorMessage(_dm, ex);
      }

      return;
    }
    else {
       _SysUpTime = sysuptime;
      _SysUpTimeStamp = pdu.getTimeReceived();
    }

    int size = _view._elements.size();
    for (int ii=0; ii < size; ii++) {
      PhysicalElement element = (PhysicalElement)_view._elements.elementAt(ii);

      try {
        if (element._statusVarBindListOffset > 0) {
          //-- 5 is the NULL type: no value for this element --//
          if (((SnmpVarBind)list.elementAt(element._statusVarBindListOffset))
               .getVar().getType() == 5) {
            element.disable();
          }
          else {
            element.setStatus(list, element._statusVarBindListOffset, _view);
          }
        }
      }
      catch (Exception ex) {
        SnmpLog.println(ex);
      }
    }

    _view.repaint();

    // A good response clears a timeout message but leaves any other status text.
    if (_dm.getStatus().startsWith("Timeout since")) {
      _dm.setStatus(" ");
    }

    //-------------------------------------------------------------------
    // Is it time to rescan the backplane for a possible hot plugged
    // card.
    //-------------------------------------------------------------------
    if (++_HotswapCounter >= _HotswapCycles) {
      try {
        Discover._root.hotSwap(Discover.getSession());
      }
      catch (SnmpException ex) {
        SnmpLog.println(ex);
      }

      _HotswapCounter = 0;
    }

    System.gc();
  } //-- callback --/

  //--------------------------------------------------------------------------
  /**
   *
   */
  public void clear() {
    _statusPDU = null;
    _statusResponse = null;
    _statusResponseCount = 0;
  } //-- clear --/

  //--------------------------------------------------------------------------
  /**
   *
   *@return the current hotswap polling period
   */
  public final static int getHotswapPeriod() {
    return _HotswapCycles;
  } //-- getHotswapPeriod --/

  //--------------------------------------------------------------------------
  /**
   * Return the instance of this PhysicalStatus object.
   */
  public static PhysicalStatus getInstance() {
    if (_Instance == null) {
      // The first call creates the instance and so starts the polling thread.
      _Instance = new PhysicalStatus();
    }

    return _Instance;
  } //-- getInstance --/

  //--------------------------------------------------------------------------
  /**
   * Get the status values from SNMP.
   */
  public void getStatus() {
    //-------------------------------------------------------------------
    // Build a list of oids for which we need to get values.
    //--------------------------------------------------------------------
    if (_statusPDU == null) {
      _statusPDU = new Array();

      Array list = new Array();
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, list);

      SnmpOID oid = new SnmpOID(MibNode.get("sysUpTime").getOid(), 0);
      pdu.addNull(oid);
      _SysUpTime = 0;

      //-- Offset into VarBind list, because of the SysUpTime VarBind. --//
      int offset = 1;

      String[] names;

      //--------------------------------------------
      // Run through the GUI components
      //--------------------------------------------
      int size = _view._elements.size();
      for (int ii=0; ii < size; ii++) {
        PhysicalElement element = (PhysicalElement)_view._elements.elementAt(ii);
        names = element.getStatusVar();
        if (names == null) {
          //-- This card has no status to be checked. --//
          continue;
        }

        //-------------------------------------
        // Too many items for one PDU
        //-------------------------------------
        if ((pdu.getVariables().size() + names.length) > Discover._MaxVarBindInPDU) {
          //-- Save the previous PDU --//
          _statusPDU.addElement(pdu);

          //-- Start the new one --//
          list = new Array();
          pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, list);
        }

        for (int jj=0; jj < names.length; jj++) {
          oid = new SnmpOID(MibNode.get(names[jj]).getOid(),
                            element.getStatusVarIndex(element._index));

          pdu.addNull(oid);
        }

        //-- Element.get/setStatus() requires an offset into the VarBind list. --/
        element._statusVarBindListOffset = offset;
        // Offsets keep counting across PDUs; for example, sysUpTime plus two elements with 3 and 2
        // variables give offsets 1 and 4.
        offset += names.length;
      }
      //-- for --//

      //--------------------------------------------------
      // Do it for the final request pdu
      //--------------------------------------------------
      _statusPDU.addElement(pdu);

      //-- Create an array for the responses. --//
      _statusResponse = new SnmpPDU[_statusPDU.size()];

      if (_sortedStatusResponse == null) {
        _sortedStatusResponse = new SortedStatusResponse();
      }
    }

    // A non-zero count means a round is still waiting for replies, so no new requests are sent
    // that could mix with it.
    if (_statusResponseCount != 0) return;

    //--------------------------------------------------------------------
    // We may have more than one status pdu to handle
    //--------------------------------------------------------------------
    try {
      //---------------------------------------------------------
      // Half the average time of the last roundtrip is the
      // delay between sends.
      //---------------------------------------------------------
      int delay = Discover.getSession().getAverageRoundTripDelay() / 2;

      for (int ii=0; ii < _statusPDU.size(); ii++) {
        if (ii > 0) {
          Thread.sleep(delay);
        }

        SnmpPDU pdu = (SnmpPDU)_statusPDU.elementAt(ii);
        pdu.setReqid(SnmpSession.getReqId());
        Discover.getSession().send(pdu, this);
      }
    }
    catch (SnmpException snmpEx) {
      SnmpLog.println(snmpEx);
      clear();
    }
    catch (InterruptedException interruptEx) {
      //-- Continue on --//
      clear();
      return;
    }
  } //-- getStatus --/

  //--------------------------------------------------------------------------
  /**
   * Get "sysuptime" of the device in hundredths of a second.
   */
  public static long getSysUpTime() {
    // Uptime is in hundredths of a second and the clock in milliseconds; for example, 5000 plus
    // 2500 ms elapsed gives 5000 + 250 = 5250.
    return _SysUpTime + ((System.currentTimeMillis() - _SysUpTimeStamp) / 10);
  }

  //--------------------------------------------------------------------------
  /**
   *
   */
  public final boolean isStatusTimerRunning() {
    return _Instance._isRunning;
  } //--isStatusTimerRunning --/

  //--------------------------------------------------------------------------
  /**
   * Rediscover will discover the device again.
   *
   */
  public void rediscover(String status) {
    new Rediscover(this).start();

    if (status != null) {
      _dm.setStatus(TrapLog.getDateFormat().format(new Date()) + status);
    }
  } //-- rediscover --/

  //--------------------------------------------------------------------------
  /**
   * Change the polling interval of the status timer.
   */
  public void resetStatusTimerInterval() {
    if (Discover._view._RegisteredForTraps) {
      // The intervals are in seconds; 60 becomes a 60000 ms sleep.
      _Instance._delay = (_Instance._StatusPollIntervalWithTraps * 1000);
    }
    else {
      _Instance._delay = (_Instance._StatusPollInterval * 1000);
    }

    if (_Instance._isRunning) {
      // Interrupting the sleep in run() applies the new delay at once and starts a poll straight
      // away if polling is on.
      _Instance.interrupt();
      _HotswapCounter = 0;
    }
  } //-- resetStatusTimerInterval --/

  //--------------------------------------------------------------------------
  /**
   *
   */
  public void run() {
    // The loop never exits; polling is turned on and off only through _isRunning.
    while (true) {
      if (_isRunning) {
        getStatus();
      }

      try {
        sleep(_delay);
      }
      catch(InterruptedException ex) {
        //------------------------------------------------------------------
        // Continue on.
        //------------------------------------------------------------------
      }
    }
  } //-- run --/

  //--------------------------------------------------------------------------
  /**
   *
   *@param newvalue   the new polling frequency for hotswap in status cycles
   */
  public final static void setHotswapPeriod(int newvalue) {
    _HotswapCycles = newvalue;
  } //-- setHotswapPeriod --/

  //--------------------------------------------------------------------------
  /**
   * Turn on or off the status timer.
   *
   */
  public void setStatusTimer(boolean enabled) {
    // The hotswap count restarts only when polling goes from off to on.
    if (enabled && !_Instance._isRunning) {
      _HotswapCounter = 0;
    }
    _Instance._isRunning = enabled;
  } //-- setStatusTimer --/

  static boolean _StatusPollTimerEnable = true;
  static int _StatusPollInterval = 20;
  static int _StatusPollIntervalWithTraps = 60;
  static int _HotswapCycles = 1;
  static int _HotswapCounter = 0;

  int _statusResponseCount;
  boolean _isRunning = false;
  int _delay = _StatusPollInterval * 1000;
  Array _statusPDU;
  SnmpPDU[] _statusResponse;
  SortedStatusResponse _sortedStatusResponse;
  PhysicalView _view;
  static long _SysUpTime;
  static long _SysUpTimeStamp;

  //----------------------------------------
  // INNER CLASS
  // Used to sort all of the incoming status
  // responses.
  //-----------------------------------------
  class SortedStatusResponse implements SortIf {
    public Object elementAt(int index) {
      return _statusResponse[index];
    }
    public boolean lt(Object left, Object right) {
      // A null response sorts after any real one.
      if (left == null) return false;
      if (right == null) return true;

      SnmpPDU leftPDU = (SnmpPDU)left;
      SnmpPDU rightPDU = (SnmpPDU)right;

      return (leftPDU.getReqid() < rightPDU.getReqid());
    } //-- lt --/

    public void swap(int index1, int index2) {
      SnmpPDU tempPDU = _statusResponse[index1];

      _statusResponse[index1] = _statusResponse[index2];
      _statusResponse[index2] = tempPDU;
    } //-- swap --/
  } //-- class SortedStatusResponse --//

  //--------------------------------------------------------------------------
  // INNER CLASS
  //--------------------------------------------------------------------------
  static class Rediscover extends Thread {
    private final PhysicalStatus owner;

    Rediscover(PhysicalStatus caller) {
      owner = caller;
    }

    public void run() {
      Discover.getInstance().rediscover();
    }
  } //-- class Rediscover --/
} //-- class PhysicalStatus --//
