/*
 * Polls an SNMP agent for ARP and route table usage and shows each as a percent bar with a
 * high-water mark. Two GET PDUs are built once and reused: the static one reads high-water marks
 * and maximum sizes, and the dynamic one reads current entry counts. Responses arrive through
 * callback, are queued, and are processed on the Swing thread by run. From static replies run sets
 * the bar limits, and from dynamic replies the bar values. Devices that DmId.isHP recognises get
 * only the ARP variables and no route row. getPanel creates the bars the update methods write to,
 * so it must run before any response is handled.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.switchsummary;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DMTrapLog;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dm.Response;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.JPercentBar;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

public class BarChartDataModel implements SnmpCallbackIf, Runnable
{
  static ResourceBundle _resources =
      ResourceBundle.getBundle (
          "com.ixrolio.fswitch.dmdb.alteon.resources.Resources"
      );
  /**
   * Queue between the SNMP callback and the Swing thread; Vector's synchronized methods let both
   * threads use it.
   */
  private Vector _responses = new Vector();
  private PEInfo _peInfo;
  private SnmpSession _session;
  private DMPanel     _dmPanel;
  private SnmpPDU _barStaticPDU, _barDynamicPDU;
  /**
   * Count of outstanding requests of each kind; the get methods send only when it is zero, so the
   * agent has at most one static and one dynamic request open at a time.
   */
  private int _staticResponsesPending = 0, _dynamicResponsesPending = 0;
  private Hashtable _mibNodeHashtable;
  private JPercentBar _arpEntriesBar, _routeEntriesBar;
  private JPanel _panel;
  private static Font _textFont = new Font ("Arial", Font.PLAIN, 12);
  private static Color _panelBackgroundColor = new Color (134, 231, 137);
  private static Color _barForgroundColor    = new Color (153, 153, 204);
  private JLabel _arpLabel;
  private JLabel _routeLabel;
  /**
   * Zero until the first static reply; updateBarDynamic skips a bar while its maximum is still
   * zero.
   */
  private long _maxArpEntries = 0, _maxRouteEntries = 0;
  /**
   * Set for devices that DmId.isHP recognises; removes the route label, the route bar and the
   * route varbinds.
   */
  private boolean  _noLayer3 = false;
  private String []  _barDynamicMibVars, _barStaticMibVars;

  private static String [] _headers =
  {
    _resources.getString("BarChartDataModel 1"),
    _resources.getString("BarChartDataModel 2")
  };
  /**
   * The order of these names fixes the varbind positions that updateBarDynamic reads: ARP at 0,
   * route at 1.
   */
  static final String [] _barDynamicMibVarsOriginal =
  {
    "arpStatEntries",
    "routeStatEntries"
  };
  static final String [] _barDynamicMibVarsHP =
  {
    "arpStatEntries",
  };

  /**
   * Positions 0-1 are the ARP high-water mark and maximum, and 2-3 the route pair; updateBarStatic
   * reads them by index.
   */
  static final String [] _barStaticMibVarsOriginal =
  {
    "arpStatHighWater",
    "arpStatMaxEntries",
    "routeStatHighWater",
    "routeStatMaxEntries"
  };
  static final String [] _barStaticMibVarsHP =
  {
    "arpStatHighWater",
    "arpStatMaxEntries",
  };

  public BarChartDataModel (SnmpSession session, PEInfo peInfo, DMPanel dmPanel)
  {
    _peInfo    = peInfo;
    _session   = session;
    _dmPanel   = dmPanel;
    _mibNodeHashtable = _peInfo.getMibNodes();
    // The HP arrays keep only the leading ARP entries, so the indices read in the update methods
    // still line up.
    if (DmId.isHP (dmPanel.getPhysicalElement().getDeviceName()))
    {
      _barStaticMibVars  = _barStaticMibVarsHP;
      _barDynamicMibVars = _barDynamicMibVarsHP;
      _noLayer3 = true;
    }
    else
    {
      _barStaticMibVars = _barStaticMibVarsOriginal;
      _barDynamicMibVars = _barDynamicMibVarsOriginal;
    }

  }

  public JPanel getPanel()
  {
    // Built on the first call and returned unchanged after that.
    if (_panel == null)
    {
      _panel = new JPanel();
      _panel.setBackground (_panelBackgroundColor);
      _panel.setLayout (new GridBagLayout());
      _arpEntriesBar = new JPercentBar (_barForgroundColor, Color.white);
      _arpEntriesBar.setDisplayUnits (false);
      _arpEntriesBar.setDisplayHighWaterMark (true);
      _arpEntriesBar.setBorder (BorderFactory.createBevelBorder(BevelBorder.LOWERED));
      _routeEntriesBar = new JPercentBar (_barForgroundColor, Color.white);
      _routeEntriesBar.setDisplayUnits (false);
      _routeEntriesBar.setDisplayHighWaterMark (true);
      _routeEntriesBar.setBorder (BorderFactory.createBevelBorder(BevelBorder.LOWERED));

      _arpLabel   = new JLabel (_headers [0]);
      _arpLabel.setFont (_textFont);
      _routeLabel = new JLabel (_headers [1]);
      _routeLabel.setFont (_textFont);

      Insets padding = new Insets (2, 4, 2, 4);
      DialogUtil.constrain (_panel, _arpLabel,
                        new GridBagConstraints(), 0, 0, 0.0, 0.0,
                        GridBagConstraints.NONE, GridBagConstraints.EAST);

      DialogUtil.constrain (_panel, _arpEntriesBar,
                        new GridBagConstraints(), 1, 0, 1.0, 0.0,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                        padding);
      // Without layer 3, only the ARP row at grid row 0 is laid out.
      if (! _noLayer3)
      {
        DialogUtil.constrain (_panel, _routeLabel,
                              new GridBagConstraints(), 0, 1, 0.0, 0.0,
              GridBagConstraints.NONE, GridBagConstraints.EAST);

        DialogUtil.constrain (_panel, _routeEntriesBar,
                              new GridBagConstraints(), 1, 1, 1.0, 0.0,
                              GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                              padding);
      }
    }
    return _panel;
  }


  /**
   * At most one static request is outstanding at a time. The counter is decremented in
   * updateBarStatic, or in run() for an error or a timeout, on the Swing thread.
   */
  protected synchronized void getStaticData()
            throws SnmpException
  {
    if (_staticResponsesPending == 0)
    {
      SnmpPDU barPDU = getBarStaticPDU();
      // The same PDU object is reused for every poll; run tells replies apart by comparing their
      // reqid with this object's reqid.
      barPDU.setReqid (0);
      _session.send (barPDU, this);
      _staticResponsesPending ++;
    }
  }

  protected synchronized void getDynamicData()
            throws SnmpException
  {
    if (_dynamicResponsesPending == 0)
    {
      SnmpPDU barPDU = getBarDynamicPDU();
      barPDU.setReqid (0);
      _session.send (barPDU, this);
      _dynamicResponsesPending ++;
    }
  }

  private SnmpPDU getBarStaticPDU()
  {
    int numVars = _barStaticMibVars.length;
    MibNode [] mibNodes;
    if (_barStaticPDU == null)
    {
      mibNodes = new MibNode [numVars];
      for (int i = 0; i < numVars; i ++)
      {
        mibNodes [i] = (MibNode) _mibNodeHashtable.get (_barStaticMibVars [i]);
      }
      // GET request
      _barStaticPDU = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array (numVars));
      for (int i = 0; i < numVars; i ++)
      {
        // Each variable is a scalar, addressed with instance 0 and sent with a null value, as a
        // GET requires.
        _barStaticPDU.addNull (new SnmpOID (mibNodes[i].getOid(), 0));
      }
    }

    return _barStaticPDU;
  }

  private SnmpPDU getBarDynamicPDU()
  {
    int numVars = _barDynamicMibVars.length;
    MibNode [] mibNodes;
    if (_barDynamicPDU == null)
    {
      mibNodes = new MibNode [numVars];
      for (int i = 0; i < numVars; i ++)
      {
        mibNodes [i] = (MibNode) _mibNodeHashtable.get (_barDynamicMibVars [i]);
      }
      // GET request
      _barDynamicPDU = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array (numVars));
      for (int i = 0; i < numVars; i ++)
      {
        _barDynamicPDU.addNull (new SnmpOID (mibNodes[i].getOid(), 0));
      }
    }

    return _barDynamicPDU;
  }

  // Snmp callback implementation
  public void callback (SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut)
  {
    // May run off the Swing thread, so the response is queued and run is scheduled on the event
    // thread, where the bars can be changed.
    _responses.addElement (new Response (session, reqid, pdu, timedOut));
    SwingUtilities.invokeLater (this);
  }

  // Runnable implementation
  public void run()
  {
    // One run can drain several queued responses, so later scheduled runs may find the queue empty
    // and do nothing.
    while (! _responses.isEmpty())
    {
      Response response = (Response) _responses.elementAt (0);
      _responses.remove (0);
      SnmpPDU pdu = response._pdu;
      boolean timedOut = response._timedOut;

      // Errored and timed-out responses only set a status message, once the pending counter of
      // their request is decremented so that the next poll sends it again.
      int error = pdu.getError();
      if (error != 0 || timedOut)
      {
        if (_barStaticPDU.getReqid() == pdu.getReqid())
          _staticResponsesPending --;
        else if (_barDynamicPDU.getReqid() == pdu.getReqid())
          _dynamicResponsesPending --;
      }
      if (error != 0)
      {
        _dmPanel.setStatus (SnmpException.toError (error));
        continue;
      }
      if (timedOut)
      {
        // The timeout status is a localized message followed by the current time in the trap log's
        // date format.
        StringBuffer buf = new StringBuffer (_resources.getString("BarChartDataModel 3"));
        buf.append (DMTrapLog.getDateFormat().format(new Date()));
        _dmPanel.setStatus (buf.toString());
        continue;
      }

      // A successful reply is routed by reqid; a reply matching neither PDU is dropped.
      if (_barStaticPDU.getReqid() == pdu.getReqid())
      {
        updateBarStatic (pdu);
      }
      else if (_barDynamicPDU.getReqid() == pdu.getReqid())
      {
        updateBarDynamic (pdu);
      }
    }
  }

  private void updateBarStatic (SnmpPDU pdu)
  {
    // Frees the pending slot so the next getStaticData call sends again.
    _staticResponsesPending --;
    long HighWaterMark, maxEntries;
    Array vars = pdu.getVariables();
    SnmpVarBind varBind = (SnmpVarBind) vars.elementAt (0);
    // Gauge values are longs narrowed to int for the bar.
    HighWaterMark = ((SnmpGauge)varBind.getVar()).getValue();
    varBind = (SnmpVarBind) vars.elementAt (1);
    _maxArpEntries = maxEntries = ((SnmpGauge)varBind.getVar()).getValue();
    _arpEntriesBar.setMaxValue ((int)maxEntries);
    _arpEntriesBar.setHighWaterMark ((int)HighWaterMark);

    if (! _noLayer3)
    {
      varBind = (SnmpVarBind) vars.elementAt (2);
      HighWaterMark = ((SnmpGauge)varBind.getVar()).getValue();
      varBind = (SnmpVarBind) vars.elementAt (3);
      _maxRouteEntries = maxEntries = ((SnmpGauge)varBind.getVar()).getValue();
      _routeEntriesBar.setMaxValue ((int)maxEntries);
      _routeEntriesBar.setHighWaterMark ((int)HighWaterMark);
    }
  }

  private void updateBarDynamic (SnmpPDU pdu)
  {
    _dynamicResponsesPending --;
    long currentEntries;
    Array vars = pdu.getVariables();
    // Until a static reply has set the ARP maximum, the current count is not applied, so the bar
    // never gets a value without a scale.
    if (_maxArpEntries != 0)
    {
      SnmpVarBind varBind = (SnmpVarBind) vars.elementAt (0);
      currentEntries = ((SnmpGauge)varBind.getVar()).getValue();
      _arpEntriesBar.setValue ((int)currentEntries);
    }
    if (! _noLayer3)
    {
      if (_maxRouteEntries != 0)
      {
        SnmpVarBind varBind = (SnmpVarBind) vars.elementAt (1);
        currentEntries = ((SnmpGauge)varBind.getVar()).getValue();
        _routeEntriesBar.setValue ((int)currentEntries);
      }
    }
  }
}
