package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * This class provides methods which create the SNMP Manager DialogInfo
 * structures and their associated Dialog objects for the specific dialogs
 * contained in this class.
 */

public class Dialogs8 implements SnmpCallbackIf,
                                 Runnable {

  static ResourceBundle _resources =
      ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  protected Vector _responses = new Vector(10, 5);  // for callback responses
  protected static String _applyMibVar = "agApplyConfiguration";

  // Get a class reference by name.
  static Class class$(String name) 
    { 
      try {
	return Class.forName(name) ; 
      } catch (ClassNotFoundException x) {
	// Turns the checked lookup failure into an unchecked error so callers need no try block.
	throw new NoClassDefFoundError(x.getMessage()) ; 
      }
  }

  /**
   * Instrument & Utility class logger
   */
  static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs8");

  public DMDialog graphBWM(JFrame fr,
                           SnmpSession session,
                           PhysicalElement[] elements) {

    Vector  dialogInfoVector = new Vector();
    fillGraphBWM( dialogInfoVector, session, elements);
    DMDialog ed = createDMDialog(dialogInfoVector,fr,session,elements);
    ed.setTitle(_resources.getString("Dialogs8 113"));
    return ed;
  }

  /**
   * The dialog's stat PanelInfo objects are returned in a 
   * DialogInfoVector structure: one panel for the contract statistics
   * and one for the per-port contract statistics.
   */
  protected void fillGraphBWM(Vector           dialogInfoVector,
                              SnmpSession       session,
                              PhysicalElement[] elements) {
    String statV[] = {"bwmStatTcContractIndex",
                      "bwmStatTcName",
                      "bwmStatTcOutoct",
                      "bwmStatTcOutdisoct",
                      "bwmStatTcBufferUsed",
                      "bwmStatTcBufferMax"};
    PanelInfo pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 83"));
    // Set the prefix to the variable's prefix
    pInfo.setPrefix("bwmStatTc");
    // Use prefix and index to find indexes
    DeviceManager.mapIndexMax(statV[0], "bwmContractTableMaxEnt", session, elements[0]);
    Discover discoverer = Discover.getInstance();
    Array indexes = discoverer.discoverIndexes(statV[0], session, elements[0],
                                                     (elements[0].getPEInfo()).getIndexMax(statV[0]));
    pInfo.addMibVars(new Vector(Arrays.asList(statV)));
    // Type 3 shows the discovered rows; type 5 is the fallback. WSM-capable devices also get index
    // type 3.
    if (indexes.size() > 0) { // table with discovered indexes
      pInfo.setPanelType(3);
      pInfo.setPanelIndexes(indexes);
    } else { 
      /* no indexes were discovered, set pinfo for a table display without discovered indexes */
      if (DmId.isWSMCapable(elements[0].getDeviceName())) {
        pInfo.setIndexType(3);
      } 
      pInfo.setPanelType(5);
    }
    if (DmId.isWSMCapable(elements[0].getDeviceName())) {
      pInfo.setHelp(_resources.getString("Dialogs8 281"));
    } else {
      pInfo.setHelp(_resources.getString("Dialogs8 282"));
    }
  
    // Errors anywhere in the per-port setup are swallowed, so the contract statistics panel filled
    // above is still returned.
    try {
     // Graph Bandwidth Management contract per port
      String statSPV[] = {"bwmStatSpTcPortIndex", 
                          "bwmStatSpTcContractIndex", 
                          "bwmStatSpTcName", 
                          "bwmStatSpTcOutoct",
                          "bwmStatSpTcOutdisoct",
                          "bwmStatSpTcBufferUsed",
                          "bwmStatSpTcBufferMax"};
      // Get a new panelInfo to represent this table
      pInfo = findPanelInfo(dialogInfoVector, _resources.getString("Dialogs8 84"));
      pInfo.addMibVars(new Vector(Arrays.asList(statSPV)));
      if (DmId.isWSMCapable(elements[0].getDeviceName())) {
        pInfo.setIndexType(3);
      }
      pInfo.setPanelType(5);
      // table indexing with non-table index
      try {
        DeviceManager.mapIndexMax(statSPV[0], "agPortTableMaxEnt", session, elements[0]);
        DeviceManager.mapIndexMax(statSPV[1], "bwmContractTableMaxEnt", session, elements[0]);
        discoverer = Discover.getInstance();
        // The discovery limit is the port table maximum times the contract table maximum, one row
        // per port and contract pair; for example 8 ports and 256 contracts allow up to 2048 rows.
        indexes = discoverer.discoverIndexes(statSPV[0], session, elements[0],
                  (elements[0].getPEInfo()).getIndexMax(statSPV[0]) * (elements[0].getPEInfo()).getIndexMax(statSPV[1]));
      } catch (Exception exc) {
        // Any failure in mapping or discovery leaves an empty index list, so the panel keeps type
        // 5 and shows the table without discovered indexes.
        indexes = new Array();
      }
      if (indexes.size() > 0) {
        pInfo.setPanelIndexes(indexes);
      }        
      // Set the prefix to the variable's prefix
      pInfo.setPrefix("bwmStatSpTc");
      if (DmId.isWSMCapable(elements[0].getDeviceName())) {
        pInfo.setHelp(_resources.getString("Dialogs8 283"));
      } else {
        pInfo.setHelp(_resources.getString("Dialogs8 284"));
      }     
   } catch (Exception ex) {
       /* errors while setting up the per-port table are ignored */
   }
    return;
  }

  public void callback(SnmpSession session,
                       int         reqid,
                       SnmpPDU     pdu,
                       boolean     timedOut) {

    // Store the response info and process it later
    // in the event thread
    Response response = new Response(session, reqid, pdu, timedOut);
    // The callback may arrive off the Swing thread, so the response is queued here and handled in
    // run().
    _responses.addElement(response);

    // Setup the event thread request
    SwingUtilities.invokeLater(this);
  }

  public void run() {
    // This method is invoked from the swing event thread.
    // Process the stored responses here.
    while (!_responses.isEmpty()) {
      Response response = (Response)_responses.elementAt(0);
      _responses.removeElementAt(0);

      // Timed-out responses are only logged and dropped.
      if (response._timedOut) {
        _logger.log(Level.FINE, _resources.getString("Dialogs8 297"));
        continue;
      }

      SnmpPDU pdu = response._pdu;
      if (pdu.getError() == 0) {
        // See what the value of the returned oid
        DeviceManager dm = DM.findDeviceManager(response._session);
        // A session no longer tied to a device manager is dropped.
        if (dm == null)  
          continue;
        Array els = dm.getView().getElements();
        PhysicalElement el = null;
        for (int i=0; i < els.size(); i++)	{
          el = (PhysicalElement)els.elementAt(i);
          if (el.getSession() == response._session) {
            break;
          } else {
            el = null;
          }
        }
        // Falls back to the root element when no element uses this session.
        if (el == null) el = dm.getRootElement();

        int applyVarStatusOID[] =
            ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();
        int applyVarOID[] = DMMibNode.get(_applyMibVar, el).getOid();
        // Only a response whose first OID falls under agApplyConfiguration triggers the apply
        // status check; any other successful response is ignored.
        if (SnmpOID.toString(applyVarStatusOID).startsWith(SnmpOID.toString(applyVarOID))) {
          // The device manager is passed as the frame, so the cursor reset and the message dialog
          // use its window.
          checkApplyStatus(dm, response._session, el);
        }
      } else {
        String err= SnmpException.toError(pdu.getError());
        DmUtil.errorMessage(err);
      }
    }
  }

  public void checkApplyStatus(JFrame fr, SnmpSession session, PhysicalElement el) {
    // Check the apply status
    // Create a GetRequest PDU for the apply status variables
    SnmpPDU pdu = new SnmpPDU((byte) -96, new Array());

    // Instance 0 of each scalar; agApplyPending must stay first because only variable 0 is read
    // below.
    pdu.addNull(new SnmpOID(DMMibNode.get("agApplyPending", el).getOid(), 0));
    pdu.addNull(new SnmpOID(DMMibNode.get("agLastSetErrorReason", el).getOid(), 0));

    try {
      // Send the PDU and wait for the response
      SnmpPDU ret = session.send(pdu);
      if (ret != null) {
        if (ret.getError() == 0) {
          // A non-integer value throws ClassCastException, which is reported by the handler below.
          int pendingStatus = ((SnmpInt)ret.getVar(0)).getValue();
          switch (pendingStatus) {
            case 1:
            case 2: {
               if (DmId.isWSMCapable(el.getDeviceName())) {
                 DmUtil.errorMessage(_resources.getString("Dialogs8 300"));
               } else {
                 DmUtil.errorMessage(_resources.getString("Dialogs8 300"));
               }
              }
              break;
            case 3: {
                // The cursor is reset before the modal dialog, which blocks until dismissed.
                fr.setCursor(Cursor.getDefaultCursor());

                // close any open monitor windows of the device
                DialogListener.closeMonitorWindowsOnApply(el.getDeviceManager());
                JOptionPane.showMessageDialog(DmUtil.getParentComponent(fr),
                                              _resources.getString("Dialogs8 301"),
                                              _resources.getString("Dialogs8 302"),
                                              JOptionPane.INFORMATION_MESSAGE);
              }
              break;
            // Any other status, and a response with an error status, shows nothing.
            default: { // otherwise do nothing
              }
              break;
          }
        }
      }
    } catch (SnmpException exc) {
    DmUtil.errorMessage(_resources.getString("Dialogs8 303"));
    } catch (ClassCastException cce) {
    DmUtil.errorMessage(_resources.getString("Dialogs8 303"));
    }
    // Runs on every path, including after a reported SNMP error.
    fr.setCursor(Cursor.getDefaultCursor());
  }
}
