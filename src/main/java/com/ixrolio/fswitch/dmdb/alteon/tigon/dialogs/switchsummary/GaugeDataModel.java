/*
 * Builds a Swing panel of up to three dashboard gauges (CPU, memory and sessions) and keeps them
 * current from SNMP GET responses. The constructor picks which MIB variables to request from the
 * device name. getPanel creates the widgets, and getStaticData and getDynamicData send cached
 * request PDUs, with at most one of each kind outstanding. callback queues each response on the
 * session's thread and schedules run on the Swing event thread, which matches the request id and
 * passes the PDU to updateGaugeStatic or updateGaugeDynamic. getPanel needs to have run before
 * dynamic responses arrive, since the update methods write to the gauges and labels it creates;
 * the static response supplies the totals that the dynamic update shows beside current values.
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
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DashboardGauge;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This class is the data model for the performance gauges.  It issues SNMP GETs through
 * the element's SnmpSession and updates the gauges from the SnmpPDU callbacks.
 */
public class GaugeDataModel
    implements SnmpCallbackIf, Runnable
{
    /**
     * Supplies the headers, units, region names, number patterns for formatNumber, and the status
     * and log messages.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    /**
     * Shared by every instance; each constructor call sets its minimum integer digits again.
     */
    static NumberFormat _nf = NumberFormat.getInstance();

    private Logger _logger = null;
    /**
     * Count of per-port session-binding instances requested on the Tigon path; getStatsGaugePDU
     * and updateGaugeDynamic both loop this many times, so the PDU layout and the parsing stay
     * aligned.
     */
    private int _numPorts = 9;
    /**
     * Filled by callback on the SNMP session's thread and drained by run on the event thread;
     * Vector's own locking protects each add and remove.
     */
    private Vector _responses = new Vector();
    private PEInfo _peInfo;
    private SnmpSession _session;
    private DMPanel _dmPanel;
    /**
     * Built once and reused for every poll; its request id is what run compares responses against.
     */
    private SnmpPDU _gaugeDynamicPDU;
    private SnmpPDU _gaugeStaticPDU;
    /**
     * Pending counters limit each kind of request to one in flight: incremented after a send,
     * decremented in updateOutstandingResponseTally when any response, error or timeout comes
     * back.
     */
    private int _staticResponsesPending = 0;
    private int _dynamicResponsesPending = 0;
    /**
     * Maps MIB variable names to MibNode objects, used to look up OIDs when the PDUs are first
     * built.
     */
    private Hashtable _mibNodeHashtable;
    private DashboardGauge _cpuGauge;
    private DashboardGauge _memoryGauge;
    private DashboardGauge _sessionGauge;
    private JPanel _panel;
    private static Font _gaugeFont = new Font("Arial", Font.PLAIN, 10);
    private static Font _textFont = new Font("Arial", Font.PLAIN, 12);
    private static Color _backgroundColor = new Color(134, 231, 137);
    private static Color _foregroundColor = new Color(245, 232, 137);
    private JLabel _memorySubLabel;
    private JLabel _sessionSubLabel;
    /**
     * Set from the static response and zero until then; a zero total keeps the memory gauge and
     * label from updating.
     */
    private long _memTotal = 0;
    private long _memMost = 0;
    /**
     * Zero until the static response arrives on the Cheetah path; while zero the session sub-label
     * is not updated.
     */
    private int _maxSessions = 0;
    /**
     * True for every device that is neither Tigon nor ALO, HP included.
     */
    private boolean _isCheetah = false;
    /**
     * True only for HP devices: no session gauge, no static poll, and a single CPU varbind.
     */
    private boolean _noLayer4 = false;
    private String[] _gaugeDynamicMibVars;
    private String[] _gaugeStaticMibVars;
    /**
     * Indexed 0 for CPU, 1 for memory and 2 for sessions in getPanel.
     */
    private static String[] _headers = {_resources.getString("GaugeDataModel 1"),
                                        _resources.getString("GaugeDataModel 2"),
                                        _resources.getString("GaugeDataModel 3")};

    /**
       The mib variables, by name, which are returned by the agent when requesting gauge information.
    */
    static final String _gaugeStaticMibVarsTigon[] = {"memStatsPoolBytes",
                                                      "memStatsBytesHiwat",
                                                     };
    
    /**
       The mib variables, by name, which are returned by the agent when requesting gauge information.
    */
    static final String _gaugeStaticMibVarsCheetah[] = {"slbStatMaintMaximumSessions",
                                                       };
    
    /**
       The mib variables, by name, which must be polled on a regular period when requesting gauge information.
    */
    static final String _gaugeDynamicMibVarsTigon[] = {"mpCpuAStatsUtil1Second",
                                                       "mpCpuBStatsUtil1Second",
                                                       "memStatsBytesCurr",
                                                       "slbStatPortMaintCurBindings",
                                                      };

    /**
     * One CPU value and one total session count, each read as a scalar instance.
     */
    static final String _gaugeDynamicMibVarsCheetah[] = {"mpCpuStatsUtil1Second",
                                                       "slbStatMaintCurBindings",
                                                      };
    /**
     * HP devices are polled for CPU utilization only.
     */
    static final String _gaugeDynamicMibVarsHP[] = {"mpCpuStatsUtil1Second"};

    /**
       Creates a GaugeDataModel.

       This data model defines up to three gauges: CPU utilization,
       memory usage and session count.  The memory and session gauges
       have a subLabel that gives numeric detail of the value
       indicated by the gauge.
    */
    public GaugeDataModel(SnmpSession session, PEInfo peInfo, DMPanel dmPanel)
    {
        _nf.setMinimumIntegerDigits(1);
        // Tigon and ALO share one variable set; every other device takes the else branch.
        if (DmId.isTigon(dmPanel.getPhysicalElement().getDeviceName())||
            DmId.isALO(dmPanel.getPhysicalElement().getDeviceName()))
        {
            _gaugeStaticMibVars = _gaugeStaticMibVarsTigon;
            _gaugeDynamicMibVars = _gaugeDynamicMibVarsTigon;
        }
        else
        {
            if (DmId.isHP(dmPanel.getPhysicalElement().getDeviceName()))
            {
                // No static variables, so getStaticData returns early for this device.
                _gaugeStaticMibVars = null;
                _gaugeDynamicMibVars = _gaugeDynamicMibVarsHP;
                _noLayer4 = true;
            }
            else
            {
                _gaugeStaticMibVars = _gaugeStaticMibVarsCheetah;
                _gaugeDynamicMibVars = _gaugeDynamicMibVarsCheetah;
            }
            // Marking HP as Cheetah too sends it through the single-CPU parsing path and leaves
            // the memory gauge off the panel.
            _isCheetah = true;
        }
        // The logger name is the agent's host address, a dot and the class name, giving each agent
        // its own logger; without an address the class name is used alone.
        StringBuffer buf = new StringBuffer();
        InetAddress addr = session.getAddress();
        if ( addr != null )
        {
            buf.append(addr.getHostAddress());
            buf.append(".");
        }
        buf.append(this.getClass().getName());
        _logger = Logger.getLogger(buf.toString());

        _peInfo = peInfo;
        _session = session;
        _dmPanel = dmPanel;
        _mibNodeHashtable = _peInfo.getMibNodes();
    }

    /**
       Returns the gauge panel.
     */
    public JPanel getPanel()
    {
        // Built on first call only; later calls return the same panel and gauges.
        if (_panel == null)
        {
            _panel = new JPanel();

            _panel.setBackground(_backgroundColor);
            _panel.setLayout(new GridBagLayout());

            // Percent scale from 0 to 100, yellow from 75 to 89 and red from 90 to 100.
            _cpuGauge = new DashboardGauge(0.0F, 0.0F, 100.0F);
            _cpuGauge.setFont(_gaugeFont);
            _cpuGauge.setSize(150, 150);
            _cpuGauge.setMinimumSize(new Dimension(150, 150));
            _cpuGauge.setMaximumSize(new Dimension(150, 150));
            _cpuGauge.setBackground(_backgroundColor);
            _cpuGauge.setForeground(_foregroundColor);
            _cpuGauge.setForegroundGradient(Color.white);
            _cpuGauge.setUnits(_resources.getString("GaugeDataModel 4"));
            _cpuGauge.addGaugeRegion(_resources.getString("GaugeDataModel 5"), 75, 89, Color.yellow);
            _cpuGauge.addGaugeRegion(_resources.getString("GaugeDataModel 6"), 90, 100, Color.red);
            _cpuGauge.setDynamicRegions(true);
            _cpuGauge.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

            // Also a percent scale, because updateGaugeDynamic converts current memory to a
            // percentage of the total.
            _memoryGauge = new DashboardGauge(0.0F, 0.0F, 100.0F);
            _memoryGauge.setFont(_gaugeFont);
            _memoryGauge.setSize(150, 150);
            _memoryGauge.setMinimumSize(new Dimension(150, 150));
            _memoryGauge.setMaximumSize(new Dimension(150, 150));
            _memoryGauge.setBackground(_backgroundColor);
            _memoryGauge.setForeground(_foregroundColor);
            _memoryGauge.setForegroundGradient(Color.white);
            _memoryGauge.setUnits(_resources.getString("GaugeDataModel 4"));
            _memoryGauge.addGaugeRegion(_resources.getString("GaugeDataModel 5"), 75, 89, Color.yellow);
            _memoryGauge.addGaugeRegion(_resources.getString("GaugeDataModel 6"), 90, 100, Color.red);
            _memoryGauge.setDynamicRegions(true);
            _memoryGauge.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

            int maxNumSessions;

            // session capacity depends on the device type
            if (_isCheetah)
            {
                String deviceName = _dmPanel.getPhysicalElement().getDeviceName();

                // Device types 26 and 27 get their own capacity; any other Cheetah-path type gets
                // the largest, and Tigon and ALO get 524288.
                if (DmId.getType(deviceName) == 26)
                    maxNumSessions = 626688;
                else if (DmId.getType(deviceName) == 27)
                    maxNumSessions = 1048576;
                else
                    maxNumSessions = 2097152;
            }
            else
            {
                maxNumSessions = 524288;
            }

            // Unlike the other gauges, this scale is a raw session count, not a percentage.
            _sessionGauge = new DashboardGauge(0.0F, 0.0F, maxNumSessions);
            _sessionGauge.setFont(_gaugeFont);
            _sessionGauge.setSize(150, 150);
            _sessionGauge.setMinimumSize(new Dimension(150, 150));
            _sessionGauge.setMaximumSize(new Dimension(150, 150));
            _sessionGauge.setBackground(_backgroundColor);
            _sessionGauge.setForeground(_foregroundColor);
            _sessionGauge.setForegroundGradient(Color.white);
            // Regions start at 75% and 90% of capacity, e.g. 524288 gives 393216 and 471859
            // (4718592/10, truncated); the products stay well inside int range for every capacity
            // above.
            int WarningStart = (maxNumSessions * 3) / 4;
            int DangerStart = (maxNumSessions * 9) / 10;
            // The warning region ends one below the danger start so the two regions do not
            // overlap.
            _sessionGauge.addGaugeRegion(_resources.getString("GaugeDataModel 5"), WarningStart, DangerStart-1, Color.yellow);
            _sessionGauge.addGaugeRegion(_resources.getString("GaugeDataModel 6"), DangerStart, maxNumSessions, Color.red);
            _sessionGauge.setDynamicRegions(true);
            _sessionGauge.setNumTicks(4);
            _sessionGauge.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));

            JLabel cpuLabel = new JLabel(_headers[0]);
            cpuLabel.setFont(_textFont);
            JLabel memoryLabel = new JLabel(_headers[1]);
            memoryLabel.setFont(_textFont);
            JLabel sessionLabel = new JLabel(_headers[2]);
            sessionLabel.setFont(_textFont);
            _memorySubLabel = new JLabel();
            _memorySubLabel.setFont(_textFont);
            _sessionSubLabel = new JLabel();
            _sessionSubLabel.setFont(_textFont);

            // Column 0 is CPU, 1 memory and 2 sessions; row 0 holds gauges, row 1 headers and row
            // 2 sub-labels.
            DialogUtil.constrain(_panel, _cpuGauge, new GridBagConstraints(), 0, 0, 1.0, 1.0, 1, GridBagConstraints.CENTER);
            if (!_isCheetah)
                DialogUtil.constrain(_panel, _memoryGauge, new GridBagConstraints(), 1, 0, 1.0, 1.0, 1, GridBagConstraints.CENTER);
            if (!_noLayer4)
                DialogUtil.constrain(_panel, _sessionGauge, new GridBagConstraints(), 2, 0, 1.0, 1.0, 1, GridBagConstraints.CENTER);
            DialogUtil.constrain(_panel, cpuLabel, new GridBagConstraints(), 0, 1, GridBagConstraints.REMAINDER, GridBagConstraints.CENTER);
            if (!_isCheetah)
                DialogUtil.constrain(_panel, memoryLabel, new GridBagConstraints(), 1, 1, GridBagConstraints.REMAINDER, GridBagConstraints.CENTER);
            if (!_noLayer4)
                DialogUtil.constrain(_panel, sessionLabel, new GridBagConstraints(), 2, 1, GridBagConstraints.REMAINDER, GridBagConstraints.CENTER);
            // Added on every device, but its text is set only on the Tigon path, so elsewhere it
            // stays empty.
            DialogUtil.constrain(_panel, _memorySubLabel, new GridBagConstraints(), 1, 2, GridBagConstraints.REMAINDER, GridBagConstraints.CENTER);
            if (!_noLayer4)
                DialogUtil.constrain(_panel, _sessionSubLabel, new GridBagConstraints(), 2, 2, GridBagConstraints.REMAINDER, GridBagConstraints.CENTER);
        }

        return _panel;
    }

    /**
     * Values below 1000 use _nf directly; larger ones are divided by a thousand, million or
     * billion with integer division and put into a bundle pattern, e.g. 524288 yields 524 in
     * pattern "GaugeDataModel 7". Negative values fall into the first branch.
     */
    private String formatNumber(int value)
    {
        String stringValue = null;

        if (value < 1000)
            stringValue = _nf.format(value);
        else if (value >= 1000 && value < 1000000)
        {
            String buf = _resources.getString("GaugeDataModel 7");
            Object[] arguments = { new Integer(value/1000) };

            stringValue = MessageFormat.format(buf, arguments);
        }
        else if (value >= 1000000 && value < 1000000000)
        {
            String buf = _resources.getString("GaugeDataModel 8");
            Object[] arguments = { new Integer(value/1000000) };

            stringValue = MessageFormat.format(buf, arguments);
        }
	else if ( value >= 1000000000 )
        {
            String buf = _resources.getString("GaugeDataModel 14");
            Object[] arguments = { new Integer(value/1000000000) };

            stringValue = MessageFormat.format(buf, arguments);
        }
        return(stringValue);
    }
    
    /**
     * Sends only when no dynamic request is pending. Being synchronized makes the check and the
     * increment atomic with respect to the tally decrement; if send throws, the counter stays zero
     * and the next call tries again.
     */
    protected synchronized void getDynamicData()
        throws SnmpException
    {
        if (_dynamicResponsesPending == 0)
        {
            SnmpPDU gaugePDU = getStatsGaugePDU();

            // The response is later matched by comparing its request id with this cached PDU's id.
            gaugePDU.setReqid(0); //reqid== 0 means that the session will assign a reqid
            _session.send(gaugePDU, this);

            _dynamicResponsesPending++;
        }
    }
    
    protected synchronized void getStaticData()
        throws SnmpException
    {
        // HP has no static variable list, and returning here keeps getStaticGaugePDU from reading
        // a null array.
        if (_noLayer4) return;
                
        if (_staticResponsesPending == 0)
        {
            SnmpPDU gaugePDU = getStaticGaugePDU();

            gaugePDU.setReqid(0); //reqid== 0 means that the session will assign a reqid
            _session.send(gaugePDU, this);

            _staticResponsesPending++;
        }
    }

    /**
       Returns a pdu whose values can be issued as an SNMP GET.
       The MIB variables requested are found in _gaugeDynamicMibVars[]
     */
    private SnmpPDU getStatsGaugePDU()
    {
        // The PDU is built on first call; the variable list is fixed in the constructor, so later
        // calls return the same object.
        int numVars = _gaugeDynamicMibVars.length;
        if (_gaugeDynamicPDU == null)
        {
            MibNode[] mibNodes = new MibNode[numVars];
            for (int i = 0; i < numVars; i++)
                mibNodes[i] = (MibNode) _mibNodeHashtable.get(_gaugeDynamicMibVars[i]);

            if (_isCheetah)
            {
                // Each variable is requested as its scalar instance with suffix 0.
                _gaugeDynamicPDU = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(numVars));
                
                for (int i = 0; i < numVars; i++)
                    _gaugeDynamicPDU.addNull(new SnmpOID(mibNodes[i].getOid(), 0));
            }
            else
            {
                // 3 scalar varbinds, plus one session bindings varbind for each port
                _gaugeDynamicPDU = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array((numVars-1) + _numPorts));

                for (int i = 0; i < 3; i++)
                    _gaugeDynamicPDU.addNull(new SnmpOID(mibNodes[i].getOid(), 0));

                // Instance suffixes run 1.._numPorts, and updateGaugeDynamic reads varbinds by
                // position in exactly this order.
                for (int port = 1; port <= _numPorts; port++)
                    _gaugeDynamicPDU.addNull(new SnmpOID(mibNodes[3].getOid(), port));
            }
        }

        return _gaugeDynamicPDU;
    }

    /**
       Returns a pdu whose values can be issued as an SNMP GET.
       The MIB variables requested are found in _gaugeStaticMibVars[]
     */
    private SnmpPDU getStaticGaugePDU()
    {
        // Reached only when _gaugeStaticMibVars is non-null, because getStaticData returns first
        // for HP.
        int numVars = _gaugeStaticMibVars.length;
        if (_gaugeStaticPDU == null)
        {
            MibNode[] mibNodes = new MibNode[numVars];
            for (int i = 0; i < numVars; i++)
                mibNodes[i] = (MibNode) _mibNodeHashtable.get(_gaugeStaticMibVars[i]);

            _gaugeStaticPDU = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(numVars));

            for (int i = 0; i < numVars; i++)
                _gaugeStaticPDU.addNull(new SnmpOID(mibNodes[i].getOid(), 0));
            
        }

        return _gaugeStaticPDU;
    }

    // SnmpCallbackIf method for session callbacks
    public void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timedOut)
    {
        // Runs on the session's thread, so it only queues the response and leaves all Swing work
        // to run.
        _responses.addElement(new Response(session, reqid, pdu, timedOut));

        // One invokeLater per response; one run may drain several responses, leaving later runs an
        // empty queue.
        SwingUtilities.invokeLater(this);
    }

    // Runnable method, executed on the Swing event thread
    public void run()
    {
        while (!_responses.isEmpty())
        {
            Response response = (Response) _responses.elementAt(0);
            _responses.remove(0);
            SnmpPDU pdu = response._pdu;
            boolean timedOut = response._timedOut;

            if (_dmPanel == null)
                continue;

            // The tally drops before the error check, so a failed or timed-out request still frees
            // the slot for the next poll.
            updateOutstandingResponseTally(response._reqid);

            int error = pdu.getError();
            // A PDU error is reported in preference to a timeout; both go to the panel status line
            // and the log.
            if (error != 0)
            {
                _dmPanel.setStatus(SnmpException.toError(error));
                _logger.log(Level.WARNING, SnmpException.toError(error));
            }
            else if (timedOut)
            {
                // The timeout message ends with the current time, formatted in the trap log's date
                // format.
                StringBuffer buf = new StringBuffer(_resources.getString("GaugeDataModel 9"));
                buf.append(DMTrapLog.getDateFormat().format(new Date()));
                _dmPanel.setStatus(buf.toString());
                _logger.log(Level.WARNING, buf.toString());
            }
            else
            {
                // Dispatch is by request id; the static check needs its null guard because HP
                // never builds a static PDU.
                if (_gaugeStaticPDU!=null && _gaugeStaticPDU.getReqid() == pdu.getReqid())
                    updateGaugeStatic(pdu);
                else if (_gaugeDynamicPDU.getReqid() == pdu.getReqid())
                    updateGaugeDynamic(pdu);
            }
        }
    }

    /**
     * Synchronized on the same monitor as getDynamicData and getStaticData, so the event thread's
     * decrement cannot interleave with a send's check and increment.
     */
    private synchronized void updateOutstandingResponseTally(int reqId)
    {
        if (_gaugeStaticPDU!=null && _gaugeStaticPDU.getReqid() == reqId)
            _staticResponsesPending--;
        else if (_gaugeDynamicPDU.getReqid() == reqId)
            _dynamicResponsesPending--;
    }
    
    /**
     * On the Cheetah path the first varbind is an integer session capacity; on Tigon the two
     * varbinds are gauge values for the memory pool total and the high-water mark.
     */
    private void updateGaugeStatic(SnmpPDU pdu)
    {
        Array vaiables = pdu.getVariables();
        SnmpVarBind varBind = (SnmpVarBind) vaiables.elementAt(0);
        try
        {
            if (_isCheetah)
            {
                _maxSessions = ((SnmpInt) varBind.getVar()).getValue();
            }
            else
            {
                _memTotal = ((SnmpGauge) varBind.getVar()).getValue();

                varBind = (SnmpVarBind) vaiables.elementAt(1);
                _memMost = ((SnmpGauge) varBind.getVar()).getValue();
            }
        }
        catch (ClassCastException e)
        {
           // A varbind of an unexpected type stops the update here and leaves earlier values in
           // place.
           _logger.log(Level.WARNING,_resources.getString("GaugeDataModel 10"),e);
        }
    }
    
    /**
     * Reads varbinds by position, in the order getStatsGaugePDU laid them out.
     */
    private void updateGaugeDynamic(SnmpPDU pdu)
    {
        int index = 0;
        long totalSessions = 0;
        Array vaiables = pdu.getVariables();
        SnmpVarBind varBind = (SnmpVarBind) vaiables.elementAt(index++);
        try
        {
            if (_isCheetah)
            {
                // CPU utilization is passed to the gauge as is, on its 0 to 100 scale.
                int cpuUtil = ((SnmpInt) varBind.getVar()).getValue();
                _cpuGauge.setValue(cpuUtil);
                
                // Without layer 4 there is no session info
                if ( !_noLayer4)
                {
                    // HP's PDU holds only the CPU varbind, so the session read is skipped there.
                    varBind = (SnmpVarBind) vaiables.elementAt(index++);
                    totalSessions += ((SnmpGauge) varBind.getVar()).getValue();
                }
            }
            else
            {
                int cpuAUtil = ((SnmpInt) varBind.getVar()).getValue();
    
                varBind = (SnmpVarBind) vaiables.elementAt(index++);
                int cpuBUtil = ((SnmpInt) varBind.getVar()).getValue();
    
                // Averages the two CPUs with integer division, e.g. 45 and 50 give 47.
                _cpuGauge.setValue((cpuAUtil + cpuBUtil)/2);
    
                varBind = (SnmpVarBind) vaiables.elementAt(index++);
                long memCurrent = ((SnmpGauge) varBind.getVar()).getValue();
    
                // The memory gauge waits for the static total; e.g. 300 current of 1200 total
                // gives (300*100)/1200 = 25, multiplied in long before dividing.
                if (_memTotal != 0)
                {
                    if (memCurrent == 0)
                        _memoryGauge.setValue(0.0F);
                    else
                        _memoryGauge.setValue((int)((memCurrent * 100)/_memTotal));
    
                    StringBuffer sb = new StringBuffer(formatNumber((int)memCurrent));
                    sb.append(_resources.getString("GaugeDataModel 11"));
                    sb.append(formatNumber((int)_memTotal));
                    _memorySubLabel.setText(sb.toString());
                }
                
                // Sums the bindings of all ports into one session total.
                for (int i = 0; i < _numPorts; i++)
                {
                    varBind = (SnmpVarBind) vaiables.elementAt(index++);
                    totalSessions += ((SnmpGauge) varBind.getVar()).getValue();
                }
            }
            if (!_noLayer4)
            {
                // The session gauge updates even when the sub-label below is skipped.
                _sessionGauge.setValue((int) totalSessions);

                StringBuffer sb = new StringBuffer(formatNumber((int)totalSessions));
                if (_isCheetah)
                {
                    // Until the static response supplies the capacity, this returns before the
                    // sub-label is set, so the label stays as it was.
                    if (_maxSessions == 0)
                        return;
                    sb.append("/");
                    sb.append(formatNumber(_maxSessions));
                }
                else
                    sb.append(_resources.getString("GaugeDataModel 12"));

                _sessionSubLabel.setText(sb.toString());
            }
        }
        catch (ClassCastException e)
        {
            // A mistyped varbind abandons the rest of this update; gauges already set keep their
            // new values.
            _logger.log(Level.WARNING,_resources.getString("GaugeDataModel 13"), e);
        }
    }

}
